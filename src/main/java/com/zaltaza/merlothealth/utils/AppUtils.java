/*
 * Reads this app's own package metadata through PackageManager: label, icon, versionName and
 * versionCode. It also starts the system installer for an APK file and checks whether the app's
 * package belongs to a foreground process. Each metadata getter looks up the package name from the
 * Context. A NameNotFoundException becomes a printed stack trace plus a null or -1 result, so
 * callers must handle those values. The methods keep no state and can be called in any order.
 */
package com.zaltaza.merlothealth.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AppUtils {
    //获取应用包名称
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    //获取应用程序名称

    /**
     * 获取当前的Application名
     */
    public static String getAppName(Context context) {
        try {
            //得到包管理器
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks only for the basic PackageInfo. loadLabel then resolves the label
            // against the same PackageManager.
            PackageInfo packageInfo = pm.getPackageInfo(AppUtils.getAppPackageName(context), 0);//得到packaInfo对象
            return packageInfo != null ? packageInfo.applicationInfo.loadLabel(pm).toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取应用程序图标

    /**
     * 获取当前的图标
     */
    public static Drawable getAppIcon(Context context) {
        try {
            //得到包管理器
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(AppUtils.getAppPackageName(context), 0);//得到packaInfo对象
            // loadIcon returns the application's icon drawable. The method returns null when the
            // lookup fails.
            return packageInfo != null ? packageInfo.applicationInfo.loadIcon(pm) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

    }

    //获取应用程序版本名称

    /**
     * 获取当前的版本名字
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(AppUtils.getAppPackageName(context), 0);
            // A null result here signals that the package lookup failed.
            return packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取应用程序版本号

    /**
     * 获取当前的版本号
     */
    public static int getAppVersionCode(Context context) {
        try {
            //得到包管理器
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(AppUtils.getAppPackageName(context), 0);//得到packaInfo对象

            // -1 is the failure value and can never be mistaken for a real versionCode taken from
            // this branch.
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /*安装应用*/
    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces every flag on the intent, so it has to come before addFlags. In the
        // reverse order the read grant would be wiped, and the installer could not open the
        // content URI.
        intent.setFlags(268435456);
        // The URI comes from FileProvider7 for the given file. The read grant below lets the
        // receiving installer activity open it.
        Uri uri = FileProvider7.getUriForFile(context, file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The package-archive MIME type makes an installer the handler for this ACTION_VIEW.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /*判断应用是否在前台*/

    /**
     * 前台返回true  后台返回false
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null. That case and an empty list both fall through to
        // false.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // A process counts only if its importance is IMPORTANCE_FOREGROUND and its pkgList
                // contains this app's package name. The first such match returns true.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (Arrays.asList(info.pkgList).contains(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
