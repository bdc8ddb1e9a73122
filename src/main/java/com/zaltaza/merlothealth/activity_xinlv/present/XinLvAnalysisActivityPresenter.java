/*
 * Loads one analysis record for a XinLvAnalysisActivityView and calls getFXJFApi, both through the
 * KitChenApi singleton. Each call shows a loading indicator first. Its callback then hides the
 * indicator, parses the fastjson reply and hands data or the error to the view, but only while a
 * view is attached; a late reply is dropped.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class XinLvAnalysisActivityPresenter extends BasePresenter<XinLvAnalysisActivityView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    /**
     * Both values go straight to the API. The "warn_msg2" value goes to the view as the analysis
     * text, next to the parsed "tizhi" map.
     */
    public void getXinLvData(String token, String recordId) {
        // The attach check guards only the indicator: the request still goes out when no view is
        // attached.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getXinLvDataApi(token, recordId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getXinLvData", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);

                    String tizhi = jsonObject.getString("tizhi");

                    ApinLog.e("getXinLvData", tizhi + "++++++++++");
                    // mAnalysis is null when the reply lacks warn_msg2, because getString returns
                    // null for a missing key.
                    String mAnalysis = jsonObject.getString("warn_msg2");

                    // Unlike the list parsing in the other presenters, "tizhi" here is read as one
                    // JSON object and flattened into a single String map.
                    Map<String, String> dataMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);

                    mView.getTZFX(dataMap, mAnalysis);
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

    /**
     * The login token goes with the points request. Only a non-empty "jifentoast"
     * produces visible feedback on success.
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // getFXJFApi is a separate endpoint from the getSCJFApi call in DataDuiBiPresenter. The
        // handling is the same: success shows only the optional toast, and the view gets no
        // callback besides hideLoading.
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

                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // A failure still reaches errorHandling, so the view reports errors from this call
                // even though success stays silent.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

}
