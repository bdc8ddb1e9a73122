/*
 * Presenter for a detail screen. It fetches one record's body-composition data through the shared
 * MainApi, awards share points and runs the storage-permission check, and it reports each outcome
 * to an attached DataComparisonDetailsView. Each network method shows a loading indicator. In the
 * asynchronous callback it hides the indicator, then either passes parsed data to the view or
 * passes the failure code and message to errorHandling. Callbacks touch mView only while
 * isAttachView() is true. The permission methods call mView without that check, so they need an
 * attached view.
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

import java.util.Map;

public class DataComparisonDetailsPresenter extends BasePresenter<DataComparisonDetailsView> {
    /**
     * Shared API instance taken from MainApiImpl.getInstance() in the constructor; both requests
     * in this class go through it.
     */
    private MainApi mApi;
    /**
     * The permission methods check and request only the first entry, the external-storage write
     * permission.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};


    public DataComparisonDetailsPresenter() {
        mApi = MainApiImpl.getInstance();
    }


    /**
     * 获取体质详情
     */
    public void ggpRecharge(String id) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // The second argument is always an empty string. The result arrives later on the
        // OnResultListener, so the loading state set above stays until one of the callbacks runs.
        mApi.getGgpRecharge(id, "", new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("ggpRecharge", result + "++++++++++");
                    // fastjson's getString returns null for a missing key, so the tizhi field must
                    // be present. It holds a JSON object as a string, which is turned into a flat
                    // String-to-String map for the view.
                    JSONObject jsonObjectweb = JSON.parseObject(result);
                    String s = jsonObjectweb.getString("tizhi");
                    Map<String, String> mapTZInformation = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(s);
                    ApinLog.e("ggpRecharge", mapTZInformation.get("weight2") + "++++++++++");
                    mView.getUserInformationView(mapTZInformation);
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
     * 分享积分
     */
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        // Only the jifentoast field changes what the user sees. A non-empty value is shown as a
        // points toast; an empty or missing one leaves only the hidden loader.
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
     * 权限处理
     */
    public void checkStorePermissions() {
        // If the permission is already held, the view continues at once; otherwise the view is
        // asked to request it, and the answer comes back through requestStorePermissionResult.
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
