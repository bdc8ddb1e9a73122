/*
 * Extends BaseView with callbacks to show content, end a refresh, clear a list, take string maps
 * and report an empty list with an int code.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface NewClassifyActivityView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void clearList();
    /**
     * 空列表
     */
    void nullData(int code);
}
