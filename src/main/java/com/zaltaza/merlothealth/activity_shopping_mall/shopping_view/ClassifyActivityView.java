/*
 * Declares view callbacks: rows arrive as a List of String-to-String maps, and the other four
 * methods take no arguments.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ClassifyActivityView extends BaseView {
    void refreshComplete();
    void putHistoryMapList(List<Map<String,String>> list);
    void showContentLayout();
    void clearList();
    void errNull();
}
