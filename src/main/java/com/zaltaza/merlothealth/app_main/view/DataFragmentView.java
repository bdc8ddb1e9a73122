/*
 * View callbacks that deliver string-keyed result maps through three methods, plus an error
 * signal, a popup request and an activity-start request.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface DataFragmentView extends BaseView {
    void getStartActivity();

    void erroWeightBody();

    void getWeightBodyMap(Map<String, String> map);

    void geDataFragmentView(Map<String, String> results);

    void geDataFragmentWeatherView(Map<String, String> results);

    void showPop();
}
