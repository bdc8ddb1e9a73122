/*
 * Builds the 8-byte command frames sent to a BLE scale-type device and decodes the frames it sends
 * back into a SparseArray keyed by ResultType. Each outgoing frame is laid out as header FLAG, the
 * current deviceType, a payload in bytes 2 to 5, a marker in byte 6 and a checksum in byte 7 from
 * getByteSum. The single shared instance holds state that ties calls together: deviceType is
 * written into every frame; unitType is set by unit commands, unit replies and type-05 weight
 * frames, then read when weights are converted. encryptBytes is set by initAuthBytes and consumed
 * by the next handshake reply, so initAuthBytes must run before that reply arrives.
 */
package cn.net.zalvotia.pabulumlibrary.utils;

import zalvotia.net.cn.aicareutils.ZalvotiaUtils;

import android.util.SparseArray;

import cn.net.zalvotia.pabulumlibrary.entity.FoodData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PabulumBleConfig {
    /**
     * Log tag for the handshake and pass-through messages in handleBLEData.
     */
    private static String TAG = PabulumBleConfig.class.getName();
    /**
     * init Check Byte
     */
    private static final int SUM_START = 2;
    /**
     * With SUM_START this makes getByteSum add indices 2 through 6; index 7 then holds the result.
     */
    private static final int SUM_END = 7;

    /**
     * Marker in byte 6 of most outgoing commands; handleBLEData only decodes control replies whose
     * byte 6 carries it.
     */
    private static final byte SETTING = (byte) 0xCC;


    /**
     * Frame header in byte 0; getByteSum computes no checksum for frames that lack it.
     */
    public static final byte FLAG = (byte) 0xAC;
    private static final String VERSION_SPILT = "_";

    /**
     * Same value as CHANGE_UNIT_SUCCESS, so replies to 0xFE commands are decoded in the
     * CHANGE_UNIT_SUCCESS branch of handleBLEData.
     */
    private static final byte DATA_FLAG = (byte) 0xFE;
    /**
     * Byte-2 code shared by the timer and alarm commands and their replies.
     */
    private static final byte DATA_COFFEE = (byte) 0xF2;
    private static final byte DATA_DID = (byte) 0x1E;
    public static final byte DATA_DID_0 = (byte) 0x00;
    private static final byte DATA_ERR = (byte) 0x26;


    public static final byte NET_WEIGHT = (byte) 0x14;
    public static final byte SYN_TIME = (byte) 0x21;
    public static final byte TIME_SEND = (byte) 0x00;
    public static final byte TIME_RECEIVE = (byte) 0x01;
    public static final byte SYN_TIME_LESS = (byte) 0x22;
    public static final byte TIMING = (byte) 0x20;
    public static final byte TIMING_LESS = (byte) 0x23;


    public static final byte TIMING_PAUSE = (byte) 0x24;
    public static final byte TIMING_PAUSE_LESS = (byte) 0x25;
    /**
     * Same value as DATA_ERR: under a 0xFE frame it carries alarm and error status bits, under a
     * DATA_COFFEE frame it acknowledges an alarm stop.
     */
    public static final byte STOP_ALARM = (byte) 0x26;

    private static final byte CHANGE_UNIT_SUCCESS = (byte) 0xFE;

    private static final byte CHANGE_DATA = (byte) 0xCE;
    private static final byte STA_DATA = (byte) 0xCA;
    private static final byte POWER_OFF = (byte) 0xB0;
    /**
     * get Version
     */
    public static final byte GET_VERSION = (byte) 0xf7;
    public static final byte TYPE_04 = (byte) 0x04;
    public static final byte TYPE_05 = (byte) 0x05;


    public static final byte GET_UNITS = (byte) 0xf1;

    /**
     * Two-byte prefix of handshake replies; handleBLEData checks it only for frames that fail
     * checkData.
     */
    public static final byte[] CHECK_BM = {(byte) 0xAD, (byte) 0x01};
    private static PabulumBleConfig instance;
    /**
     * Defaults to TYPE_04; getByteSum returns -1 unless this is TYPE_04 or TYPE_05, so other
     * values produce frames with checksum 0xFF.
     */
    private byte deviceType = 4;
    public static final byte TIMING_RESET = (byte) 0x03;
    public static final byte TIMING_START = (byte) 0x01;
    /**
     * Starts as UNIT_G; getDataFromType04 converts weights by this field, not by anything in the
     * frame.
     */
    private byte unitType = 0x00;
    /**
     * Expected handshake reply; non-null only between initAuthBytes and the handshake reply that
     * clears it.
     */
    private byte[] encryptBytes;

    private PabulumBleConfig() {

    }

    /**
     * Lazily creates the shared instance; the method is synchronized, but the fields it guards are
     * read and written without locking.
     */
    public static synchronized PabulumBleConfig getInstance() {
        if (instance == null) {
            instance = new PabulumBleConfig();
        }
        return instance;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setUnitType(byte unitType) {
        this.unitType = unitType;
    }

    /**
     * Fills the payload for GET_VERSION, NET_WEIGHT or SET_UNIT; any other cmd yields only header,
     * SETTING marker and checksum, with bytes 2 to 5 left zero. SET_UNIT also stores unitType
     * locally before any reply confirms it.
     */
    public byte[] initByteArray(byte cmd, byte unitType) {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        if (cmd == GET_VERSION) {
            data[2] = GET_VERSION;
        } else {
            if (cmd == NET_WEIGHT) {
                data[2] = DATA_FLAG;
                data[3] = NET_WEIGHT;
                data[4] = 0x01;
            } else if (cmd == SET_UNIT) {
                data[2] = DATA_FLAG;
                data[3] = SET_UNIT;
                data[4] = unitType;
                setUnitType(unitType);
            }
        }
        data[6] = SETTING;
        // The checksum must be computed after every payload byte is set, since it sums bytes 2 to
        // 6.
        data[7] = getByteSum(data, SUM_START, SUM_END);
        L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        return data;
    }


    public byte[] initByteArrayTime(byte operateType) {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = DATA_COFFEE;
        data[3] = TIMING;
        // An operateType other than TIMING_START or TIMING_RESET leaves byte 4 at zero.
        if (operateType == TIMING_START) {
            data[4] = TIMING_START;
        } else if (operateType == TIMING_RESET) {
            data[4] = TIMING_RESET;
        }
        data[5] = 0x00;
        data[6] = SETTING;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        return data;
    }


    public byte[] initByteArrayTimeLess(byte whereTime, byte[] timeBytes) {
        byte[] data = new byte[8];
        // With fewer than two time bytes the all-zero array is returned, without header or
        // checksum; a null array throws.
        if (timeBytes.length >= 2) {
            data[0] = FLAG;
            data[1] = deviceType;
            data[2] = DATA_COFFEE;
            data[3] = whereTime;
            data[4] = timeBytes[0];
            data[5] = timeBytes[1];
            data[6] = SETTING;
            data[7] = getByteSum(data, SUM_START, SUM_END);
            L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        }
        return data;
    }

    public byte[] initByteArrayStopAlarm() {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = DATA_COFFEE;
        data[3] = STOP_ALARM;
        data[6] = SETTING;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        return data;
    }

    /**
     * Uses POWER_OFF in byte 6 in place of SETTING, with bytes 3 to 5 left zero.
     */
    public byte[] initPowerOffCMD() {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = DATA_FLAG;
        data[6] = POWER_OFF;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        return data;
    }

    /**
     * Byte 6 carries only the low 8 bits of type; for example 300 becomes 44. Bytes 2 to 5 hold
     * the four bytes ParseData.int2Bytes gives for timestamp, in that order.
     */
    public byte[] initSetCMD(long timestamp, int type) {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        byte[] time = ParseData.int2Bytes(timestamp, 4);
        for (int i = 0; i < time.length; i++) {
            data[i + 2] = time[i];
        }
        data[6] = Integer.valueOf(type).byteValue();
        data[7] = getByteSum(data, SUM_START, SUM_END);
        return data;
    }

    /**
     * Asks for the value that handleBLEData returns under BLE_DID when the reply carries DATA_DID
     * in byte 3.
     */
    public byte[] initGetDID() {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = DATA_FLAG;
        data[3] = (byte) 0x1E;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x00;
        data[6] = SETTING;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        return data;
    }

    public byte[] initGetVersion() {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = GET_VERSION;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x00;
        data[6] = SETTING;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        return data;
    }

    public byte[] initGetUnits() {
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        data[2] = GET_UNITS;
        data[3] = (byte) 0x01;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x00;
        data[6] = SETTING;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        L.i(PabulumBleConfig.class, ParseData.arr2Str(data));
        return data;
    }

    public byte[] initSetWeighCMD(int weight) {
        // Magnitudes up to 65535 inclusive fit the two weight bytes; larger ones throw before any
        // frame is built.
        if (Math.abs(weight) > 65535) {
            throw new UnsupportedOperationException("-65535 < weight < 65535");

        }
        byte[] data = new byte[8];
        data[0] = FLAG;
        data[1] = deviceType;
        byte[] weightStatus = ParseData.int2Bytes(Math.abs(weight), 2);
        // The two bytes from int2Bytes are stored swapped: the second goes to index 2, the first
        // to index 3.
        data[2] = weightStatus[1];
        data[3] = weightStatus[0];
        if (weight < 0) {
            // The sign travels as the flag in byte 5, the same flag getDataFromType04 reads back
            // as minus.
            data[5] = ParseData.bitToByte("00000001");
        }
        data[6] = STA_DATA;
        data[7] = getByteSum(data, SUM_START, SUM_END);
        return data;
    }


    /**
     * Checksum: sum of the bytes from start (inclusive) to end (exclusive).
     *
     * @param data  packet
     * @param start first byte to sum
     * @param end   byte after the last one to sum
     * @return byte sum, or -1 if the header or device type is not known
     */
    public byte getByteSum(byte[] data, int start, int end) {
        int sum = 0;
        // Frames whose header or device type is unknown get -1, which is also the byte value of a
        // real sum of 0xFF; checkData relies on this overlap.
        if ((data[0] == FLAG) && (data[1] == TYPE_04 || data[1] == TYPE_05)) {
            for (int i = start; i < end; i++) {
                // Bytes are added as signed values, but masking with 0xFF gives the same low byte
                // as an unsigned sum: for GET_VERSION, 0xF7 plus 0xCC is 0x1C3, giving 0xC3.
                sum += data[i];
            }
            return (byte) (sum & 0xFF);

        } else {
            return -1;//没有算出校验和
        }

    }

    /**
     * Accepts only 8-byte frames whose byte 7 equals the computed sum. When the sum cannot be
     * computed, the frame passes only if byte 7 is 0xFF.
     */
    private boolean checkData(byte[] data) {
        if (data.length == 8) {
            byte sum = getByteSum(data, SUM_START, SUM_END);
            if (sum != -1) {
                if (sum == data[7]) {
                    return true;
                }
            } else if (sum == -1) {
                if (data[7] == -1) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * Returns an empty SparseArray when nothing is recognised and null for an all-clear status
     * report. Frames that fail checkData are read as handshake replies or passed through raw, and
     * that branch reads bytes 0 and 1, so input needs at least two bytes.
     */
    public SparseArray<Object> handleBLEData(byte[] data) {
        SparseArray<Object> result = new SparseArray<>();
        if (checkData(data)) {
            if (data[2] == GET_VERSION) {
                result.put(ResultType.BLE_VERSION, getVersion(data));
            } else if (data[2] == GET_UNITS) {
                result.put(ResultType.GET_UNITS, getUnits(data));
            } else {
                if (data[6] == SETTING) {
                    if (data[2] == CHANGE_UNIT_SUCCESS) {
                        if (data[3] == STOP_ALARM) {
                            // Bit 0 of byte 4 is read as the alarm flag and bit 1 as the error
                            // flag; status 0x03 gives {1, 1}.
                            int sta = data[4] & 0xFF;
                            int alarm = sta & 0x01;
                            int err = (sta >> 1) & 0x01;
                            if (alarm == 0 && err == 0) {
                                // Callers must handle null here, unlike every other path, which
                                // returns a map.
                                return null;
                            }
                            result.put(ResultType.ERR_DATA, new int[]{alarm, err});
                            return result;
                        } else if (data[3] == DATA_DID) {
                            // Bytes are combined as signed values: 0x01 and 0x02 give 258, while a
                            // byte 5 of 0x80 or more lowers the result.
                            result.put(ResultType.BLE_DID, ((int) data[4] << 8) + (int) data[5]);
                            return result;
                        } else if (data[3] == SET_UNIT) {
                            // A 0xFE in byte 4 is not stored as a unit. This branch does not
                            // return, but its SETTING marker keeps the weight switch below from
                            // adding data.
                            if (data[4] != CHANGE_UNIT_SUCCESS) {
                                setUnitType(data[4]);
                                result.put(ResultType.UNIT_TYPE, data[4]);
                            }
                        }
                    } else if (data[2] == DATA_COFFEE) {
                        switch (data[3]) {
                            case TIMING:
                                // The value is reported only when byte 5 is zero; the map is
                                // returned either way.
                                if (data[5] == 0) {
                                    result.put(ResultType.TIMING, (int) data[4]);
                                }
                                return result;

                            case SYN_TIME:
                                if (data[5] >= 0 && data[5] <= 60) {
                                    // Byte 4 times 60 plus byte 5: 2 and 30 give 150. A byte 5
                                    // outside 0 to 60 breaks out and returns an empty map.
                                    result.put(ResultType.SYN_TIME, data[4] * 60 + data[5]);
                                    return result;
                                }
                                break;
                            case TIMING_LESS:
                                if (data[5] >= 0 && data[5] <= 60) {
                                    result.put(ResultType.TIMING_LESS, data[4] * 60 + data[5]);
                                    return result;
                                }
                                break;
                            case TIMING_PAUSE:
                                if (data[5] >= 0 && data[5] <= 60) {
                                    result.put(ResultType.TIMING_PAUSE, data[4] * 60 + data[5]);
                                    return result;
                                }
                                break;
                            case SYN_TIME_LESS:
                                if (data[5] >= 0 && data[5] <= 60) {
                                    result.put(ResultType.SYN_TIME_LESS, data[4] * 60 + data[5]);
                                    return result;
                                }
                                break;
                            case TIMING_PAUSE_LESS:
                                if (data[5] >= 0 && data[5] <= 60) {
                                    result.put(ResultType.TIMING_PAUSE_LESS, data[4] * 60 + data[5]);
                                    return result;
                                }
                                break;
                            case STOP_ALARM:
                                result.put(ResultType.STOP_ALARM, true);
                                return result;
                            default:
                                break;
                        }
                    }
                }


                // weight data, parsed by the device type carried in the packet
                switch (data[1]) {
                    case TYPE_04:
                        // STA_DATA and CHANGE_DATA frames decode the same way; other markers,
                        // including SETTING from control branches that fell through, add nothing.
                        if (data[6] == STA_DATA) {
                            result.put(ResultType.FOOD_DATA, getDataFromType04(data));
                        } else if (data[6] == CHANGE_DATA) {
                            result.put(ResultType.FOOD_DATA, getDataFromType04(data));
                        }
                        break;
                    case TYPE_05:
                        if (data[6] == STA_DATA) {
                            result.put(ResultType.FOOD_DATA, getDataFromType05(data));
                        } else if (data[6] == CHANGE_DATA) {
                            result.put(ResultType.FOOD_DATA, getDataFromType05(data));
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // A handshake reply is checked only once per challenge: encryptBytes is cleared
            // afterwards, and a second reply is only logged.
            if (data[0] == CHECK_BM[0] && data[1] == CHECK_BM[1]) {
                if (encryptBytes != null) {
                    byte[] bytes = Arrays.copyOfRange(data, 2, data.length);
                    L.i(TAG, "握手校验数据1:" + ParseData.arr2Str(bytes));
                    L.i(TAG, "握手校验数据2:" + ParseData.arr2Str(encryptBytes));
                    // compareBytes receives the whole frame, header included, while the log above
                    // shows it from index 2.
                    result.put(ResultType.IS_AUTH, compareBytes(data, encryptBytes));
                    encryptBytes = null;
                } else {
                    L.i(TAG, "握手已完成/未开始:" + ParseData.arr2Str(data));
                }
            } else {
                L.i(TAG, "透传指令:" + ParseData.arr2Str(data));
                // Anything else, including frames of a length other than 8, goes to the caller
                // unchanged.
                result.put(ResultType.PENETRATE_DATA, data);
            }
        }
        return result;
    }

    /**
     * Exposes the private type-04 parser; it still reads the shared unitType.
     */
    public FoodData getDataFromType04Test(byte[] bytes) {
        return getDataFromType04(bytes);
    }

    private FoodData getDataFromType04(byte[] bytes) {
        double weight;
        FoodData foodData = new FoodData();
        // The value ParseData.getData reads from bytes 2 and 3, divided by 10, so a raw 1234 gives
        // 123.4.
        weight = ParseData.getData(2, 3, bytes) / 10.0;
        String temp = ParseData.byteToBit(bytes[5]);
        // The last character of byte 5's bit string is the sign flag, matching the bit
        // initSetWeighCMD sets for negative weights.
        int minus = Integer.parseInt(temp.substring(temp.length() - 1, temp.length()));
        foodData.setUnit(unitType);
        // A unitType outside UNIT_G to UNIT_LB_LB leaves the display string unset, though the
        // weight is still stored.
        switch (unitType) {
            case UNIT_G:
            case UNIT_ML:
                foodData.setData(String.valueOf(ParseData.keepDecimal(weight, 2)));
                break;
            //0x02 表示本体和app  lb-oz
            case UNIT_LB:
                foodData.setData(ParseData.g2lbOz(weight, 2));
                break;
            //0x03 表示本体     oz
            case UNIT_OZ:
                foodData.setData(String.valueOf(ParseData.g2oz(weight, 2)));
                break;
            //0x04 表示本体   kg
            case UNIT_KG:
                foodData.setData(ParseData.g2kg(weight, 2));
                break;
            //0x05 表示本体和app  fg
            case UNIT_FG:
                foodData.setData(ParseData.g2fg(weight, 2));
                break;
            case UNIT_ML_MILK:
                foodData.setData(ParseData.g2mlMilk(weight, 2));
                break;
            case UNIT_ML_WATER:
                foodData.setData(ParseData.g2mlWater(weight, 2));
                break;
            case UNIT_FL_OZ_MILK:
                foodData.setData(ParseData.g2flozMilk(weight, 2));
                break;
            case UNIT_FL_OZ_WATER:
                foodData.setData(ParseData.g2flozWater(weight, 2));
                break;
            case UNIT_LB_LB:
                foodData.setData(ParseData.g2lb(weight, 2));
                break;

        }
        // Negative readings prefix the display string with a minus sign and negate the stored
        // weight.
        if (minus == 1) {
            foodData.setData(getWeight(foodData));
            weight = 0 - weight;
        }
        foodData.setWeight(weight);
        foodData.setDeviceType(TYPE_04);
        return foodData;
    }

    /**
     * Exposes the private type-05 parser; unlike the type-04 one it also overwrites the shared
     * unitType.
     */
    public FoodData getDataFromType05Test(byte[] bytes) {
        return getDataFromType05(bytes);
    }

    private FoodData getDataFromType05(byte[] data) {
        // Raw value from bytes 2 to 4, read through ParseData.getData before any scaling.
        double weight = ParseData.getData(2, 3, 4, data);
        FoodData foodData = new FoodData();
        String temp = ParseData.byteToBit(data[5]);
        int minus = Integer.parseInt(temp.substring(temp.length() - 1, temp.length()));
        // The first four characters of byte 5's bit string give the unit, characters 4 to 6 the
        // number of decimal places, and the last character the sign.
        byte unitType = ParseData.bitToByte(temp.substring(0, 4));
        // Must be stored before parseWeight, which chooses its conversion from the field rather
        // than from a parameter.
        setUnitType(unitType);
        // The three-character field covers 0 to 7, so every value has a case: a raw 12345 with
        // code 2 becomes 123.45 shown to two places.
        switch (ParseData.bitToByte(temp.substring(4, 7))) {
            case 0x00:
                parseWeight(foodData, weight, 0);
                break;
            case 0x01:
                parseWeight(foodData, weight / 10, 1);
                break;
            case 0x02:
                parseWeight(foodData, weight / 100, 2);
                break;
            case 0x03:
                parseWeight(foodData, weight / 1000, 3);
                break;
            case 0x04:
                parseWeight(foodData, weight / 10000, 4);
                break;
            case 0x05:
                parseWeight(foodData, weight / 100000, 5);
                break;
            case 0x06:
                parseWeight(foodData, weight / 1000000, 6);
                break;
            case 0x07:
                parseWeight(foodData, weight / 10000000, 7);
                break;
        }
        // The sign is applied to the value parseWeight stored, not to the raw reading, so the
        // negation follows the unit conversion.
        if (minus == 1) {
            weight = 0 - foodData.getWeight();
            foodData.setData(getWeight(foodData));
            foodData.setWeight(weight);
        }
        foodData.setUnit(unitType);
        foodData.setDeviceType(TYPE_05);
        return foodData;
    }

    /**
     * Sets the display string in the device's unit, with size decimals. It stores as weight the
     * value unchanged for UNIT_G and UNIT_ML, and otherwise passes it through the ParseData
     * conversion named for that unit. Other unit codes leave both unset, so the weight stays at
     * FoodData's default.
     */
    private void parseWeight(FoodData foodData, double weight, int size) {
        switch (unitType) {
            case UNIT_G:
            case UNIT_ML:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(weight);
                break;
            //app LB-oz为单位
            case UNIT_LB:
                // For UNIT_LB the display string comes from ParseData.oz2lb instead of
                // keepDecimal.
                foodData.setData(ParseData.oz2lb(String.valueOf(weight), size));
                foodData.setWeight(Double.parseDouble(ParseData.oz2g(weight, size)));
                break;
            case UNIT_OZ:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.oz2g(weight, size)));
                break;
            case UNIT_KG:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.kg2g(weight, size)));
                break;
            case UNIT_FG:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.fg2g(weight, size)));
                break;
            case UNIT_ML_MILK:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.ml2gMilk(weight, size)));
                break;
            case UNIT_ML_WATER:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.ml2gWater(weight, size)));
                break;
            case UNIT_FL_OZ_MILK:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.floz2gMilk(weight, size)));
                break;
            case UNIT_FL_OZ_WATER:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.floz2gWater(weight, size)));
                break;
            case UNIT_LB_LB:
                foodData.setData(ParseData.keepDecimal(weight, size));
                foodData.setWeight(Double.parseDouble(ParseData.lb2g(weight, size)));
                break;
        }
    }

    /**
     * Prefixes the display string with a minus sign; a null display value would appear as "-null".
     */
    private String getWeight(FoodData data) {
        return new StringBuffer("-").append(data.getData()).toString();
    }

    private String getVersion(byte[] receiveData) {
        // The hex text of byte 3 without its prefix: its first digit is added to 2015 and the
        // remaining digits give the month.
        String temp = ParseData.binaryToHex(receiveData[3]).replace("0x", "");
        String year = String.valueOf(Integer.parseInt(temp.substring(0, 1), 16) + 2015);
        String month = String.valueOf(Integer.parseInt(temp.substring(1, temp.length()), 16));
        month = ParseData.addZero(month);
        // Byte 4 gives the day and byte 5 divided by 10 gives a one-decimal version. The parts are
        // joined as year, month, day, an underscore, then the version.
        String day = ParseData.addZero(String.valueOf(ParseData.binaryToDecimal(receiveData[4])));
        String deVerson = String.valueOf(ParseData.keepDecimal(ParseData.binaryToDecimal(receiveData[5]) / 10f, 1));
        StringBuffer date = new StringBuffer();
        date.append(year).append(month).append(day).append(VERSION_SPILT).append(deVerson);
        return date.toString();
    }

    /**
     * Bytes 4 and 5 form an unsigned 16-bit mask, and each set bit i adds unit code i in ascending
     * order: 0x00 and 0x0B give {0, 1, 3}. A zero mask gives an empty array.
     */
    int[] getUnits(byte[] receiveData) {
        List<Integer> unitsList = new ArrayList<>();
        int units = ((receiveData[4] & 0xff) << 8) + (receiveData[5] & 0xff);
        for (int i = 0; i < 16; i++) {
            if (((units >> i) & 0x01) == 1) {
                unitsList.add(i);
            }
        }
        int[] unitsBack = new int[unitsList.size()];
        for (int i = 0; i < unitsList.size(); i++) {
            unitsBack[i] = unitsList.get(i);
        }
        return unitsBack;
    }


    public byte[] initAuthBytes() {
        // The whole random array is sent as the challenge, but only the bytes from index 2 on are
        // encrypted into the expected reply.
        byte[] initRandomBytes = ZalvotiaUtils.initRandomByteArr();
        encryptBytes = encrypt(Arrays.copyOfRange(initRandomBytes, 2, initRandomBytes.length));
        return initRandomBytes;
    }

    /**
     * Expects text of the form number_version. The part before the first underscore is parsed as
     * an int and the rest as a float, and non-numeric parts throw NumberFormatException. Text
     * without an underscore returns false.
     */
    public boolean isVersionOK(String address) {
        if (address.contains(VERSION_SPILT)) {
            int deviceType = Integer.parseInt(address.substring(0, address.indexOf(VERSION_SPILT)));
            float deVerson = Float.parseFloat(address.substring(address.indexOf(VERSION_SPILT) + 1));
            return ZalvotiaUtils.isVersionOk(deviceType, deVerson);
        } else {
            return false;
        }
    }

    private boolean compareBytes(byte[] receiveBytes, byte[] sendBytes) {
        return ZalvotiaUtils.compareBytes(receiveBytes, sendBytes);
    }

    private byte[] encrypt(byte[] authBytes) {
        return ZalvotiaUtils.encrypt(authBytes, false);
    }

    public boolean compareAddress(String address) {
        return ZalvotiaUtils.compareAddress(address);
    }

    /**
     * Keys of the handleBLEData map: FOOD_DATA maps to FoodData, UNIT_TYPE to Byte, BLE_VERSION to
     * String, IS_AUTH and STOP_ALARM to Boolean, ERR_DATA to int[]{alarm, err}, GET_UNITS to
     * int[], PENETRATE_DATA to byte[], and the rest to Integer.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
        int FOOD_DATA = 0x0;
        int UNIT_TYPE = 0x01;
        int BLE_VERSION = 0x02;
        int IS_AUTH = 0x03;
        int BLE_DID = 0x04;
        int TIMING = 0x05;
        int SYN_TIME = 0x06;
        int TIMING_LESS = 0x07;
        int SYN_TIME_LESS = 0x08;
        int TIMING_PAUSE = 0x09;
        int TIMING_PAUSE_LESS = 0x0A;
        int STOP_ALARM = 0x0D;
        int ERR_DATA = 0x0C;
        int PENETRATE_DATA = 0x0E;
        int GET_UNITS = 0x0B;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CmdType {
        byte SET_CAL = (byte) 0xB1;
        byte SET_FAT = (byte) 0xBA;
        byte SET_PRO = (byte) 0xBB;
        byte SET_CAR = (byte) 0xBC;
        byte SET_FIB = (byte) 0xBD;
        byte SET_SUG = (byte) 0xE0;
        byte SET_SOD = (byte) 0xBF;
        byte SET_CHO = (byte) 0xBE;

        byte SET_ALL_CAL = (byte) 0xB2;
        byte SET_ALL_FAT = (byte) 0xB3;
        byte SET_ALL_PRO = (byte) 0xB4;
        byte SET_ALL_CAR = (byte) 0xB5;
        byte SET_ALL_FIB = (byte) 0xB6;
        byte SET_ALL_SUG = (byte) 0xB9;
        byte SET_ALL_SOD = (byte) 0xB8;
        byte SET_ALL_CHO = (byte) 0xB7;

    }

    /**
     * Command code placed in byte 3 for unit changes; the UNIT_ constants that follow are the unit
     * codes used in byte 4 and by the weight conversions.
     */
    public static final byte SET_UNIT = (byte) 0x06;
    public static final byte UNIT_G = (byte) 0x00;
    public static final byte UNIT_ML = (byte) 0x01;
    public static final byte UNIT_LB = (byte) 0x02;
    public static final byte UNIT_OZ = (byte) 0x03;
    public static final byte UNIT_KG = (byte) 0x04;
    public static final byte UNIT_FG = (byte) 0x05;
    public static final byte UNIT_ML_MILK = (byte) 0x06;
    public static final byte UNIT_ML_WATER = (byte) 0x07;
    public static final byte UNIT_FL_OZ_MILK = (byte) 0x08;
    public static final byte UNIT_FL_OZ_WATER = (byte) 0x09;
    public static final byte UNIT_LB_LB = (byte) 0x0A;
}
