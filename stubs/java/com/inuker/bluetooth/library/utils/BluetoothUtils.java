/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the phone's BluetoothDevice for an
 * address; null for no address or no Bluetooth.
 */
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BluetoothUtils {

    public static BluetoothDevice getRemoteDevice(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}
