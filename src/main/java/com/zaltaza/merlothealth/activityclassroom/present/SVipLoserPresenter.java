/*
 * Activates a super VIP card. getLoserJH sends the card and id to the classroom API and shows the
 * server message as a toast. On code "200" it marks the user as super VIP in Config and tells the
 * view. Failures go to the view's errorHandling, and view calls happen only while the view is
 * attached.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.SVipLoseView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ToastUtils;

public class SVipLoserPresenter extends BasePresenter<SVipLoseView> {
    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 激活
     */
    public void getLoserJH(String card, String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSVipJHApi(card, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    //返回值
                    JSONObject jobj = JSON.parseObject(result);
                    String msg = jobj.getString("msg");
                    String code = jobj.getString("code");
                    // Shown for every successful reply, whatever its code.
                    ToastUtils.showAlertToast(msg);
                    if (code.equals("200")) {
                        // Set before getJH, so the stored flag already reads "true" when the view
                        // is notified.
                        Config.setSVip("true");
                        mView.getJH(code);
                    }
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                }

            }
        });
    }
}
