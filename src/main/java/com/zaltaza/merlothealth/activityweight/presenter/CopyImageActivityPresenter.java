/*
 * Sends one request through the kitchen API with the registration token and, if the reply carries
 * a non-empty "jifentoast" text, shows it as a points toast; nothing else from the reply reaches
 * the view. The loading indicator is shown before the call and hidden in both callbacks, and
 * failures go to the view's errorHandling, all only while a view is attached.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activityweight.view.CopyImageActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

public class CopyImageActivityPresenter extends BasePresenter<CopyImageActivityView> {

    private KitChenApi mApi;

    public CopyImageActivityPresenter() {
        this.mApi = KitChenApiImpl.getInstance();
    }

    public void getFXJF(String regToken){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getFXJFApi(regToken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", data+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String jifentoast =jsonObject.getString("jifentoast");
                    String code =jsonObject.getString("code");
                    ApinLog.e("getFXJF", data+"++++++++++"+jifentoast);
                    // TextUtils.isEmpty covers both a missing key, where getString gives null, and
                    // an empty string, so no toast appears in either case.
                    if(!TextUtils.isEmpty(jifentoast)){
                        ToastUtils.showSuccessJF(jifentoast);
                    }


                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });

    }



}
