/*
 * Loads the points mall product list along with the user's points and an info link, and supports
 * pull-to-refresh and load-more. Both entry points set the page counter and the sing flag, then
 * call getShoppingMallJiFen. Its callback reads "jfproduct", "jifen" and "infourl" from the
 * response. A refresh response replaces the view's list, while a load-more response only shows a
 * no-more toast, so the products it returns are not displayed.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.present;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenActivityView;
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

public class JiFenPresenter extends BasePresenter<JiFenActivityView> {
    private boolean first = true;
    /**
     * Shared page counter: pullToRefresh resets it to 1 and loadMore adds one, so after one
     * refresh and two load-mores it is 3.
     */
    private int mCurrentPage = 1;

    List<Map<String, String>> listJiFen = new ArrayList<>();
    boolean sing = true;

    private ShoppingMallApi mApi = ShoppingMallApiImpl.getInstance();

    // 下拉刷新
    public void pullToRefresh() {
        mCurrentPage = 1;
        sing = true;
        getShoppingMallJiFen(Config.getRegToken(), mCurrentPage);

    }

    // 加载更多
    public void loadMore() {
        mCurrentPage++;
        sing = false;
        getShoppingMallJiFen(Config.getRegToken(), mCurrentPage);
    }

    /**
     * The page parameter shadows the field, so the page sent is whatever the caller passes, not
     * necessarily the counter.
     */
    public void getShoppingMallJiFen(String regToken, int mCurrentPage) {
        final boolean refresh = sing;
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getJiFenShoppingApi(regToken, mCurrentPage, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();

                    ApinLog.e("getShoppingMallJiFen", result + "++++++++++");

                    JSONObject jsonObjectHot = JSON.parseObject(result);

                    // jfproduct holds the "jfproduct" product array and jiFen holds the user's
                    // "jifen" points text.
                    String jfproduct = jsonObjectHot.getString("jfproduct");
                    String jiFen = jsonObjectHot.getString("jifen");

                    // infourl is passed to the view unparsed, alongside the product list and the
                    // points text.
                    String infourl = jsonObjectHot.getString("infourl");

                    // sing is read when the request is sent, so it reflects whichever of
                    // pullToRefresh or loadMore sent this request.
                    if (refresh) {
                        // listJiFen is replaced rather than appended to, and the view is cleared
                        // before receiving it, so after a refresh the view shows only this page.
                        listJiFen = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jfproduct);
                        mView.showContentLayout();
                        mView.clearList();
                        mView.getClassRoomData(listJiFen, jiFen, infourl);
                    } else {
                        // 没有更多的数据
                        ToastUtils.showAlertToast("已无更多");
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // refreshComplete is called on both outcomes, so the pull-to-refresh indicator
                // ends whether or not the request succeeds.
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
