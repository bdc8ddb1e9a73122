/*
 * Callbacks the main presenter drives: version-check results, storage and Bluetooth/location
 * permission checks and requests, the upgrade progress dialog, APK installation and the start
 * flag.
 */
package com.zaltaza.merlothealth.app_ui.main;

import android.app.ProgressDialog;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.io.File;

public interface MainActivityTextView extends BaseView {

  void needToUpgrade(String must_update, String has_update);

  /**
   * Called with 1 after a storage request code other than 1, and with 2 after a Bluetooth/location
   * request code other than 1050.
   */
  void getStartAppPermissions(int type);

  /**
   * 检查该权限集合是否已经被授权过
   */
  boolean hasThesePermissions(String... permissions);

  /**
   * 向用户索取权限
   */
  void requestAppPermissions(String... permissions);


  ProgressDialog showUpgradeDialog();

  void installNewApk(File apkFile);

  /**
   * 检查定位/蓝牙权限
   * */
  boolean hasThesePermissionsWeight(String... permissions);

  void requestAppPermissionsWeight(String... permissions);

  void putStartBool();
}
