/*
 * Runs EnterActivity's two login requests through the shared MainApi instance and turns each JSON
 * reply into Config writes plus a callback on the view. Each method shows the loading dialog and
 * starts the call. In both callbacks it first checks isAttachView, so a reply that arrives after
 * the view detaches is dropped, and then hides the dialog before doing anything else. A successful
 * phone reply reaches getLogin_Utils whatever its code, and a WeChat reply reaches getLoginWeiXin
 * together with its code, which the view interprets.
 */
package com.zaltaza.merlothealth.activityenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class EnterActivityPresenter extends BasePresenter<EnterActivityView> {
    /**
     * Single shared API instance; both requests go through it.
     */
    private MainApi mApi = MainApiImpl.getInstance();

    public void mStartToLogin(String phone, String password) {
        if (isAttachView()) {
            mView.showLoading("登录中...");
        }
        mApi.mStartToLoginApi(phone, password, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject responseMsg = JSON.parseObject(data);
                    String code = responseMsg.getString("code");
                    String token = responseMsg.getString("token");
                    // The token and the hasuserinfo flag are stored before the code is checked, so
                    // they are written even when the code is not "200".
                    Config.setRegToken(token);
                    String hasUserInfo = responseMsg.getString("hasuserinfo");
                    Config.setRegInfoToken(hasUserInfo);
                    String msg = responseMsg.getString("msg");
                    String user = responseMsg.getString("user");
                    // The nested "user" object is flattened into a string map; the view copies
                    // keys such as "year", "height" and "id" from it into Config.
                    Map<String, String> map111 = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(user);
                    ApinLog.e("mStartToLogin", map111.toString() + "++++++++++");
                    // Only the toast depends on code "200"; the view callback runs in every case.
                    if (code.equals("200")) {
                        ToastUtils.showSuccessToast(msg);
                    }
                    mView.getLogin_Utils(map111);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errCode, errMsg);
                }
            }
        });
    }

    public void putWeiXinCode(String code) {
        if (isAttachView()) {
            mView.showLoading("登录中...");
        }
        mApi.mWeiXinCode(code, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject responseMsg = JSON.parseObject(data);
                    String code = responseMsg.getString("code");
                    // On "200" the reply's token, user map and jifentoast are used. Any other code
                    // goes to the else branch, which stores weixin_reg_id for the registration
                    // path the view opens on "307".
                    if (code.equals("200")) {
                        String token = responseMsg.getString("token");
                        Config.setRegToken(token);
                        String hasUserInfo = responseMsg.getString("hasuserinfo");
                        Config.setRegInfoToken(hasUserInfo);
                        String msg = responseMsg.getString("msg");
                        String user = responseMsg.getString("user");
                        Map<String, String> map111 = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(user);
                        ApinLog.e("mWeiXinCode", map111.toString() + "++++++++++");
                        String jifentoast = responseMsg.getString("jifentoast");
                        // An empty or missing jifentoast shows no toast.
                        if (!TextUtils.isEmpty(jifentoast)) {
                            ToastUtils.showSuccessJF(jifentoast);
                        }
                        mView.getLoginWeiXin(map111, code);
                    } else {
                        String msg = responseMsg.getString("msg");
                        String user = responseMsg.getString("user");
                        String weixin_reg_id = responseMsg.getString("weixin_reg_id");
                        Config.setWXphone(weixin_reg_id);
                        Map<String, String> map111 = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(user);
                        ApinLog.e("mWeiXinCode", map111.toString() + "++++++++++" + weixin_reg_id + "--------" + Config.getWXphone());
                        ToastUtils.showSuccessToast(msg);
                        mView.getLoginWeiXin(map111, code);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errCode, errMsg);
                }
            }
        });
    }
}
