package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;

import com.zaltaza.merlothealth.activityhistory.DataComparisonDetailsAdapter;

import java.util.List;
import java.util.Map;

/**
 * Draws the comparison of two body-fat records (earlier mapX, later mapD) into a long picture:
 * their times, then one row of DataComparisonDetailsAdapter for each entry of mapList.
 */
public class DrawLongPictureUtilDataComTZC_DB extends DrawLongPictureUtilDataCom {
    public DrawLongPictureUtilDataComTZC_DB(Context context, Map<String, String> mapX, Map<String, String> mapD, List<Map<String, String>> mapList) {
        super(context, null, 0, time(mapX) + " →\n" + time(mapD), new DataComparisonDetailsAdapter(context, mapX, mapD), mapList);
    }
}
