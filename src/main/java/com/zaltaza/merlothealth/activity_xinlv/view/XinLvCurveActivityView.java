package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The three curve callbacks share one signature. getCurveMoreView has no page argument.
 */
public interface XinLvCurveActivityView extends BaseView {
    void getCurveView(List<Map<String, String>> dataList, String datetype, int page);

    void getCurveViewTwo(List<Map<String, String>> dataList, String datetype, int page);

    void getCurveViewTh(List<Map<String, String>> dataList, String datetype, int page);

    void getCurveMoreView(List<Map<String, String>> dataList, String datetype);
}
