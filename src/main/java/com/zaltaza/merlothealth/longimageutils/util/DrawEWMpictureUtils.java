package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves the customer-service QR code as a picture (the full width, on white) for the phone's
 * album.
 */
public class DrawEWMpictureUtils extends DrawLongPictureUtilDataCom {
    public DrawEWMpictureUtils(Context context, Bitmap qrCode) {
        super(context, qrCode, 0, null, null, null);
    }
}
