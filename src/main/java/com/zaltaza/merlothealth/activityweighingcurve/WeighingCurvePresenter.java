/*
 * Loads pages of curve data from the server through MainApi.getCurveApi and hands the parsed rows
 * to the attached WeighingCurveView. There are three page counters, each with its own load-more
 * method, request method and view callback, so three curves can page independently. Each request
 * shows a loading indicator. On success it hides the indicator and reads the JSON reply: code
 * "200" with a non-empty "quxian" array becomes a list of string maps, and code "306" shows the
 * server's "msg". A failure steps back the counter of a load-more that was sent, then passes the
 * code and message to errorHandling. The view is touched only while isAttachView() is true.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeighingCurvePresenter extends BasePresenter<WeighingCurveView>{

    /**
     * Pages start at 1. This counter is stepped back by pullToRefresh; each counter is stepped
     * back when its load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * Page counter read only by loadMore2 and by the failure handler of getCurveTwo.
     */
    private int mCurrentPage1 = 1;
    /**
     * Page counter read only by loadMore3 and by the failure handler of getCurveTh.
     */
    private int mCurrentPage2= 1;
    /**
     * Page string of the latest loadMore request, which lets getCurve's failure handler tell a
     * load-more from a refresh.
     */
    private String mMorePage;
    List<Map<String, String>> mListMapMore = new ArrayList<>();
    private MainApi mApi;
    public WeighingCurvePresenter() {
        // All three request methods share this API instance.
        mApi = MainApiImpl.getInstance();
    }

    public void pullToRefresh(String datetype) {
        // Same as mCurrentPage >= 2, so the counter never drops below 1; on page 1 a refresh sends
        // nothing.
        if (mCurrentPage > 2 || mCurrentPage == 2) {
            mCurrentPage--;
            getCurve(Config.getRegToken(),mCurrentPage+"",datetype);
        }
    }

    /**
     * The counter is advanced before the request is sent, and stepped back if that request fails.
     */
    public void loadMore(String datetype) {
        mCurrentPage++;
        // Example: mCurrentPage 2 to 3 sets this to "3"; if that request fails, onFailure finds
        // "3" equal to both this and the counter and steps back to 2.
        mMorePage = mCurrentPage+"";
        getCurve(Config.getRegToken(),mCurrentPage+"",datetype);
    }
    public void loadMore2(String datetype) {
        // No marker is recorded here; getCurveTwo rolls back whenever the failed page equals the
        // counter and the counter is above 1, so 1 to 2 followed by a failure returns to 1.
        mCurrentPage1++;
        getCurveTwo(Config.getRegToken(),mCurrentPage1+"",datetype);
    }
    public void loadMore3(String datetype) {
        mCurrentPage2++;
        getCurveTh(Config.getRegToken(),mCurrentPage2+"",datetype);
    }

    /**
     * Callers may pass any page, but it must be numeric text, because the success path runs
     * Integer.parseInt on it.
     */
    public void getCurve(String regtoken, final String page,final String datetype) {
        Log.e("getCurve", "++++++++++");
        // Loading is shown only for an attached view, and onSucceed hides it only if the view is
        // still attached.
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getCurveApi(regtoken, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve",data+ "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String code = jsonObject.getString("code");
                    // Codes other than "200" and "306" hide the loading indicator and then do
                    // nothing else.
                    if (code.equals("200")) {
                        String result = jsonObject.getString("quxian");
                        // TextUtils.isEmpty covers both a missing key (null) and "", and in either
                        // case the view gets no rows.
                        if (TextUtils.isEmpty(result)){
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve",result+ "--------result---------");
                            // The "quxian" string is parsed as a JSON array whose objects become
                            // maps of string values.
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(result);

                            // The guard only protects the get(0) log line; an empty list still
                            // reaches the view.
                            if (!listMap.isEmpty())
                                Log.e("getCurve",listMap.get(0).get("daytime")+ "++++++++++");
                            // Hands over the page number this request sent.
                            mView.getCurveView(listMap,datetype,Integer.parseInt(page));


                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: loadMore to 3, then pullToRefresh to 2, and the "2" request fails; "2"
                // does not equal mMorePage "3", so the counter stays at 2.
                if (TextUtils.equals(page, mMorePage) && TextUtils.equals(page, "" + mCurrentPage)) {
                    mCurrentPage--;
                }
                // The rollback above runs even when the view is detached, so the counter matches
                // what was actually loaded.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }

    /**
     * Same flow as getCurve, but it reports to getCurveViewTwo with the page sent; a failed
     * load-more steps mCurrentPage1 back. It also logs the failure code through ApinLog.
     */
    public void getCurveTwo(String regtoken, final String page,final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getCurveApi(regtoken, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve",data+ "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String result = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(result)){
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve",result+ "--------result---------");
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(result);

                            if (!listMap.isEmpty())
                                Log.e("getCurve",listMap.get(0).get("daytime")+ "++++++++++");
                            mView.getCurveViewTwo(listMap,datetype,Integer.parseInt(page));


                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The counter > 1 check keeps the counter at 1 or more even if a page-1 request
                // fails.
                if (TextUtils.equals(page, "" + mCurrentPage1) && mCurrentPage1 > 1) {
                    mCurrentPage1--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);

                    ApinLog.e("getCurveView",code+ "----------");

                }
            }
        });
    }
    /**
     * Same flow as getCurve, but it reports to getCurveViewTh with the page sent; a failed
     * load-more steps mCurrentPage2 back.
     */
    public void getCurveTh(String regtoken, final String page,final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.getCurveApi(regtoken, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String data) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve",data+ "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(data);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String result = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(result)){
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            Log.e("getCurve",result+ "--------result---------");
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(result);

                            if (!listMap.isEmpty())
                                Log.e("getCurve",listMap.get(0).get("daytime")+ "++++++++++");
                            mView.getCurveViewTh(listMap,datetype,Integer.parseInt(page));


                        }
                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: loadMore3 moves 4 to 5 and "5" fails, so the counter returns to 4; a
                // failed request for an older page leaves it alone.
                if (TextUtils.equals(page, "" + mCurrentPage2) && mCurrentPage2 > 1) {
                    mCurrentPage2--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, msg);
                }
            }
        });
    }
}
