/*
 * Declares one view callback that receives a list of rows, a single map and a String together.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface OrderDetailsActivityView extends BaseView {
    void getOrderDetailsView(List<Map<String,String>> mapList,Map<String,String> map,String str);
}
