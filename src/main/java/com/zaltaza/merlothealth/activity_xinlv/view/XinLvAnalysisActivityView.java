package com.zaltaza.merlothealth.activity_xinlv.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface XinLvAnalysisActivityView extends BaseView {
    /**
     * The map holds the record's values and warnMsg its analysis text.
     */
    void getTZFX(Map<String, String> dataMap, String warnMsg);
}
