/*
 * The nested interfaces cover the password-reset flow. The Model requests a code by phone number
 * alone, with no token. The Presenter starts code retrieval and the reset. The View supplies the
 * inputs, focus requests, countdown updates and clearing of all input. BaseView2 here resolves to
 * this package's interface, not the app_base one that RegisterContract imports.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseModel;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter2;
import com.zaltaza.merlothealth.net.OnResultListener;

/**
 * 忘记密码契约类，其中包含Presenter层中M层P层和V层的接口
 */
public interface ForgetPwdContract {

    /**
     * Model层接口
     */
    interface Model extends BaseModel {
        void getForgetPwdCode(String phone, OnResultListener<String> listener);
    }

    /**
     * Presenter层接口
     */
    interface Presenter extends BasePresenter2 {
        void toGetVerifyCode();

        void toResetPwd();
    }

    /**
     * View层接口
     */
    interface View extends BaseView2<Presenter> {
        void countDownFinish();
        /**
         * The remaining time arrives already formatted as a String, and countDownFinish marks the
         * end of the countdown.
         */
        void inTheCountDown(String millisUntilFinished);
        void finishActivity();
        String getPhone();
        String getCode();
        String getNewPwd();
        String getSurePwd();
        void requestPhoneEditFocus();
        void requestCodeEditFocus();
        void requestNewPwdEditFocus();
        void requestSurePwdEditFocus();
        void clearAllInput();
    }

}
