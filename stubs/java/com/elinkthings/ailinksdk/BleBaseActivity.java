/*
 * Stand-in for the AILink BLE SDK (com.elinkthings.ailinksdk, not served): the base activity of
 * screens that talk to AILink devices. It is an AppCompatActivity that binds the SDK's BLE service
 * when it is created: once bound (on the main thread, after onCreate) mAILinkBleManager is set and
 * onServiceSuccess is called, or onServiceErr when the SDK was not initialised. When it is
 * destroyed it calls unbindServices, stops scanning and lets go of the manager's callback.
 */
package com.elinkthings.ailinksdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pingwang.bluetoothlib.AILinkBleManager;
import com.pingwang.bluetoothlib.AILinkSDK;

public abstract class BleBaseActivity extends AppCompatActivity {
    protected AILinkBleManager mAILinkBleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isDestroyed()) return;
            mAILinkBleManager = AILinkSDK.getInstance().getBleManager();
            if (mAILinkBleManager != null) {
                onServiceSuccess();
            } else {
                onServiceErr();
            }
        });
    }

    public abstract void onServiceSuccess();

    public abstract void onServiceErr();

    public abstract void unbindServices();

    @Override
    protected void onDestroy() {
        unbindServices();
        if (mAILinkBleManager != null) {
            mAILinkBleManager.stopScan();
            if (mAILinkBleManager.getOnCallbackBle() == this) mAILinkBleManager.setOnCallbackBle(null);
        }
        super.onDestroy();
    }
}
