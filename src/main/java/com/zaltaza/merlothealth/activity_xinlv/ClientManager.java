package com.zaltaza.merlothealth.activity_xinlv;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.BluetoothContext;

/**
 * Holds the one BluetoothClient that the scale screens (XinLvActivity, BaDianJiChengActivity,
 * TaiYangNengsActivity) and ScanBroadActivity share, made in the application context that
 * AppContext hands to BluetoothContext at the start.
 */
public class ClientManager {

    private static BluetoothClient mClient;

    public static synchronized BluetoothClient getClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(BluetoothContext.get());
        }
        return mClient;
    }
}
