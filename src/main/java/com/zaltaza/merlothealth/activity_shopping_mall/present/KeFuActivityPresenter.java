/*
 * Loads customer-service details: getKeFuData requests them with the token through the
 * ShoppingMallApiImpl.getInstance() instance, reads the reply's kefu object as a string map and
 * passes it to KeFuActivityView.getKeFu. Both callbacks do nothing when isAttachView() is false.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.KeFuActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

public class KeFuActivityPresenter extends BasePresenter<KeFuActivityView> {
    private ShoppingMallApi mApi;

    public KeFuActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    //客服获取
    public void getKeFuData(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getKeFuApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();

                ApinLog.e("getKeFuData", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                // kefu is parsed as a single object into one flat map, not as a list, and no other
                // reply field is read.
                String kefu = jsonObject.getString("kefu");
                Map<String, String> mKefuMap;
                mKefuMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(kefu);
                mView.getKeFu(mKefuMap);

            }

            @Override
            public void onFailure(int errorCode, String result) {
                // Errors go to the view's errorHandling with the server's code and text unchanged,
                // then are logged.
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getKeFuData", errorCode + "--------result---------" + result);

            }
        });
    }

}
