/*
 * Drives a fragment view through four server requests and a storage-permission check. The requests
 * load past records for comparison, delete one record, fetch a day value and fetch a points toast.
 * Each request method shows a loading indicator when a view is attached and then calls KitChenApi.
 * Its OnResultListener callback uses mView only while isAttachView() is true: it hides the
 * indicator, reads named fields from the body with fastjson and passes them to the view. Failures
 * go to mView.errorHandling with the server's code and message. checkStorePermissions either
 * reports success or asks the view to request permissions[0], and requestStorePermissionResult
 * turns a result code into one of two view calls.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiTimeFragmentView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class BaDianJiTimeFragmentPresenter extends BasePresenter<BaDianJiTimeFragmentView> {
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
     * Loads past body-fat records for comparison. did is handed to the API unchanged.
     */
    public void getDC(String token, String daytime,String did) {
        // With no view attached, the loading indicator is skipped but the request is still sent;
        // the same check in the callback then drops the reply.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        //过去体脂数据

        mApi.getBaDianJiDataComparison(token, daytime,did, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {

                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("getDC", s + "++++++++++");

                    // The body must be a JSON object; its "tizhi" field is read as a string and
                    // turned into a List<Map<String, String>> by CircleUtilsParseJsonDataToMap,
                    // which is what getDataComparisonView receives.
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
     * Only insertId is sent to the server; position is held by the callback and passed back
     * unchanged to getDataDelete.
     */
    public void putDeleatTz(final String insertId,int position) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }

        mApi.getDeleatBaDianJiHistoryApi(insertId, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {

                if (isAttachView()) {
                    mView.hideLoading();

                    ApinLog.e("putDeleatTz", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    ApinLog.e("putDeleatTz", s + "++++++++++" + msg);

                    // code arrives as a string and is compared as a number: "200" toasts msg and
                    // calls getDataDelete(position), while any other number, e.g. "500", leaves
                    // the view with only the indicator hidden and no further callback.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(msg);
                        mView.getDataDelete(position);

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
                    ApinLog.e("getddcDay", s + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(s);
                    String day = jsonObject.getString("day");
                    ApinLog.e("getddcDay", day + "++++++++++");

                    String code = jsonObject.getString("code");
                    // String comparison: code "200" sends day to getDatTime, while e.g. "404"
                    // sends the code itself to getDatTimeERR and day is not used.
                    if (code.equals("200")) {
                        mView.getDatTime(day);
                    } else {
                        mView.getDatTimeERR(code);
                    }

                    // hideLoading runs after the branch, so the indicator is still up while
                    // getDatTime or getDatTimeERR runs.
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
        // Only permissions[0] is checked and requested here; the other two entries of the array
        // are not read in this class.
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
        // requestCode 1 calls mPermissionsSuccess; any other value, e.g. 0, calls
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
                    // A missing or empty jifentoast shows nothing, so the only visible effect is
                    // the indicator being hidden.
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
