package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltaza.merlothealth.activity_badianji.adapter.DrawLongPicBaDianJiAdapter;

import java.util.Map;

/**
 * Draws one eight-electrode scale record under the user's avatar into a long picture, with the
 * rows of DrawLongPicBaDianJiAdapter.
 */
public class DrawLongPictureUtilDataComBaDianJi extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComBaDianJi(Context context, Map<String, String> record, Bitmap avatar) {
        super(context, avatar, record, new DrawLongPicBaDianJiAdapter(context));
    }
}
