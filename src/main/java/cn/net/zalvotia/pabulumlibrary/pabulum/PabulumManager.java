/*
 * Manages one Bluetooth LE device connection over GATT: it connects, discovers a service with a
 * write and a notify characteristic, enables notifications and turns each incoming notification
 * into a typed callback. After the link comes up, service discovery starts 300 ms later and an 8 s
 * timer guards it. A successful descriptor write sends command 0xF7. A version reply then starts a
 * handshake, and either its answer or a 2 s timer reports onIndicationSuccess. Outgoing commands
 * pass through a FIFO queue that is drained one entry every 200 ms on the main looper. The GATT
 * handle, both characteristics and the callbacks object are shared state, and the disconnect paths
 * reset them.
 */
package cn.net.zalvotia.pabulumlibrary.pabulum;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleManager;
import cn.net.zalvotia.pabulumlibrary.entity.BleInfo;
import cn.net.zalvotia.pabulumlibrary.entity.FoodData;
import cn.net.zalvotia.pabulumlibrary.utils.L;
import cn.net.zalvotia.pabulumlibrary.utils.PabulumBleConfig;
import cn.net.zalvotia.pabulumlibrary.utils.ParseData;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Implements BleManager; all GATT events are handled by the inner callback object, and every
 * outgoing command passes through writeValue.
 */
public class PabulumManager implements BleManager<PabulumManagerCallbacks> {

    private final static String TAG = PabulumManager.class.getName();

    /**
     * Commands are written to the ffb1 characteristic and notifications are enabled on ffb2, both
     * inside the ffb0 service.
     */
    private static final UUID ZALVOTIA_SERVICE_UUID = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    private static final UUID ZALVOTIA_NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    private static final UUID ZALVOTIA_WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");

    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it turns notifications on at the peripheral.
     */
    private static final UUID DESCR_TWO = UUID.fromString(("00002902-0000-1000-8000-00805f9b34fb"));
    /**
     * Same value as ZALVOTIA_SERVICE_UUID in string form, exposed for use outside this class.
     */
    public static final String SERVICE_UUID_STR = "0000ffb0-0000-1000-8000-00805f9b34fb";

    private static PabulumManager managerInstance = null;

    private static final String ERROR_CONNECTION_STATE_CHANGE = "Error on connection state change";
    private static final String ERROR_DISCOVERY_SERVICE = "Error on discovering services";
    private static final String ERROR_WRITE_DESCRIPTOR = "Error on writing descriptor";

    static {
        try {
            System.loadLibrary("zalvotia-lib");
            L.e(TAG, "load libs!");
        } catch (UnsatisfiedLinkError e) {
            L.e(TAG, "not found libs!");
        }
    }

    public PabulumManager() {

    }

    /**
     * Lazily creates a shared instance under the class lock; the constructor is public, so
     * instances made with new are separate from this one.
     */
    public synchronized static PabulumManager getPabulumManager() {
        if (managerInstance == null) {
            managerInstance = new PabulumManager();
        }
        return managerInstance;
    }

    /**
     * Receiver of every event; most call sites skip the call when it is null, and handleData
     * returns early in that case.
     */
    private PabulumManagerCallbacks mCallbacks;

    @Override
    public void setGattCallbacks(PabulumManagerCallbacks mCallbacks) {
        this.mCallbacks = mCallbacks;
    }

    /***************************************** 蓝牙连接相关 *******************************************/
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    private Context mContext;
    /**
     * Taken from the discovered service; both stay null until discovery and are set back to null
     * on every teardown.
     */
    private BluetoothGattCharacteristic mZalvotiaWCharacteristic;
    private BluetoothGattCharacteristic mZalvotiaNCharacteristic;
    private PabulumBleConfig pabulumBleConfig;

    private final int OPEN_BLE_MSG = 0x3;
    private final int CLOSE_BLE_MSG = 0x4;
    /**
     * Codes for handler: GET_BLE_SERVICE runs discovery and GET_SERVER_TIMEOUT closes the
     * connection; the other codes lead to no action in handleMessage.
     */
    private final int GET_BLE_SERVICE = 0x5;
    private final int DIS_BLE_SERVICE = 0x6;

    private final int CONNECT_BLE_TIMEOUT = 0x8;
    private final int GET_SERVER_TIMEOUT = 0x9;

    //获取设备服务时间戳
    private long discoverServicesTime = 0;

    //获取服务超时时间
    private long getServerOut = 8 * 1000;

    /**
     * Receives address and name when discovery starts and the version when the device reports it;
     * a new object is made on each connect.
     */
    private BleInfo bleInfo;

    /**
     * Starts a GATT connection with autoConnect false, and the results arrive on mGattCallback. A
     * pending service timeout from an earlier attempt is removed first, so it cannot close the new
     * connection.
     */
    @Override
    public void connect(final Context context, final BluetoothDevice device) {
        L.i(TAG, "connect");
        bluetoothDevice = device;
        handler.removeMessages(GET_SERVER_TIMEOUT);
        mBluetoothGatt = device.connectGatt(context, false, mGattCallback);
        mContext = context;
        pabulumBleConfig = PabulumBleConfig.getInstance();
        bleInfo = new BleInfo();
    }

    /**
     * Only asks the stack to disconnect and keeps the handle; the teardown itself happens in
     * onConnectionStateChange when STATE_DISCONNECTED arrives.
     */
    @Override
    public void disconnect() {
        L.i(TAG, "disconnect方法被调用");
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Full teardown: it disconnects, waits 300 ms on the calling thread, clears the cached service
     * table through refresh, then closes and drops the handle. Clearing the write characteristic
     * makes hasZalvotiaUUID false, so writeValue ignores commands until services are found again.
     * onDeviceDisconnected is reported only when a handle existed.
     */
    @Override
    public void closeBluetoothGatt() {
        if (mBluetoothGatt != null) {
            disconnect();
            SystemClock.sleep(300);
            refresh(mBluetoothGatt);
            mBluetoothGatt.close();
            mBluetoothGatt = null;
            mZalvotiaWCharacteristic = null;
            mZalvotiaNCharacteristic = null;
            if (mCallbacks != null) {
                mCallbacks.onDeviceDisconnected();
            }
        }
    }

    /**
     * Needs mBluetoothGatt and mZalvotiaNCharacteristic to be non-null. Only the configuration
     * descriptor (DESCR_TWO) of the notify characteristic gets ENABLE_NOTIFICATION_VALUE, and a
     * successful write triggers onDescriptorWrite.
     */
    private void enableZalvotiaIndication() {
        L.i(TAG, "enableZalvotiaIndication");
        boolean requestResult = mBluetoothGatt.setCharacteristicNotification(mZalvotiaNCharacteristic, true);
        List<BluetoothGattDescriptor> bluetoothGattDescriptors = mZalvotiaNCharacteristic.getDescriptors();
        // When notification cannot be enabled locally, no descriptor is written, so
        // onDescriptorWrite never fires and the 0xF7 command is not sent.
        if (requestResult) {
            for (BluetoothGattDescriptor descriptor : bluetoothGattDescriptors) {
                if (!DESCR_TWO.equals(descriptor.getUuid())) {
                    continue;
                }
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mBluetoothGatt.writeDescriptor(descriptor);
            }
        }
        L.i(TAG, "enableZalvotiaIndication sync.......................");
    }

    /**
     * Presence of the write characteristic gates sending; it is set in onServicesDiscovered and
     * cleared by both teardown paths.
     */
    private boolean hasZalvotiaUUID() {
        return this.mZalvotiaWCharacteristic != null;
    }

    /***************************************** 发送命令相关 *******************************************/

    /**
     * 发送命令数据
     *
     * @param bytes 命令数据
     */
    public synchronized void writeValue(byte[] bytes) {
        // Commands are pushed at the head and the pump in mHandler takes them from the tail, so
        // they leave in call order. Only when the queue was empty (size 1 after the add) is the
        // pump restarted, 100 ms out; otherwise the running pump, which reschedules itself while
        // entries remain, picks the command up. Example: three quick calls A, B, C go out as A,
        // then B 200 ms later, then C.
        if (hasZalvotiaUUID()) {
            if (bytes == null) {
                return;
            }
            if (mZalvotiaWCharacteristic == null) {
                return;
            }
            if (mLinkedList == null) {
                mLinkedList = new LinkedList<>();
            }
            mLinkedList.addFirst(bytes);
            if (mLinkedList.size() <= 1) {
                mHandler.removeMessages(SEND_DATA_KEY);
                mHandler.sendEmptyMessageDelayed(SEND_DATA_KEY, 100);
            }
        }
    }

    /**
     * 设置单位、去皮操作
     *
     * @param cmd 模式（0-去皮；1-单位）
     * @param msg 单位（0：g；1：ml；2：fl oz；3：oz）
     */
    public void sendCMD(byte cmd, byte msg) {
        // Also used internally with command 0xF7 and payload 0 once notifications are enabled.
        writeValue(pabulumBleConfig.initByteArray(cmd, msg));
    }

    /**
     * 上传手机系统时间
     *
     * @param cmd command
     */
    public void sendCMDTime(byte cmd) {
        //上传手机系统时间
        writeValue(pabulumBleConfig.initByteArrayTime(cmd));
    }

    /**
     * 上传手机系统时间
     *
     * @param cmd  command
     * @param time 食物保温时间
     */
    public void sendCMDTime(byte cmd, int time) {
        //上传手机系统时间
        byte[] bytes = new byte[2];
        // Splits seconds into minutes and seconds, so 125 gives bytes 2 and 5; zero or negative
        // time leaves both bytes at 0.
        if (time > 0) {
            int min = time / 60;
            int sec = time % 60;
            bytes[0] = (byte) min;
            bytes[1] = (byte) sec;
        }
        writeValue(pabulumBleConfig.initByteArrayTimeLess(cmd, bytes));
    }

    /**
     * 停止响铃
     */
    public void sendCMDStopAlarm() {
        writeValue(pabulumBleConfig.initByteArrayStopAlarm());
    }

    /**
     * 单位校验,设置当前重量数值
     *
     * @param cmd 重量
     */
    public void setWeight(int cmd) {
        writeValue(pabulumBleConfig.initSetWeighCMD(cmd));
    }

    /**
     * 关机命令
     */
    public void powerOff() {
        writeValue(pabulumBleConfig.initPowerOffCMD());
    }

    /**
     * 发送设置命令
     *
     * @param value 设置值
     * @param cmd   命令
     */
    public void setData(long value, int cmd) {
        writeValue(pabulumBleConfig.initSetCMD(value, cmd));
    }


    public void getDid() {
        writeValue(pabulumBleConfig.initGetDID());
    }

    public void getVersion() {
        writeValue(pabulumBleConfig.initGetVersion());
    }

    public void getUnits() {
        writeValue(pabulumBleConfig.initGetUnits());
    }

    /***************************************** 解析数据返回相关 *******************************************/
    private void handleData(byte[] bytes) {
        // Without a receiver nothing is parsed. Decoding is done by pabulumBleConfig, which
        // returns a map from result key to value for each frame.
        if (mCallbacks == null) {
            return;
        }
        SparseArray<Object> sparseArray = pabulumBleConfig.handleBLEData(bytes);
        if (sparseArray == null || sparseArray.size() == 0) {
            return;
        }
        // Keys are tested in a fixed order and only the first one present is handled, so a frame
        // that yields several keys reports just one. Each value is cast to the type its branch
        // expects: FoodData, String, Byte, boolean, int, int[] or byte[].
        if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.FOOD_DATA) >= 0) {
            final FoodData wd = (FoodData) sparseArray.get(PabulumBleConfig.ResultType.FOOD_DATA);
            mCallbacks.getFoodWeight(wd);
        } else if (sparseArray.indexOfKey(2) >= 0) {
            //版本
            final String info = (String) sparseArray.get(2);
            L.e(TAG, "version：" + info);
            L.e(TAG, "address：" + bluetoothDevice.getAddress());
            // Stops any handshake timer still running before auth arms a new one.
            cancelTimer();
            mCallbacks.getBleVersion(info);
            bleInfo.setVersion(info);
            // the handshake follows the version reply; its answer (or the 2 s timer) reports
            // onIndicationSuccess
            auth();
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.UNIT_TYPE) >= 0) {
            //单位
            byte value = (Byte) sparseArray.get(PabulumBleConfig.ResultType.UNIT_TYPE);
            mCallbacks.getDeviceUnit(value);
        } else if (sparseArray.indexOfKey(3) >= 0) {
            //授权信息
            cancelTimer();
            // The timer was cancelled just before, so the 2 s expiry cannot report
            // onIndicationSuccess a second time.
            final boolean info = (boolean) sparseArray.get(3);
            L.e(TAG, "IS_AUTH:" + info);
            onAuthStatus(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.BLE_DID) >= 0) {
            //编码
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.BLE_DID);
            mCallbacks.getBleDID(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.TIMING) >= 0) {
            //是否已上传手机系统时间
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.TIMING);
            mCallbacks.getTimeStatus(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.SYN_TIME) >= 0) {
            //发送手机系统时间
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.SYN_TIME);
            mCallbacks.getSynTime(PabulumBleConfig.SYN_TIME, info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.TIMING_LESS) >= 0) {
            //开始计时
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.TIMING_LESS);
            mCallbacks.getCountdownStart(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.SYN_TIME_LESS) >= 0) {
            //设置食物保温时间
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.SYN_TIME_LESS);
            mCallbacks.getSynTime(PabulumBleConfig.SYN_TIME_LESS, info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.TIMING_PAUSE) >= 0) {
            //设置食物保温时间已经开始
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.TIMING_PAUSE);
            mCallbacks.getSynTime(PabulumBleConfig.TIMING_PAUSE, info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.TIMING_PAUSE_LESS) >= 0) {
            //获取食物保温时间
            final int info = (int) sparseArray.get(PabulumBleConfig.ResultType.TIMING_PAUSE_LESS);
            mCallbacks.getSynTime(PabulumBleConfig.TIMING_PAUSE_LESS, info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.GET_UNITS) >= 0) {
            //单位信息(mL，g，fl oz)
            final int[] info = (int[]) sparseArray.get(PabulumBleConfig.ResultType.GET_UNITS);
            mCallbacks.getUnits(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.ERR_DATA) >= 0) {
            //错误码
            final int[] info = (int[]) sparseArray.get(PabulumBleConfig.ResultType.ERR_DATA);
            mCallbacks.getErrCode(info);
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.STOP_ALARM) >= 0) {
            //关闭铃声反馈
            mCallbacks.getStopAlarm();
        } else if (sparseArray.indexOfKey(PabulumBleConfig.ResultType.PENETRATE_DATA) >= 0) {
            final byte[] info = (byte[]) sparseArray.get(PabulumBleConfig.ResultType.PENETRATE_DATA);
            //透传数据
            mCallbacks.getPenetrateData(info);
        }
    }

    /**
     * Queues the handshake frame and arms a 2 s timer; whichever comes first, the reply in
     * handleData or the timer, ends in onAuthStatus.
     */
    private void auth() {
        L.e(TAG, "auth");
        writeValue(pabulumBleConfig.initAuthBytes());
        startTimer();
    }

    /**
     * 授权完成，设置返回
     */
    private void onAuthStatus(boolean isAuth) {
        // Both outcomes lead to onIndicationSuccess; the flag is only logged.
        L.e(TAG, "isAuth = " + isAuth);
        mCallbacks.onIndicationSuccess();
    }

    // 获取服务及超时处理，也用于认证倒计时
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch ((msg.what)) {
                case CONNECT_BLE_TIMEOUT:
                    break;
                case GET_BLE_SERVICE:
                    BluetoothGatt gatt = (BluetoothGatt) msg.obj;
                    // This start time feeds the 800 ms check in onConnectionStateChange.
                    discoverServicesTime = System.currentTimeMillis();
                    if (gatt != null) {
                        L.i(TAG, "连接成功,正在获取服务");
                        gatt.discoverServices();
                        bleInfo.setAddress(bluetoothDevice.getAddress());
                        bleInfo.setName(bluetoothDevice.getName());
                        // Only a successful onServicesDiscovered removes this message, so after a
                        // failed or missing discovery the connection is closed 8 s later.
                        handler.sendEmptyMessageDelayed(GET_SERVER_TIMEOUT, getServerOut);
                    }
                    break;
                case DIS_BLE_SERVICE:

                    break;
                case GET_SERVER_TIMEOUT:
                    L.i(TAG, "获取服务超时");
                    closeBluetoothGatt();
                    break;

                default:
                    break;
            }
        }
    };

    /*****************************************蓝牙连接回调相关*******************************************/
    private final MyBluetoothGattCallback mGattCallback = new MyBluetoothGattCallback();

    /**
     * A single instance is shared across connections and works on the manager's fields directly,
     * so it acts on whatever connection the manager currently holds.
     */
    public class MyBluetoothGattCallback extends BluetoothGattCallback {

        @Override/*发现新服务*/
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                handler.removeMessages(GET_SERVER_TIMEOUT);
                L.i(TAG, "onServicesDiscovered Success");
                L.i(TAG, "onServicesDiscovered status = " + status);

                List<BluetoothGattService> serviceList = gatt.getServices();

                for (BluetoothGattService blueservices : serviceList) {
                    L.i(TAG, "获取服务的uuid: " + blueservices.getUuid());
                }

                // An empty service table is treated as a failed link: the link is dropped and the
                // resulting STATE_DISCONNECTED does the reporting.
                if (serviceList.size() == 0) {
                    disconnect();
                    return;
                }
                // Reported before the Zalvotia service lookup, so it fires even when that service is
                // absent.
                if (mCallbacks != null) {
                    mCallbacks.onDeviceConnected();
                }
                L.i(TAG, "获取服务成功");

                // If the service or its write characteristic is missing, notifications are not
                // enabled and writeValue drops commands, even though onDeviceConnected was already
                // sent.
                BluetoothGattService service = gatt.getService(ZALVOTIA_SERVICE_UUID);
                if (service != null) {
                    mZalvotiaWCharacteristic = service.getCharacteristic(ZALVOTIA_WRITE_CHARACTERISTIC_UUID);
                    mZalvotiaNCharacteristic = service.getCharacteristic(ZALVOTIA_NOTIFY_CHARACTERISTIC_UUID);
                }

                if (hasZalvotiaUUID()) {
                    enableZalvotiaIndication();
                }


            } else {
                L.i(TAG, "onServicesDiscoveredy异常");
                if (mCallbacks != null) {
                    mCallbacks.onError(ERROR_DISCOVERY_SERVICE, status);
                }
            }
        }

        @Override//连接状态改变：连接成功、连接失败
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {

                    handler.removeMessages(GET_BLE_SERVICE);
                    Message msg = Message.obtain();
                    msg.what = GET_BLE_SERVICE;
                    msg.obj = gatt;
                    // Discovery is delayed 300 ms, and a repeated STATE_CONNECTED replaces the
                    // pending request instead of adding a second one.
                    handler.sendMessageDelayed(msg, 300);

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A disconnect more than 800 ms after discovery started, or after the last
                    // disconnect handled here, closes this gatt and reports once. A quicker one
                    // goes through closeBluetoothGatt, which also refreshes the cache, and
                    // reportedByClose makes onDeviceDisconnected fire exactly once, either inside
                    // closeBluetoothGatt or below. Example: discovery at t=0 and a disconnect at
                    // t=500 ms take the second path.
                    if (System.currentTimeMillis() - discoverServicesTime > 800) {
                        L.i(TAG, "onDeviceDisconnected->Device disconnected");
                        discoverServicesTime = System.currentTimeMillis();
                        gatt.disconnect();
                        gatt.close();
                        mBluetoothGatt = null;
                        mZalvotiaWCharacteristic = null;
                        mZalvotiaNCharacteristic = null;
                        if (mCallbacks != null) {
                            mCallbacks.onDeviceDisconnected();
                        }
                    } else {
                        L.e(TAG, "连接断开间隔过短");
                        boolean reportedByClose = mBluetoothGatt != null;
                        closeBluetoothGatt();
                        if (!reportedByClose && mCallbacks != null) {
                            mCallbacks.onDeviceDisconnected();
                        }
                    }


                }
            } else {
                L.d(TAG, "onDeviceDisconnected->onConnectionStateChange fail");

                // Any non-success status, whatever the new state, tears the connection down; that
                // reports onDeviceDisconnected when a handle was held, and then onError follows.
                closeBluetoothGatt();
                if (mCallbacks != null) {
                    mCallbacks.onError(ERROR_CONNECTION_STATE_CHANGE, status);
                }
            }
        }

        @Override//写操作回调
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only writes to the Zalvotia write characteristic are reported.
                if (characteristic.getUuid().equals(ZALVOTIA_WRITE_CHARACTERISTIC_UUID)) {
                    byte[] data = characteristic.getValue();
                    L.i(TAG, "onCharacteristicWrite " + ParseData.arr2Str(data));
                    if (mCallbacks != null) {
                        mCallbacks.onWriteSuccess(data);
                    }
                }

            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final byte[] data = characteristic.getValue();
            // Each notification also requests an RSSI read, so onReadRssi follows incoming data.
            gatt.readRemoteRssi();
            handleData(data);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                L.i(TAG, "onDescriptorWrite");

                // Sends command 0xF7 with payload 0 after each successful descriptor write. Only
                // the configuration descriptor is written, so it is sent once.
                sendCMD((byte) 0xF7, (byte) 0);

            } else {
                L.e(TAG, ERROR_WRITE_DESCRIPTOR + " (" + status + ")");
                if (mCallbacks != null) {
                    mCallbacks.onError(ERROR_WRITE_DESCRIPTOR, status);
                }
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            /*通知用户RSSI已更新*/
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mCallbacks != null) {
                    mCallbacks.onReadRssi(rssi);
                }
            }
        }
    }

    /*****************************************认证后命令发送相关 延时200ms*******************************************/
    private LinkedList<byte[]> mLinkedList = null;
    /**
     * Message code of the queue pump; SEND_DATA_TIME is the gap in milliseconds between two
     * writes.
     */
    private final int SEND_DATA_KEY = 0x1;
    private final int SEND_DATA_TIME = 200;

    /**
     * Queue pump on the main looper. Each tick writes the oldest command without response and
     * schedules the next tick if the queue held anything; a tick that finds it empty stops. Queue
     * access takes the manager's lock, as writeValue does. A command taken while the
     * characteristic is null is discarded.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SEND_DATA_KEY:
                    synchronized (PabulumManager.this) {
                        if (mLinkedList.size() > 0) {
                            byte[] bytes = mLinkedList.pollLast();
                            if (bytes != null && mZalvotiaWCharacteristic != null) {
                                mZalvotiaWCharacteristic.setValue(bytes);
                                mZalvotiaWCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                                // A false result is not retried; the command is simply gone from
                                // the queue.
                                boolean result = mBluetoothGatt.writeCharacteristic(mZalvotiaWCharacteristic);
                                if (result) {
                                    L.i(TAG, "writeValue:" + " bytes = " + ParseData.arr2Str(bytes));
                                }
                            }
                            mHandler.sendEmptyMessageDelayed(SEND_DATA_KEY, SEND_DATA_TIME);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Expiry of the 2 s handshake wait counts as a failed handshake.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            L.e(TAG, "倒计时结束");
            onAuthStatus(false);
        }
    };

    /**
     * Cancelling first keeps at most one timer pending.
     */
    private void startTimer() {
        cancelTimer();
        handler.postDelayed(timerRunnable, 2000L);
    }

    private void cancelTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    /*****************************************获取本机蓝牙缓存相关*******************************************/
    private void refresh(BluetoothGatt gatt) {
        // BluetoothGatt.refresh is not in the public API, so it is reached by reflection; any
        // failure, including the method not existing, is logged and ignored.
        try {
            L.e(TAG, "refresh device cache");
            Method localMethod = gatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                boolean result = (boolean) (localMethod.invoke(gatt));
                if (!result) {
                    L.e(TAG, "refresh failed");
                }
            }
        } catch (Exception e) {
            L.e(TAG, "An exception occurred while refreshing device cache");
        }
    }

}
