package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The three single-curve callbacks share one signature: rows, the date type and the page.
 * getCurveMoreView takes no page.
 */
public interface BaDianJiCurverFragmentView  extends BaseView{
    void getCurveView(List<Map<String, String>> data, String datetype, int page);

    void getCurveViewTwo(List<Map<String, String>> data, String datetype, int page);

    void getCurveViewTh(List<Map<String, String>> data, String datetype, int page);

    void getCurveMoreView(List<Map<String, String>> dataList, String datetype);
}
