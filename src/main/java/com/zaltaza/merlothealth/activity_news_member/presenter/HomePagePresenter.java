/*
 * Drives a user's home page. One paged request returns both a news list and profile fields (uid,
 * focusid, counts, status, nickname, avatar), and separate calls like, collect or follow.
 * pullToRefresh and loadMore set mCurrentPage and sing, then getHistoryData sends the request. Its
 * callback reads sing when the response arrives to choose between replacing and appending. Every
 * call shows a loading dialog and hides it when the answer comes. On success the server's msg is
 * toasted and, for like and follow, the view is called back with values captured when the request
 * was made.
 */
package com.zaltaza.merlothealth.activity_news_member.presenter;

import android.util.Log;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_news_member.view.HomePageView;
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

public class HomePagePresenter extends BasePresenter<HomePageView> {
    /**
     * The last page requested, starting at 1, and sent as a string.
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True while the next list response should replace the rows, false when it should append.
     * Because it starts true, a direct getHistoryData call is handled as a refresh.
     */
    boolean sing = true;

    private MainApi mApi = MainApiImpl.getInstance();

    /**
     * focusid is sent to getHistoryData as focusId.
     */
    public void pullToRefresh(String uid, String focusid) {
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(), mCurrentPage + "", uid, focusid);
    }

    public void loadMore(String uid, String focusid) {
        mCurrentPage += 1;
        getHistoryData(Config.getRegToken(), mCurrentPage + "", uid, focusid);
        // Assigned after the request is issued. The callback reads this field only when the
        // response arrives, so the mode it sees is whatever sing holds at that moment.
        sing = false;
    }

    public void getHistoryData(String accessToken, String page, String uid, String focusId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getHomePageApi(accessToken, page, uid, focusId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String jsonData) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getHistoryData", jsonData + "++++++++++");
                    JSONObject json = JSON.parseObject(jsonData);
                    String news = json.getString("news");
                    ApinLog.e("getHistoryData", jsonData + "++++++++++" + news);

                    // The profile fields are read on every success, both refresh and load more,
                    // and passed through to the view with each list update.
                    String uid = json.getString("uid");
                    String focusid = json.getString("focusid");
                    String newnum = json.getString("newnum");
                    String fansnum = json.getString("fansnum");
                    String focusnum = json.getString("focusnum");
                    String status = json.getString("status");
                    String nickname = json.getString("nickname");
                    String avatarurl = json.getString("avatarurl");


                    ApinLog.e("getHistoryData", nickname + "++++++++++" + avatarurl + "------" + status);
                    // Read at response time, not when the request was sent. A pullToRefresh issued
                    // while a load more is pending sets it to true before the older response is
                    // handled.
                    if (sing) {
                        if (!news.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(news);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap, uid, focusid, newnum, fansnum, focusnum, status, nickname, avatarurl,sing);
                            // The profile fields reach nullData in both the filled case (0) and
                            // the empty case (306), so the view gets them even when the news array
                            // is "[]".
                            mView.nullData(0,uid,focusid,newnum,fansnum,focusnum,status,nickname,avatarurl,sing);
                        } else {
                            mView.nullData(306,uid,focusid,newnum,fansnum,focusnum,status,nickname,avatarurl,sing);
                        }
                    } else {
                        mListMapMore.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(news);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        // Passes the newly parsed page together with sing false, which tells the
                        // view to append. mListMapMore holds a copy of the same rows.
                        mView.putHistoryMapList(mListMap, uid, focusid, newnum, fansnum, focusnum, status, nickname, avatarurl,sing);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: loadMore moves the page from 1 to 2 and the request fails, so it
                // returns to 1 and the next loadMore asks for 2 again. A failure while sing is
                // true leaves the page at 1.
                if (!sing) {
                    mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getHistoryData", code + "------" + msg);
                }
            }
        });
    }

    /**
     * Likes or unlikes an item. oldLikeCount, position and checkBox are not sent. They come
     * back unchanged to getSelectZanCheck so the view updates the tapped row.
     */
    public void putSelectZan(String npuid, String npid, String ztype, final String type, final String oldLikeCount, final int position, final CheckBox checkBox) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSelectZanApi(npuid, npid, ztype, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String jsonData) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", jsonData + "++++++++++");
                    JSONObject json = JSON.parseObject(jsonData);
                    String msg = json.getString("msg");
                    String status = json.getString("status");
                    Log.e("getPhoneCode", jsonData + "++++++++++" + msg);
                        // Any response that reaches onSucceed toasts msg as success and calls
                        // getSelectZanCheck. The view then applies type and the captured row data
                        // to the tapped item.
                        ToastUtils.showSuccessToast(msg);
                        mView.getSelectZanCheck(type, oldLikeCount, position, checkBox);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ToastUtils.showAlertToast(msg);
                }
            }
        });
    }

    /**
     * Sends a collect or uncollect request. On success only the server's msg is toasted; the view
     * gets no callback, so any change on screen is left to the caller.
     */
    public void putSelectSc(String nuid, String nid, String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSelectScApi(nuid, nid, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String jsonData) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putSelectZan", jsonData + "++++++++++");
                    JSONObject json = JSON.parseObject(jsonData);
                    String msg = json.getString("msg");
                    String status = json.getString("status");
                    Log.e("getPhoneCode", jsonData + "++++++++++" + msg);
                    ToastUtils.showSuccessToast(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ToastUtils.showAlertToast(msg);
                }
            }
        });
    }

    /**
     * Follows or unfollows. type goes to the server and comes back to selectGZ on success.
     */
    public void putFocus(String token, String uid, String focusId, final String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getHomePageFocusApi(token, uid, focusId, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String jsonData) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putFocus", jsonData + "++++++++++");
                    JSONObject json = JSON.parseObject(jsonData);
                    String msg = json.getString("msg");
                    ToastUtils.showSuccessToast(msg);
                    // The view switches its follow state only after the server accepts, using the
                    // same type that was sent.
                    mView.selectGZ(type);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ToastUtils.showSuccessToast(msg);
                }
            }
        });
    }
}
