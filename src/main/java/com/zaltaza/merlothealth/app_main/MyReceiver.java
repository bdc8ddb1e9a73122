/*
 * Reacts to Bluetooth adapter state changes: every state is logged, and reaching the on or off
 * state also shows a toast. Intents with any other action are only logged on entry.
 */
package com.zaltaza.merlothealth.app_main;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zaltaza.merlothealth.utils.ToastUtils;

public class MyReceiver extends BroadcastReceiver {


    private static final String TAG = "MyReceiver";
    /**
     * Fallback for a missing EXTRA_STATE. It equals none of the adapter state constants, so it
     * lands in the default branch.
     */
    public static int DEFAULT_VALUE_BULUETOOTH = 1000;//默认值

    public MyReceiver() {
        Log.e(TAG, "MyReceiver");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive");

        Log.e("BlueToothValueReceiver", "走了这个方法");

        // Calling equals on the constant first also handles an intent with a null action.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int ble_value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
            switch (ble_value) {
                // Only the final on and off states show a toast; the turning-on and turning-off
                // states are only logged.
                case BluetoothAdapter.STATE_ON://蓝牙已经开启
                    Log.e("BlueToothValueReceiver", "蓝牙已打开");
                    ToastUtils.showSuccessToast("蓝牙已经打开");
                    break;

                case BluetoothAdapter.STATE_OFF://蓝牙已经关闭
                    Log.e("BlueToothValueReceiver", "蓝牙已关闭");
                    ToastUtils.showErrorToast("蓝牙已经关闭");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF://正在关闭蓝牙
                    Log.e("BlueToothValueReceiver", "正在关闭蓝牙");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON://正在打开蓝牙
                    Log.e("BlueToothValueReceiver", "正在打开蓝牙");
                    break;
                default:
                    Log.e("BlueToothValueReceiver", "未知状态");
                    break;
            }
        }
    }


}
