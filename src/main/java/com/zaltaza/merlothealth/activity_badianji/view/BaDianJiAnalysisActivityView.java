/*
 * Callback for an analysis screen that receives a string map and the warn_msg2 text.
 */
package com.zaltaza.merlothealth.activity_badianji.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface BaDianJiAnalysisActivityView extends BaseView {
    void getTZFX(Map<String, String> dataMap, String warn_msg2);
}
