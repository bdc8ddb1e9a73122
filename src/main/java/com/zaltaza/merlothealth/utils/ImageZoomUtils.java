/*
 * Reads only the image bounds first, then picks the largest power-of-two sample size that still
 * keeps both sides at or above the limits, and decodes once with it.
 */
package com.zaltaza.merlothealth.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按尺寸缩小图片：解码时按 2 的倍数缩小，使宽不超过 maxWidth、高不超过 maxHeight（接近为止）。
 */
public class ImageZoomUtils {

    public static Bitmap imgZoom(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // E.g. 4000×3000 with limits 1000×1000: halving to 2000×1500 meets both, halving again
        // would give height 750, so sample stays 2 and the result is 2000×1500.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
