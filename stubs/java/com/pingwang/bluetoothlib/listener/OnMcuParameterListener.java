/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): the device's battery and clock. */
package com.pingwang.bluetoothlib.listener;

public interface OnMcuParameterListener {
    void onMcuBatteryStatus(int status, int battery);

    void onSysTime(int status, int[] time);
}
