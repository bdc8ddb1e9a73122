/*
 * Receives the events that PabulumManager decodes, with one method for each reply type its
 * handleData dispatches, in addition to the connection, error, write and RSSI events inherited
 * from BleManagerCallbacks.
 */
package cn.net.zalvotia.pabulumlibrary.pabulum;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleManagerCallbacks;
import cn.net.zalvotia.pabulumlibrary.entity.FoodData;

public interface PabulumManagerCallbacks extends BleManagerCallbacks {

    void getFoodWeight(FoodData foodData);

    void getBleDID(int info);

    void getBleVersion(String info);

    void getDeviceUnit(byte info);

    void getTimeStatus(int info);

    void getSynTime(byte method, int info);

    void getCountdownStart(int info);

    void getPenetrateData(byte[] info);

    void getUnits(int[] info);

    void getErrCode(int[] info);

    void getStopAlarm();

}
