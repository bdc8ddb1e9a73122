package com.zaltaza.merlothealth.longimageutils.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
    /**
     * The bitmap as JPEG bytes, as WeChat takes a thumbnail; needRecycle frees the bitmap after.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
