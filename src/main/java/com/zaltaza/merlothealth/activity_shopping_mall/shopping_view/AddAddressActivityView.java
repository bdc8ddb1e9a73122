/*
 * Declares a view contract: five String getters supply entered values, and void methods request
 * focus on the phone, name and address edits or take a String.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.shopping_view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface AddAddressActivityView extends BaseView {
    String getName();
    String getPhone();
    String getProvince();
    String getProvinceCity();
    String getAddress();
    void startAc(String str);
    void requestPhoneEditFocus();
    void requestNameEditFocus();
    void requestAddressEditFocus();
    void getManageAddressDeletView();
}
