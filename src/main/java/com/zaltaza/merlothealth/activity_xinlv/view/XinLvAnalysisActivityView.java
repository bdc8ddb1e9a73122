package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface XinLvAnalysisActivityView extends BaseView {
    /**
     * The first argument is named datTime but holds a map of values, not a single time string.
     */
    void getTZFX(Map<String, String> datTime, String data_id);
}
