/*
 * Backs the address-management screen: getManageAddAddress loads the address list, and
 * getManageAddAddressDefault sends an address id with a type code to one endpoint. Both go through
 * the ShoppingMallApiImpl.getInstance() instance and skip every view call once isAttachView() is
 * false. The list reply's address array becomes one string map per address for
 * getManageAddressView.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ManageAddressActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class ManageAddressActivityPresenter extends BasePresenter<ManageAddressActivityView> {
    private ShoppingMallApi mApi;

    public ManageAddressActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    public void getManageAddAddress(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getManageAddressApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                JSONObject jsonObject = JSON.parseObject(data);
                String address = jsonObject.getString("address");
                ApinLog.e("getManageAddAddress", data + "++++++++++");
                // Each element of the address array becomes one map; other reply fields are
                // ignored.
                List<Map<String, String>> lsitMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(address);
                mView.getManageAddressView(lsitMap);

            }

            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("putAddAddress", errorCode + "------" + result);

            }
        });
    }

    /**
     * type is final because the anonymous callback reads it when the reply arrives; it is also
     * sent to the server unchanged.
     */
    public void getManageAddAddressDefault(String token, String id, final String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getManageAddressDefaultApi(token, id, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                // Whatever type was sent, the reply's msg is shown as a success toast.
                String msg = JSON.parseObject(data).getString("msg");
                ApinLog.e("getManageAddAddressDefault", data + "++++++++++");
                ToastUtils.showSuccessToast(msg);
                // Only type "2" leads to getManageAddressDeletView; for any other type the view
                // gets nothing beyond hideLoading and the toast.
                if (type.equals("2")){
                    mView.getManageAddressDeletView();
                }

            }

            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                // On failure no toast is shown; the code and text go to errorHandling instead.
                mView.errorHandling(errorCode, result);
                ApinLog.e("getManageAddAddressDefault", errorCode + "------" + result);

            }
        });
    }
}
