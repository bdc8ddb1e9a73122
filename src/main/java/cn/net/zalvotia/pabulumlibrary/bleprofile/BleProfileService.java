/*
 * Runs one BLE connection in an Android service and reports its lifecycle to the app through
 * package-restricted broadcasts. onCreate takes the manager from the subclass's initializeManager
 * and registers this service as its callbacks. onStartCommand then checks PabulumSDK, reads the
 * device address from the start intent, broadcasts STATE_CONNECTING and asks the manager to
 * connect. Manager callbacks turn into broadcasts carrying a state code or value. A disconnect or
 * error clears the stored address, name and connected flag and stops the service. Bound clients
 * use LocalBinder to read that state or request a disconnect.
 */
package cn.net.zalvotia.pabulumlibrary.bleprofile;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.net.zalvotia.pabulumlibrary.PabulumSDK;
import cn.net.zalvotia.pabulumlibrary.utils.L;

/**
 * <p>Description: 连接服务类</p>
 */

public abstract class BleProfileService extends Service implements BleManagerCallbacks {
    private final static String TAG = "BleProfileService";

 

    public static final String BROADCAST_CONNECTION_STATE         = "zalvotia.net.cn.BROADCAST_CONNECTION_STATE";
    public static final String BROADCAST_SERVICES_DISCOVERED      = "zalvotia.net.cn.BROADCAST_SERVICES_DISCOVERED";
    public static final String BROADCAST_INDICATION_SUCCESS       = "zalvotia.net.cn.BROADCAST_INDICATION_SUCCESS";
    public static final String BROADCAST_ERROR                    = "zalvotia.net.cn.BROADCAST_ERROR";
    public static final String BROADCAST_READ_RSSI                = "zalvotia.net.cn.BROADCAST_READ_RSSI";
    public static final String BROADCAST_WRITE_SUCCESS            = "zalvotia.net.cn.BROADCAST_WRITE_SUCCESS";
    /**
     * 没有连接
     */
    public static final int STATE_DISCONNECTED = 0;
    /**
     * 已经连接,可以透传了
     */
    public static final int STATE_CONNECTED = 1;
    /**
     * 连接中
     */
    public static final int STATE_CONNECTING = 2;
    /**
     * 正在断开连接
     */
    public static final int STATE_DISCONNECTING = 3;
    /**
     * 打开Indications返回成功
     */
    public static final int STATE_INDICATION_SUCCESS = 4;
    /**
     * 已经发现服务,可以去掉连接设备的成功提示
     */
    public static final int STATE_DISCOVER_SERVICES = 5;

    public static final String EXTRA_DEVICE_ADDRESS               = "zalvotia.net.cn.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_DEVICE_NAME                  = "zalvotia.net.cn.EXTRA_DEVICE_NAME";
    public static final String EXTRA_CONNECTION_STATE             = "zalvotia.net.cn.EXTRA_CONNECTION_STATE";
    public static final String EXTRA_ERROR_MESSAGE                = "zalvotia.net.cn.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_ERROR_CODE                   = "zalvotia.net.cn.EXTRA_ERROR_CODE";
    public static final String EXTRA_RSSI                         = "zalvotia.net.cn.EXTRA_RSSI";
    public static final String EXTRA_WRITE_VALUE                  = "zalvotia.net.cn.EXTRA_WRITE_VALUE";
  
    
    /**
     * BLE管理器
     */
    private BleManager<BleManagerCallbacks> mBleManager;
    /**
     * Address comes from the start intent and the name from the resolved BluetoothDevice.
     * onDeviceDisconnected and onDestroy null both.
     */
    private String mDeviceAddress,mDeviceName;
   
    /**
     * Only onDeviceConnected sets this true, and disconnect or destroy resets it. It gates the
     * connect call in onStartCommand and picks the path in LocalBinder.disconnect.
     */
    private boolean mConnected;



    @Override
    public IBinder onBind(final Intent intent) {
        return getBinder();
    }

    /**
     * A new binder is built for each bind. Subclasses may override to return a subclass of
     * LocalBinder.
     */
    protected LocalBinder getBinder() {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBleManager = initializeManager();
        // Routes manager events to the callback methods below. initializeManager must not return
        // null, or this line fails.
        mBleManager.setGattCallbacks(this);
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        // we want the onRebind method be called if anything is binding here
        return true;
    }

    protected abstract BleManager initializeManager();

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Log.i("Suzy", "service started!");

        // Fails the start unless PabulumSDK.init ran and passed. The check flag is static, so one
        // successful init covers every instance.
        if(!PabulumSDK.getInstance().isCheck()) {
            Log.e("PabulumSDK", "请先调用PabulumSDK.getInstance().init(),并判断是否初始化成功.(Please call PabulumSDK.getInstance (). Init () first, and judge whether the initialization is successful.)");
            throw new SecurityException("请先调用PabulumSDK.getInstance().init(),并判断初始化是否成功.(Please call PabulumSDK.getInstance (). Init () first, and judge whether the initialization is successful.)");
        }
        // We have to extract the device address from the intent first.
        if (intent == null || !intent.hasExtra(EXTRA_DEVICE_ADDRESS))
            throw new UnsupportedOperationException("No device address at EXTRA_DEVICE_ADDRESS key");
        mDeviceAddress = intent.getStringExtra(EXTRA_DEVICE_ADDRESS);

        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_CONNECTING);
        // setPackage limits delivery to receivers inside this app. Each broadcast below does the
        // same.
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);


        // Obtain a reference to the BluetoothDevice that's getting connected.
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address. The name may be
        // null when the system has none cached.
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mDeviceAddress);
        mDeviceName = device.getName();
        

        onServiceStarted();

        // Connect only if not already connected
        if (!mConnected && mBleManager != null)
            mBleManager.connect(this, device);

        // The system restarts the service with the same intent if it is killed, so the address is
        // read again on restart.
        return START_REDELIVER_INTENT;
    }

    /**
     * 服务启动时调用
     */
    protected void onServiceStarted() {
        // empty default implementation
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // 销毁对象
        if (mBleManager != null)
            mBleManager.disconnect();
        // After destroy, binder calls see a null manager and skip it.
        mBleManager = null;
        mDeviceAddress = null;
        mDeviceName = null;
        mConnected = false;
    }

    @Override
    public void onDeviceConnected() {
        mConnected = true;
 
        // Notify listeners that the device is connected
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_CONNECTED);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, mDeviceAddress);
        broadcast.putExtra(EXTRA_DEVICE_NAME, mDeviceName);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void onDeviceDisconnected() {
        // Clearing these makes LocalBinder getters return null after the link drops.
        mConnected = false;
        mDeviceAddress = null;
        mDeviceName = null;

        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCONNECTED);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);

        // Every path through here ends in stopSelf, so a new connection needs a fresh start
        // command.
        L.e(TAG,"onDeviceDisconnected");

        // 关闭服务
        stopSelf();
    }

    @Override
    public void onServicesDiscovered() {
        // 发送广播,通知已经发现服务
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        // Shares the connection-state action. Receivers tell it apart by the value 5 in
        // EXTRA_CONNECTION_STATE.
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCOVER_SERVICES);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);

    }

    @Override
    public void onError(final String message, final int errorCode) {
        // error occurred, send an broadcast
        final Intent broadcast = new Intent(BROADCAST_ERROR);
        broadcast.putExtra(EXTRA_ERROR_MESSAGE, message);
        broadcast.putExtra(EXTRA_ERROR_CODE, errorCode);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);

        L.d(TAG,"onError->" + "onDeviceDisconnected" + message);
        // Every error is treated as a lost link. Listeners get BROADCAST_ERROR, then
        // STATE_DISCONNECTED, and the service stops.
        onDeviceDisconnected();
    }

    @Override
    public void onIndicationSuccess() {
        // 发送广播
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_INDICATION_SUCCESS);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void onReadRssi(int rssi) {
        // RSSI uses its own action rather than the connection-state action, with the reading in
        // EXTRA_RSSI.
        final Intent broadcast = new Intent(BROADCAST_READ_RSSI);
        broadcast.putExtra(EXTRA_RSSI, rssi);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void onWriteSuccess(byte[] value) {
        final Intent broadcast = new Intent(BROADCAST_WRITE_SUCCESS);
        // The written bytes go in the extra so receivers can match the write that succeeded.
        broadcast.putExtra(EXTRA_WRITE_VALUE, value);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    /**
     * Local service connection
     */
    public class LocalBinder extends Binder {

        /**
         * When connected, this only asks the manager to disconnect. The STATE_DISCONNECTED
         * broadcast and stopSelf come later, when the manager calls onDeviceDisconnected.
         */
        public final void disconnect() {
            // 查看状态
            L.i(TAG,"disconnect->" + mConnected);
            if(!mConnected){     // 已经失去连接,只是内存没释放,不能在连接了
                L.i(TAG,"disconnect->" + "onDeviceDisconnected111111");
                // A link still being made is dropped too; then the disconnect path runs here so
                // listeners still get STATE_DISCONNECTED and the service stops.
                if(mBleManager != null){
                    mBleManager.disconnect();
                }
                onDeviceDisconnected();
                return;
            }
            if(mBleManager != null){
                L.i(TAG,"disconnect->" + "onDeviceDisconnected22222222");
                mBleManager.disconnect();
            }
        }

        /**
         *
         * @return 获取连接的地址
         */
        public String getDeviceAddress() {
            // Null before the first start command and after any disconnect.
            return mDeviceAddress;
        }
        
        /**
         *
         * @return 获取连接设备的名称
         */
        public String getDeviceName() {
            return mDeviceName;
        }
        
        /**
         * 判断是否连接
         *
         * @return 是否连接
         */
        public boolean isConnected() {

            // True only between onDeviceConnected and the next disconnect, error or destroy.
            return mConnected;
        }
    }
}
