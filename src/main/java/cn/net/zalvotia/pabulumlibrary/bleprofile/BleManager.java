package cn.net.zalvotia.pabulumlibrary.bleprofile;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * <p>Description: GATT连接管理器</p>
 * A manager holds one GATT connection over android.bluetooth and reports what happens on it to
 * its callbacks (BleProfileService turns them into broadcasts).
 */
public interface BleManager<E extends BleManagerCallbacks> {

    /**
     * 设置回调
     */
    void setGattCallbacks(E callbacks);

    /**
     * 连接设备
     */
    void connect(Context context, BluetoothDevice device);

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 关闭GATT并释放
     */
    void closeBluetoothGatt();
}
