/*
 * Presenter that fetches two server results for the analysis screen and hands them on, using the
 * kitchen API singleton for both calls. Each request shows a loading indicator if a view is
 * attached. Each callback checks again that the view is still attached before hiding the indicator
 * and acting, so a response arriving after detach is dropped. getXinLvData forwards a parsed map
 * and a warning text to the view, while getFXJF only shows a toast and passes nothing to the view.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class TaiYangNengAnalysisActivityPresenter extends BasePresenter<TaiYangNengAnalysisActivityView> {

    /**
     * Taken once in the constructor from KitChenApiImpl.getInstance(), so every request goes
     * through the same API object.
     */
    private KitChenApi mApi;

    public TaiYangNengAnalysisActivityPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }

    public void getXinLvData(String token, String recordId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTaiYangNengDataApi(token, recordId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getTaiYangNengDataApi", result + "++++++++++");
                    // The tizhi field is itself JSON text and is parsed a second time into a flat
                    // string map. warn_msg2 is passed on as read, so a missing key reaches the
                    // view as null.
                    JSONObject json = JSON.parseObject(result);
                    String tizhi = json.getString("tizhi");

                    ApinLog.e("getTaiYangNengDataApi", tizhi + "++++++++++");
                    String warn_msg = json.getString("warn_msg2");
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);

                    mView.getTZFX(map, warn_msg);
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the loading indicator is hidden, and the error number and message are
                // left to the view's own error handling.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorNo, strMsg);
                }
            }
        });
    }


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
                    JSONObject json = JSON.parseObject(result);
                    String jifentoast = json.getString("jifentoast");
                    String code = json.getString("code");

                    ApinLog.e("getFXJF", result + "++++++++++" + jifentoast);
                    // Only a non-empty jifentoast produces a toast; an absent or empty value
                    // changes nothing beyond hiding the loading indicator.
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorNo, strMsg);
                }
            }
        });
    }


}
