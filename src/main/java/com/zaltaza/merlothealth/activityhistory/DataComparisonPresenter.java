/*
 * Presenter for the data-comparison screen. It loads a list of body-composition records and the
 * comparison day, deletes a record, awards share points and runs the storage-permission check, all
 * through the shared MainApi. Each network call answers asynchronously on an OnResultListener.
 * Callbacks use mView only while isAttachView() is true, then either pass parsed data to the
 * DataComparisonView or pass the failure code and message to errorHandling. The permission methods
 * call mView without that check, so the view must be attached.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class DataComparisonPresenter extends BasePresenter<DataComparisonView> {
    /**
     * The permission methods below check and request only permissions[0], the external-storage
     * write permission.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};
    /**
     * Shared API instance set in the constructor; all four requests in this class go through it.
     */
    private MainApi mApi;

    public DataComparisonPresenter() {
        mApi = MainApiImpl.getInstance();
    }


    /***数据对比***/
    public void getDC(String token, String time, String did) {
        // The request carries the token, time and did unchanged. The success callback hides the
        // loader before parsing the response.
        mApi.getDataComparison(token, time, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDC", result + "++++++++++");
                    JSONObject jsonObjectweb = JSON.parseObject(result);
                    String tizhi = jsonObjectweb.getString("tizhi");
                    ApinLog.e("getDC", result + "++++++++++" + tizhi);
                    // tizhi must be a JSON array string. Each element becomes one String-to-String
                    // map, kept in array order, and the whole list goes to getDataComparisonView.
                    List<Map<String, String>> mapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    ApinLog.e("getDC", mapList.toString() + "----------1111111111");
                    mView.getDataComparisonView(mapList);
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
     * 分享积分
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only the jifentoast field decides what is shown. A non-empty value is toasted as a
        // points message; an empty or missing one shows nothing beyond hiding the loader.
        mApi.getSCJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", result + "++++++++++");
                    JSONObject jsonObjectweb = JSON.parseObject(result);
                    String msg = jsonObjectweb.getString("msg");
                    String code = jsonObjectweb.getString("code");
                    ApinLog.e("getFXJF", result + "++++++++++" + msg);
                    String jifentoast = jsonObjectweb.getString("jifentoast");
                    if (!TextUtils.isEmpty(jifentoast)) {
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


    /**
     * 删除体质数据
     */
    public void putDeleatTz(String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The id is the only input. The response is expected to carry a code and a msg field.
        mApi.getDeleatHistoryApi(id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDeleatHistoryApi", result + "++++++++++");
                    JSONObject jsonObjectweb = JSON.parseObject(result);
                    String code = jsonObjectweb.getString("code");
                    String s = jsonObjectweb.getString("msg");
                    ApinLog.e("getDeleatHistoryApi", result + "++++++++++" + s);
                    // code comes back as a string and is parsed here, so a missing or non-numeric
                    // code makes Integer.parseInt throw NumberFormatException inside the callback.
                    // Only code 200 shows the server's msg as a success toast; any other code just
                    // leaves the loader hidden.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(s);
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

    /**
     * 获取数据对比时间
     */
    public void getddcDay(String token, String time, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The same token, time and did shape as getDC, but the response carries a day field
        // instead of records.
        mApi.getDataDay(token, time, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    ApinLog.e("getddcDay", result + "++++++++++");
                    JSONObject jsonObjectweb = JSON.parseObject(result);
                    String day = jsonObjectweb.getString("day");
                    ApinLog.e("getddcDay", day + "++++++++++");
                    // The day string, null if the field is missing, reaches the view before
                    // hideLoading, so the view gets it while the loading indicator is still up.
                    mView.getDatTime(day);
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

    /**
     * 权限处理
     */
    public void checkStorePermissions() {
        // If the permission is already held, the view continues at once; otherwise the view
        // requests it, and the answer returns through requestStorePermissionResult.
        if (mView.hasThesePermissions(permissions[0])) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }

    /**
     * 权限处理
     */
    public void requestStorePermissionResult(int requestCode) {
        // A requestCode of 1 counts as granted. Any other value makes the view handle the refusal,
        // always with code 1.
        if (requestCode == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }


}
