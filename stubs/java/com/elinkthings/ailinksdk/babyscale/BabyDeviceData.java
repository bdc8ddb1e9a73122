/*
 * Stand-in for the AILink BLE SDK (com.elinkthings.ailinksdk, not served): the baby-scale protocol
 * over a connected BleDevice. Frames are a command byte then its data.
 *   scale → phone: 01 live weight / 02 stable weight [value (3 bytes, big-endian), decimals, unit],
 *                  04 unit set / 05 tare / 06 hold [status], 20 battery [status, percent],
 *                  21 firmware version [ASCII], 22 ids [cid, vid, pid (2 bytes each)];
 *   phone → scale: 10 tare, 11 hold, 12 unit [weight unit, height unit], and BleSendCmdUtil's queries.
 * Weight units: 0 kg, 1 斤, 2 lb:oz, 3 oz, 4 st:lb, 5 g, 6 lb. Each frame also goes to onData.
 */
package com.elinkthings.ailinksdk.babyscale;

import com.pingwang.bluetoothlib.device.BleDevice;
import com.pingwang.bluetoothlib.device.BleSendCmdUtil;
import com.pingwang.bluetoothlib.device.SendBleBean;
import com.pingwang.bluetoothlib.listener.OnBleCompanyListener;
import com.pingwang.bluetoothlib.listener.OnBleVersionListener;
import com.pingwang.bluetoothlib.listener.OnMcuParameterListener;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BabyDeviceData {

    public interface onNotifyData {
        /** A stable weight: value with its decimals, in the unit. */
        void getWeight(int weight, int decimals, byte unit);

        /** A live weight. */
        void getWeightNow(int weight, int decimals, byte unit);

        void getHeight(int height, int decimals, byte unit);

        void getUnit(byte status);

        void getTare(byte status);

        void getHold(byte status);

        void getErr(byte error);

        /** Every frame as it came, with its command byte. */
        void onData(byte[] data, int type);
    }

    private static BabyDeviceData instance;
    private final BleDevice device;
    private onNotifyData notifyData;
    private OnBleVersionListener versionListener;
    private OnMcuParameterListener mcuListener;
    private OnBleCompanyListener companyListener;

    /** The baby-scale protocol on the device (one at a time). */
    public static synchronized BabyDeviceData getInstance(BleDevice device) {
        if (instance == null || instance.device != device) {
            instance = new BabyDeviceData(device);
        }
        return instance;
    }

    private BabyDeviceData(BleDevice device) {
        this.device = device;
        device.setOnDataListener(this::onFrame);
    }

    public void setOnNotifyData(onNotifyData listener) {
        notifyData = listener;
    }

    public void setOnBleVersionListener(OnBleVersionListener listener) {
        versionListener = listener;
    }

    public void setOnMcuParameterListener(OnMcuParameterListener listener) {
        mcuListener = listener;
    }

    public void setOnCompanyListener(OnBleCompanyListener listener) {
        companyListener = listener;
    }

    public void sendData(SendBleBean bean) {
        device.sendData(bean);
    }

    public void setTare() {
        send(0x10);
    }

    public void setHold() {
        send(0x11);
    }

    public void setUnit(int weightUnit, int heightUnit) {
        send(0x12, weightUnit, heightUnit);
    }

    /** Lets go of the listeners and of the device. */
    public void clear() {
        notifyData = null;
        versionListener = null;
        mcuListener = null;
        companyListener = null;
        device.setOnDataListener(null);
        synchronized (BabyDeviceData.class) {
            if (instance == this) instance = null;
        }
    }

    public void disconnect() {
        device.disconnect();
    }

    private void send(int... bytes) {
        byte[] hex = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) hex[i] = (byte) bytes[i];
        SendBleBean bean = new SendBleBean();
        bean.setHex(hex);
        device.sendData(bean);
    }

    private void onFrame(byte[] data) {
        if (data.length == 0) return;
        int cmd = data[0] & 0xFF;
        if (notifyData != null) notifyData.onData(data, cmd);
        switch (cmd) {
            case 0x01:
            case 0x02:
                if (notifyData != null && data.length >= 6) {
                    int value = (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
                    if (cmd == 0x02) notifyData.getWeight(value, data[4], data[5]);
                    else notifyData.getWeightNow(value, data[4], data[5]);
                }
                break;
            case 0x04:
                if (notifyData != null && data.length >= 2) notifyData.getUnit(data[1]);
                break;
            case 0x05:
                if (notifyData != null && data.length >= 2) notifyData.getTare(data[1]);
                break;
            case 0x06:
                if (notifyData != null && data.length >= 2) notifyData.getHold(data[1]);
                break;
            case BleSendCmdUtil.BATTERY:
                if (mcuListener != null && data.length >= 3) mcuListener.onMcuBatteryStatus(data[1], data[2] & 0xFF);
                break;
            case BleSendCmdUtil.VERSION:
                if (versionListener != null) {
                    versionListener.onBmVersion(new String(Arrays.copyOfRange(data, 1, data.length), StandardCharsets.US_ASCII));
                }
                break;
            case BleSendCmdUtil.DID:
                if (companyListener != null && data.length >= 7) {
                    companyListener.OnDID((data[1] & 0xFF) << 8 | (data[2] & 0xFF),
                            (data[3] & 0xFF) << 8 | (data[4] & 0xFF), (data[5] & 0xFF) << 8 | (data[6] & 0xFF));
                }
                break;
            default:
                break;
        }
    }
}
