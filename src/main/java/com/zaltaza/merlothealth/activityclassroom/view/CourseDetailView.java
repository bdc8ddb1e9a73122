/*
 * Extends BaseView with callbacks that pass one header map through putHeadMapList and a list
 * through putHistoryMapList, plus content, refresh, clear and empty-list signals with an int code.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface CourseDetailView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHeadMapList(Map<String,String> map);
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void clearList();
    /**
     * 空列表
     */
    void nullData(int code);
}
