/*
 * Drives the order list screen and order receipt confirmation. pullToRefresh and loadMore set the
 * page number and the refresh or load-more flag, then both call getHistoryData, which requests
 * that page for one order status and gives the parsed rows to the view. mCurrentPage and sing
 * carry state between these calls. getSureMark confirms one order and reports its id back to the
 * view, and every callback touches the view only while it is attached.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.present;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.MyDingDanView;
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
 * 订单信息
 */
public class MyDingDanActivityPresenter extends BasePresenter<MyDingDanView> {
    /**
     * The next page to request, starting at 1: pullToRefresh resets it, loadMore raises it before
     * sending, and a failed load-more lowers it again.
     */
    private int mCurrentPage = 1; //页数
    List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page, because it is cleared before each fill.
     */
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    /**
     * true means a refresh and false means load-more. Each request reads this flag when it is
     * sent, and it decides whether the list is replaced or a page is added.
     */
    boolean sing = true;
    private ShoppingMallApi mApi;

    public MyDingDanActivityPresenter() {
        mApi = ShoppingMallApiImpl.getInstance();
    }

    /**
     * 页面下拉刷新
     */
    public void pullToRefresh(String order_status) {
        mCurrentPage = 1;
        sing = true;
        getHistoryData(Config.getRegToken(), "" + mCurrentPage, order_status);
    }

    /**
     * 上拉加载
     */
    public void loadMore(String order_status) {
        // The page is raised before the request, so the number sent is the new one: 1 becomes 2
        // and "2" is sent.
        mCurrentPage++;
        // The callback uses the value this flag had when the request was sent.
        sing = false;
        getHistoryData(Config.getRegToken(), "" + mCurrentPage, order_status);
    }

    /**
     * 获取数据
     * page	    页码
     * order_status  订单状态
     */
    public void getHistoryData(String token, final String page, String order_status) {
        final boolean refresh = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDingDanApi(token, page, order_status, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    Log.e("getCollectApi", result + "++++++++++");
                    // Only the "order" field is used, and its raw text is compared below, so only
                    // the exact text "[]" counts as an empty page.
                    String order = JSON.parseObject(result).getString("order");
                    Log.e("getCollectApi", result + "++++++++++" + order);
                    if (refresh) {
                        // A refresh with rows clears the view's list, fills it with this page and
                        // calls nullData(0). An empty first page calls nullData(306) instead and
                        // never calls clearList, so the view's earlier rows are not cleared.
                        if (!order.equals("[]")) {
                            mListMap.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(order);
                            mView.showContentLayout();
                            mView.clearList();
                            mView.putHistoryMapList(mListMap);
                            mView.nullData(0);
                        } else {
                            mView.nullData(306);
                        }
                    } else {
                        // A load-more page is copied into mListMapMore, and that list alone goes
                        // to the view, so the view receives just the new rows. An empty page only
                        // shows the no-more toast.
                        if (!order.equals("[]")) {
                            mListMapMore.clear();
                            mListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(order);
                            mListMapMore.addAll(mListMap);
                            mView.showContentLayout();
                            mView.hideLoading();
                            mView.putHistoryMapList(mListMapMore);
                        } else
                            ToastUtils.showAlertToast("已无更多");

                    }
                    // The isEmpty check keeps get(0) from running on an empty list.
                    Log.e("getCollectApi", mListMap.size() + "++++++++++" + (mListMap.isEmpty() ? null : mListMap.get(0).get("waterrange2")) + "------" + mListMapMore.size());
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("getCollectApionFailure", errorCode + "------" + result);
                }
                // This runs even when the view is detached, and only a load-more whose page is
                // still current is rolled back. For example, loadMore moves 2 to 3, the request
                // for "3" fails, the page returns to 2, and the next loadMore asks for 3 again;
                // after a refresh reset to 1, nothing changes.
                if (!refresh && mCurrentPage > 1 && page.equals("" + mCurrentPage)) {
                    mCurrentPage--;
                }
            }
        });
    }

    /**
     * 确认收货
     * order_id	    订单ID
     */
    public void getSureMark(String token, final String oid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSureMarkApi(token, oid, new OnResultListener<String>() {
            @Override
            public void onSucceed(final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // The server's "msg" text becomes the success toast, and the view gets the oid
                    // captured by this listener.
                    String data = JSON.parseObject(result).getString("msg");
                    ApinLog.e("putAddAddress", result + "++++++++++");
                    ToastUtils.showSuccessToast(data);
                    mView.getSureMarkView(oid);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, result);
                    ApinLog.e("putAddAddress", errorCode + "------" + result);
                }
            }
        });
    }
}
