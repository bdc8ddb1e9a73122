package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface CommodityFragmentView extends BaseView {
    /**
     * Freight, service phone and coupon count arrive as strings, so any numeric use needs parsing
     * by the implementation.
     */
    void getCommodityData(Map<String,String> commodityMap,List<Map<String,String>> tuijianList,String base_freight,String kefuphone,String youhui_count);
    void getAddressData(List<Map<String,String>> list);
    void getCartNum(List<Map<String,String>> list);
    void getCartSave(String str);
}
