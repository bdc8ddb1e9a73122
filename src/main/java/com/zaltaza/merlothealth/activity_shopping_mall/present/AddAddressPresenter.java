/*
 * Checks and submits a delivery address form, and sets an address as default, through
 * ShoppingMallApi for an AddAddressActivityView. putAddAddress runs verifyAllInput first, which
 * reads phone, name, province, city and detail text from the view into fields and stops at the
 * first bad one; the request is sent only when every check passes and is built from those stored
 * fields. Both requests show a loading dialog, and each callback touches the view only while it is
 * still attached, hiding the dialog and either toasting the reply's "msg" or passing the failure
 * to errorHandling.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.AddAddressActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddAddressPresenter extends BasePresenter<AddAddressActivityView> {

    /**
     * Filled by verifyAllInput and verifyPhone during putAddAddress and read when the request is
     * built; they keep their last values between calls.
     */
    private String name;
    private String phone;
    private String Province;
    private String ProvinceCity;
    private String addressED;
    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

    public AddAddressPresenter() {

    }


    /**
     * Sends id and type to the default-address endpoint; on success shows the reply's "msg" and
     * then calls getManageAddressDeletView on the view.
     */
    public void getManageAddAddressDefault(String regToken, String id, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getManageAddressDefaultApi(regToken, id, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    String msg = JSON.parseObject(result).getString("msg");
                    ApinLog.e("getManageAddAddressDefault", result + "++++++++++");
                    ToastUtils.showSuccessToast(msg);
                    mView.getManageAddressDeletView();
                }


            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    ApinLog.e("getManageAddAddressDefault", code + "------" + result);
                }

            }
        });
    }

    public void putAddAddress(String regToken, String aid) {
        // Returns before any loading dialog is shown, so a failed check leaves only the alert
        // toast raised by that check.
        if (!verifyAllInput()) {
            return;
        }
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putAddAddressApi(regToken, phone, name, Province, ProvinceCity, addressED, aid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject json = JSON.parseObject(result);
                    String msg = json.getString("msg");
                    String id = json.getString("aid");
                    ApinLog.e("putAddAddress", result + "++++++++++");
                    // A non-empty "jifentoast" value is shown with showSuccessJF in place of the
                    // usual "msg" toast; either way startAc then gets the reply's "aid".
                    String jifentoast = json.getString("jifentoast");
                    if(!TextUtils.isEmpty(jifentoast)){
                        ToastUtils.showSuccessJF(jifentoast);
                    }else{
                        ToastUtils.showSuccessToast(msg);
                    }
                    mView.startAc(id);
                }

            }

            @Override
            public void onFailure(int code, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    ApinLog.e("putAddAddress", code + "------" + result);
                }

            }
        });
    }

    private boolean verifyAllInput() {
        if (!verifyPhone()) {
            return false;
        }
        name = mView.getName();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showAlertToast("请输入收货人!");
            mView.requestNameEditFocus();
            return false;
        }
        Province = mView.getProvince();
        // Province and city are rejected while the view still returns the picker's placeholder
        // text; unlike the text fields, these checks request no focus.
        if (Province.equals("请选择省份")) {
            ToastUtils.showAlertToast("请选择省份!");
            return false;
        }
        ProvinceCity = mView.getProvinceCity();
        if (ProvinceCity.equals("请选择城市")) {
            ToastUtils.showAlertToast("请选择城市!");
            return false;
        }
        addressED = mView.getAddress();
        if (TextUtils.isEmpty(addressED)) {
            ToastUtils.showAlertToast("请输入详细地址");
            mView.requestAddressEditFocus();
            return false;
        }
        return true;
    }

    private boolean verifyPhone() {
        phone = mView.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showAlertToast("请输入手机号!");
            mView.requestPhoneEditFocus();
            return false;
        }
        // Rejects anything shorter than 11 characters; longer input passes here and is rejected by
        // the anchored pattern below.
        if (phone.length() < 11) {
            ToastUtils.showAlertToast("手机号输入错误!");
            mView.requestPhoneEditFocus();
            return false;
        }
        String num = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        // 三位号段前缀后跟8位数字
        Pattern p = Pattern.compile(num);
        Matcher m = p.matcher(phone);
        if (!m.matches()) {
            ToastUtils.showAlertToast("您的手机号码格式错误,请重新输入");
            mView.requestPhoneEditFocus();
            return false;
        }
        return true;
    }
}
