/*
 * Keeps receivers and their filters in two parallel lists inside a lazily created singleton, with
 * every access synchronized on the instance.
 */
package com.zaltaza.merlothealth.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内广播（推送消息转给页面）：登记接收者与其过滤条件，只在本进程内。
 */
public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;

    /**
     * Index i of receivers and index i of filters always belong to the same registration.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager() {
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager();
        }
        return instance;
    }

    /**
     * Duplicates are allowed: registering one receiver twice adds two entries.
     */
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // indexOf finds only the first match, so one call removes one registration of a receiver
        // registered twice.
        int index = receivers.indexOf(receiver);
        if (index >= 0) {
            receivers.remove(index);
            filters.remove(index);
        }
    }
}
