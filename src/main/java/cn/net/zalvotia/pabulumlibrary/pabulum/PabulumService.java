/*
 * Runs as a bound Android service that links a BLE food scale to the app. Readings and events that
 * arrive through the PabulumManagerCallbacks methods are repackaged as broadcast Intents. Commands
 * from bound clients go through PabulumBinder to the PabulumManager. The manager is obtained in
 * initializeManager and kept in mManager, which every binder command except getService
 * dereferences. Each broadcast is limited to this app's own package, so receivers must be
 * registered in the same package and filter on the action constants declared below. mBinded
 * follows the bind, rebind and unbind lifecycle calls.
 */
package cn.net.zalvotia.pabulumlibrary.pabulum;

import android.content.Intent;
import android.os.IBinder;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleManager;
import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.zalvotia.pabulumlibrary.entity.FoodData;
import cn.net.zalvotia.pabulumlibrary.utils.L;
import cn.net.zalvotia.pabulumlibrary.utils.PabulumBleConfig;

public class PabulumService extends BleProfileService implements PabulumManagerCallbacks {
    private static String TAG = "cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService";
    /**
     * True between onBind or onRebind and the next onUnbind; public so code holding the service
     * through getService can check whether a client is bound.
     */
    public boolean mBinded;


    /*食物重量*/
    public final static String FOOD_WEIGHT = "zalvotia.net.cn.FOOD_DATA";
    /**
     * Each event has its own action string, and receivers read the payload under the matching key,
     * for example the FoodData under EXTRA_FOOD_DATA.
     */
    public final static String EXTRA_FOOD_DATA = "zalvotia.net.cn.EXTRA_FOOD_DATA";
    /*设备单位*/
    public final static String DEVICE_UNIT = "zalvotia.net.cn.DEVICE_UNIT";
    public final static String EXTRA_DEVICE_UNIT = "zalvotia.net.cn.EXTRA_DEVICE_UNIT";
    /*设备支持的所有单位*/
    public final static String DEVICE_UNITS = "zalvotia.net.cn.DEVICE_UNITS";
    public final static String EXTRA_DEVICE_UNITS = "zalvotia.net.cn.EXTRA_DEVICE_UNITS";
    /*设备蓝牙版本*/
    public final static String BLE_VERSION = "zalvotia.net.cn.BLE_VERSION";
    public final static String EXTRA_BLE_VERSION = "zalvotia.net.cn.EXTRA_BLE_VERSION";
    /*设备did*/
    public final static String BLE_DID = "zalvotia.net.cn.BLE_DID";
    /*定时状态*/
    public final static String TIMING = "zalvotia.net.cn.TIMING";
    /*倒计时启动*/
    public final static String TIMING_COUNTDOWN = "zalvotia.net.cn.TIMING_COUNTDOWN";
    /*同步时间*/
    public final static String SYN_TIME = "zalvotia.net.cn.SYN_TIME";
    /**
     * Key for the byte command type in a SYN_TIME broadcast; the seconds value of that broadcast
     * is stored under the SYN_TIME action string itself.
     */
    public final static String SYN_TIME_CMD_TYPE = "zalvotia.net.cn.SYN_TIME_CMD_TYPE";
    /*关闭定时报警*/
    public final static String STOP_ALARM = "zalvotia.net.cn.STOP_ALARM";
    /*设备错误码*/
    public final static String DEVICE_ERRS = "zalvotia.net.cn.DEVICE_ERRS";
    public final static String EXTRA_DEVICE_ERRS = "zalvotia.net.cn.EXTRA_DEVICE_ERRS";
    /*透传*/
    public final static String PENETRATE_DATA = "zalvotia.net.cn.PENETRATE_DATA";


    /**
     * {@inheritDoc}
     */
    @Override
    public void getFoodWeight(FoodData mFoodData) {
        final Intent broadcast = new Intent(FOOD_WEIGHT);
        broadcast.putExtra(EXTRA_FOOD_DATA, mFoodData);
        // Restricting the Intent to getPackageName() keeps the broadcast inside this app, and
        // every callback below follows the same pattern.
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getDeviceUnit(byte data) {
        final Intent broadcast = new Intent(DEVICE_UNIT);
        // The unit arrives as a single byte, so receivers must read it with getByteExtra;
        // getIntExtra would not find it.
        broadcast.putExtra(EXTRA_DEVICE_UNIT, data);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getUnits(int[] ints) {
        final Intent broadcast = new Intent(DEVICE_UNITS);
        // The supported units are sent as one int array, which is read back with getIntArrayExtra.
        broadcast.putExtra(EXTRA_DEVICE_UNITS, ints);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getBleVersion(String version) {
        final Intent broadcast = new Intent(BLE_VERSION);
        broadcast.putExtra(EXTRA_BLE_VERSION, version);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getBleDID(int did) {
        final Intent broadcast = new Intent(BLE_DID);
        // There is no separate extra key here: the int device id is stored under the action string
        // BLE_DID, so receivers read it with the same constant.
        broadcast.putExtra(BLE_DID, did);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getTimeStatus(int timeStatus) {
        final Intent broadcast = new Intent(TIMING);
        // The int status is keyed by the action string TIMING itself, as the countdown value below
        // is keyed by TIMING_COUNTDOWN.
        broadcast.putExtra(TIMING, timeStatus);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getCountdownStart(int countdownStart) {
        final Intent broadcast = new Intent(TIMING_COUNTDOWN);
        broadcast.putExtra(TIMING_COUNTDOWN, countdownStart);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getSynTime(byte cmdType, int seconds) {
        final Intent broadcast = new Intent(SYN_TIME);
        broadcast.putExtra(SYN_TIME_CMD_TYPE, cmdType);
        // One broadcast carries two extras: the command type byte under SYN_TIME_CMD_TYPE and the
        // seconds under SYN_TIME.
        broadcast.putExtra(SYN_TIME, seconds);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getStopAlarm() {
        // Stop-alarm events carry no payload, so the action alone is the signal.
        final Intent broadcast = new Intent(STOP_ALARM);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getErrCode(int[] ints) {
        final Intent broadcast = new Intent(DEVICE_ERRS);
        broadcast.putExtra(EXTRA_DEVICE_ERRS, ints);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override
    public void getPenetrateData(byte[] writeBuffers) {
        final Intent broadcast = new Intent(PENETRATE_DATA);
        // Raw bytes from the scale are passed on unchanged under the PENETRATE_DATA key.
        broadcast.putExtra(PENETRATE_DATA, writeBuffers);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    private final static String DEBUG_TAG = "Robin";
    private PabulumManager mManager;
    /**
     * A single binder instance is returned from getBinder for every bind, and it is created
     * together with the service.
     */
    private final LocalBinder mBinder = new PabulumBinder();

    @Override
    protected LocalBinder getBinder() {
        return mBinder;
    }

    @Override
    protected BleManager<PabulumManagerCallbacks> initializeManager() {
        // The manager from PabulumManager.getPabulumManager() is kept so the binder methods can
        // send commands, and the same object is handed back to the base class as its BLE manager.
        mManager = PabulumManager.getPabulumManager();
        return mManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.i(DEBUG_TAG, "PabulumService.onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The flag is set before delegating, so it is already true when the base class hands out
        // the binder.
        mBinded = true;
        return super.onBind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        // Android calls onRebind only after onUnbind returned true; this method restores the flag
        // without calling the base class.
        mBinded = true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mBinded = false;
        // The base class result decides whether Android later calls onRebind when new clients
        // bind.
        return super.onUnbind(intent);
    }

    /**
     * Local binder through which bound clients send commands to the scale
     */
    public class PabulumBinder extends LocalBinder {
        public PabulumService getService() {
            // Gives bound clients direct access to the service instance, for example to read
            // mBinded.
            return PabulumService.this;
        }

        public void setUnit(byte unit) {
            L.i(TAG, "设置单位:" + unit);
            // The chosen unit byte is the payload of the SET_UNIT command.
            mManager.sendCMD(PabulumBleConfig.SET_UNIT, unit);
        }

        public void netWeight() {
            // NET_WEIGHT takes no value, so a zero byte fills the payload slot that sendCMD
            // requires.
            mManager.sendCMD(PabulumBleConfig.NET_WEIGHT, (byte) 0);
        }

        public void startTime() {
            // The start and reset timer commands use the overload without seconds, while the
            // countdown and pause variants pass the seconds value along.
            mManager.sendCMDTime(PabulumBleConfig.TIMING_START);
        }

        public void startTimeLess(int seconds) {
            mManager.sendCMDTime(PabulumBleConfig.TIMING_LESS, seconds);
        }

        public void pauseTime(int seconds) {
            mManager.sendCMDTime(PabulumBleConfig.TIMING_PAUSE, seconds);
        }

        public void pauseTimeLess(int seconds) {
            mManager.sendCMDTime(PabulumBleConfig.TIMING_PAUSE_LESS, seconds);
        }

        public void resetTime() {
            mManager.sendCMDTime(PabulumBleConfig.TIMING_RESET);
        }

        public void stopAlarm() {
            mManager.sendCMDStopAlarm();
        }

        public void setWeight(int weight) {
            mManager.setWeight(weight);
        }

        public void powerOff() {
            mManager.powerOff();
        }

        public void getDid() {
            mManager.getDid();
        }

        public void getVersion() {
            mManager.getVersion();
        }

        public void getUnits() {
            mManager.getUnits();
        }

        public void setCal(long data) {
            // Each nutrient setter passes the raw long unchanged and differs only in its CmdType
            // tag, which tells the manager which value it is. The SET_ALL_ variants use tags
            // separate from the single ones.
            mManager.setData(data, PabulumBleConfig.CmdType.SET_CAL);
        }

        public void setAllCal(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_CAL);
        }

        public void setFat(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_FAT);
        }

        public void setPro(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_PRO);
        }

        public void setCar(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_CAR);
        }

        public void setFib(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_FIB);
        }

        public void setCho(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_CHO);
        }

        public void setSod(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_SOD);
        }

        public void setSug(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_SUG);
        }

        public void setAllFat(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_FAT);
        }

        public void setAllPro(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_PRO);
        }

        public void setAllCar(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_CAR);
        }

        public void setAllFib(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_FIB);
        }

        public void setAllCho(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_CHO);
        }

        public void setAllSod(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_SOD);
        }

        public void setAllSug(long data) {
            mManager.setData(data, PabulumBleConfig.CmdType.SET_ALL_SUG);
        }

        /**
         * 透传发送
         *
         * @param writeBuffers 数据 不能超过20字节
         */
        public void writeValue(byte[] writeBuffers) {
            // Checked here so a bad buffer fails at the call site before anything reaches the
            // manager.
            if (writeBuffers == null) {
                throw new NullPointerException("value is null");
            }

            // 20 bytes is the largest accepted payload. A 20-byte array is sent, a 21-byte array
            // throws, and an empty array passes both checks.
            if (writeBuffers.length > 20) {
                throw new UnsupportedOperationException("value's length > 20");
            }
            mManager.writeValue(writeBuffers);
        }


    }
}
