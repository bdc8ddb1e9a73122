/*
 * Callbacks a reply list screen implements: end a refresh, show the error layout, clear rows,
 * append rows with an extra string map, add one reply, add several or more replies, and report
 * like results with or without the clicked position and CheckBox.
 */
package com.zaltaza.merlothealth.activity_news_member.view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface NewsPingLunActivityView extends BaseView{
    //完成刷新和加载更多
    void refreshComplete();
    //网络连接错误显示
    void showContentLayout();
    //清除列表
    void clearList();
    //加载更多数据
    void putHistoryMapList(List<Map<String, String>> data,Map<String ,String> strMap);
    //添加回复内容
    void getAddData(Map<String ,String> map);
    //添加查看多条回复
    void getAddPLXQ(List<Map<String, String>> data);
    //添加查看更多回复
    void getAddTwoPLData(Map<String ,String> map);
    //回复内容赞数量请求成功并list循环 更改对应赞的状态
    void getSelectZanCheck(String type);
    //回复内容赞数量请求成功并list循环 更改对应赞的状态
    void getSelectZanCheckStart(String type, String oldLikeCount,int position, CheckBox checkBox);
}
