package com.zaltaza.merlothealth.activity_shopping_jifen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface JiFenActivityView extends BaseView{

    /**
     * Passes the list together with two separate strings, jifen and infourl, in a single call.
     */
    void getClassRoomData(List<Map<String,String>> list, String jifen, String infourl);
    void showContentLayout();
    void refreshComplete();
    void clearList();

}
