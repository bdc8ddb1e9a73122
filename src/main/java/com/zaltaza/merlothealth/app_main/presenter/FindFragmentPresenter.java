/*
 * Loads the paged discovery feed for FindFragmentView and sends the like and Sc requests for
 * single rows. pullToRefresh and loadMore set mCurrentPage and sing, then call getHistoryData,
 * which sends the page number as a string. A replace response is cached in the ACache under
 * FindFragmentString and replaces both the news rows and the banner rows. A further page brings
 * only its own news rows, paired with the banners kept from the last refresh. Each callback
 * touches the view only while one is attached.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.FindFragmentView;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindFragmentPresenter extends BasePresenter<FindFragmentView> {

    private MainApi mApi;
    private int mCurrentPage = 1;
    /**
     * Banner rows from the last replace response; further pages pass this same list to the view
     * unchanged.
     */
    List<Map<String, String>> listBannber=new ArrayList<>();

    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Holds only the newest further page: it is cleared before each fill, so it never carries rows
     * from earlier pages.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    /**
     * When true, the next response replaces the list and is cached. When false, it is handed over
     * as a further page. The flag is read when a request is sent, so its value at that time
     * decides which branch its response runs.
     */
    boolean sing = true;

    public FindFragmentPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    public void pullToRefresh(ACache aCache) {
        // 请求第一页
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(), mCurrentPage + "", aCache);
    }

    public void loadMore(ACache ACache) {
        mCurrentPage = mCurrentPage + 1;
        // sing has to be set before getHistoryData, because that call copies it into replace when
        // the request goes out.
        sing = false;
        getHistoryData(Config.getRegToken(), mCurrentPage + "", ACache);
    }

    public void getHistoryData(String user_token, final String page, final ACache ACache) {
        // Snapshot of sing taken when the request is sent; e.g. a refresh followed by loadMore
        // before the refresh returns still lets the refresh response take the replace branch.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getFindApi(user_token, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.i("FindFragmentPresenter", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String news = jsonObject.getString("news");
                    String banner2 = jsonObject.getString("banner2");
                    ApinLog.i("FindFragmentPresenter", banner2 + "++++++++++");
                    if (replace) {
                        // The whole raw first-page response is cached, news and banner2 together,
                        // so a reader of FindFragmentString sees the same JSON shape.
                        ACache.put("FindFragmentString", result);
                        mListMap.clear();
                        // The parser returns a new list, which becomes mListMap; that new object
                        // is the one handed to the view.
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(news);
                        listBannber.clear();
                        listBannber = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(banner2);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap, listBannber, replace);
                    } else {

                        mListMapMore.clear();
                        // In this branch mListMap is overwritten with the new page's rows, so
                        // after a loadMore it no longer holds the first page.
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(news);
                        mListMapMore.addAll(mListMap);
                        mView.showContentLayout();
                        mView.hideLoading();
                        mView.putHistoryMapList(mListMapMore, listBannber, replace);
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Steps the counter back only for a failed further page whose number still equals
                // mCurrentPage; e.g. loadMore sends page 3, it fails while the counter is 3, so it
                // drops to 2 and the next loadMore asks for 3 again. A failed refresh leaves the
                // counter at 1.
                if (!replace && page.equals(mCurrentPage + "")) {
                    mCurrentPage = mCurrentPage - 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("getHistoryApi", code + "------" + msg);
                }
            }

        });
    }

    /**
     * ztype and type are sent to the server. type, oldLikeCount, position and checkBox are passed
     * back unchanged to getSelectZanCheck, so the view can update the row that was tapped.
     */
    public void putSelectZan(String nuid, String nid, final String ztype, final String type, final String oldLikeCount, final int position, final CheckBox checkBox) {
        // The loading indicator is shown only with a view attached, yet the request is sent either
        // way.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getSelectZanApi(nuid, nid, ztype, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.i("putSelectZan", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    ApinLog.i("getPhoneCode", result + "++++++++++" + msg);
                    // The toast shows the msg text from the response body.
                    ToastUtils.showSuccessToast(msg);
                    mView.getSelectZanCheck(type, oldLikeCount, position, checkBox);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    // On failure the view gets errorHandling and an alert toast with the same msg.
                    ToastUtils.showAlertToast(msg);
                }
            }

        });
    }

    /**
     * Works like putSelectZan with one type argument, but on success it only hides the loading
     * indicator and shows msg; the view gets no row callback.
     */
    public void putSelectSc(String nuid, String nid, final String type) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getSelectScApi(nuid, nid, type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.i("putSelectZan", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    ApinLog.i("getPhoneCode", result + "++++++++++" + msg);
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
}
