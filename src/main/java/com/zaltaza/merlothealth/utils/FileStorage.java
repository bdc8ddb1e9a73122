/*
 * The constructor fixes one "crop" subdirectory, creating it if absent, and each createCropFile
 * call names a new JPEG after the current milliseconds; if creating the file fails, the error is
 * logged and the File is still returned for the caller to write.
 */
package com.zaltaza.merlothealth.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 图片文件的存放位置（应用的外部图片目录，没有时用内部缓存目录）。
 */
public class FileStorage {

    private final File dir;

    public FileStorage() {
        File pictures = UIUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir = new File(pictures != null ? pictures : UIUtils.getContext().getCacheDir(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** 新建一个裁剪结果文件 */
    public File createCropFile() {
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            ApinLog.e("createCropFile", e.getMessage());
        }
        return file;
    }
}
