/*
 * Fetches payment data for one order. putaPlipay shows a loading state and calls the shop API with
 * the token and order id. On success it parses the response's "order" object into a string map
 * that the view receives through getPay. On failure it hides the loading state and sends the error
 * code and text to the view, and both callbacks skip the view once it is detached.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.PayHDActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

/**
 * 支付
 */
public class PayHDActivityPresenter extends BasePresenter<PayHDActivityView> {
    private ShoppingMallApi mApi;

    public PayHDActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * 支付
     * order_id	    订单号
     */
    public void putaPlipay(String token, final String order_id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getPlipayJGApi(token, order_id, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putaPlipay", result + "++++++++++");
                    // Only the "order" field is passed on, and the rest of the response is logged.
                    String data = JSON.parseObject(result).getString("order");
                    Map<String, String> resultMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(data);
                    mView.getPay(resultMap);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + result);
                }
            }
        });
    }
}
