/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): hears a device's link go up
 * (Constants.STATUS_CONNECTED) or down (STATUS_DISCONNECTED).
 */
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
