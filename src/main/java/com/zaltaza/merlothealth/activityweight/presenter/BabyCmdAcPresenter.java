/*
 * Presents one baby's management screen. Each public method sends one request through the shared
 * MainApi singleton. When the reply arrives and the view is still attached, it hides the loading
 * indicator, parses the JSON with fastjson into string maps or lists of maps, and passes them to a
 * BabyCmdAcView method. The weight history is paged: pullToRefresh and loadMore set the page
 * counter and the sing flag, and getBaByListData reads both when it sends the request, so the
 * reply knows whether to replace or append. Failures go to the view's errorHandling with the code
 * and message.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityweight.view.BabyCmdAcView;
import com.zaltaza.merlothealth.app.Config;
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

public class BabyCmdAcPresenter extends BasePresenter<BabyCmdAcView> {

    private MainApi mApi;
    /**
     * Page of the weight history last asked for: pullToRefresh resets it to 1, loadMore adds one,
     * and a failed load-more takes that one back.
     */
    private int mCurrentPage = 1;
    /**
     * Rows of the latest history page; on load-more it is reassigned to the newly parsed page
     * before being copied into mListMapMore.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page and is cleared before each fill, so the
     * view receives just the new rows rather than the whole list.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True when the next history response belongs to a refresh and false for a load-more.
     * getBaByListData reads it when the request is sent to decide between replacing and appending.
     */
    boolean sing = true;

    public BabyCmdAcPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 宝宝管理界面接口
     */
    public void getBabyDataCmd(String token, final String bid) {
        // The loading indicator is shown only while a view is attached; the callbacks check
        // isAttachView again because the screen may be gone when the reply arrives.
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getBabyMainApi(token, bid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getBabyDataCmd", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String babyInfo = jsonObject.getString("baby");
                    // The reply carries three JSON objects (baby, last_tizhi, duibi) and one array
                    // (allbaby); each object becomes a flat string map and the array a list of
                    // such maps, all four reaching the view in one call.
                    Map<String, String> mapInfo = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(babyInfo);
                    String tizhi = jsonObject.getString("last_tizhi");
                    Map<String, String> mapTiz = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    String duibi = jsonObject.getString("duibi");
                    Map<String, String> mapDui = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(duibi);
                    Log.e("getPhoneCode", mapInfo.get("guanxi") + "++++++++++" + msg);
                    String allbaby = jsonObject.getString("allbaby");
                    List<Map<String, String>> listBaby = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(allbaby);
                    ToastUtils.showSuccessToast(msg);
                    mView.getBabyData(mapInfo, mapTiz, mapDui,listBaby);
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    /**
     * 宝宝更新体重
     */
    public void putWeightData(String token, String weight, String height,
                              String head, String bid) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.putBabyWeightApi(token, weight, height, head, bid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putWeightData", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String tizhi = jsonObject.getString("tizhi");
                    // A weight update returns the new tizhi record and the duibi object, each
                    // flattened to a map for putBabyDataWeight.
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    String duibi = jsonObject.getString("duibi");
                    Map<String, String> mapDui = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(duibi);
                    ToastUtils.showSuccessToast(msg);
                    mView.putBabyDataWeight(map, mapDui);
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    public void pullToRefresh() {
        // A refresh restarts at page 1 and marks the next reply as a replacement.
        mCurrentPage = 1;
        sing = true;
        getBaByListData(Config.getRegToken(), mCurrentPage + "");
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // The counter moves before the request is sent; if the request fails, onFailure moves it
        // back.
        mCurrentPage++;
        sing = false;
        getBaByListData(Config.getRegToken(), mCurrentPage + "");
    }

    /**
     * 宝宝体重列表接口
     */
    public void getBaByListData(String token, String page) {
        // The flag and page are captured now rather than read in the callback, because another
        // refresh or load-more may change both fields before this reply arrives.
        final boolean refresh = sing;
        final int requestedPage = mCurrentPage;
        mApi.getBabyListDatayApi(token, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    // No showLoading precedes this request, but both callbacks end the
                    // pull-to-refresh state and hide any loading indicator.
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getBaByListData", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String babylist = jsonObject.getString("babylist");
                    ApinLog.e("getBaByListData", result + "++++++++++" + babylist);
                    if (refresh) {
                        // An empty array on refresh leaves the current list and layout as they
                        // are; only a non-empty page goes through clearList and putHistoryMapList,
                        // so the view shows exactly this first page.
                        if (!babylist.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(babylist);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                        }
                    } else {
                        if (!babylist.equals("[]")) {
                            mListMapMore.clear();
                            // For load-more, for example page 3, only page 3's rows are passed on;
                            // earlier pages are not resent.
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(babylist);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            // An empty array on load-more only shows the no-more alert toast.
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }


                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (!refresh && mCurrentPage == requestedPage) {
                    // Only a failed load-more gives its page back, and only if no later call has
                    // moved the counter. If page 3 fails, the counter returns to 2 and the next
                    // loadMore asks for 3 again. If a refresh has meanwhile reset it to 1, then 1
                    // differs from 3 and nothing changes. This runs even without an attached view.
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    ApinLog.e("getBaByListData", code + "------" + message);
                }
            }
        });
    }

    /**
     * 删除宝宝的界面接口
     */
    public void getPopDeleteBabyCmd(String token, String bid) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getDeleteBabyApi(token, bid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleteBabyDataCmd", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    mView.getSuccess();
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    /**
     * 宝宝获取体重接口
     */
    public void postDataWeight(String weight, String zukang) {
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getBodyFatWeight(weight, zukang, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("postBodyFat", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String tizhi = jsonObject.getString("tizhi");
                    String id = jsonObject.getString("insert_id");
                    // The insert_id is stored in Config before the view gets it, so later readers
                    // of Config's insert id see the id of this reply.
                    Config.setInsertId(id);
                    Map<String, String> map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(tizhi);
                    Log.e("postBodyFat", map.get("weight2") + "++++++++++");
                    mView.getWeightJLTZ(map, id);
                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    // After errorHandling, erroWeightBody is called as well; no other failure path
                    // in this class has this step.
                    mView.erroWeightBody();
                }
            }
        });
    }

}
