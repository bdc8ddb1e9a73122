/*
 * Extends BaseView with content, refresh, list and clear callbacks, plus putSelectVideoView, which
 * takes a video string with an int, and getJH, which takes a path string.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 课程目录(视频)
 */
public interface CcourseCatalogueView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void putSelectVideoView(String video,int numchoosea);
    void getJH(String path);
    void clearList();
}
