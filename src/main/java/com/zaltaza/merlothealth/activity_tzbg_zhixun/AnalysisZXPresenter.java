/*
 * Loads consultation details and submits payment requests for a patient archive, and runs the
 * storage-permission check for the attached view. Both network calls follow one pattern: show
 * loading if a view is attached, call the shared API, then hide loading. A reply either passes
 * extracted fields to the view or hands the error code and message to errorHandling.
 * checkStorePermissions asks the view whether storage access is held. requestStorePermissionResult
 * turns a result code into either a success call or a fallback call on the view.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import android.Manifest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.Map;

public class AnalysisZXPresenter extends BasePresenter<AnalysisZXView> {

    private KitChenApi mApi;
    //1 定义申请危险权限的对象
    private static final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS};

    public AnalysisZXPresenter() {
        // The API object comes from KitChenApiImpl.getInstance() and is kept for both requests.
        this.mApi = KitChenApiImpl.getInstance();
    }


    /**
     * //-1 发送请求 测量分析
     * //-2 和服务器 通讯
     * //-3 解析 和处理 返回结果
     *
     * @param patientArchiveId
     */
    public void getAnalysis(String patientArchiveId) {
        // Loading is shown only with a view attached; each callback checks again, since the view
        // can detach before the reply.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getOneMoreOneApi(patientArchiveId, new OnResultListener<String>() {

            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getAnalysis", result + "++++++++++");
                    // Unlike the curve requests, no response code is checked here; the five fields
                    // are read straight from the top-level object.
                    JSONObject mJsonObject1 = JSON.parseObject(result);
                    String ispay = mJsonObject1.getString("ispay");
                    String jieshao = mJsonObject1.getString("jieshao");
                    String kefu = mJsonObject1.getString("kefu");
                    String nopay = mJsonObject1.getString("nopay");
                    String haspay = mJsonObject1.getString("haspay");

                    // jieshao, kefu, nopay and haspay are each parsed from JSON text into a flat
                    // string map, while ispay reaches the view as the raw string.
                    Map<String, String> jieshaoMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(jieshao);
                    Map<String, String> kefuMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(kefu);
                    Map<String, String> nopayMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(nopay);
                    Map<String, String> haspayMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(haspay);

                    mView.getDataImageView(jieshaoMap, kefuMap, nopayMap, haspayMap, ispay);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getAnalysis", code + "------" + msg);
                }
            }
        });
    }


    /**
     * //-1 发送请求 支付
     * //-2 和服务器 通讯
     * //-3 解析 和处理 返回结果
     *
     * @param patient_archive_id
     * @param pay_type
     * @param archivestypeData
     */
    public void getAnalysisPay(final String patient_archive_id, String pay_type, String archivestypeData) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The pay type and archive-type data go to the server unchanged; the reply decides what
        // the view receives.
        mApi.getOneMoreOnePayApi(patient_archive_id, pay_type, archivestypeData, new OnResultListener<String>() {

            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getAnalysisPay", result + "++++++++++");
                    JSONObject mJsonObject1 = JSON.parseObject(result);
                    // paytype and paydata are passed on as strings without parsing, so the view
                    // interprets paydata itself.
                    String paytype = mJsonObject1.getString("paytype");
                    String paydata = mJsonObject1.getString("paydata");

                    mView.getPaySuccessData(paytype, paydata);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getAnalysisPay", code + "------" + msg);
                }
            }
        });
    }


    //9 检查SD卡 存储权限
    public void checkStorePermissions() {
        //10 判断 有没有读写SD卡的权限  有继续执行。没有申请权限
        if (mView.hasThesePermissions(permissions[0])) {
            //11 有此权限直接执行
            mView.mPermissionsSuccess();
        } else {
            //12 没有此权限请求动态申请权限 request
            mView.requestAppPermissions(permissions[0]);
        }
    }

    /**
     * 存储权限返回码
     *
     * @param requestCode
     */
    public void requestStorePermissionResult(int requestCode) {
        // Only 1 counts as granted. A code of 1 calls mPermissionsSuccess, and any other value,
        // such as 0, calls getStartAppPermissions(1).
        if (requestCode == 1) {
            //13 动态申请权限请求成功
            mView.mPermissionsSuccess();
        } else {
            //14 动态申请权限请求失败
            mView.getStartAppPermissions(1);
        }
    }


}
