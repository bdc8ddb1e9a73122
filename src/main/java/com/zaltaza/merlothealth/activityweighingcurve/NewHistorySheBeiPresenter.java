/*
 * Fetches the history list for the activity and hands it over as a list of string maps.
 * getSheBeiLieBiao shows a loading dialog and calls MainApi.getMySheBeiHistory. On success it
 * reads the "myshebei" field of the JSON reply, turns it into maps and passes them to getMySheBei.
 * On failure it passes the code and message to errorHandling. Every call to the view is guarded by
 * isAttachView, so a reply that arrives after the view detaches is dropped.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewHistorySheBeiPresenter extends BasePresenter<NewHistorySheBeiView> {

    private MainApi mApi;
    {
        // The instance initializer runs before any method, so mApi is set whenever
        // getSheBeiLieBiao is called.
        mApi= MainApiImpl.getInstance();
    }


    List<Map<String, String>> mListMapMore=new ArrayList<>();

    public void  getSheBeiLieBiao(String regToken){
        ApinLog.e("getSheBeiLieBiao","++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getMySheBeiHistory(regToken, new OnResultListener<String>() {
            @Override
            public void onSucceed(String o) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getSheBeiLieBiao",o+"++++++++++");

                    // The reply is parsed as a fastjson object, and "myshebei" is read as a
                    // string. The helper below then parses that string as an array.
                    String myshebei= JSON.parseObject(o).getString("myshebei");
                    List<Map<String,String>> mListMap= CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(myshebei);

                    mView.getMySheBei(mListMap);

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    // The dialog is hidden before the error is reported, the same order as on
                    // success.
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }

            }
        });
    }


}
