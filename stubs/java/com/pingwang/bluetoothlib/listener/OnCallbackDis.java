/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): connection and Bluetooth on/off callbacks. */
package com.pingwang.bluetoothlib.listener;

public interface OnCallbackDis {
    void onConnecting(String mac);

    void onDisConnected(String mac, int connStatus);

    void onServicesDiscovered(String mac);

    void bleOpen();

    void bleClose();
}
