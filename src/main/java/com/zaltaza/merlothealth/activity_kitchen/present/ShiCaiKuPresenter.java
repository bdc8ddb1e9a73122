/*
 * Queries the kitchen ShiCaiKu API with a food name and turns the "shicai" array in the reply into
 * a list of string maps for the ShiCaiKuView. Loading is shown before the request and hidden in
 * whichever callback runs; failures go to errorHandling with the server's code and message.
 */
package com.zaltaza.merlothealth.activity_kitchen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_kitchen.view.ShiCaiKuView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class ShiCaiKuPresenter extends BasePresenter<ShiCaiKuView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    /**
     * Loads the "shicai" list for token and foodName and hands it to the view. The view gets it even
     * when it is empty, so the view must handle a blank result.
     */
    public void getSCK(String token, String foodName) {
        ApinLog.e("sck_edit", "----333-------" + foodName);
        // The indicator is skipped when no view is attached, but the request is still sent.
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getShiCaiKuApi(token, foodName, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // Each callback acts only while isAttachView() is true; a reply that arrives after
                // the view detaches is neither parsed nor logged.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getSCK", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    // getString returns null when the reply has no "shicai" key, and that null
                    // goes into parseOrgJsonArrayToListMap unchanged.
                    String sck = object.getString("shicai");
                    ApinLog.e("getSCK", result + "++++++++++" + sck);
                    List<Map<String, String>> listMapData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(sck);
                    ApinLog.e("getSCK", listMapData.toString() + "----------1111111111");

                    mView.getSCK(listMapData);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getSCK", errorCode + "------" + errorMsg);
                }
            }
        });
    }
}
