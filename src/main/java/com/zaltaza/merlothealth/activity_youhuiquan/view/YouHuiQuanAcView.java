/*
 * Callbacks through which a presenter hands this view a chosen position and two separate lists of
 * string-keyed maps.
 */
package com.zaltaza.merlothealth.activity_youhuiquan.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface YouHuiQuanAcView extends BaseView{
    void successYHQ(int position);
    void getDataYHQ(List<Map<String, String>> mapList);
    void getData_Useless_YHQ(List<Map<String, String>> mapList);
}
