package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves the paid consultation's QR code as a picture, like DrawEWMpictureUtils.
 */
public class DrawEWM_ZJpictureUtils extends DrawEWMpictureUtils {
    public DrawEWM_ZJpictureUtils(Context context, Bitmap qrCode) {
        super(context, qrCode);
    }
}
