/*
 * View callbacks for list and address data, a combined five-part data delivery, a success notice
 * for a position, and refresh, clearing and content-display signals.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ShoppingMallFragmentView extends BaseView {
    void getCartNum(List<Map<String, String>> listsMap);

    void getAddressData(List<Map<String, String>> listsMap);

    /**
     * Unlike ClassRoomView's version, the fourth argument here is a single results map, not a
     * list.
     */
    void getClassRoomData(List<Map<String, String>> mapList1, List<Map<String, String>> mapList2, List<Map<String, String>> mapList3, Map<String, String> results, List<Map<String, String>> mapList5);

    void refreshComplete();

    void clearList();

    void showContentLayout();
    void successYHQ(int position);
}
