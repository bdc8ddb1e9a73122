/*
 * Reads and saves the shopping cart. getShoppingCart loads the cart rows and base freight, stores
 * a copy of the rows in Config as a cache, and gives rows and freight to the view. putCartSave
 * sends the edited rows back and hands the server's result code to the view. Both share one API
 * instance, show a loading state and hide it in either callback, and skip the view when it is
 * detached.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ShoppingCarActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class ShoppingCarActivityPresenter extends BasePresenter<ShoppingCarActivityView> {
    private ShoppingMallApi mApi;

    public ShoppingCarActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * 获取商品购物车数据
     */
    public void getShoppingCart(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingCartApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getShoppingCartSp", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    // The rename pattern keeps any spaces before the colon through the $1 group,
                    // so "id" : "5" becomes "pid" : "5". A key such as "goods_id" is left alone,
                    // because the pattern needs a quote directly before id.
                    String product = jsonObject.getString("product");
                    // The freight is read as text and reaches the view unconverted.
                    String base_freight = jsonObject.getString("base_freight");
                    // The cache below stores the raw "product" text after replaceAll. That call
                    // renames every "id" key in the text, so {"id":"5"}
                    // becomes {"pid":"5"}. The list given to the view keeps the original "id"
                    // keys.
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);
                    //购物车缓存
                    Config.setShoppingCartData(product.replaceAll("\"id\"(\\s*):", "\"pid\"$1:"));
                    ApinLog.e("getShoppingCartSp", mapList.toString() + "++++++++++");
                    mView.getCartNum(mapList, base_freight);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("getShoppingCartSp", errorCode + "--------result---------" + result);
                }
            }
        });
    }

    /**
     * 提交购物车
     * cartlist	    购物车数据
     */
    public void putCartSave(String token, List<Map<String, String>> cartlist) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getShoppingCartSaveApi(token, cartlist, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putCartSave", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    // The success toast shows the server's "msg" whatever "code" holds, and
                    // getCartSave in the view receives the code as text to act on.
                    String msg = jsonObject.getString("msg");
                    String data = jsonObject.getString("code");
                    ToastUtils.showSuccessToast(msg);
                    mView.getCartSave(data);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                // A failed save shows no toast of its own, and the error goes only to the view's
                // errorHandling.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
                }
            }
        });
    }
}
