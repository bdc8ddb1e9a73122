/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): a device's whole-number reading shown with its decimals. */
package com.pingwang.bluetoothlib.utils;

import java.math.BigDecimal;

public class BleDensityUtil {
    private static final BleDensityUtil INSTANCE = new BleDensityUtil();

    public static BleDensityUtil getInstance() {
        return INSTANCE;
    }

    /** (325, 2) → "3.25"; (3250, 0) → "3250". */
    public String holdDecimals(int value, int decimals) {
        return BigDecimal.valueOf(value, Math.max(0, decimals)).toPlainString();
    }
}
