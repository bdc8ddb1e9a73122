/*
 * Fetches paged curve data for a fragment, keeping one page counter for each of its three curves.
 * pullToRefresh and loadMore adjust mCurrentPage for getCurve, loadMore2 adjusts mCurrentPage1 for
 * getCurveTwo, and loadMore3 adjusts mCurrentPage2 for getCurveTh. All three fetchers call
 * getCurveApi with the Config token. Each parses the reply with fastjson. On code "200" with a
 * non-empty "quxian" array, it gives the view a list of string maps plus the requested page
 * number, and on failure it may undo its counter's step.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvCurverFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XinLvCurverFragmentPresenter extends BasePresenter<XinLvCurverFragmentView> {

    private KitChenApi mApi;
    /**
     * Each counter begins at page 1. It changes only by single steps, either from the load and
     * refresh methods or from a failure rollback.
     */
    private int mCurrentPage=1,mCurrentPage1=1,mCurrentPage2=1;
    /**
     * Holds the page sent by the newest loadMore. This lets getCurve's failure handler roll back
     * only a failure of that newest load-more page.
     */
    private String mMorePage;
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public XinLvCurverFragmentPresenter() {
        mApi = KitChenApiImpl.getInstance();
    }


    /**
     * 上拉刷新
     *
     * @param datetype
     */
    public void pullToRefresh(String datetype) {
        // Refresh goes back one page: with the counter at 4 it becomes 3 and page "3" is fetched.
        // At 1 the call does nothing at all, not even show loading.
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

            // The counter is raised before the request and is stepped back if that request fails.
            mCurrentPage++;
            // Worked case: counter 2 becomes 3, mMorePage becomes "3" and page "3" is requested.
            // If that page fails while the counter is still 3, the counter goes back to 2.
            mMorePage = ""+mCurrentPage;
            getCurve(Config.getRegToken(),""+mCurrentPage,datetype);

    }

    /**
     * Steps mCurrentPage1 before fetching. No page string is kept, because getCurveTwo's failure
     * check needs only the counter.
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
     * Callers passing their own page must use a decimal integer string, because a successful reply
     * passes Integer.parseInt(page) to the view.
     */
    public void getCurve(String token, final String page, final String datetype) {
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
                           // Hands over the page number this request sent.
                           mView.getCurveView(listTz, datetype,Integer.parseInt(page));
                        }


                    } else if (code.equals("306")) {
                        ToastUtils.showAlertToast(jsonObject.getString("msg"));
                    }
                }

            }

            // A failed request hides the loading indicator and passes the error to the view. A
            // failed load-more steps the counter back.
            @Override
            public void onFailure(int errorCode, String error) {
                // Both comparisons must hold. If another call has moved mCurrentPage since, for
                // example loadMore to 3 followed by pullToRefresh to 2, the late failure of "3" no
                // longer matches "2" and nothing is undone. The rollback happens whether or not a
                // view is attached.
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
     * Mirrors getCurve for the second curve, reporting through getCurveViewTwo with the page sent;
     * a failed load-more steps mCurrentPage1 back. It uses the same getCurveApi endpoint.
     */
    public void getCurveTwo(String token, final String page, final String datetype) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getCurveApi(token, page,datetype,new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // If the view detached before the reply, the reply is discarded and hideLoading is
                // not called. The same holds in the other two fetchers.
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getCurve", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    // A reply whose code is neither "200" nor "306" produces no message, only the
                    // hidden indicator.
                    if (code.equals("200")) {
                        String qx = jsonObject.getString("quxian");
                        // An empty or missing "quxian" under code "200" gives a server-error toast
                        // and no view update.
                        if (TextUtils.isEmpty(qx)) {
                            ToastUtils.showErrorToast("服务器错误");
                        }else {
                            Log.e("getCurve", qx + "--------result---------");
                            List<Map<String, String>> listTz = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(qx);
                            // The "daytime" lookup is guarded, so an empty parsed list logs an
                            // empty string rather than throwing.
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
                // The undo happens only while page still equals mCurrentPage1 and that counter
                // exceeds 1, which keeps it at 1 or more. For example, loadMore2 takes 2 to 3,
                // page "3" fails, and the counter drops back to 2.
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
     * Mirrors getCurve for the third curve, reporting through getCurveViewTh with the page sent;
     * a failed load-more steps mCurrentPage2 back.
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
                // mCurrentPage2 follows the same undo rule that getCurveTwo applies to
                // mCurrentPage1.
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
