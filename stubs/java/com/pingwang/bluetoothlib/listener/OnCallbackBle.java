/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): the manager's callbacks, scanning added to the connection ones. */
package com.pingwang.bluetoothlib.listener;

import com.pingwang.bluetoothlib.bean.BleValueBean;

public interface OnCallbackBle extends OnCallbackDis {
    void onStartScan();

    void onScanning(BleValueBean bleValueBean);
}
