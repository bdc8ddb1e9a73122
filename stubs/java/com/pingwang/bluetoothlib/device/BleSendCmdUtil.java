/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): the general AILink queries (battery,
 * firmware version, device ids). Frames are a command byte then its data; the device answers each
 * with the same command byte (see BabyDeviceData).
 */
package com.pingwang.bluetoothlib.device;

public class BleSendCmdUtil {
    public static final byte BATTERY = 0x20;
    public static final byte VERSION = 0x21;
    public static final byte DID = 0x22;
    private static final BleSendCmdUtil INSTANCE = new BleSendCmdUtil();

    public static BleSendCmdUtil getInstance() {
        return INSTANCE;
    }

    public byte[] getMcuBatteryStatus() {
        return new byte[]{BATTERY};
    }

    public byte[] getBleVersion() {
        return new byte[]{VERSION};
    }

    public byte[] getDid() {
        return new byte[]{DID};
    }
}
