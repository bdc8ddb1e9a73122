/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): bytes to and from upper-case hex,
 * two characters a byte.
 */
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
            }
        }
        return sb.toString();
    }

    public static byte[] stringToBytes(String text) {
        if (text == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
