/*
 * Loads a body-composition record and a reward message through the shared API singleton and passes
 * the results to the attached view. Each request first shows a loading dialog, and both callbacks
 * check isAttachView before touching mView, so a response that arrives after the view detaches is
 * dropped. For the record request, the response JSON is parsed, its "tizhi" string is turned into
 * a string map, and that map goes to getUserInformationView together with "warn_msg2". Failures
 * hide the dialog and forward the code and message to errorHandling.
 */
package com.zaltaza.merlothealth.activitydata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class BodyFatAnalysisPresenter extends BasePresenter<BodyFatAnalysisView> {

    private MainApi mApi;

    public BodyFatAnalysisPresenter() {
        // Every presenter instance shares the one MainApiImpl instance.
        mApi = MainApiImpl.getInstance();
    }

    public void ggpRecharge(String body_id, String token, String did) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only body_id and token go into the request; the callback runs once with either a success
        // payload or an error code and message.
        mApi.getGgpRecharge(body_id, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()){
                    mView.hideLoading();
                    ApinLog.i("ggpRecharge",data+"++++++++++");
                    JSONObject jsonObject= JSON.parseObject(data);
                    // The "tizhi" value is itself a JSON object kept as a string, so it needs a
                    // second parse into a map.
                    String tizhi = jsonObject.getString("tizhi");
                    String mMessage = jsonObject.getString("warn_msg2");
                    // The view reads keys such as "ctime" and "weight" from this map, so they must
                    // exist as string values in "tizhi".
                    Map<String,String> map=CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    ApinLog.i("ggpRecharge",map.get("weight2")+"++++++++++");
                    // A missing "warn_msg2" key yields null here, which is passed through
                    // unchanged.
                    mView.getUserInformationView(map,mMessage);
                }
            }
            @Override
            public void onFailure(int code, String errMessage) {
                // The loading dialog is hidden on failure too; otherwise it would stay on screen.
                if (isAttachView()){
                    mView.hideLoading();
                    mView.errorHandling(code,errMessage);
                }
            }
        });
    }



    /**
     * Requests by token. The reward text in "jifentoast" is toasted only when it is non-empty;
     * msg and code are only logged.
     */
    public void getFXJF(String token){
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()){
                    mView.hideLoading();
                    ApinLog.e("getFXJF", data+"++++++++++");
                    JSONObject jsonObject= JSON.parseObject(data);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getFXJF", data+"++++++++++"+msg);
                    String jifentoast=jsonObject.getString("jifentoast");
                    // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so
                    // neither shows a toast.
                    if (!TextUtils.isEmpty(jifentoast)){
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                }
            }
            @Override
            public void onFailure(int code, String errMessage) {
                if (isAttachView()){
                    mView.hideLoading();
                    mView.errorHandling(code,errMessage);
                }
            }
        });
    }

}
