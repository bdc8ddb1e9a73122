/*
 * View callbacks that deliver three lists of string maps with a history flag, and that signal
 * refresh end, list clearing and content display.
 */
package com.zaltaza.merlothealth.app_main.view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface SiftFeagmentView extends BaseView {
    void putHistoryMapList(List<Map<String,String>> mapList, List<Map<String,String>> mapHeadList, List<Map<String,String>> mapBrandList, boolean isHistory);
    void  refreshComplete();
    void clearList();
    void showContentLayout();
    /**
     * Returns the new like state, the previous count and the row position together with that row's
     * CheckBox.
     */
    void getSelectZanCheck(String isPraise, String oldLikeCount, int position, CheckBox imageView);
}
