/*
 * Loads paged growth-curve data for three charts on one screen. getCurve, getCurveTwo and
 * getCurveTh send the same getCurveBabyApi request with a page and data type. Each keeps its own
 * page counter and hands the parsed rows, with that counter, to its own view method. The loadMore
 * methods advance a counter before requesting, and pullToRefresh steps the first counter back one
 * page. A failed request returns an advanced counter. The reply body carries its own code: 200
 * delivers the quxian array and 306 shows the server's msg.
 */
package com.zaltaza.merlothealth.activityweight.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activityweight.view.BabyFragmentTwoView;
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

public class BabyFragmentTwoPresenter extends BasePresenter<BabyFragmentTwoView> {

    private MainApi mApi;
    /**
     * Page counters for getCurve, getCurveTwo and getCurveTh in that order; each starts at 1 and
     * only its own methods change it.
     */
    private int mCurrentPage = 1;
    private int mCurrentPage1 = 1;
    private int mCurrentPage2 = 1;
    List<Map<String, String>> mListMapMore = new ArrayList<>();

    public BabyFragmentTwoPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 下拉刷新
     */
    public void pullToRefresh(String dataType) {
        // Pull-to-refresh goes back one page instead of reloading: from page 3 it requests page 2,
        // and on page 1 it does nothing, since the condition means mCurrentPage >= 2.
        if (mCurrentPage > 2 || mCurrentPage == 2) {
            mCurrentPage--;
            getCurve(Config.getRegToken(), mCurrentPage + "", dataType);
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(String dataType) {
        // Incremented before the request so the callback reports the new page number; onFailure
        // undoes it.
        mCurrentPage++;
        getCurve(Config.getRegToken(), mCurrentPage + "", dataType);
    }

    /**
     * 加载更多
     */
    public void loadMore2(String dataType) {
        mCurrentPage1++;
        getCurveTwo(Config.getRegToken(), mCurrentPage1 + "", dataType);
    }

    /**
     * 加载更多
     */
    public void loadMore3(String dataType) {
        mCurrentPage2++;
        getCurveTh(Config.getRegToken(), mCurrentPage2 + "", dataType);
    }

    /**
     * 获取曲线数据接口
     */
    public void getCurve(String token, final String page, final String dataType) {
        ApinLog.e("getCurveBabyApi", "++++++++++");
        if (isAttachView()) mView.showLoading("加载中...");
        // All three curve methods use this same endpoint; only the counter and the view method
        // differ.
        mApi.getCurveBabyApi(token, page, dataType, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurveBabyApi", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    //查询结果状态码
                    String code = jsonObject.getString("code");
                    // A successful call still depends on the body's code. 200 with a non-empty
                    // quxian goes to the chart, and an empty quxian shows the no-data toast. 306
                    // shows the server's msg. Any other code only hides the loading indicator.
                    if (code.equals("200")) {
                        String quxian = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(quxian)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurveBabyApi", quxian + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(quxian);
                            // Guarded so that an empty array does not fail on get(0) just for
                            // logging.
                            if (!list.isEmpty()) ApinLog.e("getCurveBabyApi", list.get(0).get("daytime") + "++++++++++");
                            // mCurrentPage is read when the reply arrives, not when the request
                            // was sent, so a counter moved by a later call is what the view
                            // receives.
                            mView.getCurveView(list, dataType, mCurrentPage);
                        }
                    } else if (code.equals("306")) {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (mCurrentPage > 1 && String.valueOf(mCurrentPage).equals(page)) {
                    // The requested page is compared with the counter. After a load-more from 2 to
                    // 3 fails, the counter 3 equals "3" and drops to 2. If another call has
                    // already moved the counter, nothing changes, and a counter at 1 is never
                    // lowered. This runs even when no view is attached.
                    mCurrentPage--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }

    /**
     * 获取曲线数据接口
     */
    public void getCurveTwo(String token, final String page, final String dataType) {
        ApinLog.e("getCurve", "++++++++++");
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getCurveBabyApi(token, page, dataType, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurveBabyApi", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    //查询结果状态码
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String quxian = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(quxian)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurveBabyApi", quxian + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(quxian);
                            if (!list.isEmpty()) ApinLog.e("getCurve", list.get(0).get("daytime") + "++++++++++");
                            // Same flow as getCurve, reporting mCurrentPage1 as it stands when the
                            // reply arrives.
                            mView.getCurveViewTwo(list, dataType, mCurrentPage1);
                        }
                    } else if (code.equals("306")) {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (mCurrentPage1 > 1 && String.valueOf(mCurrentPage1).equals(page)) {
                    // Same rollback as getCurve, applied to mCurrentPage1 only.
                    mCurrentPage1--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                    ApinLog.e("getCurveBabyApi", code + "----------");
                }
            }
        });
    }

    /**
     * 获取曲线数据接口
     */
    public void getCurveTh(String token, final String page, final String dataType) {
        Log.e("getCurve", "++++++++++");
        if (isAttachView()) mView.showLoading("加载中...");
        mApi.getCurveBabyApi(token, page, dataType, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getCurveBabyApi", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    //查询结果状态码
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        String quxian = jsonObject.getString("quxian");
                        if (TextUtils.isEmpty(quxian)) {
                            ToastUtils.showErrorToast("暂无数据");
                        } else {
                            ApinLog.e("getCurveBabyApi", quxian + "--------result---------");
                            List<Map<String, String>> list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(quxian);
                            if (!list.isEmpty()) ApinLog.e("getCurve", list.get(0).get("daytime") + "++++++++++");
                            // Same flow as the other two curves, with mCurrentPage2 and
                            // getCurveViewTh.
                            mView.getCurveViewTh(list, dataType, mCurrentPage2);
                        }
                    } else if (code.equals("306")) {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showAlertToast(msg);
                    }

                }

            }

            @Override
            public void onFailure(final int code, final String message) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (mCurrentPage2 > 1 && String.valueOf(mCurrentPage2).equals(page)) {
                    // Same rollback, applied to mCurrentPage2 only.
                    mCurrentPage2--;
                }
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, message);
                }
            }
        });
    }





}
