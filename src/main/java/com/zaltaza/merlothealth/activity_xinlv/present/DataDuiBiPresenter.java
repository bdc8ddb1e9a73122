/*
 * Runs the data-comparison screen's server calls and a storage-permission check for a
 * DataDuiBiView. Each network method hands a callback to the MainApi singleton; on reply the
 * callback parses the JSON body with fastjson and passes results or errors to the view. Every
 * callback first checks isAttachView, so a reply arriving after the view detaches is dropped
 * whole, toasts included. Most methods show a loading indicator before the call and hide it in
 * both callbacks. getDC only hides it, so its caller owns showing it.
 */
package com.zaltaza.merlothealth.activity_xinlv.present;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_xinlv.view.DataDuiBiView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class DataDuiBiPresenter extends BasePresenter<DataDuiBiView>{
    private MainApi mApi = MainApiImpl.getInstance();

    public void getDC(String token, String dayTime, String did) {
        mApi.getXinLvDataComparison(token, dayTime, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDC", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("getDC", result + "++++++++++" + tizhi);

                    // The "tizhi" value is a JSON array held as a string. It is turned into a list
                    // with one String-to-String map per element before it reaches the view.
                    List<Map<String, String>> dataSCKJsonArray = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(tizhi);
                    ApinLog.e("getDC", dataSCKJsonArray.toString() + "----------1111111111");
                    mView.getDataComparisonView(dataSCKJsonArray);
                }
            }
            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                    ApinLog.e("getSCK", errorCode + "------" + error);
                }
            }
        });
    }

    /**
     * Calls getSCJFApi with the token only, and on success the view gets nothing but hideLoading.
     * A toast appears only when "jifentoast" is neither missing nor empty, since TextUtils.isEmpty
     * treats null and "" alike.
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getFXJF", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getFXJF", result + "++++++++++" + msg);

                    String jifentoast = jsonObject.getString("jifentoast");
                    if (!TextUtils.isEmpty(jifentoast)) {
                        ToastUtils.showSuccessJF(jifentoast);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

    /**
     * Sends insert_id alone to getDeleatXinLvHistoryApi, with no token. The view gets no callback
     * on success, only hideLoading and possibly the toast below.
     */
    public void putDeleatTz(String insert_id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDeleatXinLvHistoryApi(insert_id, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("getDeleatHistoryApi", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    Log.e("getDeleatHistoryApi", result + "++++++++++" + msg);

                    // Integer.parseInt needs "code" to be a decimal string. For example, "200"
                    // shows msg as a success toast, while "500" shows nothing.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(msg);
                    }


                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }

    public void getddcDay(String token, String dayTime, String did) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getDataXinLvDay(token, dayTime, did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    Log.e("getddcDay", result + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(result);
                    String days = jsonObject.getString("day");

                    Log.e("getddcDay", days + "++++++++++");
                    // Here hideLoading comes after getDatTime, so the indicator stays up while the
                    // view handles the "day" string.
                    mView.getDatTime(days);
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(errorCode, error);
                }
            }
        });
    }


    /**
     * The methods below read only the first entry, WRITE_EXTERNAL_STORAGE, for both the check and
     * the request; the other two entries are not read in this class.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS
    };

    /**
     * Unlike the network methods, these use mView without an isAttachView check, so they must run
     * while a view is attached.
     */
    public void checkStorePermissions() {
        if (mView.hasThesePermissions(new String[]{permissions[0]})) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }

    /**
     * requestCode here carries the outcome, not a request id. A value of 1 counts as granted and
     * reports success, while 0, for example, leads to getStartAppPermissions(1).
     */
    public void requestStorePermissionResult(int requestCode) {
        if (requestCode == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }

}
