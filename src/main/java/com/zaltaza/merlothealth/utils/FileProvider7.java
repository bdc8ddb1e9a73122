/*
 * Chooses between a FileProvider content Uri and a file Uri by API level (N is API 24); the
 * FileProvider call throws IllegalArgumentException if the file lies outside the paths the
 * provider shares. The String overload only wraps the path in a File.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Android 7.0 起把文件交给别的应用要用 content:// Uri：经清单里 authority 为
 * "包名.android7.fileprovider" 的 FileProvider（res/xml/file_paths.xml）；更早的系统用 file:// Uri。
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(Context context, String path) {
        return getUriForFile(context, new File(path));
    }
}
