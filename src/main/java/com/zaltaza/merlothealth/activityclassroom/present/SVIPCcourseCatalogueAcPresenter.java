/*
 * Drives the super VIP course catalogue screen: it pages a video list from the classroom API,
 * changes which course a user watches, and activates a card. pullToRefresh and loadMore set the
 * page counter and the sing flag, then call getVipVideo. getVipVideo captures sing at send time,
 * so each reply is handled as a refresh or a load-more even if another request starts meanwhile.
 * Each request shows a loading indicator that its callback hides, and callbacks touch the view
 * only while it is attached.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.SVIPCcourseCatalogueView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 超级VIP课程目录页面
 */
public class SVIPCcourseCatalogueAcPresenter extends BasePresenter<SVIPCcourseCatalogueView> {

    /**
     * Page number of the latest list request. A refresh resets it to 1, a load-more adds 1, and a
     * failed load-more can step it back.
     */
    private int mCurrentPage = 1;
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Holds only the items of the most recent load-more page, because it is cleared before each
     * fill.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * True for a refresh and false for a load-more. Each request keeps the value it was sent with,
     * and its callbacks read that to pick the refresh branch or the load-more branch.
     */
    boolean sing = true;

    /**
     * 下拉刷新
     */
    public void pullToRefresh(String id) {
        // Paging is reset before the request, so the page sent is "1" and the reply takes the
        // replace branch.
        mCurrentPage = 1;
        sing = true;
        getVipVideo("" + mCurrentPage, id, Config.getRegToken());
    }

    /**
     * 上拉加载
     */
    public void loadMore(String id) {
        // The counter advances before sending, so a load-more from page 2 asks for "3"; onFailure
        // undoes this if that page fails.
        mCurrentPage++;
        sing = false;
        getVipVideo("" + mCurrentPage, id, Config.getRegToken());
    }


    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    /**
     * 获取超级VIP视频列表
     */
    public void getVipVideo(final String page, String id, String token) {
        // Captured now because sing can change before the reply arrives, for example when a
        // refresh starts while a load-more is still in flight.
        final boolean replace = sing;
        ApinLog.e("getVipVideo", id + "---------");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSVipVideoApi(page, id, token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getVipVideo", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    // The page's items come back under "list", and an empty page arrives as the
                    // text "[]".
                    String courseList = json.getString("list");
                    ApinLog.e("getVipVideo", result + "++++++++++" + courseList);
                    if (replace) {
                        // An empty refresh reply leaves the view as it was.
                        if (!courseList.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(courseList);
                            mView.showContentLayout();
                            // The view's list is cleared before the new first page is handed over,
                            // so after a refresh it holds only that page.
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                        }
                    } else {
                        if (!courseList.equals("[]")) {
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(courseList);
                            // The view receives only this page's items, not the earlier pages.
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            // An empty load-more page only shows a no-more toast, and the counter
                            // stays on that page number.
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                // Rolls the counter back only for a failed load-more whose page is still the
                // current one. With the counter at 3 and "3" failing, it returns to 2, so the next
                // loadMore retries 3. If a refresh has since reset it to 1, "3" no longer matches
                // and nothing changes. This runs even when the view is detached.
                if (!replace && mCurrentPage > 1 && page.equals("" + mCurrentPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                    ApinLog.e("getVipVideo", exceptionType + "------" + errorMsg);
                }
            }
        });
    }


    /**
     * 变更课程观看
     */
    public void putVipSeeSelect(int position, String userId, String select) {

        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.putSVipSeeSelectApi(userId, select, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("putVipSeeSelect", result + "++++++++++");
                    //返回值
                    JSONObject json = JSON.parseObject(result);
                    String msg = json.getString("msg");
                    String code = json.getString("code");
                    ApinLog.e("putVipSeeSelect", result + "++++++++++" + msg);
                    // Only a "200" code reaches the view, together with the list position that was
                    // passed in; other codes just hide the loading indicator.
                    if (code.equals("200")) {
                        mView.putSelectVideoView(code, position);
                    }
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                }
            }
        });
    }

    /**
     * 激活
     */
    public void getLoserJH(String card, String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSVipJHApi(card, id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    //返回值
                    JSONObject jobj = JSON.parseObject(result);
                    String msg = jobj.getString("msg");
                    String code = jobj.getString("code");
                    // The server message is shown for every reply, while getJH runs only for
                    // "200".
                    ToastUtils.showAlertToast(msg);
                    if (code.equals("200")) {
                        mView.getJH(code);
                    }
                }
            }

            @Override
            public void onFailure(int exceptionType, String errorMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(exceptionType, errorMsg);
                }
            }
        });
    }
}
