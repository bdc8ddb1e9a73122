/*
 * Extends BaseView with list and refresh callbacks, plus separate single-map callbacks through
 * getAddTwoPLData and getPositionZeroMap.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 课程视频评论详情
 */
public interface CourseVideoPingLunXQActivityView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void clearList();
    /**
     * Takes a type string here, whereas CourseDetailsVideoView's method of the same name takes a
     * CheckBox.
     */
    void getSelectZanCheckStart(String type);
    void getAddTwoPLData(Map<String,String> map);
    void getPositionZeroMap(Map<String,String> map);
}
