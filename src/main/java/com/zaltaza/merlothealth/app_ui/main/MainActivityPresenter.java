/*
 * Checks the server for a newer app version, then downloads and hands over the new APK, and
 * separately gates start-up on Bluetooth or location permission. upgrade_url is the state shared
 * between the two halves of the upgrade flow: only toCheckVersion's success callback fills it, so
 * it must run first or any later download attempt just closes the progress dialog. Once storage
 * permission is held or granted, the view supplies a progress dialog that the download updates and
 * always dismisses. On API 31 and up the Bluetooth permissions are checked, otherwise fine
 * location, and the view's putStartBool runs once they are held.
 */
package com.zaltaza.merlothealth.app_ui.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnDownloadResponse;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ALog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.AppUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.File;

public class MainActivityPresenter extends BasePresenter<MainActivityTextView> {

  private MainApi mApi;
  private String upgrade_url = null;
  private static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
  private static final String[] permissionsWeight = {Manifest.permission.ACCESS_FINE_LOCATION};
  private static final String[] permissionsWeight31 = {Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT};

  public MainActivityPresenter() {
    mApi = MainApiImpl.getInstance();
  }



  public void toCheckVersion() {
    String versionName = AppUtils.getAppVersionName(UIUtils.getContext());
    int versionCode = AppUtils.getAppVersionCode(UIUtils.getContext());
    ALog.i("当前版本名称：" + versionName + "\n" + "当前版本号：" + versionCode);
    // The version code goes as a string, e.g. 12 becomes "12"; results arriving after the view
    // detaches are dropped before hideLoading.
    mApi.checkVersion("" + versionCode, new OnResultListener<String>() {
      @Override
      public void onSucceed(String data) {
        if (!isAttachView()) {
          return;
        }
        mView.hideLoading();
        ALog.i("发现新版本:" + data);
        JSONObject result = JSON.parseObject(data);
        String msg = result.getString("msg");
        ToastUtils.showSuccessToast(msg);
        String must_update = result.getString("must_update");
        String clearche = result.getString("clearche");
        String downloadurl = result.getString("downloadurl");
        String has_new_update = result.getString("has_new_update");
        Config.setGengXin(result.getString("info"));
        // Matched case-insensitively, so "TRUE" or "true" keep downloadurl while any other value
        // clears a URL left by an earlier check.
        if (has_new_update.equalsIgnoreCase("true")) {
          upgrade_url = result.getString("downloadurl");
        } else {
          upgrade_url = null;
        }
        mView.needToUpgrade(must_update, has_new_update);
      }

      @Override
      public void onFailure(int i, String msg) {

      }
    });
  }

  public void checkStorePermissions() {
    if (mView.hasThesePermissions(permissions)) {// 权限检查
      toDownloadNewApk(mView.showUpgradeDialog());
    } else {
      mView.requestAppPermissions(permissions);
    }
  }

  public void requestStorePermissionResult(int requestCode) {
    // Code 1 is taken as storage granted and starts the download; any other code sends the view to
    // its permission path with type 1.
    if (requestCode == 1) {
      toDownloadNewApk(mView.showUpgradeDialog());
    }else {
      mView.getStartAppPermissions(1);
    }
  }

  /**
   * Every outcome dismisses the dialog: an empty URL, a finished download (even when the view has
   * since detached) and a failure.
   */
  private void toDownloadNewApk(ProgressDialog dialog) {
    if (TextUtils.isEmpty(upgrade_url)) {
      dialog.dismiss();
      return;
    }
    ALog.i("下载新版本APP:" + upgrade_url);
    mApi.downloadNewApk(upgrade_url, Config.DOWNLOAD_PATH, Config.NEW_APK, new OnDownloadResponse() {
      @Override
      public void onSucceed(File file) {
        ApinLog.e("toDownloadNewApk",file+"---------");
        dialog.dismiss();
        if (!isAttachView()) {
          return;
        }
        mView.installNewApk(file);
      }

      @Override
      public void onFailure() {
        dialog.dismiss();
        ToastUtils.showErrorToast("下载apk失败");

      }

      @Override
      public void downloadProgress(long totalReadCount, long totalWriteCount, float completionPercent, long speed) {
        // Max and progress are reset on each progress callback, both cast from long to int.
        dialog.setMax((int) totalWriteCount);
        dialog.setProgress((int) totalReadCount);
      }
    });
  }




  // Android 12+ 检查蓝牙权限，低版本检查定位权限
  public void checkStorePermissionsWeight() {
    String[] mPermissions;
    if (Build.VERSION.SDK_INT >= 31) {
      mPermissions = permissionsWeight31;
    } else {
      mPermissions = permissionsWeight;
    }

    // Already-granted permissions skip the request and mark start directly.
    if (mView.hasThesePermissionsWeight(mPermissions)) {// 权限检查
      mView.putStartBool();
    } else {
      mView.requestAppPermissionsWeight(mPermissions);
    }
  }

  public void requestStorePermissionResultWeight(int requestCode) {
    // Code 1050 counts as granted; anything else uses permission path type 2, keeping it apart
    // from the storage flow's type 1.
    if (requestCode==1050){
      mView.putStartBool();
    }else {
      mView.getStartAppPermissions(2);
    }
  }
}
