/*
 * Stores and reads strings as UTF-8 files, one file per key, in a directory made on demand by
 * get(). put() overwrites the key's file, and getAsString() returns null when the file is missing
 * or cannot be read.
 */
package com.zaltaza.merlothealth.cache_home;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 首页数据的文件缓存：每个键一个文件，放在应用缓存目录的 ACache 下，下次打开时先显示缓存。
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write may leave a partial file, so it is removed rather than read back
            // later.
            file(key).delete();
        }
    }

    /** 缓存的文本，没有时为 null */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length; the loop repeats because one read may
            // return fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String key) {
        // Files are named by the key's hashCode, so two keys with equal hashes share one file; a
        // null key throws.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
