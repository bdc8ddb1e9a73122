/*
 * Backs a single member's screen with three requests through NewsApi: postMemberShip changes the
 * relationship, putDeleteTeam removes the member and changeUrl edits the member's fields. All
 * three follow one pattern. Loading is shown if the view is attached and the request is sent. On
 * success loading is hidden, the response's msg is toasted and a view hook runs: getDataInvite,
 * mDelete or mChange. On failure loading is hidden and the code and message go to errorHandling.
 * No state is kept between calls beyond the api reference.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApi;
import com.zaltaza.merlothealth.activity_news_member.apiutils.NewsApiImpl;
import com.zaltaza.merlothealth.activity_news_member.view.MemberShipView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

public class MemberShipPresenter extends BasePresenter<MemberShipView> {

    private NewsApi mApi = NewsApiImpl.getInstance();

    //修改关系
    public void postMemberShip(String token, String did, String ushow, String guanxi) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Success calls getDataInvite with no arguments, and the response body is read only for
        // its msg field, so any refresh of the shown data is up to the view.
        mApi.postXGXXApi(token, did, ushow, guanxi, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getYQXX", result + "++++++++++");
                    // hideLoading runs before parsing, so the indicator is already cleared if the
                    // body cannot be parsed as a JSON object.
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.getDataInvite();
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
     * 移除该成员信息
     */
    public void putDeleteTeam(String token, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only did identifies the member to remove. Success calls mDelete with no
        // arguments.
        mApi.putDeleteTeamApi(token, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.mDelete();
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
     * 修改成员信息
     */
    public void changeUrl(String token, String did,
                          String ushow, String guanxi, String dphone, String beizhu, String miaoshu,
                          String goalWeight,final int sing) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Eight values are sent in this order: token, did, ushow, guanxi, dphone, beizhu, miaoshu,
        // goalWeight. sing is not sent. It is final so the anonymous callback can capture it, and
        // it is passed unchanged to mChange on success; for example, changeUrl(..., 2) ends in
        // mChange(2).
        mApi.putChangeTeamApi(token,did,ushow, guanxi,dphone,beizhu, miaoshu, goalWeight,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putPhoneAddTeam", result + "++++++++++");
                    JSONObject json =  JSON.parseObject(result);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.mChange(sing);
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
}
