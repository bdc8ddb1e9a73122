/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): a device a search found, with its
 * signal and advertising record; results are equal when their devices are.
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /** The device's name, "" when it has none. */
    public String getName() {
        String name = device == null ? null : device.getName();
        return name == null ? "" : name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && device != null && device.equals(((SearchResult) o).device);
    }

    @Override
    public int hashCode() {
        return device == null ? 0 : device.hashCode();
    }
}
