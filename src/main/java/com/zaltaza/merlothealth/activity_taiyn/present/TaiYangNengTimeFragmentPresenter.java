/*
 * Presenter behind a TaiYangNengTimeFragmentView with the same requests as the comparison
 * presenter, sent through the MainApi singleton. Each method shows loading if a view is attached,
 * sends one request, and on reply parses the JSON with fastjson and hands selected fields to the
 * view. The delete method also carries the list position of the record so the view can drop that
 * entry once the server confirms. The permission methods make no request and only choose which
 * view call to make.
 */
package com.zaltaza.merlothealth.activity_taiyn.present;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengTimeFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class TaiYangNengTimeFragmentPresenter extends BasePresenter<TaiYangNengTimeFragmentView> {
    /**
     * Singleton API set in the constructor and used by every request method; results come back
     * asynchronously through OnResultListener.
     */
    private MainApi mApi;

    public TaiYangNengTimeFragmentPresenter() {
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
        // Here loading is shown before the comparison request, and each callback hides it again.
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getTaiYangNengDataComparison(token, time, deviceid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                // The view may detach before the reply arrives; with no attached view the callback
                // does nothing, so no view method is called on a detached screen.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getDC", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String tizhi = jsonObject.getString("tizhi");
                    ApinLog.e("getDC", laString + "++++++++++" + tizhi);
                    // The "tizhi" field text goes unchanged to the shared list parser; a missing
                    // key gives null from getString, and that null is what the parser receives.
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
                    mView.errorHandling(statusCode, error);
                    // The failure is logged under the tag "getSCK" after the view has already been
                    // given the status code and message.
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
            mView.showLoading("加载中...");
        }
        mApi.getSCJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", laString + "++++++++++");

                    JSONObject jsonObject = JSON.parseObject(laString);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getFXJF", laString + "++++++++++" + msg);
                    String jifentoast = jsonObject.getString("jifentoast");
                    // A toast is shown only for a non-empty "jifentoast": null from a missing key
                    // and "" both count as empty. The msg and code values read above feed only the
                    // log.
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
    public void putDeleatTz(String ids, int position) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The server call takes only ids; position never leaves this class and is used only in the
        // success callback to tell the view which list entry to remove.
        mApi.getDeleatTaiYangNengHistoryApi(ids, new OnResultListener<String>() {
            @Override
            public void onSucceed(String laString) {
                if (isAttachView()) {
                    ApinLog.e("getDeleatXinLvHistoryApi", laString + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(laString);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getDeleatXinLvHistoryApi", laString + "++++++++++" + msg);
                    // For a reply such as {"code":"200","msg":"ok"} the toast shows "ok" and
                    // getDataDelete receives position; any other numeric code leaves the list as
                    // it is. A null or non-numeric code makes Integer.parseInt throw before
                    // hideLoading is reached.
                    if (Integer.parseInt(code) == 200) {
                        ToastUtils.showSuccessToast(msg);
                        mView.getDataDelete(position);
                    }
                    // hideLoading comes after the row removal, so the indicator covers the list
                    // update; it runs for any numeric code, 200 or not.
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
                    ApinLog.e("getddcDay", laString + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(laString);
                    String day = jsonObject.getString("day");
                    ApinLog.e("getddcDay", day + "++++++++++");
                    // The day string is passed to the view before loading is hidden; a missing
                    // "day" key reaches getDatTime as null.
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

    public void checkStorePermissions() {
        // Only WRITE_EXTERNAL_STORAGE, the first array entry, is checked or requested. mView is
        // used directly with no isAttachView check, so a view must be attached when this runs.
        if (mView.hasThesePermissions(new String[]{permissions[0]})) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }

    public void requestStorePermissionResult(int requestCodes) {
        // Only requestCodes == 1 is treated as success; any other value asks the view to call
        // getStartAppPermissions with 1.
        if (requestCodes == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }
}
