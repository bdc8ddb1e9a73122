/*
 * Drives the invite screen through two requests to NewsApi. getYQXX loads invitation details and
 * putLJJR submits the link. Each method shows loading before the call and hides it in either
 * callback, and touches the view only while isAttachView() is true, so a view detached mid-request
 * gets nothing. getYQXX hands the view two maps parsed from the response's teaminfo and guanxi
 * strings. putLJJR toasts the server's msg and tells the view to finish; failures go to
 * errorHandling.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.InviteMembersView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.Map;

public class InviteMembersPresenter extends BasePresenter<InviteMembersView> {

    /**
     * Obtained once per presenter from NewsApiImpl.getInstance(); both requests here go through
     * it.
     */
    private NewsApi mApi = NewsApiImpl.getInstance();

    /**
     * 受邀详情
     */
    public void getYQXX(String token,String infoId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The callback runs after the request returns, and the view may have been detached by
        // then, so each branch checks isAttachView() again before using mView.
        mApi.getCYXXApi(token,infoId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getYQXX", result + "++++++++++");
                    JSONObject obj =  JSON.parseObject(result);
                    String guanxi = obj.getString("guanxi");
                    String teaminfo = obj.getString("teaminfo");
                    // teaminfo becomes the first argument of getDataInvite and guanxi the second.
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(teaminfo);
                    Map<String, String> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(guanxi);
                    ApinLog.e("mapListgetYQXX", mapList.toString() + "++++++++++");
                    mView.getDataInvite(map,mapList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, msg);
                }
            }
        });
    }

    /**
     * 联结家人
     */
    public void putLJJR(String token, String infoId,
                        String uid, String did, String dshow, final String guanxi) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The request fields go in this order: token, infoId, uid, did, dshow, guanxi.
        mApi.getLJJRApi(token,infoId, uid, did,dshow,guanxi,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getYQXX", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.finshInvite();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, msg);
                    // On failure the message goes both to errorHandling and to an alert toast,
                    // whereas getYQXX only calls errorHandling.
                    ToastUtils.showAlertToast(msg);
                }
            }
        });
    }

}
