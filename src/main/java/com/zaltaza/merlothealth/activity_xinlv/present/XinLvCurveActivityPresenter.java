/*
 * Loads curve data page by page for three separate curves on an activity screen, each with its own
 * page counter. loadMore, loadMore2, loadMore3 and pullToRefresh move a counter and call getCurve,
 * getCurveTwo or getCurveTh. All three send getCurveApi with the token from Config, and they
 * differ in the view callback and counter they use. A reply with code "200" and a non-empty
 * "quxian" array reaches the view as a list of string maps, and a failed request may roll its
 * counter back so the page can be fetched again.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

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

    private KitChenApi mApi;
    /**
     * Page counters starting at 1: mCurrentPage drives getCurve, mCurrentPage1 drives getCurveTwo
     * and mCurrentPage2 drives getCurveTh. They only ever move one step at a time.
     */
    private int mCurrentPage=1,mCurrentPage1=1,mCurrentPage2=1;
    /**
     * Page string of the latest loadMore. getCurve's failure handler rolls mCurrentPage back only
     * when the failed page equals both this and the current counter, that is, when the failure
     * belongs to the newest load-more.
     */
    private String mMorePage;
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public XinLvCurveActivityPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }


    /**
     * 上拉刷新
     *
     * @param datetype
     */
    public void pullToRefresh(String datetype) {
        // Steps back one page and reloads it only when the counter is 2 or more, so it never drops
        // below 1. For example, counter 3 becomes 2 and page "2" is requested, while at 1 nothing
        // is sent.
        if (mCurrentPage>2||mCurrentPage==2){
        mCurrentPage--;
        getCurve(Config.getRegToken(),""+mCurrentPage,datetype);}
    }

    /**
     * 加载更多
     *
     * @param datetype
     */
    public void loadMore(String datetype) {

            // The counter advances before the request and is stepped back if that request fails.
            mCurrentPage++;
            // For example, counter 1 becomes 2 and mMorePage becomes "2". If page "2" then fails
            // while the counter is still 2, the counter returns to 1.
            mMorePage = ""+mCurrentPage;
            getCurve(Config.getRegToken(),""+mCurrentPage,datetype);

    }

    /**
     * Records no page string, because getCurveTwo's rollback compares the failed page with
     * mCurrentPage1 alone. loadMore3 does the same for mCurrentPage2 and getCurveTh.
     */
    public void loadMore2(String datetype) {

            mCurrentPage1++;
            getCurveTwo(Config.getRegToken(),""+mCurrentPage1,datetype);

    }

    public void loadMore3(String datetype) {

            mCurrentPage2++;
            getCurveTh(Config.getRegToken(),""+mCurrentPage2,datetype);

    }

    /**
     * page must be a decimal integer string, since a successful reply hands Integer.parseInt(page)
     * to the view. page and datetype are final because the callbacks read them later.
     */
    public void getCurve(String token, final String page, final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page,datetype,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // Every UI step waits for an attached view. When the view has gone, the reply is
                // dropped, including the hideLoading call.
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    // Codes other than "200" and "306" end here with only the loading indicator
                    // hidden.
                    if (code.equals("200")) {
                        String qx = jsonObject.getString("quxian");
                        // An empty or absent "quxian" under code "200" is shown as a server error,
                        // and the view gets nothing.
                        if (TextUtils.isEmpty(qx)) {
                            ToastUtils.showErrorToast("服务器错误");
                        }else {
                            Log.e("getCurve", qx + "--------result---------");
                           List<Map<String, String>> listTz = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(qx);
                            // Reads "daytime" of the first entry only when the list is not empty,
                            // so an empty array does not throw here.
                            Log.e("getCurve", (listTz.isEmpty() ? "" : listTz.get(0).get("daytime")) + "++++++++++");
                           // Passes the page number this request sent.
                           mView.getCurveView(listTz, datetype,Integer.parseInt(page));
                        }


                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }

            }

            // On failure the loading indicator is hidden and the error goes to the view. A failed
            // load-more steps the counter back.
            @Override
            public void onFailure(int errorCode, String error) {
                // Both tests must hold, so a late failure after the counter has moved is ignored.
                // For example, loadMore to 3 and then pullToRefresh to 2: page "3" no longer
                // equals "2", so the counter stays. This runs even with no view attached.
                if (TextUtils.equals(page, mMorePage) && TextUtils.equals(page, "" + mCurrentPage)) {
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }
    /**
     * Same flow as getCurve, but it reports through getCurveViewTwo, and a failed load-more steps
     * mCurrentPage1 back. It calls the same getCurveApi, so only page and datetype change the
     * request.
     */
    public void getCurveTwo(String token, final String page, final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page,datetype,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String qx = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(qx)) {
                            ToastUtils.showErrorToast("服务器错误");
                        }else {
                            Log.e("getCurve", qx + "--------result---------");
                            List<Map<String, String>> listTz = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(qx);
                            Log.e("getCurve", (listTz.isEmpty() ? "" : listTz.get(0).get("daytime")) + "++++++++++");
                            mView.getCurveViewTwo(listTz, datetype,Integer.parseInt(page));
                        }


                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Rolls back only if the failed page is still the counter's value and the counter
                // is above 1, so it never falls under 1. For example, loadMore2 moves 1 to 2, page
                // "2" fails, and the counter returns to 1.
                if (TextUtils.equals(page, "" + mCurrentPage1) && mCurrentPage1 > 1) {
                    mCurrentPage1--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                    ApinLog.e("getCurveView", errorCode + "----------");
                }
            }
        });
    }
    /**
     * Same flow for the third curve. It reports through getCurveViewTh, and a failed load-more
     * steps mCurrentPage2 back.
     */
    public void getCurveTh(String token, final String page, final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page,datetype,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String qx = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(qx)) {
                            ToastUtils.showErrorToast("服务器错误");
                        }else {
                            Log.e("getCurve", qx + "--------result---------");
                            List<Map<String, String>> listTz = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(qx);
                            Log.e("getCurve", (listTz.isEmpty() ? "" : listTz.get(0).get("daytime")) + "++++++++++");
                            mView.getCurveViewTh(listTz, datetype,Integer.parseInt(page));
                        }


                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Same rollback rule as in getCurveTwo, applied to mCurrentPage2.
                if (TextUtils.equals(page, "" + mCurrentPage2) && mCurrentPage2 > 1) {
                    mCurrentPage2--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

}
