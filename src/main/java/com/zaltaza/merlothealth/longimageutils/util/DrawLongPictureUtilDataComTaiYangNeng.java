package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltaza.merlothealth.activity_taiyn.adapter.DrawLongPicTaiYangNengAdapter;

import java.util.Map;

/**
 * Draws one solar scale record under the user's avatar into a long picture, with the rows of
 * DrawLongPicTaiYangNengAdapter.
 */
public class DrawLongPictureUtilDataComTaiYangNeng extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComTaiYangNeng(Context context, Map<String, String> record, Bitmap avatar) {
        super(context, avatar, record, new DrawLongPicTaiYangNengAdapter(context));
    }
}
