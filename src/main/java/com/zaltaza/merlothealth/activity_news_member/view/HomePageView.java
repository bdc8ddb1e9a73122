/*
 * Callbacks a list screen implements for ending a refresh, error and empty states, clearing and
 * appending rows, and like or unfollow results. The empty and append calls both carry the same
 * header strings and a boolean, so header fields can update with either outcome.
 */
package com.zaltaza.merlothealth.activity_news_member.view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface HomePageView extends BaseView {
    //完成刷新和加载更多
    void refreshComplete();
    //网络连接错误显示
    void showContentLayout();
    //为空显示
    void nullData(int recyclerViewAdapterType,String uid,String focusid,String newnum,String fansnum,String focusnum,String status,String nickname,String avatarurl,boolean sing);
    //清除列表
    void clearList();
    //加载更多数据
    void putHistoryMapList(List<Map<String, String>> data,String uid,String focusid,String newnum,String fansnum,String focusnum,String status,String nickname,String avatarurl,boolean sing);
    //点击圈子赞数量操作成功
    void getSelectZanCheck(String type, String oldLikeCount,int position, CheckBox checkBox);
    //点击圈子取消关注并删除该数据成功
    void selectGZ(String type);
}
