/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the application context that the
 * library's client works in, set once at the start.
 */
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothContext {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
