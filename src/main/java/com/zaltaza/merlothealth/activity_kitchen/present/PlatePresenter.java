/*
 * Sends a food name to the kitchen plate API and reports the outcome: a success shows the
 * response's "msg" text as a toast, and a failure passes the error code and message to the
 * PlateView's errorHandling. The loading indicator is shown before the request and hidden in
 * whichever callback runs.
 */
package com.zaltaza.merlothealth.activity_kitchen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_kitchen.view.PlateView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class PlatePresenter extends BasePresenter<PlateView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    public void getPlate(String token, String foodName) {
        ApinLog.e("sck_edit", "----333-------" + foodName);
        // The indicator is shown only if a view is attached when the call is made; the callbacks
        // check isAttachView again, so a response that arrives after the view detaches neither
        // hides the indicator nor shows a toast.
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getKitPlateApi(token, foodName, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getSCK", result + "++++++++++");
                    JSONObject object = JSON.parseObject(result);
                    String sck = object.getString("shicai");
                    String msg=object.getString("msg");
                    ApinLog.e("getSCK", result + "++++++++++" + sck);
                    List<Map<String, String>> listMapData = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(sck);
                    ApinLog.e("getSCK", listMapData.toString() + "----------1111111111");

                    // msg is null when the body has no "msg" key, and the toast call still runs.
                    ToastUtils.showSuccessToast(msg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The log call sits inside the attach check, so a failure after the view detaches
                // leaves no log entry.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getSCK", errorCode + "------" + errorMsg);
                }
            }
        });
    }
}
