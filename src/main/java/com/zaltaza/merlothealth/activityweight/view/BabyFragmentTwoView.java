package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 宝宝界面
 */

public interface BabyFragmentTwoView extends BaseView {
    /**
     * Curve points arrive as maps with jl and an int type; getCurveMoreView takes no type.
     */
    void getCurveView(List<Map<String, String>> mapList, String jl, int type);

    void getCurveViewTwo(List<Map<String, String>> mapList, String jl, int type);

    void getCurveViewTh(List<Map<String, String>> mapList, String jl, int type);

    void getCurveMoreView(List<Map<String, String>> mapList, String jl);

}
