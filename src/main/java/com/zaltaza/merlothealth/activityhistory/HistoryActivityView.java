/*
 * Callbacks the history presenter uses to end refresh, clear rows, reveal the list and append
 * pages.
 */
package com.zaltaza.merlothealth.activityhistory;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface HistoryActivityView extends BaseView {

    public void refreshComplete();
    public void clearList();
    public void showContentLayout();

    public void putHistoryMapList(List<Map<String, String>> mListMap);

}
