/*
 * View callbacks that deliver two kinds of string-keyed weight maps, plus an error signal.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface WeighFragmentView extends BaseView {
    void erroWeightBody();

    void getWeightBodyMap(Map<String, String> map);

    void getWeightJLTZ(Map<String, String> stringStringMap);
}
