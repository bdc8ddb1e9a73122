/*
 * Loads paged history from the API and hands each page to the view, deciding per request whether
 * it replaces or extends the list; it also sends delete requests and a getSCJFApi request. Refresh
 * and load-more set the page counter and the sing flag before calling getHistoryData, which copies
 * sing at call time, so a later change does not affect a response still in flight. Every callback
 * touches the view only while it is attached; otherwise the result is dropped and the spinner is
 * left to the view.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.AlarmClockInterface;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoryActivityPresenter extends BasePresenter<HistoryActivityView> {

    private MainApi mApi;
    /**
     * Page of the last request: refresh resets it to 1, load-more raises it, and a failed later
     * page lowers it again.
     */
    private int mCurrentPage = 1;
    private AlarmClockInterface mAlarm;
    List<Map<String ,String>> mListMap = new ArrayList<>();
    /**
     * Copy of the latest appended page, cleared before each append.
     */
    List<Map<String ,String>> mListMapMore = new ArrayList<>();
    /**
     * A load sent while true replaces the list; one sent while false appends.
     */
    boolean sing = true;
    public HistoryActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 下拉刷新
     */
    public void pullToRefresh(String did) {
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(),""+mCurrentPage,did);

    }

    /**
     * 上拉加载更多
     */
    public void loadMore(String did) {
        // The page advances before the request, and sing is set before it too, so the request
        // keeps false and its response is appended.
        mCurrentPage++;
        sing = false;
        getHistoryData(Config.getRegToken(),""+mCurrentPage,did);
    }

    /**
     * The page parameter shadows the field, so inside this method mCurrentPage is the requested
     * page string; the field is reached through HistoryActivityPresenter.this.
     */
    public void getHistoryData(String regToken, String mCurrentPage, String did) {
        // Copies the flag now, because loadMore or pullToRefresh may change sing before this
        // response arrives.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getHistoryApi(regToken,mCurrentPage,did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getHistoryData",result+"++++++++++");
                    // The rows come from the tizhi field, parsed from a JSON array string into a
                    // list of maps.
                    JSONObject jsonObject = JSON.parseObject(result);
                    String mTizhi = jsonObject.getString("tizhi");
                    Log.e("getHistoryData",result+"++++++++++"+mTizhi);
                    // When replacing, the view clears its rows before the new page is added; when
                    // appending, the page goes straight to the view after the old rows.
                    if (replace){
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(mTizhi);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap);
                    }else {
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(mTizhi);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMapMore);
                    }

                    Log.e("getHistoryData",mListMap.size()+"++++++++++"+(mListMap.isEmpty() ? null : mListMap.get(0).get("waterrange2"))+"------"+mListMapMore.size());

                }
            }

            @Override
            public void onFailure(int code, String error) {
                // Only a load-more asks for a page after 1.
                if (!"1".equals(mCurrentPage)) {
                    // Example: page 3 fails, the field drops back to 2, and the next loadMore asks
                    // for page 3 again.
                    HistoryActivityPresenter.this.mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code,error);
                    ApinLog.e("getHistoryApi",code+"------"+error);
                }
            }
        });
    }

    /**
     * Sends a delete for one entry and toasts the server's msg when code is 200; the activity has
     * already removed the row before calling this.
     */
    public void putDeleatTz(String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleatHistoryApi(id,new OnResultListener<String>() {

            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getDeleatHistoryApi",result+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getDeleatHistoryApi",result+"++++++++++" + msg);
                    if (Integer.parseInt(code)==200) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }
            }
            @Override
            public void onFailure(int code, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code,error);
                }
            }
        });
    }
    /**
     * Sends the token through getSCJFApi and toasts the returned msg when code is 200; failures go
     * to errorHandling.
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token,new OnResultListener<String>() {

            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getFXJF",result+"++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getFXJF",result+"++++++++++" + msg);
                    if (Integer.parseInt(code)==200) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }
            }
            @Override
            public void onFailure(int code, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code,error);
                }
            }
        });
    }


}
