/*
 * Loads the coupons the user can apply to an order totalling allprice. The API call is made with
 * the token and total. On success the "youhui" field of the JSON reply is parsed into string maps
 * and passed to the view, together with the total and freight values received here. Every view
 * call is guarded by isAttachView, so a reply arriving after the view detaches changes nothing.
 */
package com.zaltaza.merlothealth.activity_youhuiquan.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.activity_youhuiquan.view.SelectYHQActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class SelectYHQActivityPresenter extends BasePresenter<SelectYHQActivityView> {
    private ShoppingMallApi mApi;

    public SelectYHQActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }
    /**
     * 获取用户优惠券
     *
     * @param token
     */
    public void getShoppingYHQ(String token, String allprice, String base_freightNum) {
        // The loading dialog is shown only when a view is attached. hideLoading in each callback
        // is likewise skipped once detached.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only token and allprice go to the server. base_freightNum is carried through unchanged
        // to getYHQData.
        mApi.getShoppingYHQApi(token, allprice, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getShoppingYHQ", result + "++++++++++");
                    // The reply must be a JSON object. "youhui" is read as a raw string holding
                    // the coupon array.
                    JSONObject response = JSON.parseObject(result);
                    String list_YHQ = response.getString("youhui");
                    // 优惠券列表
                    List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(list_YHQ);
                    ApinLog.e("getShoppingYHQ", list.toString() + "++++++++++");
                    mView.getYHQData(list, allprice, base_freightNum);
                }
            }

            @Override
            public void onFailure(int code, String result) {
                // On failure the code and body go to the view's errorHandling after the loading
                // dialog is dismissed.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    ApinLog.e("getShoppingMallFailure", code + "--------result---------" + result);

                }
            }
        });
    }

}
