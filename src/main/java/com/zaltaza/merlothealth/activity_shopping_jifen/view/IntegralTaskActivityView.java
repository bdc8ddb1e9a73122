/*
 * Declares one callback, besides those of BaseView, that hands a list of string-map rows to the
 * screen.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface IntegralTaskActivityView extends BaseView {

    void putHistoryMapList(List<Map<String,String>> list);

}
