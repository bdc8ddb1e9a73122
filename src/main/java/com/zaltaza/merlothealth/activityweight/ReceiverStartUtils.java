/*
 * Starts and stops Bluetooth LE scans through the system Bluetooth adapter, using the
 * LeScanCallback form of the API. The constructor fetches the Bluetooth manager and then its
 * adapter. If the manager is unavailable, both scan methods do nothing. Stopping a scan needs the
 * same callback instance that was passed when it started.
 */
package com.zaltaza.merlothealth.activityweight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class ReceiverStartUtils {


    public Context   activitys;
    public ReceiverStartUtils(Context context) {
        activitys=context;
        btm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Returning here leaves bta null, so later start and stop calls skip the scan.
        if (btm == null) {
            return;
        }else {
            bta = btm.getAdapter();
        }
    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class, so
     * this null does not overwrite the adapter set in the constructor.
     */
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;

    /**
     * 用于开始BLE扫描
     */
    public void mStartBLE(Context context, final BluetoothAdapter.LeScanCallback mLeScanCallback) {

        if(bta!=null){
            bta.startLeScan(mLeScanCallback);
        }
    }
    /**
     * 用于停止BLE扫描
     */
    public void mStopBLE(final BluetoothAdapter.LeScanCallback mLeScanCallback) {
        if(bta!=null){
            bta.stopLeScan(mLeScanCallback);
        }

    }
}
