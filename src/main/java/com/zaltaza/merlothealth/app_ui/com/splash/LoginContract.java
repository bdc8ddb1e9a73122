/*
 * The nested interfaces for login add nothing to BaseModel, one login call to the Presenter, and
 * input and focus accessors to the View. BaseView2 resolves to this package's interface.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseModel;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter2;

/**
 * 登录契约类，其中包含Presenter层中M层P层和V层的接口
 */
public interface LoginContract {

    /**
     * Model层接口
     */
    interface Model extends BaseModel {
    }

    /**
     * Presenter层接口
     */
    interface Presenter extends BasePresenter2 {
        void login();
    }

    /**
     * View层接口
     */
    interface View extends BaseView2<LoginContract.Presenter> {
        /**
         * These two overrides repeat the inherited BaseView2 signatures and add no new
         * requirement.
         */
        @Override
        void hideLoading();
        @Override
        void showLoading(String message);
        void finishActivity();

        String getPhone();
        String getPassword();
        void requestPhoneEditFocus();
        void requestPwdEditFocus();
    }

}
