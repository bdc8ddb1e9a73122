/*
 * Converts bytes to hex one nibble at a time through a lookup table.
 */
package com.zaltaza.merlothealth.utils;

/**
 * 蓝牙数据工具。
 */
public class LanYaUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** 字节转大写十六进制文本，如 {0x02, 0x1A} 为 "021A" */
    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int k = 0; k < bytes.length; k++) {
            // Shifting a negative byte sign-extends, so the mask keeps only the high nibble:
            // (byte)0xF3 is −13, −13 >> 4 is −1, and −1 & 0x0F is 15, giving F.
            out[2 * k] = HEX[(bytes[k] >> 4) & 0x0F];
            out[2 * k + 1] = HEX[bytes[k] & 0x0F];
        }
        return new String(out);
    }
}
