/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): the device's ids (company, vendor, product). */
package com.pingwang.bluetoothlib.listener;

public interface OnBleCompanyListener {
    void OnDID(int cid, int vid, int pid);
}
