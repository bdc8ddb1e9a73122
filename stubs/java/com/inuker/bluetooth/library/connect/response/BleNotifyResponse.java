/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the answer to notify/indicate,
 * then each value the device sends on that characteristic.
 */
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
