package cn.net.zalvotia.pabulumlibrary.bleprofile;

/**
 * <p>Description: GATT连接回调</p>
 */
public interface BleManagerCallbacks {

    /**
     * 设备已连接(服务已发现)
     */
    void onDeviceConnected();

    /**
     * 设备已断开
     */
    void onDeviceDisconnected();

    /**
     * 已发现服务
     */
    void onServicesDiscovered();

    /**
     * 通知开启成功(握手完成)
     */
    void onIndicationSuccess();

    /**
     * 出错
     */
    void onError(String message, int errorCode);

    /**
     * 读到信号强度
     */
    void onReadRssi(int rssi);

    /**
     * 写入成功
     */
    void onWriteSuccess(byte[] value);
}
