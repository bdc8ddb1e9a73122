/*
 * Declares the callbacks through which a screen receives rows as string maps, shows its content,
 * ends a refresh and clears its list, alongside those of BaseView.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface IntegralRecordActivityView extends BaseView{

    void putHistoryMapList(List<Map<String,String>> list);
    void showContentLayout();
    void refreshComplete();
    void clearList();

}
