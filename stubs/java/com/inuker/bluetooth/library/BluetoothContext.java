/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the application context that the
 * library's client works in, set once at the start. A start is a new run of the scale simulator
 * (stubdevices.Radio): no scale in range, no search, no link.
 */
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothContext {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx.getApplicationContext();
        stubdevices.Radio.reset();
    }

    public static Context get() {
        return context;
    }
}
