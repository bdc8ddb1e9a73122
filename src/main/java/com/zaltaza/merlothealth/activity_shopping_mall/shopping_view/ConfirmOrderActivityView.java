/*
 * Declares view callbacks that receive lists of String-to-String maps, some alongside extra String
 * values such as a price or freight, and a payment callback taking three Strings.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ConfirmOrderActivityView extends BaseView {
    void getAddressData(List<Map<String,String>> mapList);
    void getCartNum(List<Map<String,String>> mapList,String price);
    void getYHQData(List<Map<String,String>> mapList,String allprice,String base_freight);
    void getPlipay(String str);
    void getPlipayOrder(String str,String aa,String output_trade_no);
}
