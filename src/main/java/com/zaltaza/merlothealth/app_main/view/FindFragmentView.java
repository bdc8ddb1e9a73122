/*
 * View callbacks that hand over two lists of string maps with a history flag, and that signal
 * refresh end, list clearing and content display.
 */
package com.zaltaza.merlothealth.app_main.view;

import android.widget.CheckBox;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface FindFragmentView extends BaseView {
    void putHistoryMapList(List<Map<String,String>> mapList, List<Map<String,String>> mapList2, boolean isHistory);
    void  refreshComplete();
    void clearList();
    void showContentLayout();
    /**
     * Passes the row's CheckBox along with its position, the like state and the old count.
     */
    void  getSelectZanCheck(String types, String oldLikeCount, int position,CheckBox imageView);
}
