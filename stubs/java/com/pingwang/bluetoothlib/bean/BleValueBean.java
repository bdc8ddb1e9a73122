/*
 * Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib, not served): a device heard by a
 * scan. It reads the advertising record: the 16-bit service UUIDs (AD types 02/03) and the AILink
 * manufacturer data (AD type FF: cid, vid, pid, two bytes each, big-endian).
 */
package com.pingwang.bluetoothlib.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BleValueBean {
    private final String mac;
    private final String name;
    private final int rssi;
    private final byte[] scanRecord;
    private final List<UUID> services = new ArrayList<>();
    private int cid, vid, pid;

    public BleValueBean(String mac, String name, int rssi, byte[] scanRecord) {
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord.clone();
        for (int i = 0; i + 1 < scanRecord.length && scanRecord[i] != 0; i += (scanRecord[i] & 0xFF) + 1) {
            int len = scanRecord[i] & 0xFF, type = scanRecord[i + 1] & 0xFF, end = Math.min(i + 1 + len, scanRecord.length);
            if (type == 0x02 || type == 0x03) {
                for (int k = i + 2; k + 1 < end; k += 2) {
                    int uuid16 = (scanRecord[k] & 0xFF) | (scanRecord[k + 1] & 0xFF) << 8;
                    services.add(UUID.fromString(String.format(Locale.ROOT, "%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                }
            } else if (type == 0xFF && end - (i + 2) >= 6) {
                cid = u16(scanRecord, i + 2);
                vid = u16(scanRecord, i + 4);
                pid = u16(scanRecord, i + 6);
            }
        }
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) << 8 | (b[at + 1] & 0xFF);
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public int getCid() {
        return cid;
    }

    public int getVid() {
        return vid;
    }

    public int getPid() {
        return pid;
    }

    public byte[] getScanRecord() {
        return scanRecord.clone();
    }

    /** Whether the device advertises one of the services (any device when none are given). */
    public boolean hasService(UUID... uuids) {
        if (uuids == null || uuids.length == 0) return true;
        for (UUID uuid : uuids) {
            if (services.contains(uuid)) return true;
        }
        return false;
    }
}
