/*
 * Loads the user's points history a page at a time and feeds it to the attached view.
 * pullToRefresh and loadMore set the page counter and the sing flag, then both call
 * getShoppingMallJiFenHistory. Its callback parses the "jifen" array from the response and either
 * replaces the view's list or passes on a further page. The page counter, sing and both lists are
 * state shared between these calls and the asynchronous callbacks.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.IntegralRecordActivityView;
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

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordActivityView> {
    private boolean first = true;
    /**
     * Page counter shared by pullToRefresh and loadMore: a refresh resets it to 1, and each
     * load-more adds one before sending.
     */
    private int mCurrentPage = 1;

    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page. It is cleared before each fill, so the
     * view gets one page per call rather than the whole history.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    boolean sing = true;

    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

    // 下拉刷新
    public void pullToRefresh() {
        mCurrentPage = 1;
        sing = true;
        getShoppingMallJiFenHistory(Config.getRegToken(), mCurrentPage);
    }

    // 加载更多
    public void loadMore() {
        mCurrentPage++;
        sing = false;
        getShoppingMallJiFenHistory(Config.getRegToken(), mCurrentPage);
    }


    public void getShoppingMallJiFenHistory(String regToken, int mCurrentPage) {
        final boolean refresh = sing;
        // Showing the loading indicator needs an attached view, but the request is sent either
        // way.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJiFenShoppingHistoryApi(regToken, mCurrentPage, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    ApinLog.e("getShoppingMallJiFenHistory", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    String jf = jsonObjectHot.getString("jifen");

                    ApinLog.e("getShoppingMallJiFenHistory", result + "++++++++++" + jf);

                    // sing is read when the request is sent, so it reflects whichever of
                    // pullToRefresh or loadMore sent this request.
                    if (refresh) {
                        mListMap.clear();
                        mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jf);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.putHistoryMapList(mListMap);
                    } else {
                        // A later page whose array text is exactly "[]" leaves both lists
                        // untouched and only shows the toast.
                        if (!jf.equals("[]")) {
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jf);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else {
                            // 没有更多的数据
                            ToastUtils.showAlertToast("已无更多");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Here mCurrentPage is the page that was requested, while the qualified name is
                // the shared counter. A failed load-more rolls the counter back only if no newer
                // call has moved it. With the counter at 3 and page 3 failing, it returns to 2, so
                // the next loadMore asks for page 3 again. If another loadMore has already set it
                // to 4, it stays at 4.
                if (!refresh && mCurrentPage > 1 && IntegralRecordPresenter.this.mCurrentPage == mCurrentPage) {
                    IntegralRecordPresenter.this.mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, errorMsg);
                    ApinLog.e("getShoppingMallFailure", errorCode + "--------result---------" + errorMsg);
                }
            }
        });
    }
}
