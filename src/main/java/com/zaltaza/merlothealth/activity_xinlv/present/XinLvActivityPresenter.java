/*
 * Runs the server calls behind an XinLvActivityView: loading the sub-user list, deleting one
 * sub-user, and uploading age, height, weight, gender, impedance and a JSON string. Each method
 * shows a loading indicator and calls the KitChenApi singleton with a callback. That callback
 * hides the indicator, parses the reply with fastjson and forwards fields or the error to the
 * view. Replies that arrive while no view is attached are ignored, toasts included.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class XinLvActivityPresenter extends BasePresenter<XinLvActivityView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();

    /**
     * mul_select is not sent to the server. The callback captures it and hands it back unchanged
     * with the parsed list, so the view receives the caller's value alongside the fresh data.
     */
    public void getMultiData(String token, String mul_select) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMultiApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getMultiData", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);

                    // The "subuser" value is a JSON array held as a string, parsed into one String
                    // map per element.
                    String data = jsonObject.getString("subuser");
                    List<Map<String, String>> multiDataJsonArray = CircleUtilsParseJsonDataToMap
                            .parseOrgJsonArrayToListMap(data);

                    mView.setMultiData(multiDataJsonArray, mul_select);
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
     * position is never sent to the server. The callback captures it so that getSuccess can tell
     * the view which position was passed for the deleted subUserId.
     */
    public void getPopDeleteMultiUser(String token, String subUserId, int position) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteMultiUserApi(token, subUserId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    // The server msg is toasted and getSuccess is called on every successful
                    // transport reply, without any result code being read.
                    ToastUtils.showSuccessToast(msg);


                    mView.getSuccess(position);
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
     * All seven arguments go to getXinLvRZApi unchanged. The reply's ctime, warn_msg2 and
     * insert_id reach the view in one call, and each is null if its key is missing, since
     * fastjson's getString returns null then.
     */
    public void putXinLvData(String token, String age, String height, String weight, String gender, String impedance, String jsonStr) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getXinLvRZApi(token, age, height, weight, gender, impedance, jsonStr, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getTaiYangNengRZApi", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String ctime = jsonObject.getString("ctime");
                    String warn_msg2 = jsonObject.getString("warn_msg2");
                    String insert_id = jsonObject.getString("insert_id");
                    String jifentoast = jsonObject.getString("jifentoast");

                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }

                    ApinLog.e("getTaiYangNengRZApi", ctime + "++++++++++");

                    mView.getDatTimeMsgId(ctime, warn_msg2, insert_id);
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
}
