/*
 * Loads curve data pages for three separate lists through the same curve API call, with a request
 * method and a page counter for each list. loadMore and pullToRefresh move mCurrentPage and call
 * getCurve, loadMore2 moves mCurrentPage1 and calls getCurveTwo, and loadMore3 moves mCurrentPage2
 * and calls getCurveTh. On a 200 code each request method parses the quxian array into a list of
 * maps and passes it to its own view callback. An empty or absent array gives a no-data toast
 * instead, and a 306 code shows the server's msg.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiCurverFragmentView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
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
 * Keeps three independent page counters, one per curve list, all starting at 1. The view receives
 * the page sent to the server; a failed load-more steps its counter back.
 */
public class BaDianJiCurverFragmentPresenter extends BasePresenter<BaDianJiCurverFragmentView> {

    private int mCurrentPage = 1;
    private int mCurrentPage1 = 1;
    private int mCurrentPage2 = 1;
    /**
     * Page string of the most recent loadMore. getCurve's failure handler compares against it to
     * tell a loadMore request from one sent by pullToRefresh or by a direct call.
     */
    private String mMorePage;
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    private KitChenApi mApi = KitChenApiImpl.getInstance();


    /**
     * 趋势下拉刷新
     */
    public void pullToRefresh(String type) {
        // Runs only when the counter is at least 2, so it steps back one page and requests that
        // page; at 1 it sends nothing and shows no loading. Example: after two loadMore calls the
        // counter is 3, and this requests page 2.
        if (mCurrentPage > 2 || mCurrentPage == 2) {
            mCurrentPage--;
            getCurve(Config.getRegToken(), mCurrentPage + "", type);
        }
    }

    /**
     * 称体重上拉加载
     */
    public void loadMore(String type) {
        // The counter moves before the request and is stepped back if that request fails. It is
        // not rolled back on empty data.
        mCurrentPage++;
        // pullToRefresh leaves this untouched, which is what lets getCurve's rollback ignore its
        // requests.
        mMorePage = mCurrentPage + "";
        getCurve(Config.getRegToken(), mCurrentPage + "", type);

    }

    /**
     * 上拉加载
     */
    public void loadMore2(String type) {
        // No upper bound; the counter is restored only by getCurveTwo's failure handler.
        mCurrentPage1++;
        getCurveTwo(Config.getRegToken(), mCurrentPage1 + "", type);

    }
    /**
     * 上拉加载
     */
    public void loadMore3(String type) {
        // Same pattern as loadMore2, on mCurrentPage2 and getCurveTh.
        mCurrentPage2++;
        getCurveTh(Config.getRegToken(), mCurrentPage2 + "", type);

    }

    /**
     * 趋势
     */
    public void getCurve(String token, final String page, final String datetype) {
        // The view gets the page this request sent, also for a direct call with some other page.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject datas = JSON.parseObject(result);
                    String code = datas.getString("code");

                    // Codes other than 200 and 306 only hide loading; the view gets no data and no
                    // message.
                    if (code.equals("200")) {
                        String data = datas.getString("quxian");
                        // TextUtils.isEmpty is true for both a missing key (null) and an empty
                        // string, so either case toasts and skips the view.
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            // An array with no entries ends here the same way, so the list is
                            // non-empty for the log line and callback below.
                            if (list.isEmpty()) {
                                ToastUtils.showErrorToast("暂无数据");
                                return;
                            }
                            ApinLog.e("getCurve", list.get(0).get("weightvalue") + "++++++++++");
                            // page is the decimal string built from a counter, so parseInt gets a
                            // number for every call made by this class's own methods.
                            mView.getCurveView(list, datetype, Integer.parseInt(page));
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(datas.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String result) {
                // Steps the counter back only for the request the last loadMore sent, while no
                // later loadMore has moved it. Example: two loadMore calls give a counter of 3 and
                // mMorePage "3". If pullToRefresh then sends "2" and that fails, "2" differs from
                // mMorePage and the counter stays at 2. If loadMore's "3" fails instead, both
                // values match and the counter returns to 2.
                if (TextUtils.equals(page, mMorePage) && TextUtils.equals(page, mCurrentPage + "")) {
                    mCurrentPage--;
                }
                // The rollback above runs even when the view has detached, so the counter stays in
                // step for the next request.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(resultCode, result);
                }
            }
        });
    }

    /**
     * 趋势
     */
    public void getCurveTwo(String token, final String page, final String datetype) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject datas = JSON.parseObject(result);
                    String code = datas.getString("code");

                    if (code.equals("200")) {
                        String data = datas.getString("quxian");
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            if (list.isEmpty()) {
                                ToastUtils.showErrorToast("暂无数据");
                                return;
                            }
                            ApinLog.e("getCurve", list.get(0).get("daytime") + "++++++++++");
                            // Reports the page sent; loadMore2 sends mCurrentPage1.
                            mView.getCurveViewTwo(list, datetype, Integer.parseInt(page));
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(datas.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String result) {
                // Unlike getCurve there is no separate loadMore marker, so any failed request
                // whose page equals the current counter steps it back. The > 1 check keeps the
                // counter from dropping below its starting page. Example: with the counter at 1,
                // loadMore2 moves it to 2 and sends "2", and on failure it returns to 1. If a
                // second loadMore2 has already moved it to 3, the failed "2" changes nothing.
                if (TextUtils.equals(page, mCurrentPage1 + "") && mCurrentPage1 > 1) {
                    mCurrentPage1--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(resultCode, result);
                    ApinLog.e("getCurveView", resultCode + "----------");
                }
            }
        });
    }
    /**
     * 趋势
     */
    public void getCurveTh(String token, final String page, final String datetype) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getBaDianJiCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject datas = JSON.parseObject(result);
                    String code = datas.getString("code");

                    if (code.equals("200")) {
                        String data = datas.getString("quxian");
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            if (list.isEmpty()) {
                                ToastUtils.showErrorToast("暂无数据");
                                return;
                            }
                            ApinLog.e("getCurve", list.get(0).get("daytime") + "++++++++++");
                            // Reports the page sent; loadMore3 sends mCurrentPage2.
                            mView.getCurveViewTh(list, datetype, Integer.parseInt(page));
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(datas.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String result) {
                if (TextUtils.equals(page, mCurrentPage2 + "") && mCurrentPage2 > 1) {
                    mCurrentPage2--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(resultCode, result);
                }
            }
        });
    }
}
