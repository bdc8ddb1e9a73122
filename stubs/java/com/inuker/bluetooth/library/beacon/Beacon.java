/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): an advertising record; its text
 * is the record in upper-case hex, which the app searches for each scale's signature.
 */
package com.inuker.bluetooth.library.beacon;

import com.inuker.bluetooth.library.utils.ByteUtils;

public class Beacon {
    public byte[] mBytes;

    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord == null ? new byte[0] : scanRecord.clone();
    }

    @Override
    public String toString() {
        return ByteUtils.byteToString(mBytes);
    }
}
