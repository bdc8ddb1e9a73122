/*
 * Runs a detail screen's storage-permission flow and a points request. The permission check goes
 * through the view's hasThesePermissions and requestAppPermissions, and the grant result comes
 * back through requestStorePermissionResult. getFXJF calls the kitchen API asynchronously and acts
 * on the reply only while the view is still attached.
 */
package com.zaltaza.merlothealth.activity_badianji.present;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.activity_badianji.view.DataComparisonDetailsBaDianJiView;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApi;
import com.zaltaza.merlothealth.activity_kitchen.utils.KitChenApiImpl;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

public class DataComparisonDetailsBaDianJiPresenter extends BasePresenter<DataComparisonDetailsBaDianJiView> {
    private KitChenApi mApi = KitChenApiImpl.getInstance();


    /**
     * Of these permissions, the methods below check and request only index 0, the
     * write-external-storage permission.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS
    };

    //获取权限判断

    public void checkStorePermissions() {
        // If the permission is already granted, the view proceeds at once; otherwise the system is
        // asked, and the answer arrives later through requestStorePermissionResult.
        if (mView.hasThesePermissions(permissions[0])) {
            mView.mPermissionsSuccess();
        } else {
            mView.requestAppPermissions(permissions[0]);
        }
    }


    public void requestStorePermissionResult(int requestCode) {
        // Only request code 1 counts as granted; any other code makes the view start its own
        // permission step with code 1.
        if (requestCode == 1) {
            mView.mPermissionsSuccess();
        } else {
            mView.getStartAppPermissions(1);
        }
    }

    //--------------获取数据
    public void getFXJF(String token) {
        if (isAttachView()) {
            mView.showLoading("加载中...");
        }
        mApi.getFXJFApi(token, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {
                // The callback can fire after the view detaches, so all handling is skipped then;
                // a toast appears only when jifentoast is non-empty.
                if (isAttachView()) {
                    mView.hideLoading();
                    ApinLog.e("getFXJF", result + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(result);
                    String jifentoast = jsonObject.getString("jifentoast");
                    String code = jsonObject.getString("code");
                    ApinLog.e("getFXJF", result + "++++++++++" + jifentoast);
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
}
