/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the answer to write.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
