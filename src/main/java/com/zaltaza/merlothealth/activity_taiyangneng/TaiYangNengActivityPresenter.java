/*
 * Sends measurement data and multi-user requests through the shared KitChenApi instance and passes
 * the parsed results to an attached XinLvActivityView. Each public method follows the same order:
 * it shows a loading indicator, starts the asynchronous API call, and in the callback hides the
 * indicator before handing the parsed JSON fields, or the error code and message, to the view.
 * Every step that touches mView is guarded by isAttachView. A response that arrives after the view
 * has detached is therefore dropped without being parsed.
 */
package com.zaltaza.merlothealth.activity_taiyangneng;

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

public class TaiYangNengActivityPresenter extends BasePresenter<XinLvActivityView> {

    /**
     * Taken once in the constructor from the KitChenApiImpl singleton; all three requests go
     * through it.
     */
    private KitChenApi mApi;

    public TaiYangNengActivityPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }

    /**
     * Uploads the given body values and jsonStr in one request. On success the view receives the
     * server's ctime, warn_msg2 and insert_id through getDatTimeMsgId.
     */
    public void putXinLvData(String token, String age, String height, String weight, String gender, String impedance, String jsonStr) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTaiYangNengRZApi(token, age, height, weight, gender, impedance, jsonStr, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getTaiYangNengRZApi", result+"++++++++++");
                    JSONObject resultObject = JSON.parseObject(result);
                    String ctime = resultObject.getString("ctime");
                    String warn_msg2 = resultObject.getString("warn_msg2");
                    String insert_id = resultObject.getString("insert_id");
                    // A missing jifentoast key gives null, which TextUtils.isEmpty treats as
                    // empty, so a points toast appears only when the server sends non-empty text.
                    String jifentoast = resultObject.getString("jifentoast");//获取积分

                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                    ApinLog.e("getTaiYangNengRZApi", ctime+"++++++++++");
                    // Keys absent from the response reach the view as null, because fastjson
                    // getString returns null for missing keys.
                    mView.getDatTimeMsgId(ctime, warn_msg2, insert_id);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    // Hiding the indicator on failure as well as on success matches the
                    // showLoading call made before the request, so the indicator is not left on
                    // screen.
                    mView.hideLoading();
                    mView.errorHandling(code,msg);
                }
            }
        });
    }

    // 多用户接口
    public void getMultiData(String token,String select) {
        // select is not sent with the request; it is only handed back to setMultiData with the
        // parsed list.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getMultiApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getMultiData",result+"++++++++++");
                    JSONObject resultObject = JSON.parseObject(result);
                    String subuserListStr = resultObject.getString("subuser");
                    // The raw subuser string is turned by CircleUtilsParseJsonDataToMap into the
                    // list of maps that the view receives.
                    List<Map<String, String>> maps = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(subuserListStr);
                    mView.setMultiData(maps, select);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code,msg);
                }
            }
        });
    }



    // 删除多用户
    public void getPopDeleteMultiUser(String token, String subUserId, int posion) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleteMultiUserApi(token, subUserId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd",result+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    // The server's msg text is shown as a success toast before the view is told
                    // the deletion finished.
                    ToastUtils.showSuccessToast(msg);
                    mView.getSuccess(posion);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code,msg);
                }
            }
        });
    }
}
