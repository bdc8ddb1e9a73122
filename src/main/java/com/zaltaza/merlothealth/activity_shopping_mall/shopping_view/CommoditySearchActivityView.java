/*
 * Declares a single view callback that receives result rows as a List of String-to-String maps.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface CommoditySearchActivityView extends BaseView {
    void getListData(List<Map<String,String>> mapList);
}
