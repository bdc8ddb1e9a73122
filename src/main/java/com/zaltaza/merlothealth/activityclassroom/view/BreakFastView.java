/*
 * Extends BaseView with callbacks to show content, end a refresh and clear a list, and to receive
 * either a list of string maps or one map through getKeCheng.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 食谱menu
 */
public interface BreakFastView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void getKeCheng(Map<String,String> map);
    void clearList();
}
