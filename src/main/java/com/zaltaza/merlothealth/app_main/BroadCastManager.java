/*
 * Thin singleton around the Context broadcast calls, keeping sends and receivers inside this app.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 应用内广播：NewWeightFragment 把厨房秤的读数发给 KitChenFragment（action "fragment_home_left"）。
 * 接收者只收本应用发出的广播。
 */
public class BroadCastManager {

    private static final BroadCastManager INSTANCE = new BroadCastManager();

    private BroadCastManager() {
    }

    public static BroadCastManager getInstance() {
        return INSTANCE;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the export flag can be passed; NOT_EXPORTED keeps other apps from delivering
        // to these receivers.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Null arguments are tolerated, but unregistering a receiver that was never registered
        // still throws IllegalArgumentException.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public void sendBroadCast(Context context, Intent intent) {
        // Setting the package makes the broadcast explicit, so only this app's receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
