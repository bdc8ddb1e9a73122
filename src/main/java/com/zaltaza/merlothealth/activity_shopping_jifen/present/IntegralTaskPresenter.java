/*
 * Fetches the user's points task list once and hands it to the attached view. getJiFenRenWu shows
 * a loading indicator and calls the task API. On success it parses the "renwu" array into a list
 * of string maps for putHistoryMapList, and on failure it passes the error code and message to the
 * view's errorHandling. Responses that arrive after the view detaches are dropped.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.IntegralTaskActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class IntegralTaskPresenter extends BasePresenter<IntegralTaskActivityView> {

    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

    public void getJiFenRenWu(String regToken) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJiFenRenWuApi(regToken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // Both callbacks check attachment first, since the view may have gone away while
                // the request was in flight.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getJiFenRenWu", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    String jf = jsonObjectHot.getString("renwu");

                    // The list is built fresh for each response and not kept in the presenter, so
                    // each call fully supplies the view's data.
                    List<Map<String, String>> mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jf);

                    mView.putHistoryMapList(mListMap);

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
