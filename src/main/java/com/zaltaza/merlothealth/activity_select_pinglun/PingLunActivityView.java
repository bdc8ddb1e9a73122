/*
 * Callbacks the comment presenter uses to drive its screen. They cover paged lists to show or
 * clear, an empty-result flag, the end of a refresh, newly posted comments and replies as single
 * maps, and like results that echo the request's values. Loading, hiding and error handling come
 * from BaseView.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface PingLunActivityView extends BaseView {
    /**
     * 出入历史数据
     */
    void putHistoryMapList(List<Map<String,String>> mList);
    /**
     * 数据是否为空的回调
     */
    void nullData(int i , boolean singLe);

    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     *清空数据
     */
    void clearList();

    /**
     *评论put返回的数据添加到Adapter
     */
    void getAddData(Map<String,String> map);

    /**
     *点赞成功后的回调
     */
    void getSelectZanCheck(String type);

    /**
     *评论点赞成功后的回调
     */
    void getSelectZanCheckStart(String type, String oldLikeCount , int position , CheckBox checkBox);

    /**
     *回复回调数据
     */
    void getAddTwoPLData(Map<String,String> map);
    /**
     * 显示content
     */
    void showContentLayout();

    /**
     *详情回调数据更新
     */
    void getAddPLXQ(List<Map<String,String>> mList);
}
