/*
 * Pages through curve data for three charts, keeping a separate page counter for each. loadMore,
 * loadMore2 and loadMore3 each advance their own counter, then call getCurve, getCurveTwo or
 * getCurveTh with the current registration token. All three fetch from the same getTYNCurveApi
 * endpoint and differ only in which counter they report and which view method receives the rows.
 * Code 200 has its quxian array parsed into a list of string maps and passed on, code 306 shows
 * the server's msg as an alert, and any other code only hides the loading indicator. Callbacks act
 * only while a view is attached.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengCurverFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaiYangNengCurverFragmentPresenter extends BasePresenter<TaiYangNengCurverFragmentView> {

    private KitChenApi mApi;
    //加载更多
    private int mCurrentPage = 1;
    /**
     * mCurrentPage1 and mCurrentPage2 count pages for the second and third chart. Both start at 1
     * and are only ever incremented, since pullToRefresh changes mCurrentPage alone.
     */
    private int mCurrentPage1 = 1;
    private int mCurrentPage2 = 1;
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public TaiYangNengCurverFragmentPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }

    /**
     * Steps the first chart back one page and refetches it, but only from page 2 upward. At page 3
     * it requests page 2, at page 2 it requests page 1, and at page 1 it does nothing, so this
     * path never takes the counter below 1.
     */
    public void pullToRefresh(String datetype) {
        if (mCurrentPage > 2 || mCurrentPage == 2) {
            mCurrentPage = mCurrentPage - 1;
            String PageNum = mCurrentPage + "";
            getCurve(Config.getRegToken(), PageNum, datetype);
        }
    }

    public void loadMore(String datetype) {
        // The counter is raised before the request, so the first loadMore after construction asks
        // for page 2, with 1 being the starting value.
        mCurrentPage = mCurrentPage + 1;
        String PageNum = mCurrentPage + "";
        getCurve(Config.getRegToken(), PageNum, datetype);
    }

    public void loadMore2(String datetype) {
        mCurrentPage1 = mCurrentPage1 + 1;
        String PageNum = mCurrentPage1 + "";
        getCurveTwo(Config.getRegToken(), PageNum, datetype);
    }

    public void loadMore3(String datetype) {
        mCurrentPage2 = mCurrentPage2 + 1;
        String PageNum = mCurrentPage2 + "";
        getCurveTh(Config.getRegToken(), PageNum, datetype);
    }

    /**
     * Callers pass the page as a string. loadMore and pullToRefresh build it from mCurrentPage,
     * but a direct caller may pass any page while the view is still told mCurrentPage.
     */
    public void getCurve(String token, String page, String datetype) {
        ApinLog.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTYNCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    String code = json.getString("code");

                    // code is compared as text; fastjson's getString turns a numeric 200 into the
                    // string "200" as well.
                    if (code.equals("200")) {
                        String data = json.getString("quxian");
                        // With code 200 but an empty or absent quxian, an error toast is shown and
                        // the view gets no call.
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            // Each element of the quxian array becomes one map of string values,
                            // kept in array order, and this list is exactly what the view
                            // receives.
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            // The first entry is read only to log its daytime, and only when the
                            // parsed list holds at least one element.
                            if (!listMap.isEmpty()) {
                                Map<String, String> datemap = listMap.get(0);
                                String dateTime = datemap.get("daytime");
                                ApinLog.e("getCurve", dateTime + "++++++++++");
                            }
                            // The page handed to the view is mCurrentPage as it stands when the
                            // response arrives, not the page string that was sent.
                            mView.getCurveView(listMap, datetype, mCurrentPage);
                        }
                    } else if (code.equals("306")) {
                        String msg = json.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // The page counter is not rolled back on failure, so a later loadMore moves on
                    // past the page that failed.
                    mView.errorHandling(errorNo, strMsg);
                }
            }
        });
    }


    /**
     * Same request and parsing as getCurve, but reports mCurrentPage1 and hands the rows to
     * getCurveViewTwo.
     */
    public void getCurveTwo(String token, String page, String datetype) {
        ApinLog.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTYNCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    String code = json.getString("code");

                    if (code.equals("200")) {
                        String data = json.getString("quxian");
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            if (!listMap.isEmpty()) {
                                Map<String, String> datemap = listMap.get(0);
                                String dateTime = datemap.get("daytime");
                                ApinLog.e("getCurve", dateTime + "++++++++++");
                            }
                            // mCurrentPage1 ties this result to the counter that loadMore2
                            // advances.
                            mView.getCurveViewTwo(listMap, datetype, mCurrentPage1);
                        }
                    } else if (code.equals("306")) {
                        String msg = json.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorNo, strMsg);
                    // Of the three fetches, only this failure path also logs the error number.
                    ApinLog.e("getCurveView", errorNo + "----------");
                }
            }
        });
    }


    /**
     * Third-chart variant: same endpoint and parsing, with the rows going to getCurveViewTh
     * together with mCurrentPage2.
     */
    public void getCurveTh(String token, String page, String datetype) {
        ApinLog.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTYNCurveApi(token, page, datetype, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurve", result + "++++++++++");
                    JSONObject json = JSON.parseObject(result);
                    String code = json.getString("code");

                    if (code.equals("200")) {
                        String data = json.getString("quxian");
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.showErrorToast("服务器错误");
                        } else {
                            ApinLog.e("getCurve", data + "--------result---------");
                            List<Map<String, String>> listMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(data);
                            if (!listMap.isEmpty()) {
                                Map<String, String> datemap = listMap.get(0);
                                String dateTime = datemap.get("daytime");
                                ApinLog.e("getCurve", dateTime + "++++++++++");
                            }
                            // Rows reach the third chart's view method along with the counter that
                            // loadMore3 advances.
                            mView.getCurveViewTh(listMap, datetype, mCurrentPage2);
                        }
                    } else if (code.equals("306")) {
                        String msg = json.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorNo, strMsg);
                }
            }
        });
    }


}
