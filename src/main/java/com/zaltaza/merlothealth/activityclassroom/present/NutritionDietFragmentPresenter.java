/*
 * Fetches paged "kecheng" course rows for the nutrition-diet fragment, filtered by the two values
 * lei1 and lei2. pullToRefresh and loadMore set mCurrentPage and sing first, then call getJSSX.
 * getJSSX copies sing into replace at request time, so each callback keeps the mode it was sent
 * with. A replace response swaps the list and reports through nullData whether it was empty. An
 * append response pushes only the new page, and a failed append returns its page to the counter.
 */
package com.zaltaza.merlothealth.activityclassroom.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApi;
import com.zaltaza.merlothealth.activityclassroom.utils.ClassRoomApiImpl;
import com.zaltaza.merlothealth.activityclassroom.view.NutritionDietFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NutritionDietFragmentPresenter extends BasePresenter<NutritionDietFragmentView> {

    private ClassRoomApi mApi = ClassRoomApiImpl.getInstance();

    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    boolean sing = true;


    public void pullToRefresh(String lei1, String lei2) {
        mCurrentPage = 1;
        sing = true;
        getJSSX(mCurrentPage + "", lei1, lei2);
    }

    public void loadMore(String lei1, String lei2) {
        ++mCurrentPage;
        sing = false;
        getJSSX(mCurrentPage + "", lei1, lei2);
    }

    /**
     * getJSSXApi takes the page first and lei1 second, which is the reverse of getNewJSSXApi.
     */
    public void getJSSX(final String opage, String lei1, final String lei2) {
        // Captured per request: if a refresh starts while a load-more is in flight, the load-more
        // response is still handled as an append and the refresh response as a replace.
        final boolean replace = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJSSXApi( opage,lei1 ,lei2, new OnResultListener<String>() {
            @Override
            public void onSucceed(String content) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    // Rows come from the "kecheng" field, whereas the article presenters read
                    // "artcle".
                    String kecheng = JSON.parseObject(content).getString("kecheng");
                    Log.e("ShapeFragmentPresenter", content + "++++++++++" + kecheng);
                    if (replace) {
                        // Only the exact text "[]" counts as empty; any other array is parsed into
                        // rows.
                        if (!(kecheng.equals("[]"))) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0);

                        } else {
                            mView.nullData(1);

                        }
                    } else {
                        if (!(kecheng.equals("[]"))) {
                            ApinLog.e("mListMapMore", "-------" + kecheng);
                            // mListMapMore is cleared before each append, so it never accumulates;
                            // the view receives this page's rows alone.
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(kecheng);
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
                // Steps back only for an append whose page equals the counter: page 2 fails while
                // mCurrentPage is 2, so it returns to 1 and the next loadMore requests 2 again. If
                // another loadMore has already moved the counter to 3, it stays.
                if (!replace && (mCurrentPage + "").equals(opage)) {
                    --mCurrentPage;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    ApinLog.e("mListMapMore", msg + "-------" + code);
                    ApinLog.e("ShapeFragmentPresenter", code + "------" + msg);
                }
            }
        });
    }
}
