/*
 * Loads past records for comparison, deletes a record, fetches a day value and fetches a points
 * toast through KitChenApi, and also runs a storage-permission check on the view. Request methods
 * parse the string body with fastjson, read named fields and call back into mView only while
 * isAttachView() is true. Failures hide the loading indicator and go to errorHandling. getDC does
 * not show a loading indicator but hides one on success or failure. A successful delete is
 * reported only by a toast, with no view callback.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.DataBDJDuiBiView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class DataBDJDuiBiPresenter extends BasePresenter<DataBDJDuiBiView> {
    /**
     * Taken from KitChenApiImpl.getInstance() when the presenter is constructed; every request in
     * this class goes through it.
     */
    private KitChenApi mApi = KitChenApiImpl.getInstance();
    //权限访问
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS
    };
    /**
     * daytime and did go to getBaDianJiDataComparison unchanged; the reply's "tizhi" field becomes
     * a List<Map<String, String>> for getDataComparisonView.
     */
    public void getDC(String token, String daytime,String did) {

        //过去体脂数据

        mApi.getBaDianJiDataComparison(token, daytime,did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {

                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getDC", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);

                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("getDC", s + "++++++++++" + tizhi);
                    List<Map<String, String>> listObj = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    ApinLog.e("getDC", listObj.toString() + "----------1111111111");
                    mView.getDataComparisonView(listObj);

                }


            }

            @Override
            public void onFailure(int code, String msg) {

                if (isAttachView()) {
                    mView.hideLoading();

                    mView.errorHandling(code, msg);
                    ApinLog.e("getSCK", code + "------" + msg);
                }
            }
        });
    }

    /**
     * Takes no position, so the view is not told which record was removed; only a code of 200
     * produces the success toast.
     */
    public void putDeleatTz(final String insertId) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getDeleatBaDianJiHistoryApi(insertId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {

                if (isAttachView()) {
                    mView.hideLoading();

                    Log.e("getDeleatHistoryApi", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getDeleatHistoryApi", s + "++++++++++" + msg);

                    // code "200" parses to 200 and toasts msg; any other number, e.g. "400", ends
                    // with only the indicator hidden.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(msg);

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

    //获取开始时间结束时间
    public void getddcDay(String token, String daytime, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getDataBaDianJiDay(token, daytime, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    Log.e("getddcDay", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String day = jsonObject.getString("day");
                    Log.e("getddcDay", day + "++++++++++");

                    String code = jsonObject.getString("code");
                    // Only code "200" reaches getDatTime(day); with any other code the view gets
                    // no call besides hideLoading on the next line.
                    if (code.equals("200")) {
                        mView.getDatTime(day);
                    }

                    mView.hideLoading();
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

    public void checkStorePermissions() {
        // Checks just permissions[0]: if it is held, mPermissionsSuccess runs at once, otherwise
        // the view is asked to request that one permission.
        if (mView.hasThesePermissions(new String[]{permissions[0]})) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }

    /**
     * 处理sd卡的权限
     */
    public void requestStorePermissionResult(int requestCode) {
        // requestCode 1 calls mPermissionsSuccess; any other value, e.g. 2, calls
        // getStartAppPermissions(1).
        if (requestCode == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }

    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getFXJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String jifentoast = jsonObject.getString("jifentoast");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getFXJF", s + "++++++++++" + jifentoast);
                    // The toast appears only when jifentoast is non-empty; otherwise the indicator
                    // is hidden and nothing else changes.
                    if (!TextUtils.isEmpty(jifentoast)){
                        ToastUtils.showSuccessJF(jifentoast);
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
