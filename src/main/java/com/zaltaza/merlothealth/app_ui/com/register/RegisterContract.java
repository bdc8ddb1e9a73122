/*
 * The nested Model, Presenter and View interfaces divide registration work. The Model fetches an
 * app token, then a verification code that needs that token. The Presenter reacts to resume,
 * register and code requests. The View exposes each input field's text and a focus request for
 * each field.
 */
package com.zaltaza.merlothealth.app_ui.com.register;

import android.os.Bundle;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseModel;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter2;
import com.zaltaza.merlothealth.app_base.mvp_base.BaseView2;
import com.zaltaza.merlothealth.net.OnResultListener;

/**
 * 注册契约类，其中包含Presenter层中M层P层和V层的接口
 */
public interface RegisterContract {

    /**
     * Model层接口
     */
    interface Model extends BaseModel {
        void getRegisterToken(OnResultListener<String> listener);
        /**
         * The token parameter should come from getRegisterToken's result, because ComApi sends it
         * as app_token.
         */
        void getRegisterCode(String phone, String token, OnResultListener<String> listener);
    }

    /**
     * Presenter层接口
     */
    interface Presenter extends BasePresenter2 {
        void onResumeRegister();
        /**
         * The referee code is a parameter, but the View still exposes getReferrerPhone separately.
         */
        void toRegister(String refereeCode);

        void toGetVerifyCode();
    }

    /**
     * View层接口
     */
    interface View extends BaseView2<Presenter> {
        void toMainActivity(Bundle bundle);
        void finishActivity();


        String getPhone();
        String getReferrerPhone();
        String getCode();
        String getNewPwd();
        String getSurePwd();
        void requestPhoneEditFocus();
        void requestReferrerPhoneEditFocus();
        void requestCodeEditFocus();
        void requestNewPwdEditFocus();
        void requestSurePwdEditFocus();
    }

}
