/*
 * Reports Glide's disk cache size by walking its directory recursively and formatting the byte
 * total, and clears that cache from any thread.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：磁盘缓存大小与清除。
 */
public class GlideCacheUtil {

    /** 磁盘缓存大小，如 "0.0Byte"、"12.35KB"、"1.20MB" */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return getFormatSize(dir == null ? 0 : getFolderSize(dir));
    }

    /** 清除磁盘缓存（在主线程时放到后台线程做，做完才返回：调用方随后读的大小是清除后的） */
    public void clearImageDiskCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread clear = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Glide's clearDiskCache refuses to run on the main thread, so it runs on a
                    // worker, and join blocks the main thread until it ends.
                    Glide.get(context).clearDiskCache();
                }
            });
            clear.start();
            try {
                clear.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared.
                Thread.currentThread().interrupt();
            }
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        if (file.isFile()) return file.length();
        long size = 0;
        // A null listFiles, as for an unreadable directory, counts as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return size + "Byte";
        double mb = kb / 1024;
        // Units step by 1024 with two decimals rounded half up: 1,500,000 bytes is 1464.84 KB,
        // which gives "1.43MB"; under 1024 bytes the double prints as is, e.g. "512.0Byte".
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
