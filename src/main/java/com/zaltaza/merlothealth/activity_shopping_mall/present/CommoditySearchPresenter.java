/*
 * Runs product search: getCommSearch sends the token and search text through the
 * ShoppingMallApiImpl.getInstance() instance and hands the reply's product array, as one string
 * map per item, to CommoditySearchActivityView.getListData. The loading indicator is shown only
 * for an attached view, and both callbacks return without touching mView once isAttachView() is
 * false.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.CommoditySearchActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class CommoditySearchPresenter extends BasePresenter<CommoditySearchActivityView> {
    private ShoppingMallApi mApi;

    public CommoditySearchPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * content is passed to the API as given; nothing here trims it or rejects an empty search.
     */
    public void getCommSearch(String token,String content) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCommoditySearchApi(token,content, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (!isAttachView()) return;
                mView.hideLoading();

                ApinLog.e("getCommSearch", data + "++++++++++");
                JSONObject jsonObject = JSON.parseObject(data);
                // Only the product array is read; every other field of the reply is ignored.
                String product = jsonObject.getString("product");
                List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(product);

                ApinLog.e("getCommSearch", list.toString() + "++++++++++");
                mView.getListData(list);


            }

            @Override
            public void onFailure(int errorCode, String result) {
                // A detached view gets neither hideLoading nor errorHandling, and because the log
                // line sits after this guard the failure is logged only while attached.
                if (!isAttachView()) return;
                mView.hideLoading();
                mView.errorHandling(errorCode, result);
                ApinLog.e("getShoppingCartSp", errorCode + "--------result---------" + result);

            }
        });
    }

}
