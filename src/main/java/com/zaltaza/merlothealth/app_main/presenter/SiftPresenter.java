/*
 * Drives the paged feed screen, and sends like and collect requests through the shared MainApi
 * instance. A refresh asks for page 1, caches the raw response, and replaces the news, banner and
 * VIP lists. A load-more asks for the next page and parses only its news rows, which it sends to
 * the view together with the banner and VIP lists kept from the last refresh. The page counter is
 * sent as a decimal string. If a load-more fails, the counter is stepped back, so the same page is
 * requested again next time.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.util.Log;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.SiftFeagmentView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SiftPresenter extends BasePresenter<SiftFeagmentView> {
    private MainApi mApi;
    /**
     * Starts at 1. pullToRefresh resets it to 1, loadMore increments it, and a failed load-more
     * can decrement it again.
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> listJX = new ArrayList<>();
    List<Map<String, String>> listBannber = new ArrayList<>();
    /**
     * mListMap holds the news rows of the latest applied page. mListMapMore holds a copy of the
     * latest further page only.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;

    public SiftPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void pullToRefresh(ACache aCache) {
        mCurrentPage = 1;
        sing = true;
        // Page 1 is sent as the string "1". The response replaces every list.
        getHistoryData(Config.getRegToken(), mCurrentPage + "", aCache);
    }

    /**
     * sing is set before the request is issued, and the request keeps the value it was sent with,
     * so its response is handled as a further page.
     */
    public void loadMore(ACache aCache) {
        mCurrentPage++;
        sing = false;
        getHistoryData(Config.getRegToken(), mCurrentPage + "", aCache);
    }

    public void getHistoryData(String token, final String pageNow, final ACache aCache) {
        // The flag is copied here, so the response is handled the way the request was sent, even
        // if sing changes before it returns.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSiftApi(token, pageNow, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getHistoryData", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String Sift = jsonObject.getString("news");
                    Log.e("getHistoryData", result + "++++++++++" + Sift);
                    // Keys map to lists as follows: news goes to mListMap, banner2 to listBannber,
                    // and vip_img to listJX.
                    String Jingxuan = jsonObject.getString("banner2");
                    String Keshi = jsonObject.getString("jinxuan");
                    String VIP = jsonObject.getString("vip_img");
                    if (replace) {
                        // Only first-page responses are cached, as raw text under this key.
                        aCache.put("SiftFragmentString", result);
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Sift);
                        listBannber.clear();
                        listBannber = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Jingxuan);
                        listJX.clear();
                        listJX = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(VIP);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap, listBannber, listJX, replace);
                    } else {
                        // For a further page, listBannber and listJX keep the lists from the last
                        // successful refresh, or the initial empty lists if none has succeeded
                        // yet. mListMapMore is cleared before the page is added, so it never spans
                        // two pages.
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Sift);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMap, listBannber, listJX, replace);

                    }
                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                // The counter is only stepped back for a load-more, above page 1, when it still
                // equals the page this request asked for. Example: loadMore moves 1 to 2 and sends
                // "2". If that fails, 2 equals "2", so the counter returns to 1 and the next
                // loadMore asks for "2" again. If another loadMore had already moved it to 3, it
                // is left alone. This runs before the attach check, so the counter is corrected
                // even after the view detaches.
                if (!replace && mCurrentPage > 1 && pageNow.equals(mCurrentPage + "")) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(responseCode, result);
                    ApinLog.e("getHistoryApi", responseCode + "------" + result);
                }
            }
        });
    }

    /**
     * type, oldLikeCount, position and checkBox are passed back to the view only on success, so
     * the CheckBox is updated only after the server accepts the request.
     */
    public void putSelectZan(String nuid, String nid, String ztype, final String type, final String oldLikeCount, final int position, final CheckBox checkBox) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSelectZanApi(nuid, nid, ztype, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    Log.e("getPhoneCode", result + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    // getSelectZanCheck runs after the success toast, with the values captured
                    // when the request was made.
                    mView.getSelectZanCheck(type, oldLikeCount, position, checkBox);
                }
            }
            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(responseCode, result);
                    // On failure the server's result text is toasted as an alert as well as
                    // passed to errorHandling.
                    ToastUtils.showAlertToast(result);
                }
            }
        });
    }

    /**
     * Sends a collect request. On success the only feedback is the msg toast, with no view
     * callback.
     */
    public void putSelectSc(String nuid, String nid, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSelectScApi(nuid, nid, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    Log.e("getPhoneCode", result + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                }
            }

            @Override
            public void onFailure(int responseCode, String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(responseCode, result);
                    // As in putSelectZan, the raw failure text is both passed to errorHandling and
                    // shown as an alert toast.
                    ToastUtils.showAlertToast(result);
                }
            }
        });
    }
}
