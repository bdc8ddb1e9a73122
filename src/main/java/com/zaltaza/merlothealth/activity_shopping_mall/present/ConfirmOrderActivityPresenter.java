/*
 * Presenter for order confirmation, driving ConfirmOrderActivityView through four ShoppingMallApi
 * calls: the address list, the cart with its base freight, the coupons for a price, and order
 * submission that returns payment data. Each reply is parsed with fastjson, and nested arrays
 * become lists of string maps through CircleUtilsParseJsonDataToMap. getShoppingYHQ sends its
 * allprice and base_freight arguments back to the view together with the coupon list. Callbacks
 * return without touching mView whenever isAttachView() is false.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ConfirmOrderActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivityPresenter extends BasePresenter<ConfirmOrderActivityView> {
    private ShoppingMallApi mApi;

    Map<String, String> mListMap = new HashMap<String, String>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public ConfirmOrderActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * Same address request as the product screen's presenter; the view receives one map per
     * element of the reply's address array.
     */
    public void get_address(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getAddressApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("get_address", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                String address = jsonObject.getString("address");
                List<Map<String, String>> listAddress = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(address);
                ApinLog.e("get_address", address + "++++++++++");
                mView.getAddressData(listAddress);

            }

            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("get_address", errorCode + "--------result---------" + result);
            }
        });
    }

    /**
     * Unlike the product screen's cart call, this one also reads base_freight and passes it on as
     * a raw string, and it stores nothing in Config.
     */
    public void getShoppingCart(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingCartApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("getShoppingCart", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                String product = jsonObject.getString("product");
                String base_freight = jsonObject.getString("base_freight");
                List<Map<String, String>> listproductCart = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);
                ApinLog.e("listproductCart", listproductCart.toString() + "++++++++++");
                mView.getCartNum(listproductCart,base_freight);
            }

            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
            }
        });
    }

    /**
     * Submits the order: every argument is forwarded to putShopPayForApi unchanged, including
     * allprice and youhui as strings, so no totals are computed in this presenter.
     */
    public void putShopPayFor(String token, List<Map<String, String>> pro, Map<String, String> address, String youhui,
                              String payway, String allprice, String liuyan) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putShopPayForApi(token, pro, address, youhui, payway, allprice, liuyan, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("getShoppingCart", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                // paydata, paytype and no are read as plain strings and passed on untouched; a
                // missing key gives null here rather than an exception.
                String paydata = jsonObject.getString("paydata");
                String paytype = jsonObject.getString("paytype");
                String no = jsonObject.getString("no");

                ApinLog.e("getShoppingCart", paydata + "-----" + paytype + "-------" + no);
                // This presenter does not branch on paytype; all three values go to the view in
                // one call.
                mView.getPlipayOrder(paydata, paytype, no);

            }

            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
            }
        });
    }

    /**
     * Fetches coupons for allprice; only token and allprice are sent, and no loading indicator is
     * shown before this request.
     */
    public void getShoppingYHQ(String token, String allprice, String base_freight) {

        mApi.getShoppingYHQApi(token, allprice, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("getShoppingYHQ", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                String youhui = jsonObject.getString("youhui");
                List<Map<String, String>> listYHQ = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(youhui);
                ApinLog.e("getShoppingYHQ", listYHQ.toString() + "++++++++++");
                // allprice and base_freight are the captured method arguments, not values taken
                // from the reply.
                mView.getYHQData(listYHQ, allprice, base_freight);
            }

            @Override
            public void onFailure(int errorCode, String result) {
                // Failure follows the same path as the other calls: hide loading, pass code and
                // text to the view, then log.
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
            }
        });
    }

}
