/*
 * Receives the history record list, refresh-complete and clear signals, and getSuccess with the
 * row position it concerns.
 */
package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 宝宝历史界面
 */

public interface BabyHistoryAcView extends BaseView {
    void refreshComplete();
    void showContentLayout();
    void putHistoryMapList(List<Map<String,String >> mapsList);
    void getSuccess(int position );
    void clearList();

}
