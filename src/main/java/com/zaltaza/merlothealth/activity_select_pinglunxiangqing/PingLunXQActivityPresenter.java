/*
 * Loads a comment and its paged replies, posts new replies, and sends like or unlike actions, each
 * through MainApi with a JSON string result that is reported to the attached
 * PingLunXQActivityView. mCurrentPage and sing hold the paging mode: pullToRefresh resets to page
 * 1 in replace mode, loadMore advances the page in append mode, and getPingLunXQ performs the
 * request for either. Callbacks touch the view only while isAttachView is true, so results that
 * arrive after detach are dropped.
 */
package com.zaltaza.merlothealth.activity_select_pinglunxiangqing;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingLunXQActivityPresenter extends BasePresenter<PingLunXQActivityView> {
    private AlarmClockInterface mAlarm;
    /**
     * Starts at 1, matching the activity's first request for page "1".
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    private MainApi mApi;
    /**
     * true means the next response replaces the list and header, false means it appends; the
     * initial true makes the activity's first direct call a replace.
     */
    boolean sing = true;

    public PingLunXQActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void pullToRefresh(String npid, String npuid) {
        mCurrentPage = 1;
        sing = true;
        getPingLunXQ(npid, npuid, mCurrentPage + "");
    }

    public void loadMore(String npid, String npuid) {
        mCurrentPage++;
        sing = false;
        getPingLunXQ(npid, npuid, mCurrentPage + "");
    }

    public void getPingLunXQ(String npid, String npuid, String page) {
        // Copied at request time so the callbacks use this request's mode even if a later refresh
        // or load-more changes sing in the meantime.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getPingLunXQApi(npid, npuid, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getPingLunXQ", data + "++++++++++");
                    JSONObject jsb = JSON.parseObject(data);
                    // "huifu" holds the reply array and "ping" the parent comment object, both
                    // read as JSON text.
                    String replies = jsb.getString("huifu");
                    String parents = jsb.getString("ping");
                    Log.e("mListMapTwo", data + "++++++++++" + replies);
                    // An empty reply array adds no rows: a refresh shows the header with an
                    // empty list, and a load-more adds nothing.
                    if (replies.equals("[]")) {
                        if (replace) {
                            mListMap.clear();
                            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(parents);
                            mView.showContentLayout();
                            // Order matters: clearList empties the view's list and its shared
                            // header map, so putHistoryMapList and getPositionZeroMap must come
                            // afterwards.
                            mView.clearList();
                            mView.getPositionZeroMap(map);
                        }
                    } else {
                        if (replace) {
                            mListMap.clear();
                            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(parents);
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(replies);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.getPositionZeroMap(map);
                        } else {
                            // Load-more copies the parsed page into mListMapMore and appends it,
                            // leaving the header as it is.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(replies);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);

                        }
                        Log.e("getPingLunXQ", mListMap.size() + "++++++++++" + mListMap.get(0).get("waterrange2")+"------"+mListMapMore.size());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed load-more steps the page back so the next load-more asks for the same
                // page: page 2, loadMore makes 3, failure returns it to 2. An empty load-more page
                // keeps the advanced number.
                if (!replace) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getPingLunXQ", errorCode + "------" + errorMsg);
                }
            }
        });
    }

    public void putImageDTXQ_PL(String content, String kind, String oldnpid, String oldnpuid, String npid, String npuid, String oldnickname, String oldavatarurl) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The two intent ids go first, then the reply target's ids, nickname and avatar.
        mApi.getImageHFPLApi(content, kind, oldnpid, oldnpuid, npid, npuid, oldnickname, oldavatarurl, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putImageDTXQ_PL", data + "++++++++++");
                    JSONObject jsb = JSON.parseObject(data);
                    String msg = jsb.getString("msg");
                    String code = jsb.getString("code");
                    // "retuan_ping" holds the saved reply as a JSON object; it is stored through
                    // Config.setTwoPingLun and parsed into the map the view inserts.
                    String returnPing = jsb.getString("retuan_ping");
                    com.zaltaza.merlothealth.app.Config.setTwoPingLun(returnPing);
                    Log.e("putImageDTXQ_PL", data + "++++++++++" + msg);
                    Map<String, String> addMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(returnPing);
                    mView.getAddTwoPLData(addMap);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                }
            }
        });
    }

    public void putSelectZanStart(String npuid, String npid, String signSelect, String typeSelect) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSelectZanApi(npuid, npid, signSelect, typeSelect, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZanStart", data + "++++++++++");
                    JSONObject jsb = JSON.parseObject(data);
                    String msg = jsb.getString("msg");
                    String status = jsb.getString("status");
                    Log.e("putSelectZanStart", data + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                    // The view gets the requested typeSelect, not a value from the response, so
                    // the label follows what was asked for once the call succeeds.
                    mView.getSelectZanCheckStart(typeSelect);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    // On failure the user sees errorHandling's error toast followed by an alert
                    // toast with the same message.
                    ToastUtils.showAlertToast(errorMsg);
                }
            }
        });

    }

}
