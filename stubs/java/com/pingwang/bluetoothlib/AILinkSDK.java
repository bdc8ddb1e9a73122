/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): the SDK's entry point,
 * initialised once at the start with the application context. Each start makes the SDK's BLE
 * manager afresh (the one that BleBaseActivity binds to).
 */
package com.pingwang.bluetoothlib;

import android.content.Context;

public class AILinkSDK {
    private static final AILinkSDK INSTANCE = new AILinkSDK();
    private Context context;
    private AILinkBleManager manager;

    public static AILinkSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
        manager = new AILinkBleManager(context);
    }

    public Context getContext() {
        return context;
    }

    /** The BLE manager, or null before init. */
    public AILinkBleManager getBleManager() {
        return manager;
    }
}
