/*
 * Loads one course's video list page by page, marks a video as seen and requests the JH data,
 * passing each result to the attached CcourseCatalogueView. pullToRefresh and loadMore set the
 * page counter and the sing flag, then call getVipVideo, which fixes that flag for its own reply.
 * A refresh reply replaces the view's list, while a further page is handed over on its own. Every
 * request shows a loading hint, and the matching reply or failure hides it, but only while
 * isAttachView() holds.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.CcourseCatalogueView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CcourseCatalogueAcPresenter extends BasePresenter<CcourseCatalogueView> {
    /**
     * Next page to ask for, counted from 1; pullToRefresh resets it and loadMore raises it before
     * sending.
     */
    private int mCurrentPage = 1;
    /**
     * Holds the last parsed page; each non-empty reply assigns a newly parsed list object instead
     * of filling this one.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Buffer for one further page: cleared and refilled on each non-empty load-more reply, so it
     * never keeps items of earlier pages.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;//区分刷新
    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 刷新
     */
    public void pullToRefresh(String Course_id) {
        // Resetting before sending means a refresh always asks for page 1, however far load-more
        // has gone.
        mCurrentPage = 1;
        sing = true;
        getVipVideo(mCurrentPage + "", Course_id, Config.getRegToken());
    }

    /**
     * 加载更多
     */
    public void loadMore(String Course_id) {
        // The page advances on every call and is rolled back if the request fails, but not when
        // the page comes back empty.
        mCurrentPage += 1;
        // sing is read when the request is sent, so the reply is handled as a further page.
        sing = false;
        getVipVideo(mCurrentPage + "", Course_id, Config.getRegToken());
    }


    /**
     * 获取课堂点播视频列表
     */
    public void getVipVideo(final String page, String id, String token) {
        // Copied at send time so the reply is handled in the mode that sent it; a pullToRefresh
        // made before this reply arrives flips sing but not this copy.
        final boolean replace = sing;
        ApinLog.e("getVipVideo", id + "---------");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The callbacks run later, so both check isAttachView() again before touching mView.
        mApi.getVipVideoApi(page, id, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getVipVideo", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    // The item array is read as raw JSON text and compared as a string, so only
                    // the exact text "[]" counts as empty.
                    String List = json.getString("list");
                    ApinLog.e("getVipVideo", result + "++++++++++" + List);
                    if (replace) {
                        //刷新
                        if (!List.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                        }
                    } else {
                        //加载更多
                        if (!List.equals("[]")) {
                            // The view gets only this page's items: if page 3 holds five entries,
                            // putHistoryMapList receives those five, not pages 1 to 3.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(List);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            // Only a toast; the view's list is left as it is.
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Rolls back only a load-more whose page is still current: loadMore moves 1 to 2,
                // page "2" fails, mCurrentPage is 2, so it drops to 1; if a later loadMore already
                // moved it to 3, nothing changes. The check runs even when no view is attached,
                // and the guard keeps the page at 1 or more.
                if (!replace && mCurrentPage > 1 && page.equals(mCurrentPage + "")) {
                    mCurrentPage -= 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, errorMsg);
                    ApinLog.e("getVipVideo", code + "------" + errorMsg);
                }
            }
        });
    }


    /**
     * 设置视频已看选集
     */
    public void putVipSeeSelect(final int position, String id, String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.putVipSeeSelectApi(id, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putVipSeeSelect", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    String msg = json.getString("msg");
                    String code = json.getString("code");
                    ApinLog.e("putVipSeeSelect", result + "++++++++++" + msg);
                    // The code is compared as text, so only "200" counts; msg is only logged, and
                    // any other code leaves the view with just hideLoading.
                    if (code.equals("200")) {
                        // position is not sent to the server; it is only handed back to the view
                        // together with the code.
                        mView.putSelectVideoView(code, position);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, errorMsg);
                }
            }
        });
    }

    /**
     * 请求JH数据，提示返回信息，成功时通知视图
     */
    public void getLoserJH(String id, String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getVipJHApi(id, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    JSONObject json = JSON.parseObject(result);
                    String msg = json.getString("msg");
                    String code = json.getString("code");
                    // The server's msg is toasted for every parsed reply whatever its code, while
                    // getJH runs only for "200".
                    ToastUtils.showAlertToast(msg);
                    if (code.equals("200")) {
                        mView.getJH(code);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, errorMsg);
                }
            }
        });
    }
}
