/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): bytes as hex text. */
package com.pingwang.bluetoothlib.utils;

import java.util.Locale;

public class BleStrUtils {
    /** {0x01, 0xAB} → "01 AB" */
    public static String byte2HexStr(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
