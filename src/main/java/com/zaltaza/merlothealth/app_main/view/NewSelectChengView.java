/*
 * Delivers a string list with a parallel list of string maps, and reports success for one list
 * position.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface NewSelectChengView extends BaseView {
    void setSheBei_List(List<String> sheBei_List, List<Map<String, String>> listsMapSheBei);
    void successYHQ(int position);
}
