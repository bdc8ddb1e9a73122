/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the answer to unnotify/unindicate.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
