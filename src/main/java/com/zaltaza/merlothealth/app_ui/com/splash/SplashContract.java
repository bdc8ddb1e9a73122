/*
 * Defines the splash screen's MVP contract. The presenter drives the view through permission
 * requests, ad image and skip-countdown updates and navigation, while the model supplies the ad
 * image URL through a result listener.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import android.os.Bundle;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseModel;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter2;
import com.zaltaza.merlothealth.net.OnResultListener;

public interface SplashContract {

    interface View extends BaseView2<Presenter> {


        // 请求权限
        void requestAppPermissions(String... permissions);

        // 更新广告图
        void showAdImage();
        // 设置广告图
        void setAdImage(String res);

        // 更新跳过按钮的可见性
        void isSkipBtnVisible(boolean isVisible);
        // 更新跳过按钮
        void countDownSkipTime(int currentSec);

        void toGuideActivity();
        void toMainActivity();

        /**
         * The presenter calls this after either navigation method, or on its own when neither is
         * chosen.
         */
        void toFinish();
    }

    interface Presenter extends BasePresenter2{

        // 执行创建方法并将bundle传递过来
        void onCreateSplash(Bundle bundle);

        void onResumeSplash();

        void onPauseSplash();

        // 权限请求结果返回
        void requestPermissionsResult();

        // 跳转至哪里
        void toNext();
    }

    interface Model extends BaseModel{

        void getAdImageUrl(OnResultListener<String> listener);
    }
}
