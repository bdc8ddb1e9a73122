/*
 * Presenter behind a XinLvActivityView that submits a measurement record, loads the list of
 * sub-users and deletes one sub-user, all through the KitChenApi singleton. Each method shows
 * loading when a view is attached, sends one request, and in its callback hides loading and then
 * hands parsed fields or the failure details to the view. Arguments that the server does not need,
 * such as select and index, are carried into the callbacks and passed back to the view unchanged.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_taiyn.view.XinLvActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class XinLvActivityPresenter extends BasePresenter<XinLvActivityView> {
    /**
     * Uses the KitChenApi singleton, taken once in the constructor, for every request in this
     * class.
     */
    private KitChenApi mApi;

    public XinLvActivityPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }

    /**
     * 提交心率数据
     */
    public void putXinLvData(String token, String age, String height,
                             String weight, String gender, String impedance, String jsonStr) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // All seven values go to the request as strings; jsonStr is passed along as text and is
        // not parsed here.
        mApi.getXinLvRZApi(token, age, height, weight, gender, impedance, jsonStr, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putXinLvData", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String ctime = jsonObject.getString("ctime");
                    String warnMsg2 = jsonObject.getString("warn_msg2");
                    String insertId = jsonObject.getString("insert_id");
                    String jifentoast = jsonObject.getString("jifentoast");
                    // The points toast appears only for a non-empty "jifentoast"; a missing key
                    // gives null, which TextUtils.isEmpty treats as empty.
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                    ApinLog.e("putXinLvData", ctime + "++++++++++");
                    // The view gets ctime, warn_msg2 and insert_id in that order; any key missing
                    // from the reply arrives as null instead of stopping the call.
                    mView.getDatTimeMsgId(ctime, warnMsg2, insertId);

                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }


    /**
     * 获取多用户列表
     */
    public void getMultiData(String token, String select) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only the token is sent; select stays in this method and is handed back to setMultiData
        // with the parsed list.
        mApi.getMultiApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getMultiData", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String subuser = jsonObject.getString("subuser");
                    List<Map<String, String>> maps =
                            CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(subuser);
                    mView.setMultiData(maps, select);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }

    /**
     * 删除多用户数据
     */
    public void getPopDeleteMultiUser(String token, String sid, int index) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // token and sid go to the server. index is used only to tell the view which entry to
        // drop.
        mApi.getDeleteMultiUserApi(token, sid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", laString + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(laString);
                    String msg = jsonObject.getString("msg");
                    // The msg toast and the getSuccess call run on every successful reply; the
                    // reply's code field is not read.
                    ToastUtils.showSuccessToast(msg);
                    // index was captured when the request was made, so the view is told about the
                    // entry chosen at that time, even if its list has changed since.
                    mView.getSuccess(index);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }
}
