package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 宝宝界面
 */

public interface BabyFragmentTwoView extends BaseView {
    /**
     * Curve points arrive as maps with the data type and page; getCurveMoreView takes no page.
     */
    void getCurveView(List<Map<String, String>> mapList, String dataType, int page);

    void getCurveViewTwo(List<Map<String, String>> mapList, String dataType, int page);

    void getCurveViewTh(List<Map<String, String>> mapList, String dataType, int page);

    void getCurveMoreView(List<Map<String, String>> mapList, String dataType);

}
