/*
 * Drives the points order confirmation screen through two independent requests. get_address loads
 * the user's delivery addresses from the "address" array and gives them to the view as a list of
 * string maps. getJiFenShoppingDetails places the order with the chosen product, address and
 * remark. On success it shows the server's message and hands the returned order number to the
 * view. Each request shows a loading indicator while the view is attached and reports failures
 * through errorHandling.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenConfirmOrderActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class JiFenConfirmOrderActivityPresenter extends BasePresenter<JiFenConfirmOrderActivityView> {

    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

    /**
     * Submits the order: the product map, the address map dzMap and the remark mark all go to the
     * place-order call.
     */
    public void getJiFenShoppingDetails(String regToken, Map<String, String> productMap, Map<String, String> dzMap, String mark) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // hideLoading is called only from the callbacks, so the indicator stays up until the order
        // call answers.
        mApi.getJiFenShoppingXiaDanApi(regToken, productMap, dzMap, mark, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJiFenShoppingDetailsApi", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    // Of the success response, only "no" and "msg" are used: "no" goes to the view
                    // and "msg" is shown as the success toast.
                    String no = jsonObjectHot.getString("no");
                    jsonObjectHot.getString("paytype");

                    String msg = jsonObjectHot.getString("msg");

                    // The toast text is the server's "msg" value rather than a fixed app string.
                    ToastUtils.showSuccessToast(msg);

                    mView.getDuiHuanSuccess(no);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + errorMsg);
                }
            }
        });

    }

    // 拿到用户的收货地址列表
    public void get_address(String regToken) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // This request shares no state with the order request, so the two may be called in either
        // order.
        mApi.getAddressApi(regToken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("get_address", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    String jf = jsonObjectHot.getString("address");

                    List<Map<String, String>> mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jf);
                    ApinLog.e("get_address", jf + "++++++++++");
                    // The whole parsed address list is passed to the view; nothing here selects an
                    // address for the order call.
                    mView.getAddressData(mListMap);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("get_address", errorCode + "--------result---------" + errorMsg);
                }
            }
        });

    }
}
