/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): connection options; the app
 * takes the defaults.
 */
package com.inuker.bluetooth.library.connect.options;

public class BleConnectOptions {

    public static class Builder {
        public BleConnectOptions build() {
            return new BleConnectOptions();
        }
    }
}
