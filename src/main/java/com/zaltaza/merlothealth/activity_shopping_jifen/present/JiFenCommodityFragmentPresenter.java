/*
 * Loads the details of one points product, identified by a goods code, and gives them to the
 * attached view. getJiFenShoppingDetails calls the details API. The success callback reads the
 * "jfproduct" object and the "jifen" text from the response, converts the product into a string
 * map and passes both to getCommodityData. Failures go to errorHandling.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenCommodityFragmentView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.HashMap;
import java.util.Map;

public class JiFenCommodityFragmentPresenter extends BasePresenter<JiFenCommodityFragmentView> {

    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();


    /**
     * Replaced by each successful response, so it holds the product from the latest details call.
     * Before any response it is an empty map.
     */
    Map<String, String> mProductMap = new HashMap<>();

    public void getJiFenShoppingDetails(String regToken, String mGoodsCode) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJiFenShoppingDetailsApi(regToken, mGoodsCode, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJiFenShoppingDetailsApi", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    String jf = jsonObjectHot.getString("jfproduct");

                    // The "jifen" value is passed through as raw text without being parsed.
                    String jifen = jsonObjectHot.getString("jifen");

                    mProductMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(jf);

                    ApinLog.e("getJiFenShoppingDetailsApi", mProductMap.get("content"));

                    // The view receives the product map and the points text together in one call.
                    mView.getCommodityData(mProductMap, jifen);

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
}
