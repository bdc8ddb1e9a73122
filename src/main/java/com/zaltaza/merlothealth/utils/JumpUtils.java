/*
 * Starts an activity by class through an explicit Intent, copying the optional Bundle's extras
 * into it; the ForResult form needs an Activity so its onActivityResult later receives
 * requestCode.
 */
package com.zaltaza.merlothealth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转：带上 Bundle 里的数据（可为 null）。
 */
public class JumpUtils {

    public static void jumpToActivity(Context context, Class<?> cls, Bundle data) {
        Intent intent = new Intent(context, cls);
        if (data != null) intent.putExtras(data);
        context.startActivity(intent);
    }

    public static void jumpToActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle data) {
        Intent intent = new Intent(activity, cls);
        if (data != null) intent.putExtras(data);
        activity.startActivityForResult(intent, requestCode);
    }
}
