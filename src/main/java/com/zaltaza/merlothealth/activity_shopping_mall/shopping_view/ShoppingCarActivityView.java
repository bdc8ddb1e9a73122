/*
 * Declares view callbacks: one receives rows as String-to-String maps with a price String, the
 * other a single String.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ShoppingCarActivityView extends BaseView {
    void getCartNum(List<Map<String,String>> mapList,String price);
    void getCartSave(String str);
}
