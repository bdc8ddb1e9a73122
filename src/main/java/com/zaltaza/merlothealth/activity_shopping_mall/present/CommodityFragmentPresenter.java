/*
 * Presenter for a product-detail screen: each public method sends one ShoppingMallApi request and
 * forwards the parsed reply to the attached CommodityFragmentView. A loading indicator is shown
 * only if a view is attached, and each callback returns at once when isAttachView() is false, so a
 * late reply is neither parsed nor passed to mView. Replies are parsed with fastjson, and nested
 * object or array fields are read as JSON text and turned into string maps or lists of maps by
 * CircleUtilsParseJsonDataToMap. getShoppingCart also hands a key-renamed copy of the cart JSON to
 * Config.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.CommodityFragmentView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityFragmentPresenter extends BasePresenter<CommodityFragmentView> {

    /**
     * Instance from ShoppingMallApiImpl.getInstance(), set once in the constructor and used by
     * every request here.
     */
    private ShoppingMallApi mApi;

    /**
     * Last product object as a string map; empty until the first successful getShoppingDetails,
     * then replaced as a whole, not merged.
     */
    Map<String, String> mProductMap = new HashMap<String, String>();
    /**
     * Recommended items from the same detail reply, one map per array element; replaced together
     * with mProductMap.
     */
    List<Map<String, String>> mTuijianList = new ArrayList<>();

    public CommodityFragmentPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * Requests one product by id; the view receives the product map, the recommendation list, and
     * the freight, service-phone and youhui_count strings exactly as the server sent them.
     */
    public void getShoppingDetails(String token, String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingDetailsApi(token, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                // Returns before hideLoading when detached, so no view call is made after the
                // screen has gone.
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("getShoppingDetails", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                // fastjson getString gives the nested value back as JSON text, or null if the key
                // is absent, and the helper calls below parse that text.
                String product = jsonObject.getString("product");
                String tuijian = jsonObject.getString("tuijian");
                String kefuphone = jsonObject.getString("kefuphone");
                String base_freight = jsonObject.getString("base_freight");
                String youhui_count = jsonObject.getString("youhui_count");
                ApinLog.e("kefuphone", kefuphone + "++++++++++");

                mProductMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(product);
                mTuijianList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tuijian);
                ApinLog.e("getShoppingDetailsText", mProductMap.get("content"));
                // Both fields are assigned before this call, so the presenter keeps the same map
                // and list objects that the view receives.
                mView.getCommodityData(mProductMap, mTuijianList, base_freight, kefuphone, youhui_count);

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
     * Sends the given product rows to the cart-save endpoint; on success the reply's msg is
     * toasted and its code string is handed to getCartSave without being checked here.
     */
    public void putCartSave(String token, List<Map<String, String>> product) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingCartSaveApi(token, product, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();
                ApinLog.e("putCartSave", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                String msg = jsonObject.getString("msg");
                String code = jsonObject.getString("code");
                ToastUtils.showSuccessToast(msg);
                mView.getCartSave(code);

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
     * Loads the user's addresses from the reply's address array, one map per address, with no
     * filtering or sorting here.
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
     * Fetches the cart; the view gets the parsed list with the server's own keys, while Config
     * gets the renamed text.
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
                // Parsed from the unmodified text, so these maps still use id as the key.
                List<Map<String, String>> listproductCart = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);
                // replaceAll renames every "id" key in the raw JSON text, so {"id":"7"} becomes
                // {"pid":"7"}; other keys and the values stay.
                String goodIdCartNum = product.replaceAll("\"id\"(\\s*):", "\"pid\"$1:");
                // The rewritten string, not the parsed list, is stored: for [{"id":"7","num":"2"}]
                // Config receives [{"pid":"7","num":"2"}] while listproductCart still holds id=7.
                Config.setShoppingCartData(goodIdCartNum);
                ApinLog.e("listproductCart", listproductCart.toString() + "++++++++++");

                mView.getCartNum(listproductCart);
            }

            // Failures reach the view with the raw code and text; Config is not touched, so it
            // keeps whatever cart text was stored last.
            @Override
            public void onFailure(int errorCode, String result) {
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
            }
        });
    }


}
