/*
 * The contract through which the presenter delivers the parsed list to the activity.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface NewHistorySheBeiView extends BaseView {
    void getMySheBei(List<Map<String,String>> mListMap);

}
