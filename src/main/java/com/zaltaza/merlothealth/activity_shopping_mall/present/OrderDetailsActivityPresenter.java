/*
 * Loads one order's details. getOrderDetails shows a loading state and requests the order by id.
 * On success it splits the response into item rows, the order's own fields and a support phone
 * number, then hands all three to the view in one call. On failure it hides the loading state and
 * passes the error code and text to the view's error handling, and it only calls the view while
 * the view is attached.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.OrderDetailsActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailsActivityPresenter extends BasePresenter<OrderDetailsActivityView> {
    private ShoppingMallApi mApi;

    public OrderDetailsActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(String token, final String orderID) {
        // Each callback hides the loading state shown here, so one request pairs one show with one
        // hide while the view stays attached.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMyOrderDetailsApi(token, orderID, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getOrderDetails", result + "++++++++++");
                    // The three fields are read separately: "orderitem" is parsed as an array into
                    // one map per item, "order" as a single object into one map, and "kefuphone"
                    // is passed on as plain text.
                    JSONObject jsonObject = JSON.parseObject(result);
                    String orderitem = jsonObject.getString("orderitem");
                    String order = jsonObject.getString("order");
                    String kefuphone = jsonObject.getString("kefuphone");//客服电话

                    List<Map<String, String>> orderitemList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(orderitem);
                    Map<String, String> orderMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(order);
                    ApinLog.e("getOrderDetails", orderitemList.toString() + "--------" + orderMap.toString());
                    mView.getOrderDetailsView(orderitemList, orderMap, kefuphone);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("getOrderDetails", errorCode + "--------result---------" + result);
                }
            }
        });
    }
}
