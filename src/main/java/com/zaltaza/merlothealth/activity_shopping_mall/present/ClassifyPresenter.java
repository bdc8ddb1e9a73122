/*
 * Loads a category's products page by page through ShoppingMallApi and hands the parsed rows to a
 * ClassifyActivityView. pullToRefresh and loadMore set the page counter and the sing flag, then
 * call getClassify, which parses the "product" array of the reply into a list of string maps.
 * mCurrentPage is changed only by those two entry points and by the failure rollback, and sing
 * only by the two entry points.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ClassifyActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApi;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.ShoppingMallApiImpl;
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
 * Pages through products. A request sent while sing is true replaces the list with its response;
 * one sent while it is false appends.
 */
public class ClassifyPresenter extends BasePresenter<ClassifyActivityView> {

    /**
     * Holds the last parsed page; each non-empty response replaces the reference with a fresh
     * list.
     */
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Buffer for an appended page, cleared and refilled per response before it goes to
     * putHistoryMapList.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    private int mCurrentPage = 1;
    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();
    boolean sing = true;

    public ClassifyPresenter() {
    }

    public void pullToRefresh(String classifyId) {
        mCurrentPage = 1;
        sing = true;
        getClassify(Config.getRegToken(), mCurrentPage + "", classifyId);
    }

    public void loadMore(String classifyId) {
        // The page counter is rolled back on failure but not on an empty page.
        mCurrentPage++;
        // The request reads sing when it is sent.
        sing = false;
        getClassify(Config.getRegToken(), mCurrentPage + "", classifyId);
    }

    public void getClassify(String regToken, String page, String classifyId) {
        // Copied into a final local so each response is handled in the mode of its own request,
        // even if a later call flips sing before it returns.
        final boolean refresh = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getClassifyhApi(regToken, classifyId, page, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getClassify", result + "++++++++++");
                    String requestContent = JSON.parseObject(result).getString("product");
                    Log.e("getClassify", result + "++++++++++"+requestContent);
                    if (refresh) {
                        // The raw text "[]" marks an empty page: on refresh the view gets errNull,
                        // on load-more only an alert toast, and the rows already shown stay.
                        if (!requestContent.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(requestContent);
                            mView.showContentLayout();
                            // clearList before putHistoryMapList makes the new first page replace
                            // the old rows instead of following them.
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                        } else {
                            mView.errNull();
                        }
                    } else {

                        if (!requestContent.equals("[]")) {
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(requestContent);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }


                }

            }

            @Override
            public void onFailure(int code, String result) {
                // At page 3, loadMore asks for "4"; if that fails while mCurrentPage is still 4 it
                // drops back to 3, so the next load-more asks for 4 again. If another load-more
                // has already moved it to 5, "4" no longer matches and nothing changes; a failed
                // page 1 is never decremented.
                if (mCurrentPage > 1 && page.equals(mCurrentPage + "")) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(code, result);
                    ApinLog.e("getClassify", code + "--------result---------" + result);
                }

            }
        });
    }


}
