/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): the device's firmware version. */
package com.pingwang.bluetoothlib.listener;

public interface OnBleVersionListener {
    void onBmVersion(String version);
}
