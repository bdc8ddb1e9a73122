/*
 * Provides an abstract activity base that scans for BLE devices, hands a chosen device to
 * PabulumService, binds to it and turns the service's broadcasts into abstract callbacks for a
 * subclass. onCreate runs onInitialize to fetch the adapter, registers one receiver for the
 * actions in makeIntentFilter, then tries to bind to a service that may already be running.
 * connectDevice stops scanning, starts the service with the device address and binds again. The
 * binder in mLocalBinder is the shared state: the service connection sets it, and unbinding, a
 * disconnected state or onDestroy clears it. Scan results reach onLeScanCallback only after
 * filtering on service UUID and manufacturer data.
 */
package cn.net.zalvotia.pabulumlibrary.bleprofile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelUuid;

import androidx.appcompat.app.AppCompatActivity;

import cn.net.zalvotia.pabulumlibrary.entity.FoodData;
import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService;
import cn.net.zalvotia.pabulumlibrary.scandecoder.ScanRecord;
import cn.net.zalvotia.pabulumlibrary.utils.L;
import cn.net.zalvotia.pabulumlibrary.utils.PabulumBleConfig;
import cn.net.zalvotia.pabulumlibrary.utils.ParseData;

import java.util.List;

/**
 * Subclasses implement every abstract callback below; the receiver and the service connection call
 * them on the main thread.
 */
public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {
    private static final String TAG = "BleProfileServiceReadyActivity";
    /**
     * Request code that showBLEDialog passes to startActivityForResult, so a subclass's
     * onActivityResult can match the user's answer to the enable-Bluetooth prompt.
     */
    protected static final int REQUEST_ENABLE_BT = 2;

    /**
     * True only between a successful startLeScan and stopScan; it keeps startScan from starting a
     * second scan with the same callback and lets bluetoothTurningOff choose between stopping the
     * scan and disconnecting.
     */
    protected boolean mIsScanning = false;

    private BluetoothManager bluetoothManager = null;
    /**
     * Stays null if the system has no Bluetooth service or adapter, which is why isBLEEnabled,
     * startScan and stopScan all check it.
     */
    private BluetoothAdapter adapter = null;

    /**
     * Non-null only while this activity is bound; set by the service connection and cleared on
     * unbind, on a disconnected state and in onDestroy.
     */
    private BleProfileService.LocalBinder mLocalBinder;
    /**
     * Records that registration succeeded so onDestroy unregisters at most once; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mRegisterTag = false;

    public void setLocalBinder(BleProfileService.LocalBinder mLocalBinder) {
        this.mLocalBinder = mLocalBinder;
    }

    /**
     * 公共广播接收器
     */
    private final BroadcastReceiver mCommonBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each branch reads the payload for one action and forwards it to one callback;
            // actions with no branch here are received and ignored.
            final String action = intent.getAction();
            if ("zalvotia.net.cn.BROADCAST_CONNECTION_STATE".equals(action)) {   //连接状态发生变化
                final int state = intent.getIntExtra("zalvotia.net.cn.EXTRA_CONNECTION_STATE", 0);
                L.e(TAG, "onDeviceDisconnected");
                onStateChanged(state);
            } else if ("zalvotia.net.cn.BROADCAST_ERROR".equals(action)) {       //操作错误
                final String message = intent.getStringExtra("zalvotia.net.cn.EXTRA_ERROR_MESSAGE");
                final int code = intent.getIntExtra("zalvotia.net.cn.EXTRA_ERROR_CODE", 0);
                onError(message, code);
            } else if ("zalvotia.net.cn.BROADCAST_READ_RSSI".equals(action)) {     //读取信号强度
                final int rssi = intent.getIntExtra("zalvotia.net.cn.EXTRA_RSSI", 0);
                onReadRssi(rssi);
            } else if (action.equals("zalvotia.net.cn.FOOD_DATA")) {        //食物数据
                FoodData data = (FoodData) intent.getSerializableExtra("zalvotia.net.cn.EXTRA_FOOD_DATA");
                getFoodData(data);
            } else if (action.equals("zalvotia.net.cn.DEVICE_UNIT")) {      //返回设置的单位
                byte unit = intent.getByteExtra("zalvotia.net.cn.EXTRA_DEVICE_UNIT", (byte) 0x00);
                getUnit(unit);
            } else if (action.equals("zalvotia.net.cn.BLE_VERSION")) {      //返回蓝牙版本
                String value = intent.getStringExtra("zalvotia.net.cn.EXTRA_BLE_VERSION");
                getBleVersion(value);
            } else if (action.equals("zalvotia.net.cn.BLE_DID")) {      //返回区分号
                int value = intent.getIntExtra("zalvotia.net.cn.BLE_DID", 0);
                getBleDID(value);
            } else if (action.equals("zalvotia.net.cn.TIMING")) {   //校时
                int value = intent.getIntExtra("zalvotia.net.cn.TIMING", 0);
                getTimeStatus(value);
            }else if (action.equals("zalvotia.net.cn.SYN_TIME")) {  //同步时间
                int value = intent.getIntExtra("zalvotia.net.cn.SYN_TIME", 0);
                // When the extra is absent the command type falls back to
                // PabulumBleConfig.SYN_TIME, so the subclass always gets a type to switch on.
                byte cmdType = intent.getByteExtra("zalvotia.net.cn.SYN_TIME_CMD_TYPE", PabulumBleConfig.SYN_TIME);
                getSynTime(cmdType, value);
            } else if (action.equals("zalvotia.net.cn.TIMING_COUNTDOWN")) {  //倒计时
                int value = intent.getIntExtra("zalvotia.net.cn.TIMING_COUNTDOWN", 0);
                getCountdownStart(value);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {        //手机蓝牙状态变化
                // A missing extra gives -1, which matches no case, so nothing is called; any other
                // adapter state is ignored as well.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        bluetoothStateOn();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothStateOff();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        bluetoothTurningOff();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        bluetoothTurningOn();
                        break;
                }
            } else if ("zalvotia.net.cn.BROADCAST_WRITE_SUCCESS".equals(action)) {
                final byte[] writeValue = intent.getByteArrayExtra("zalvotia.net.cn.EXTRA_WRITE_VALUE");
                onWriteSuccess(writeValue);
            } else if ("zalvotia.net.cn.DEVICE_UNITS".equals(action)) { // 刷新所有单位
                final int[] units = intent.getIntArrayExtra("zalvotia.net.cn.EXTRA_DEVICE_UNITS");
                getUnits(units);
            } else if ("zalvotia.net.cn.DEVICE_ERRS".equals(action)) { //刷新所有错误码
                final int[] errCodes = intent.getIntArrayExtra("zalvotia.net.cn.EXTRA_DEVICE_ERRS");
                getErrCodes(errCodes);
            } else if ("zalvotia.net.cn.STOP_ALARM".equals(action)) { //关闭蜂鸣器
                getStopAlarm();
            } else if ("zalvotia.net.cn.PENETRATE_DATA".equals(action)) { //透传数据
                final byte[] penetrate = intent.getByteArrayExtra("zalvotia.net.cn.PENETRATE_DATA");
                getPenetrateData(penetrate);
            }

        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // The cast holds only for a binder returned by the same process's BleProfileService;
            // this binding targets PabulumService.
            final BleProfileService.LocalBinder binder = (BleProfileService.LocalBinder) service;
            setLocalBinder(binder);
            // and notify user it is connected
            onServiceBinded(binder);
            // If the link was already up before this bind, the activity may have missed the state
            // broadcast, so connected is reported right after onServiceBinded.
            if (binder.isConnected()) {
                onStateChanged(BleProfileService.STATE_CONNECTED);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            // Runs when the service's process goes away while bound, leaving isDeviceConnected
            // false.
            setLocalBinder(null);
        }
    };

    /**
     * 当Activity创建时调用
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onInitialize();

        // register bluetooth receiver
        try {
            // Even when not exported, the receiver still gets the system's ACTION_STATE_CHANGED;
            // the service broadcasts come from this app.
            // androidx.core 1.5 (the build's) has no ContextCompat.registerReceiver: the platform
            // call with RECEIVER_NOT_EXPORTED from API 26, the plain one before.
            if (Build.VERSION.SDK_INT >= 26) {
                // The receiver must be registered before binding so no broadcast sent right after
                // the service connects is lost.
                registerReceiver(mCommonBroadcastReceiver, makeIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mCommonBroadcastReceiver, makeIntentFilter());
            }
            mRegisterTag = true;
            // Check if BLE Service was started
            final Intent bleServiceIntent = new Intent(this, PabulumService.class);
            // Flags of 0 mean no BIND_AUTO_CREATE: the bind connects only once the service has
            // been started, here or later through connectDevice.
            bindService(bleServiceIntent, mServiceConnection, 0);
        } catch (Exception e) {
            // Any failure in registration or binding is printed and swallowed; if registration
            // itself threw, mRegisterTag stays false and onDestroy skips unregistering.
            e.printStackTrace();
        }
    }

    /**
     * Subclasses overriding this must call super or assign the adapter themselves, since scanning
     * and isBLEEnabled depend on it.
     */
    protected void onInitialize() {
        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        }

    }

    /**
     * 销毁Activity时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scanning stops first so the LE callback no longer calls into a destroyed activity.
        stopScan();
        // unbindService throws IllegalArgumentException when not bound, for example after
        // onStateChanged already unbound on a disconnect; the catch absorbs that.
        try {
            if (mRegisterTag) {
                // unregister receivers
                unregisterReceiver(mCommonBroadcastReceiver);
                mRegisterTag = false;
            }
            //set mLocalBinder null
            mLocalBinder = null;
            // Unbind from the service
            unbindService(mServiceConnection);
        } catch (final IllegalArgumentException e) {
            // do nothing, we were not connected to the sensor
        }
    }

    /**
     * @return 注册广播接收器的设置
     */
    private static IntentFilter makeIntentFilter() {
        // Every action the receiver handles must be listed here to be delivered at all.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_SERVICES_DISCOVERED");
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_ERROR");
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_INDICATION_SUCCESS");
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_READ_RSSI");
        intentFilter.addAction("zalvotia.net.cn.FOOD_DATA");
        intentFilter.addAction("zalvotia.net.cn.DEVICE_UNIT");
        intentFilter.addAction("zalvotia.net.cn.DEVICE_UNITS");
        intentFilter.addAction("zalvotia.net.cn.BLE_VERSION");
        intentFilter.addAction("zalvotia.net.cn.BLE_DID");
        intentFilter.addAction("zalvotia.net.cn.TIMING");
        intentFilter.addAction("zalvotia.net.cn.SYN_TIME");
        intentFilter.addAction("zalvotia.net.cn.TIMING_COUNTDOWN");
        intentFilter.addAction("zalvotia.net.cn.SYN_TIME");
        intentFilter.addAction("zalvotia.net.cn.DEVICE_ERRS");
        intentFilter.addAction("zalvotia.net.cn.STOP_ALARM");
        intentFilter.addAction("zalvotia.net.cn.PENETRATE_DATA");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("zalvotia.net.cn.BROADCAST_WRITE_SUCCESS");
        return intentFilter;
    }

    /**
     * 根据设备的Mac地址来连接设备
     *
     * @param device 设备
     */
    public void connectDevice(final BluetoothDevice device) {
        // 停止扫描，连接设备
        stopScan();
        // 启动服务并绑定
        final Intent service = new Intent(this, PabulumService.class);
        // The device's MAC address travels to the service under this extra key.
        service.putExtra("zalvotia.net.cn.EXTRA_DEVICE_ADDRESS", device.getAddress());
        // Starting before binding keeps the service alive past this activity's unbind and makes
        // the flag-0 bind below connect.
        startService(service);
        bindService(service, mServiceConnection, 0);
    }

    /**
     * @return boolean 判断设备是否连接
     */
    protected boolean isDeviceConnected() {
        // Reports binding, not the radio link: the binder is set on connection even when the
        // device link is not yet up.
        return mLocalBinder != null;
    }

    /**
     * 确定设备支持BLE
     *
     * @return {@code true} 支持BLE，{@code false} 不支持BLE
     */
    protected boolean ensureBLESupported() {
        // Checks for the system BLE feature only; it says nothing about whether Bluetooth is
        // switched on.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Returns <code>true</code> if Bluetooth is enabled.
     *
     * @return {@code true} if Bluetooth is enabled, {@code false} otherwise
     */
    protected boolean isBLEEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 显示对话框提示启用蓝牙
     */
    protected void showBLEDialog() {
        final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The answer arrives in onActivityResult with REQUEST_ENABLE_BT; startScan does not retry
        // on its own.
        startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
    }

    protected void startScan() {
        if (isBLEEnabled()) {
            if (!mIsScanning && adapter != null) {
                // startLeScan returns false on failure, leaving mIsScanning false and onStartScan
                // uncalled, so a later call can try again.
                if (adapter.startLeScan(mLEScanCallback)) {
                    mIsScanning = true;
                    onStartScan();
                }
            }
        } else {
            // With Bluetooth off, the prompt is shown instead of scanning, and the scan has to be
            // requested again afterwards.
            showBLEDialog();
        }
    }

    protected void stopScan() {
        // A no-op when not scanning, so onDestroy and connectDevice can call it without checking
        // first.
        if (mIsScanning) {
            if (adapter != null) {
                adapter.stopLeScan(mLEScanCallback);
            }
            mIsScanning = false;
        }
    }

    private final BluetoothAdapter.LeScanCallback mLEScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice bluetoothDevice, final int rssi, final byte[] scanRecord) {
            if (bluetoothDevice == null) {
                return;
            }

            // Decodes the raw advertising bytes into service UUIDs and manufacturer data for the
            // two filters below.
            ScanRecord analysisRecord = ScanRecord.parseFromBytes(scanRecord);
            List<ParcelUuid> serviceUUIDS = analysisRecord.getServiceUuids();
            // Devices that advertise no service UUIDs, or not this one, are dropped before their
            // manufacturer data is read.
            if (isListEmpty(serviceUUIDS) || !serviceUUIDS.contains(ParcelUuid.fromString("0000ffb0-0000-1000-8000-00805f9b34fb"))) {
                return;
            }

            byte[] manufactureInfo = analysisRecord.getManufacturerSpecificData();
            L.e(TAG, "厂商信息:" + ParseData.arr2Str(manufactureInfo));
            //第一个字节为0xAC, 第二个字节为设备类型
            if (manufactureInfo == null || manufactureInfo.length < 2 ||
                    manufactureInfo[0] != PabulumBleConfig.FLAG) {
                return;
            }
            byte type = manufactureInfo[1];
            L.i(TAG, "设备类型:" + type);
            if (type == PabulumBleConfig.TYPE_04 || type == PabulumBleConfig.TYPE_05) {
                // The type goes into the shared singleton on each accepted advertisement, so the
                // most recently accepted device decides it; any other type is dropped without a
                // callback.
                PabulumBleConfig.getInstance().setDeviceType(type);
                // May fire many times for the same device during one scan; dropping repeats is
                // left to the subclass.
                onLeScanCallback(bluetoothDevice, rssi);
            }
        }
    };

    private boolean isListEmpty(List<ParcelUuid> mList) {
        return mList == null || mList.size() == 0;
    }

    /**
     * 蓝牙关闭时调用
     */
    protected void bluetoothStateOff() {
    }

    /**
     * 蓝牙打开时调用
     */
    protected void bluetoothStateOn() {
    }

    /**
     * 蓝牙正在关闭时调用，如果正在扫描就停止扫描，正在连接就断开连接
     */
    protected void bluetoothTurningOff() {
        L.d(TAG, "蓝牙关闭中");
        // Does one or the other: while scanning, a bound device is not disconnected here.
        if (mIsScanning) {
            stopScan();
        } else {
            if (mLocalBinder != null) {
                mLocalBinder.disconnect();
            }
        }
    }

    /**
     * 蓝牙正在打开时调用
     */
    protected void bluetoothTurningOn() {
    }

    /**
     * Subclasses overriding this should call super, or a disconnect will leave the binding in
     * place.
     */
    protected void onStateChanged(final int state) {
        // 0 表示已断开
        if (state == BleProfileService.STATE_DISCONNECTED) {
            L.e(TAG, "onDeviceDisconnected");
            try {
                // Unbinding on disconnect lets a later connectDevice bind afresh; if not bound,
                // the exception skips clearing mLocalBinder.
                unbindService(mServiceConnection);
                mLocalBinder = null;
            } catch (final IllegalArgumentException e) {
                // do nothing, we were not connected to the sensor
            }


        }
    }

    /**
     * 返回扫描蓝牙设备的结果
     *
     * @param device 扫描到的设备
     * @param rssi   信号强度
     */
    protected abstract void onLeScanCallback(BluetoothDevice device, int rssi);

    /**
     * 开始扫描时调用
     */
    protected abstract void onStartScan();

    /**
     * Called with the new binder as soon as binding completes, before any synthesized connected
     * state.
     */
    protected abstract void onServiceBinded(BleProfileService.LocalBinder binder);

    protected abstract void onWriteSuccess(byte[] data);

    /**
     * Receives the error message and code from the error broadcast; the code is 0 when the extra
     * is absent.
     */
    protected abstract void onError(String error, int notify);

    protected abstract void onReadRssi(int rssi);

    protected abstract void getFoodData(FoodData data);

    protected abstract void getUnit(byte unit);

    protected abstract void getUnits(int[] units);

    protected abstract void getBleVersion(String value);

    protected abstract void getBleDID(int value);

    protected abstract void getTimeStatus(int value);

    /**
     * cmdType tells which time command the device answered, value carries its result.
     */
    protected abstract void getSynTime(byte cmdType, int value);

    protected abstract void getCountdownStart(int value);

    protected abstract void getErrCodes(int[] errCodes);

    protected abstract void getStopAlarm();

    protected abstract void getPenetrateData(byte[] data);
}
