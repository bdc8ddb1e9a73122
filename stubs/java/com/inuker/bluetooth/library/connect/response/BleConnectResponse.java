/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the answer to connect, with the
 * discovered profile on Constants.REQUEST_SUCCESS.
 */
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
