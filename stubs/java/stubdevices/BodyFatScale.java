/*
 * Stand-in for scale 1, the broadcast body-fat scale (a device, not rebuilt): it has no GATT link
 * and sends its reading in its advertising record, which the app reads with
 * BluetoothAdapter.startLeScan (WeightActivity, WeighFragment) or a BluetoothKit search
 * (ScanBroadActivity). stepOn(weight, impedance, heartRate) advertises a live record and then the
 * stable one. The four record formats are those the app parses:
 *   WEIGHT_IMPEDANCE  "02010616FFFFFF3003030733"…: status byte 18 (A0 live, AA stable), byte 19
 *                     decimals (01: tenths), bytes 20-23 weight in tenths of a kg, bytes 24-25
 *                     impedance (uploaded with the weight);
 *   WEICHUANG         a device named "ADV": status byte 18 (odd: stable), bytes 20-21 weight in
 *                     hundredths (mWeiChuang);
 *   SHENGAO / OK      "10FFC0"… with "0A07" / "0A11": bytes 4-5 weight in hundredths, status byte
 *                     10 (odd: stable) (mShenGaoWeight / mOkWeight).
 * Only WEIGHT_IMPEDANCE carries the impedance; the app sends fixed ones for the others.
 */
package stubdevices;

import java.util.Locale;

public class BodyFatScale extends Scale {

    public enum Format { WEIGHT_IMPEDANCE, WEICHUANG, SHENGAO, OK }

    public final Format format;

    public BodyFatScale(String mac) {
        this(mac, Format.WEIGHT_IMPEDANCE);
    }

    public BodyFatScale(String mac, Format format) {
        super(mac, format == Format.WEICHUANG ? "ADV" : null, record(format, mac, 0, 0, false));
        this.format = format;
    }

    /** A live record, then the stable one. */
    @Override
    protected void onStepOn() {
        setScanRecord(record(weight, impedance, false));
        setScanRecord(record(weight, impedance, true));
    }

    public byte[] record(double weightKg, int impedance, boolean stable) {
        return record(format, mac, weightKg, impedance, stable);
    }

    public static byte[] record(Format format, String mac, double weightKg, int impedance, boolean stable) {
        long tenths = Math.round(weightKg * 10);
        long hundredths = Math.round(weightKg * 100);
        switch (format) {
            case WEIGHT_IMPEDANCE:
                return hex("02010616FFFFFF3003030733" + macHex(mac) + (stable ? "AA" : "A0") + "01"
                        + String.format(Locale.ROOT, "%08X%04X", tenths, impedance & 0xFFFF));
            case WEICHUANG:
                return hex("0201061BFF" + macHex(mac) + "00000000000000" + (stable ? "01" : "00") + "00"
                        + String.format(Locale.ROOT, "%04X", hundredths) + "000000000000000000");
            default:
                return hex("10FFC000" + String.format(Locale.ROOT, "%04X", hundredths) + "00000000"
                        + (stable ? "01" : "00") + (format == Format.SHENGAO ? "0A07" : "0A11") + "00000000");
        }
    }
}
