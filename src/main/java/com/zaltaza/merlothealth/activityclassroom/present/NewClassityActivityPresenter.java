/*
 * Fetches paged articles for the classify screen, filtered by a course type kctype and sent
 * together with a token. pullToRefresh and loadMore set mCurrentPage and the sing flag before
 * calling getNewJSSX. On success the "artcle" array either replaces the view's list or is pushed
 * as one more page. On failure, a load-more page is given back to the counter.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.NewClassifyActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewClassityActivityPresenter extends BasePresenter<NewClassifyActivityView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    boolean sing = true;


    public void pullToRefresh(String token, String kctype) {
        mCurrentPage = 1;
        sing = true;
        getNewJSSX(token, mCurrentPage + "", kctype);
    }

    public void loadMore(String token, String kctype) {
        ++mCurrentPage;
        // The flag is set before the request, so the callback treats the rows as an extra page
        // unless a refresh changes sing first.
        sing = false;
        getNewJSSX(token, mCurrentPage + "", kctype);
    }

    /**
     * getNewJSSXApi takes token first and the page second. This order differs from getJSSXApi in
     * the nutrition presenters.
     */
    public void getNewJSSX(String token, final String opage, final String kctype) {
        // The spinner is shown only with an attached view; the request goes out regardless.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getNewJSSXApi(token, opage, kctype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    // An empty result arrives as the literal text "[]", which the branches below
                    // test for.
                    String artcle = JSON.parseObject(content).getString("artcle");
                    Log.e("getNewJSSX", content + "++++++++++" + artcle);

                    // sing is read at response time and not captured per request, so the latest
                    // pullToRefresh or loadMore call decides the mode.
                    if (sing) {
                        if (!(artcle.equals("[]"))) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(artcle);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            // Only the refresh path calls nullData: 0 when rows arrived, 1 below
                            // when the first page is empty.
                            mView.nullData(0);

                        } else {
                            mView.nullData(1);

                        }
                    } else {
                        if (!(artcle.equals("[]"))) {
                            ApinLog.e("getNewJSSX", "-------" + artcle);
                            mListMapMore.clear();
                            // The parsed page goes through mListMap into the cleared mListMapMore,
                            // so putHistoryMapList receives only this page's rows.
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(artcle);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);

                        } else {
//                            加载更多的时候，返回值为空
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment only for a load-more whose page still matches: page 4 fails
                // while mCurrentPage is 4, so it becomes 3 and the next loadMore retries 4; after
                // a refresh, sing is true and nothing changes.
                if (!sing && opage.equals(mCurrentPage + "")) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("ShapeFragmentPresenter", code + "------" + msg);
                }
            }
        });
    }
}
