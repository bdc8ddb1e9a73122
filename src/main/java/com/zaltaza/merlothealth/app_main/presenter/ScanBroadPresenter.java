/*
 * Sends the same scan lookup as NewSelectChengPresenter but for ScanBroadView, reading only the
 * shebei list from the response. A success toast with msg appears only when the code field is 200,
 * while the parsed list goes to the view whatever the code. The loading indicator is shown before
 * the request and cleared in either callback when a view is attached.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.ScanBroadView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;

public class ScanBroadPresenter extends BasePresenter<ScanBroadView> {

    private MainApi mApi;

    public ScanBroadPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void postScanSelectBLE(String user_token, String sid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.postScanSelectApi(user_token, sid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.hideLoading();

                    JSONObject jsonObject = JSON.parseObject(result);
                    String shebei = jsonObject.getString("shebei");
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    // The toast needs code to be exactly the string 200; any other value skips it,
                    // but the list is still parsed and passed on. code must be present, since
                    // equals is called on it.
                    if (code.equals("200")) {
                        ToastUtils.showSuccessToast(msg);
                    }

                    List stringList = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(shebei);

                    ApinLog.i("postScanSelectBLE", result + "++++++++++" + stringList.toString());


                    mView.setSheBei_List(stringList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Failure reports through errorHandling only, with no toast.
                    mView.errorHandling(code, msg);
                }
            }

        });
    }

}
