/*
 * Declares view callbacks: one receives rows as a List of String-to-String maps, the other takes
 * no arguments.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;
import java.util.Map;

public interface ManageAddressActivityView extends BaseView {
    void getManageAddressView(List<Map<String,String>> mapList);
    void getManageAddressDeletView();
}
