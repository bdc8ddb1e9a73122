/*
 * Extends BaseView with one callback, getSCK, which hands the screen a list of string maps.
 */
package com.zaltaza.merlothealth.activity_kitchen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ShiCaiKuView extends BaseView {
    void getSCK(List<Map<String,String>> listSCK);
}
