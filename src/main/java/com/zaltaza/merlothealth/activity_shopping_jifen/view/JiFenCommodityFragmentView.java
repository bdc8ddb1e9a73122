package com.zaltaza.merlothealth.activity_shopping_jifen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.Map;

public interface JiFenCommodityFragmentView extends BaseView {

    /**
     * Delivers one record as a string map, plus the user's points, jifen, as a separate string.
     */
    void getCommodityData(Map<String, String> map, String jifen);
}
