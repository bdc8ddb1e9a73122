/*
 * Callbacks a list screen implements to end a refresh, show error or empty states, clear rows, and
 * append rows with four point strings passed alongside.
 */
package com.zaltaza.merlothealth.activity_news_member.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface NewsView extends BaseView {
    //完成刷新和加载更多
    void refreshComplete();
    //网络连接错误显示
    void showContentLayout();
    //为空显示
    void nullData(int recyclerViewAdapterType);
    //清除列表
    void clearList();
    //加载更多数据
    void putHistoryMapList( List<Map<String, String>> data,String ppoint,String zpoint,String apoint,String ipoint);

}
