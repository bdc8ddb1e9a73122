/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): the BLE manager that
 * BleBaseActivity gets once the SDK's service is bound (its mAILinkBleManager). It scans the
 * simulated radio (stubdevices.Radio) for devices advertising the given services, connects them,
 * keeps the connected devices (BleDevice) and tells its callback about scanning, connecting,
 * discovered services, links dropping and Bluetooth being switched on or off. Every callback runs
 * on the main thread.
 */
package com.pingwang.bluetoothlib;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.device.BleDevice;
import com.pingwang.bluetoothlib.listener.OnCallbackBle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubdevices.Radio;
import stubdevices.Scale;

public class AILinkBleManager {
    private OnCallbackBle callback;
    private Radio.Scanner scanner;
    private final Map<String, BleDevice> devices = new LinkedHashMap<>();
    private final Radio.LinkListener links = (scale, connected) -> {
        if (connected) {
            BleDevice device = new BleDevice(scale);
            devices.put(scale.mac, device);
            if (callback != null) callback.onServicesDiscovered(scale.mac);
        } else if (devices.remove(scale.mac) != null && callback != null) {
            callback.onDisConnected(scale.mac, 0);
        }
    };

    AILinkBleManager(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (callback == null) return;
                if (state == BluetoothAdapter.STATE_ON) callback.bleOpen();
                else if (state == BluetoothAdapter.STATE_OFF) callback.bleClose();
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void setOnCallbackBle(OnCallbackBle callback) {
        this.callback = callback;
    }

    public OnCallbackBle getOnCallbackBle() {
        return callback;
    }

    /** Scans for timeOut ms, reporting each device in range that advertises one of the services. */
    public void startScan(long timeOut, final UUID... services) {
        stopScan();
        final Radio.Scanner s = (scale, record) -> {
            BleValueBean bean = new BleValueBean(scale.mac, scale.name, scale.rssi, record);
            if (bean.hasService(services) && callback != null) callback.onScanning(bean);
        };
        scanner = s;
        Radio.startScan(s);
        if (callback != null) callback.onStartScan();
        Radio.post(() -> {
            for (Scale scale : Radio.scales()) {
                if (Radio.isScanning(s)) s.onAdvertisement(scale, scale.scanRecord());
            }
        });
        Radio.postDelayed(() -> {
            if (scanner == s) stopScan();
        }, timeOut);
    }

    public void stopScan() {
        if (scanner != null) {
            Radio.stopScan(scanner);
            scanner = null;
        }
    }

    /** Connects the device; onConnecting, then onServicesDiscovered once it is linked. */
    public void connectDevice(BleValueBean bean) {
        final String mac = bean.getMac();
        Radio.post(() -> {
            if (callback != null) callback.onConnecting(mac);
            Scale scale = Radio.find(mac);
            if (scale == null) {
                if (callback != null) callback.onDisConnected(mac, -1);
                return;
            }
            Radio.addLinkListener(mac, links);
            scale.connect();
        });
    }

    /** The connected device with that address, or null. */
    public BleDevice getBleDevice(String mac) {
        return mac == null ? null : devices.get(mac.toUpperCase(java.util.Locale.ROOT));
    }

    public void disconnectAll() {
        for (BleDevice device : new ArrayList<>(devices.values())) {
            device.disconnect();
        }
    }
}
