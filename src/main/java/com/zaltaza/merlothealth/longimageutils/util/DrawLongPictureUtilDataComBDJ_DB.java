package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;

import com.zaltaza.merlothealth.activity_badianji.adapter.DataComparisonDetailsBaDianJiAdapter;

import java.util.List;
import java.util.Map;

/**
 * Draws the comparison of two eight-electrode scale records (earlier mapX, later mapD) into a long
 * picture: their times, then one row of DataComparisonDetailsBaDianJiAdapter for each entry of
 * mapList.
 */
public class DrawLongPictureUtilDataComBDJ_DB extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComBDJ_DB(Context context, Map<String, String> mapX, Map<String, String> mapD, List<Map<String, String>> mapList) {
        super(context, null, 0, time(mapX) + " →\n" + time(mapD), new DataComparisonDetailsBaDianJiAdapter(context, mapX, mapD), mapList);
    }
}
