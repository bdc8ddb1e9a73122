package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;

import com.zaltaza.merlothealth.activity_xinlv.adapter.DataComparisonDetailsXinLvAdapter;

import java.util.List;
import java.util.Map;

/**
 * Draws the comparison of two heart-rate (or solar) scale records (earlier mapX, later mapD) into
 * a long picture: their times, then one row of DataComparisonDetailsXinLvAdapter for each entry of
 * mapList.
 */
public class DrawLongPictureUtilDataComXL_DB extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComXL_DB(Context context, Map<String, String> mapX, Map<String, String> mapD, List<Map<String, String>> mapList) {
        super(context, null, 0, time(mapX) + " →\n" + time(mapD), new DataComparisonDetailsXinLvAdapter(context, mapX, mapD), mapList);
    }
}
