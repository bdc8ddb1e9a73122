/*
 * Walks the advertisement once in parseFromBytes. It passes every 16-, 32- and 128-bit service
 * UUID list to parseUuids and copies the first manufacturer-specific structure, then wraps both in
 * a ScanRecord whose getters hand them back as parsed. Other structure types are skipped by their
 * length.
 */
package cn.net.zalvotia.pabulumlibrary.scandecoder;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * <p>Description: 广播包解析</p>
 * Decodes a BLE advertisement (the scanRecord of a LeScanCallback): a run of AD structures, each a
 * length byte, a type byte and length - 1 data bytes, ended by a zero length or the end of the
 * record.
 */
public final class ScanRecord {

    /**
     * Advertising data type codes from the Bluetooth assigned numbers; partial and complete lists
     * of each size are parsed alike.
     */
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 0x02;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 0x03;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 0x04;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 0x05;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 0x06;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 0x07;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    /**
     * Tail of the Bluetooth base UUID; a 16- or 32-bit UUID, padded to eight hex digits, is put in
     * front of it.
     */
    private static final String BASE_UUID = "-0000-1000-8000-00805f9b34fb";

    private final List<ParcelUuid> mServiceUuids;
    private final byte[] mManufacturerSpecificData;

    private ScanRecord(List<ParcelUuid> serviceUuids, byte[] manufacturerSpecificData) {
        mServiceUuids = serviceUuids;
        mManufacturerSpecificData = manufacturerSpecificData;
    }

    /**
     * @return 服务UUID列表，没有时为null
     */
    public List<ParcelUuid> getServiceUuids() {
        return mServiceUuids;
    }

    /**
     * @return 第一段厂商自定义数据(类型0xFF之后的全部字节)，没有时为null
     */
    public byte[] getManufacturerSpecificData() {
        return mManufacturerSpecificData;
    }

    /**
     * 解析广播包；格式有误时返回已解析到的部分
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        List<ParcelUuid> uuids = new ArrayList<>();
        byte[] manufacturerData = null;
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            // The length byte is masked to 0..255 so values above 127 are not read as negative; it
            // counts the type byte plus the data.
            int length = scanRecord[pos++] & 0xFF;
            // Example: bytes 03 03 0D 18 00 give length 3 at pos 1 (1 + 3 ≤ 5), type 0x03, start
            // 2, two data bytes and one UUID; pos then becomes 4, where the zero length ends the
            // loop.
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            int start = pos + 1;
            int dataLength = length - 1;
            switch (type) {
                case DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE:
                    parseUuids(scanRecord, start, dataLength, 2, uuids);
                    break;
                case DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE:
                    parseUuids(scanRecord, start, dataLength, 4, uuids);
                    break;
                case DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE:
                    parseUuids(scanRecord, start, dataLength, 16, uuids);
                    break;
                case DATA_TYPE_MANUFACTURER_SPECIFIC_DATA:
                    // Only the first manufacturer block is copied; later ones are passed over.
                    if (manufacturerData == null) {
                        manufacturerData = Arrays.copyOfRange(scanRecord, start, start + dataLength);
                    }
                    break;
                default:
                    break;
            }
            pos += length;
        }
        // An empty list becomes null, so callers test getServiceUuids() for null rather than for
        // emptiness.
        return new ScanRecord(uuids.isEmpty() ? null : uuids, manufacturerData);
    }

    /**
     * UUIDs are sent little-endian; 16- and 32-bit ones stand in the Bluetooth base UUID.
     */
    private static void parseUuids(byte[] record, int start, int dataLength, int size, List<ParcelUuid> out) {
        // Only whole UUIDs are read; with five data bytes and size 2, two UUIDs come out and the
        // last byte is dropped.
        for (int i = start; i + size <= start + dataLength; i += size) {
            StringBuilder hex = new StringBuilder();
            // Bytes are read from last to first to turn little-endian into the usual big-endian
            // hex, so 0D 18 becomes "180d".
            for (int k = i + size - 1; k >= i; k--) {
                hex.append(String.format(Locale.ROOT, "%02x", record[k] & 0xFF));
            }
            if (size == 16) {
                String h = hex.toString();
                out.add(new ParcelUuid(UUID.fromString(h.substring(0, 8) + "-" + h.substring(8, 12) + "-"
                        + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20))));
            } else {
                // Pads a 16-bit value to eight digits, "180d" to "0000180d"; 32-bit values already
                // have eight.
                while (hex.length() < 8) {
                    hex.insert(0, '0');
                }
                out.add(new ParcelUuid(UUID.fromString(hex + BASE_UUID)));
            }
        }
    }
}
