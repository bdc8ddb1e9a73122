/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): a connected AILink
 * device. It subscribes to the AILink notify characteristic when it is made (once the services
 * are discovered), hands what the device sends to its data listener on the main thread, and
 * writes commands to the AILink write characteristic. The device is a simulated scale
 * (stubdevices).
 */
package com.pingwang.bluetoothlib.device;

import com.pingwang.bluetoothlib.config.BleConfig;

import stubdevices.Radio;
import stubdevices.Scale;

public class BleDevice {
    /** Gets each frame the device sends. */
    public interface OnDataListener {
        void onData(byte[] data);
    }

    private final Scale scale;
    private OnDataListener listener;

    public BleDevice(Scale scale) {
        this.scale = scale;
        scale.subscribe(BleConfig.UUID_SERVER_AILINK, BleConfig.UUID_NOTIFY_AILINK, (service, character, value) ->
                Radio.post(() -> {
                    if (listener != null) listener.onData(value);
                }));
    }

    public String getMac() {
        return scale.mac;
    }

    public void setOnDataListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void sendData(SendBleBean bean) {
        final byte[] hex = bean.getHex();
        Radio.post(() -> scale.write(BleConfig.UUID_SERVER_AILINK, BleConfig.UUID_WRITE_AILINK, hex));
    }

    public void disconnect() {
        Radio.post(scale::disconnect);
    }
}
