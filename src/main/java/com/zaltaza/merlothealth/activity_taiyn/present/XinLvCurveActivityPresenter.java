/*
 * Fetches paged chart data for up to three independent charts and hands each parsed page to the
 * attached view. Each chart keeps its own page counter, starting at 1. The loadMore methods
 * advance a counter and then request that page, and only the first chart can step back, through
 * pullToRefresh. All three fetches share one flow: show loading, call getCurveApi with the
 * registration token, then on success check the response code, parse the quxian array into rows
 * and pass them on with that chart's counter.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvCurveActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XinLvCurveActivityPresenter extends BasePresenter<XinLvCurveActivityView> {

    /**
     * Set once in the constructor from KitChenApiImpl.getInstance() and used by all three fetch
     * methods.
     */
    private KitChenApi mApi;
    /**
     * Page of the first chart, starting at 1; loadMore and pullToRefresh move it, and getCurve
     * reports it to the view after each successful reply.
     */
    private int mCurrentPage = 1;
    /**
     * Page counter for the second chart; only loadMore2 changes it, and getCurveTwo reports it to
     * the view.
     */
    private int mCurrentPage1 =1;
    /**
     * Page counter for the third chart; only loadMore3 changes it, and getCurveTh reports it to
     * the view.
     */
    private int mCurrentPage2 = 1;

    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public XinLvCurveActivityPresenter() {
        this.mApi = KitChenApiImpl.getInstance();
    }

    /**
     * 下拉刷新  下拉刷新的时候   必须是两页了   或者两页以上才执行操作
     */
    public void pullToRefresh(String arg){
        // Runs only from page 2 up, so the counter never drops below 1. At page 3 it requests page
        // 2; at page 1 it does nothing.
        if (mCurrentPage > 2 || mCurrentPage == 2) {
            // The counter moves before the request, so the reply later reports the new page number
            // to the view.
            --mCurrentPage ;
            getCurve(Config.getRegToken(), "" + mCurrentPage,arg);
        }
    }
    /**
     *  图表  上拉刷新一
     * @param arg
     */
    public void loadMore(String arg) {
        // Increments first, so the first call after construction requests page 2. onFailure leaves
        // the counter at the new value.
        ++mCurrentPage ;
        getCurve(Config.getRegToken(), mCurrentPage + "",arg);
    }
    /**
     *  图表  上拉刷新二
     * @param arg
     */
    public void loadMore2(String arg) {
        // Same pattern for the second chart: counter 1 becomes 2 and page 2 is requested.
        ++mCurrentPage1 ;
        getCurveTwo(Config.getRegToken(), mCurrentPage1 + "",arg);
    }
    /**
     *  图表  上拉刷新三
     * @param arg
     */
    public void loadMore3(String arg){
        // Same pattern for the third chart, using its own counter.
        ++mCurrentPage2;
        getCurveTh(Config.getRegToken(), mCurrentPage2 + "",arg);
    }


    /**
     * 获取图表统计数据接口
     *
     * @param token
     * @param page
     * @param data_type
     */
    public void getCurve(String token, String page, final String data_type) {
        Log.e("getCurve", "++++++++++");
        // Loading is shown only while a view is attached; the callback checks again because the
        // view may detach before the reply arrives.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page, data_type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");
                    JSONObject mJsonObject1 = JSON.parseObject(result);
                    String code = mJsonObject1.getString("code");
                    // Only code 200 carries chart rows. Code 306 shows the server's msg as an
                    // alert, and any other code ends here with the loader hidden and nothing
                    // shown.
                    if (code.equals("200")) {
                        String jXinlv = mJsonObject1.getString("quxian");
                        //3 判空
                        if (TextUtils.isEmpty(jXinlv)) {
                            // An empty or absent quxian field is treated as a server error and
                            // nothing is passed to the view.
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve", jXinlv + "--------result---------");

                            List<Map<String, String>> mapResult = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jXinlv);
                            // The first row's daytime is read only for the log; an empty list
                            // gives null instead of an index error.
                            String daytime = mapResult.isEmpty() ? null : mapResult.get(0).get("daytime");
                            Log.e("getCurve", daytime + "++++++++++");
                            // Passes the field mCurrentPage as read when the reply arrives, not
                            // the page argument. A direct call with another page still reports the
                            // counter.
                            mView.getCurveView(mapResult, data_type,mCurrentPage);
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(mJsonObject1.getString("msg"));
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Network failures skip parsing entirely; the view gets the raw code and
                    // message after the loader is hidden.
                    mView.errorHandling(code, msg);
                }
            }
        });


    }

    /**
     * 获取图表统计数据接口
     * 二
     * @param token
     * @param page
     * @param data_type
     */
    public void getCurveTwo(String token, String page, final String data_type) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page, data_type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");
                    JSONObject mJsonObject1 = JSON.parseObject(result);
                    String code = mJsonObject1.getString("code");
                    if (code.equals("200")) {
                        String jXinlv = mJsonObject1.getString("quxian");
                        //3 判空
                        if (TextUtils.isEmpty(jXinlv)) {
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve", jXinlv + "--------result---------");

                            List<Map<String, String>> mapResult = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jXinlv);
                            String daytime = mapResult.isEmpty() ? null : mapResult.get(0).get("daytime");
                            Log.e("getCurve", daytime + "++++++++++");
                            // Reports mCurrentPage1, the second chart's counter, not the page
                            // argument.
                            mView.getCurveViewTwo(mapResult, data_type,mCurrentPage1);
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(mJsonObject1.getString("msg"));
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                    // Only this chart's failure path also writes the error code to ApinLog.
                    ApinLog.e("getCurveView",code+"----------");
                }
            }
        });


    }
    /**
     * 获取图表统计数据接口
     * 三
     * @param token
     * @param page
     * @param data_type
     */
    public void getCurveTh(String token, String page, final String data_type) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page, data_type, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");
                    JSONObject mJsonObject1 = JSON.parseObject(result);
                    String code = mJsonObject1.getString("code");
                    if (code.equals("200")) {
                        String jXinlv = mJsonObject1.getString("quxian");
                        //3 判空
                        if (TextUtils.isEmpty(jXinlv)) {
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve", jXinlv + "--------result---------");

                            List<Map<String, String>> mapResult = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(jXinlv);
                            String daytime = mapResult.isEmpty() ? null : mapResult.get(0).get("daytime");
                            Log.e("getCurve", daytime + "++++++++++");
                            // Reports mCurrentPage2, the third chart's counter, not the page
                            // argument.
                            mView.getCurveViewTh(mapResult, data_type,mCurrentPage2);
                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(mJsonObject1.getString("msg"));
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });


    }
}
