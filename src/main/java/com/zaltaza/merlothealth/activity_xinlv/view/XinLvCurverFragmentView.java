package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Same callbacks as XinLvCurveActivityView, except that getCurveViewTwo names its time argument
 * endTime_last.
 */
public interface XinLvCurverFragmentView extends BaseView {

    void getCurveView(List<Map<String, String>> dataList, String endTime, int dayWeekMonth);

    void getCurveViewTwo(List<Map<String, String>> dataList, String endTime_last, int dayWeekMonth);

    void getCurveViewTh(List<Map<String, String>> dataList, String endTime, int dayWeekMonth);

    void getCurveMoreView(List<Map<String, String>> dataList, String endTime);
}
