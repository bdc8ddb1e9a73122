/*
 * Loads the device lists for MySheBei_View through the shared KitChenApi instance. getMySheBei
 * shows a loading dialog and sends the token. On success it parses the reply as a JSON object,
 * turns its "myshebei" and "allshebei" values into lists of string maps, and hands both to the
 * view. On failure it passes the code and message to errorHandling. The loading dialog is hidden
 * before either answer reaches the view.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.List;
import java.util.Map;

public class MySheBeiPresenter extends BasePresenter<MySheBei_View> {

    private KitChenApi mApi = KitChenApiImpl.getInstance();

    public void getMySheBei(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        // The request is sent even with no view attached. Each callback checks isAttachView again,
        // so a view detached in the meantime gets no calls and the reply is not parsed.
        mApi.getMySheBeiApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getMySheBei",result+"++++++++++");
                    // JSON.parseObject throws if the reply text is not a JSON object; nothing in
                    // this callback catches that.
                    JSONObject jsonObject = JSON.parseObject(result);
                    List<Map<String, String>> stringList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonObject.getString("myshebei"));
                    List<Map<String, String>> stringList1 = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jsonObject.getString("allshebei"));

                    mView.getMySheBeiData(stringList,stringList1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }
}
