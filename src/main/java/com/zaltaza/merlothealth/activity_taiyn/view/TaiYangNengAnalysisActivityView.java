/*
 * Callback that delivers a measurement analysis to the screen as a string map plus a warning
 * message.
 */
package com.zaltaza.merlothealth.activity_taiyn.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface TaiYangNengAnalysisActivityView extends BaseView {

    //测量分析
    void getTZFX(Map<String, String> dataMap, String warnMsg);


}
