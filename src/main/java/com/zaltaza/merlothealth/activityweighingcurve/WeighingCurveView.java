/*
 * Callbacks the presenter fills: the three getCurveView methods each receive parsed rows, the date
 * type and the page number that was requested.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface WeighingCurveView extends BaseView {
    void getCurveView(List<Map<String, String>> mList,String datetype,int page);
    void getCurveViewTwo(List<Map<String, String>> mList,String datetype,int page);
    void getCurveViewTh(List<Map<String, String>> mList,String datetype,int page);

    void getCurveMoreView(List<Map<String, String>> mList, String datetype);
}
