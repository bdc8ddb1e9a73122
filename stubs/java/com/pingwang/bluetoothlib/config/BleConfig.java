/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): the AILink GATT service
 * that AILink devices advertise and talk on, with its write and notify characteristics.
 */
package com.pingwang.bluetoothlib.config;

import java.util.UUID;

public class BleConfig {
    public static final UUID UUID_SERVER_AILINK = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_WRITE_AILINK = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_NOTIFY_AILINK = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
}
