package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltaza.merlothealth.activity_xinlv.adapter.DrawLongPicXinLvAdapter;

import java.util.Map;

/**
 * Draws one heart-rate scale record under the user's avatar into a long picture, with the rows of
 * DrawLongPicXinLvAdapter.
 */
public class DrawLongPictureUtilDataComXinLv extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComXinLv(Context context, Map<String, String> record, Bitmap avatar) {
        super(context, avatar, record, new DrawLongPicXinLvAdapter(context));
    }
}
