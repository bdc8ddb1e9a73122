/*
 * Extends BaseView with callbacks to show content, end a refresh and clear a list, plus ones that
 * receive a list of string maps, two single maps through getShiPuXQ and getShiPuXQTwo, and an int
 * through putSelectSC.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 食谱menu
 */
public interface BreakFastForDetailsView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void getShiPuXQ(Map<String,String> map);
    void putSelectSC(int type);
    void getShiPuXQTwo(Map<String,String> map);
    void clearList();
}
