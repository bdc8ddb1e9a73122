/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): the SDK's entry point,
 * initialised once at the start with the application context.
 */
package com.pingwang.bluetoothlib;

import android.content.Context;

public class AILinkSDK {
    private static final AILinkSDK INSTANCE = new AILinkSDK();
    private Context context;

    public static AILinkSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
