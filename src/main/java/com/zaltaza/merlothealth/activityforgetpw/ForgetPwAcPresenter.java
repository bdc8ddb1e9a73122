/*
 * Drives the registration, forgotten-password and change-password screen. It requests a
 * verification code, validates the form and sends the submit request, reporting back through
 * ForgetPwAcView. verifyAllInput fills the phone, code and surePwd fields that the requests then
 * send, so each submit reads the form afresh. In registration mode the result goes to
 * getPhoneCodeView. Otherwise the view's getLoginView calls back into postLoginUtilsForget, which
 * validates again and sends a second request whose user map reaches getLoginPW_Utils. The resend
 * countdown runs through CommunalUtils against the activity passed in as AlarmClockInterface, and
 * detachView stops it.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.AlarmClockInterface;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwAcPresenter extends BasePresenter<ForgetPwAcView> {
    /**
     * Shared API singleton; detachView also uses it to cancel a pending send-code request by its
     * address.
     */
    private MainApi mApi = MainApiImpl.getInstance();
    /**
     * The activity itself, kept as the countdown target so CommunalUtils can call its
     * inTheCountDown and countDownFinish.
     */
    private AlarmClockInterface mAlarm;
    /**
     * phone, code and surePwd hold the last validated form values; the submit methods send them
     * only right after verifyAllInput has refreshed them.
     */
    private String phone;
    private String code;
    private String surePwd;

    public ForgetPwAcPresenter(ForgetPwActivity mAlarm) {
        this.mAlarm = mAlarm;
    }

    @Override
    protected void detachView() {
        // Cancels the in-flight send-code request, stops the resend countdown and drops the view,
        // so any callback that still arrives fails isAttachView and does nothing.
        mApi.cancelRequest("https://api.example/Login/send_sns_code");
        CommunalUtils.stopCountDown();
        mView = null;
    }
    //获取 验证码
    public void getPhoneCode(String mPhone, String type) {

        // The phone arrives with spaces already removed by the activity; type is "1" for
        // registration and "2" for every other mode.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getPhoneCodeApi(mPhone, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String bean) {
                if (isAttachView()) {
                    // 隐藏loading
                    mView.hideLoading();
                    Log.e("getPhoneCode", bean + "++++++++++");
                    // The response body is a JSON string whose code and msg fields decide what the
                    // user sees.
                    JSONObject mJsonObjectone = JSON.parseObject(bean);

                    String mStringMsg = mJsonObjectone.getString("msg");
                    String mStringCode = mJsonObjectone.getString("code");

                    Log.e("getPhoneCode", bean + "++++++++++" + mStringMsg);
                    // Only a server code of 200 shows the message and starts the resend countdown;
                    // any other code just hides the loading dialog and leaves the send button
                    // usable.
                    if (Integer.parseInt(mStringCode) == 200) {
                        ToastUtils.showSuccessToast(mStringMsg);
                        CommunalUtils.startCountDown(mAlarm);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    // 隐藏loading
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }
    //忘记
    public void toForget(String sing) {
        // verifyAllInput has already shown its own toast and focused the bad field, so a failed
        // check only logs and returns.
        if (!verifyAllInput()) {
            ApinLog.e("toForget","----------"+false);
            return;
        }else{
            // Loading is shown before the request, and every callback hides it only while the view
            // is still attached.
            mView.showLoading("加载中...");
            mApi.getFrogetPwApi(phone, code, surePwd,sing,new OnResultListener<String>() {

                @Override
                public void onSucceed(String bean) {
                    if (isAttachView()) {
                        // 隐藏loading
                        mView.hideLoading();
                        Log.e("getFrogetPwApi", "++++++++++");
                        JSONObject mJsonObjectone = JSON.parseObject(bean);
                        // sing "1" is registration: the token and hasuserinfo are stored before
                        // getPhoneCodeView runs, because that method decides the next screen from
                        // the stored hasuserinfo.
                        if (sing.equals("1")){
                            String mMsgCode = mJsonObjectone.getString("code");
                            String mTtoken = mJsonObjectone.getString("token");
                            Config.setRegToken(mTtoken);
                            Config.setRegInfoToken(mJsonObjectone.getString("hasuserinfo"));
                            String mMsg = mJsonObjectone.getString("msg");
                         Map  mapSringData=CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(mJsonObjectone.getString("user"));
                            ApinLog.e("getFrogetPwApi", mapSringData.toString() + "++++++++++");
                            // The toast is shown only for code 200, with a non-empty jifentoast
                            // taking priority over msg; the user map is passed on whatever the
                            // code.
                            if (mMsgCode.equals("200")) {
                                String mstringJifenToast=mJsonObjectone.getString("jifentoast");
                                if (!TextUtils.isEmpty(mstringJifenToast)){
                                    ToastUtils.showSuccessJF(mstringJifenToast);
                                }else{
                                    ToastUtils.showSuccessToast(mMsg);
                                }
                            }
                            mView.getPhoneCodeView(mapSringData);

                        }else{
                            // Reset or change mode: toast, then ask the view to continue, which in
                            // ForgetPwActivity starts postLoginUtilsForget with the same form.
                            String mWMsg = mJsonObjectone.getString("msg");
                            String mstringJifenToast=mJsonObjectone.getString("jifentoast");
                            if (!TextUtils.isEmpty(mstringJifenToast)){
                                ToastUtils.showSuccessJF(mstringJifenToast);
                            }else{
                                ToastUtils.showSuccessToast(mWMsg);
                            }
                            mView.getLoginView();
                        }

                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (isAttachView()) {

                        // 隐藏loading
                        mView.hideLoading();
                        mView.errorHandling(code, msg);
                        // A failed submit clears the first-enter flag that the success paths in
                        // the activity set to true.
                        Config.setFirstEnter(false);
                    }
                }
            });

        }



    }
    //忘记视图返回
    public void postLoginUtilsForget() {
        // Re-runs the full validation, so the form must still hold the values used by toForget;
        // only phone and the confirmed password are sent this time.
        if (!verifyAllInput()) {
            return;
        }else{
            mView.showLoading("加载中...");
            mApi.getFrogetPwApi(phone, surePwd,new OnResultListener<String>() {

                @Override
                public void onSucceed(String bean) {
                    if (isAttachView()) {
                        // 隐藏loading
                        mView.hideLoading();
                        Log.e("mStartToLogin", "++++++++++");
                        JSONObject mJsonObjectone = JSON.parseObject(bean);
                        String mMsgCode = mJsonObjectone.getString("code");
                        // The token and hasuserinfo are stored first. The user map reaches
                        // getLoginPW_Utils even when code is not 200; only the toast is skipped.
                        Config.setRegToken(mJsonObjectone.getString("token"));
                        Config.setRegInfoToken(mJsonObjectone.getString("hasuserinfo"));
                        String mMsg = mJsonObjectone.getString("msg");
                        Map  mapSringData=CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(mJsonObjectone.getString("user"));

                        ApinLog.e("mStartToLogin", mapSringData.toString() + "++++++++++");
                        if (mMsgCode.equals("200")) {
                            ToastUtils.showSuccessToast(mMsg);
                        }
                        mView.getLoginPW_Utils(mapSringData);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (isAttachView()) {

                        // 隐藏loading
                        mView.hideLoading();
                        mView.errorHandling(code, msg);
                    }
                }
            });

        }



    }
    //校验全部输入
    private boolean verifyAllInput() {

        // Checks run in this order: phone, code, new password, confirmation. The first failure
        // toasts, focuses its field and stops, so one message shows per submit.
        if (!verifyPhone()) {
            return false;
        }
        code = mView.getCode();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showAlertToast("请输入验证码!");
            mView.requestCodeEditFocus();
            return false;
        }
        String mPwd = mView.getNewPwd();
        // When Config.getWXphone() is non-empty the activity hides the password rows, and both
        // password checks are skipped. Otherwise a 5-character password is rejected here and a
        // 6-character one passes.
        if (TextUtils.isEmpty(Config.getWXphone())) {

            if (TextUtils.isEmpty(mPwd)) {
                ToastUtils.showAlertToast("请创建新密码!");
                mView.requestNewPwdEditFocus();
                return false;
            } else if (mPwd.length() < 6) {
                ToastUtils.showAlertToast("密码的长度在6~20位");
                mView.requestNewPwdEditFocus();
                return false;
            }
        }
        surePwd = mView.getSurePwd();
        // The confirmation must equal the new password exactly; both come trimmed from the view.
        if (TextUtils.isEmpty(Config.getWXphone())) {
            if (TextUtils.isEmpty(surePwd)) {
                ToastUtils.showAlertToast("请再次输入您的密码!");
                mView.requestSurePwdEditFocus();
                return false;
            } else if (!mPwd.equals(surePwd)) {
                ToastUtils.showAlertToast("两次输入的密码不一致!");
                mView.requestSurePwdEditFocus();
                return false;
            }
        }
        return true;
    }

    private boolean verifyPhone() {
        // getPhone removes every space, so a number shown in spaced groups is checked as bare
        // digits.
        phone = mView.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showAlertToast("请输入手机号!");
            mView.requestPhoneEditFocus();
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showAlertToast("手机号输入错误!");
            mView.requestPhoneEditFocus();
            return false;
        }
      // The number must be a 1 followed by exactly ten digits. The length check above only stops
      // short input, so a 12-digit entry reaches this pattern and is rejected here.
      Pattern pattern = Pattern.compile("^1\\d{10}$");//正则表达式
      Matcher matcher = pattern.matcher(phone);
        if(!matcher.matches()) {
            //不是我们需要的手机号码
            ToastUtils.showAlertToast("您的手机号码格式错误,请重新输入");
            mView.requestPhoneEditFocus();
            return false;
        }
        return true;
    }

}
