/*
 * Fetches data for a fragment over the kitchen API and passes the results to its view.
 * putBDJ_TZ_Data reads the tizhi object and warn_msg2 from the JSON reply and hands both to
 * getTZFX. getFXJF shows any points toast it gets back. Both show loading before the call; while
 * the view is still attached, they hide it on success or failure and send failures to
 * errorHandling.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class FragmentShuJuZZ_Present extends BasePresenter<FragmentShuJuZZ_View> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();


    /**
     * Loads data for the given token and recordId. The view gets the tizhi object as a string map,
     * together with warn_msg2.
     */
    public void putBDJ_TZ_Data(String token, String recordId) {
        // Loading is shown only if a view is attached, but the request is sent either way.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiDataApi(token, recordId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // Callbacks are asynchronous, so nothing is done if the view has detached in the
                // meantime.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putBDJ_TZ_Data", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    // tizhi is read as raw JSON text so the helper below can turn it into string
                    // keys and values.
                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("putBDJ_TZ_Data", tizhi + "++++++++++");
                    String warn_msg2 = jsonObject.getString("warn_msg2");
                    Map<String, String> jsonData = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    // The map and the warning go out in one call, after hideLoading, so the view
                    // is idle when it renders.
                    mView.getTZFX(jsonData, warn_msg2);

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



    //--------------获取数据
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getFXJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String jifentoast = jsonObject.getString("jifentoast");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getFXJF", result + "++++++++++" + jifentoast);
                    // A missing or empty jifentoast shows no toast, and nothing else reaches the
                    // view on success.
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    // On failure, loading is hidden and the server code and message go to the
                    // view's shared errorHandling.
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }


}
