/*
 * Uploads a base64 image string through the shared MainApi singleton and shows a loading indicator
 * on the attached ProfilePhotoView while the request runs. Each callback checks isAttachView()
 * before using mView, so a view detached mid-request is not touched. On failure, the code and
 * message go to the view.
 */
package com.zaltaza.merlothealth.activityprofilephoto;

import android.util.Log;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;

public class ProfilePhotoPresenter extends BasePresenter<ProfilePhotoView> {
    private MainApi mApi = MainApiImpl.getInstance();


    public void putImageBase(String base64) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getImageBase(base64, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // On success the reply is only logged and hidden from loading; nothing from it
                    // reaches the view.
                    Log.e("putImageBase", data + "++++++++++");

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

}
