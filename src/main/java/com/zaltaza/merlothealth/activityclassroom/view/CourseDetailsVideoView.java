/*
 * Extends BaseView with callbacks for header data, list data, single comment maps, an int through
 * putSelectSC and an empty-list signal that carries a code and a voting flag. Like state arrives
 * either as a type string or as the CheckBox widget itself.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 课程详情(视频)
 */
public interface CourseDetailsVideoView extends BaseView{
    void showContentLayout();
    void refreshComplete();
    /**
     * Delivers four values in one call: a header map, a list of maps, a second map and a refresh
     * flag.
     */
    void putHeadData(Map<String,String> mapHead,List<Map<String,String>> historyHeadCourseMapList,Map<String,String> mapvideo,boolean refresh);
    void putHistoryMapList(List<Map<String, String>> historyMapList);
    void getSelectZanCheck(String type);//点赞
    /**
     * Passes the CheckBox view itself rather than a value, so the implementation can read or
     * change its checked state directly.
     */
    void getSelectZanCheckStart(CheckBox zanCheckView);//取消点赞
    void getAddData(Map<String,String> map);//评论添加
    void getAddTwoPLData(Map<String,String> map);//评论点击添加
    void getAddPLXQ(List<Map<String,String>> historyMapList);//评论table
    void clearList();
    void putSelectSC(int type);
    /**
     * 空列表
     */
    void nullData(int code,boolean voting);
}
