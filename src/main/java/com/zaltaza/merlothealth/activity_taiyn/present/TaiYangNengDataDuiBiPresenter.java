/*
 * Presenter behind a TaiYangNengDataDuiBiView that loads comparison data and a day's data points,
 * fetches points, deletes history records and runs a storage-permission check. Each network method
 * calls one MainApi request and, in its OnResultListener callback, parses the JSON reply with
 * fastjson and passes the fields it picks to the view. Loading and error display are left to the
 * view: callbacks call hideLoading and, on failure, errorHandling. The permission methods make no
 * request; they only route between view calls.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengDataDuiBiView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class TaiYangNengDataDuiBiPresenter extends BasePresenter<TaiYangNengDataDuiBiView> {
    /**
     * Shared API singleton taken once in the constructor; every request method in this class goes
     * through it, and replies come back on the OnResultListener callbacks.
     */
    private MainApi mApi;

    public TaiYangNengDataDuiBiPresenter() {
        mApi = MainApiImpl.getInstance();
    }

    /**
     * 获取对比数据
     *
     * @param token
     * @param time
     * @param deviceid
     */
    public void getDC(String token, String time, String deviceid) {
        // No loading indicator is shown before this request, yet both callbacks call hideLoading;
        // the reply is read for a "tizhi" field that should hold a JSON array.
        mApi.getTaiYangNengDataComparison(token, time, deviceid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                // Every callback re-checks isAttachView because the reply arrives later and the
                // view may have detached in the meantime; a reply that arrives after that is
                // dropped.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDC", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("getDC", laString + "++++++++++" + tizhi);
                    // The "tizhi" text goes to the shared parser unchanged; fastjson's getString
                    // returns null for a missing key, so that null is what the parser receives.
                    List<Map<String, String>> maps = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(
                            tizhi);
                    ApinLog.e("getDC", maps.toString() + "----------1111111111");
                    mView.getDataComparisonView(maps);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    // Failures are not interpreted here; the status code and message go straight
                    // to the view's errorHandling.
                    mView.errorHandling(statusCode, error);
                    ApinLog.e("getSCK", statusCode + "------" + error);
                }
            }
        });
    }

    /**
     * 获取积分
     *
     * @param token
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            // Loading is shown only if a view is attached, but the request is sent either way and
            // its callbacks check attachment again.
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getFXJF", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getFXJF", laString + "++++++++++" + msg);
                    // Only "jifentoast" drives behaviour here: TextUtils.isEmpty treats both a
                    // missing key (null) and "" as nothing to show, so the points toast appears
                    // only for a non-empty value.
                    String jifentoast = jsonObject.getString("jifentoast");
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }

    /**
     * 删除历史记录
     * @param ids
     */
    public void putDeleatTz(String ids) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Deletion is keyed by ids alone, with no token, and the view is not told which entry went
        // away; success is shown only as a toast.
        mApi.getDeleatTaiYangNengHistoryApi(ids, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getDeleatHistoryApi", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getDeleatHistoryApi", laString + "++++++++++" + msg);
                    // The code arrives as a string and is parsed to an int: "code":"200" shows msg
                    // as a success toast, any other number shows nothing (loading is already
                    // hidden), and a missing or non-numeric code makes Integer.parseInt throw
                    // NumberFormatException.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(msg);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }

    /**
     * 获取一天的数据点
     */
    public void getddcDay(String token, String time, String deviceid) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDataTaiYangNengDay(token, time, deviceid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    Log.e("getddcDay", laString + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(laString);
                    String day = jsonObject.getString("day");
                    Log.e("getddcDay", day + "++++++++++");
                    // The day string reaches the view before hideLoading, so the indicator stays
                    // up while the view handles it; a missing "day" key arrives as null.
                    mView.getDatTime(day);
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(statusCode, error);
                }
            }
        });
    }


    //读取手机信息权限

    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS
    };

    /**
     * Only the first entry of permissions, WRITE_EXTERNAL_STORAGE, is checked and requested.
     * Unlike the network methods this uses mView with no isAttachView check, so it must run while
     * a view is attached.
     */
    public void checkStorePermissions() {
        if (mView.hasThesePermissions(new String[]{permissions[0]})) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }

    public void requestStorePermissionResult(int requestCodes) {
        // A requestCodes of 1 counts as granted and is reported through mPermissionsSuccess; any
        // other value makes the view call getStartAppPermissions with 1.
        if (requestCodes == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }
}
