/*
 * Callbacks the collect presenter uses to show content or an empty state, hand over rows, end a
 * refresh and report a like toggle.
 */
package com.zaltaza.merlothealth.activity_select_sc;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface CollectActivityView extends BaseView{

    void showContentLayout();

    void putHistoryMapList(List<Map<String, String>> mListMapMore);

    /**
     * Receives 0 after a refresh returns rows and 306 when a refresh returns none.
     */
    void nullData(int n);

    void refreshComplete();

    void getSelectZanCheck(String type, String oldLikeCount, int position, CheckBox checkBox);

    void clearList();
}
