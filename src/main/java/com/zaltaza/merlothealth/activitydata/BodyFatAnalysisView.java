/*
 * View contract that adds one callback receiving the parsed record map and the warning text.
 */
package com.zaltaza.merlothealth.activitydata;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface BodyFatAnalysisView extends BaseView {

    void getUserInformationView(Map<String, String> map,String warnMsg);


}
