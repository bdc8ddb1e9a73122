/*
 * Callbacks a presenter uses to drive a comment detail screen: showing content, ending refresh,
 * clearing and appending rows, and passing back like state and single entries as string maps.
 */
package com.zaltaza.merlothealth.activity_select_pinglunxiangqing;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface PingLunXQActivityView extends BaseView {
    void showContentLayout();
    void refreshComplete();
    void clearList();
    void putHistoryMapList(List<Map<String, String>> mapList);
    void getSelectZanCheckStart(String type);
    void getPositionZeroMap(Map<String, String> map);
    void getAddTwoPLData(Map<String, String> map);
}
