/*
 * Stand-in for scale 4, the heart-rate body-fat scale (a device, not rebuilt): it advertises
 * Scale.advertising(4, mac) ("02010615FFFFF0"…) and, once linked, sends on two characteristics the
 * 12-byte frames that XinLvActivity parses:
 *   service FFF0, characteristic FFF1 (notify): live weight frames while someone steps on;
 *   service 181B, characteristic 2A9C (indicate): the result frame with impedance and heart rate.
 * Frame: byte 0 header AC, byte 1 status flags, bytes 6-7 weight in hundredths of a kg, bytes 8-9
 * impedance in ohms, bytes 10-11 heart rate in beats a minute, each low byte first. Flags: bit 0
 * the weight is valid; bits 6 and 5: 10 (41) the weight is stable and the heart rate is being
 * measured, 11 (61) measuring failed. stepOn(weight, impedance, heartRate) sends a live frame and
 * the stable one; the result (failed when the heart rate is 0) follows when the phone, told the
 * weight is stable, subscribes to 2A9C for it.
 */
package stubdevices;

import java.util.UUID;

public class HeartRateScale extends Scale {

    public static final UUID WEIGHT_SERVICE = uuid16(0xFFF0);
    public static final UUID WEIGHT = uuid16(0xFFF1);
    public static final UUID RESULT_SERVICE = uuid16(0x181B);
    public static final UUID RESULT = uuid16(0x2A9C);

    public static final int LIVE = 0x01;
    public static final int STABLE = 0x41;
    public static final int FAILED = 0x61;

    public HeartRateScale(String mac) {
        super(mac, null, advertising(4, mac));
        service(WEIGHT_SERVICE, WEIGHT);
        service(RESULT_SERVICE, RESULT);
    }

    /** A stable weight whose result the phone has not asked for yet. */
    private boolean measuring;

    @Override
    protected void onStepOn() {
        send(WEIGHT_SERVICE, WEIGHT, frame(LIVE, weight * 0.9, 0, 0));
        measuring = send(WEIGHT_SERVICE, WEIGHT, frame(STABLE, weight, 0, 0));
    }

    @Override
    protected void onSubscribed(UUID service, UUID character) {
        if (measuring && RESULT.equals(character)) {
            measuring = false;
            send(RESULT_SERVICE, RESULT, frame(heartRate > 0 ? STABLE : FAILED, weight, impedance, heartRate));
        }
    }

    public static byte[] frame(int flags, double weightKg, int impedance, int heartRate) {
        int hundredths = (int) Math.round(weightKg * 100);
        return new byte[]{(byte) 0xAC, (byte) flags, 0, 0, 0, 0,
                (byte) hundredths, (byte) (hundredths >> 8),
                (byte) impedance, (byte) (impedance >> 8),
                (byte) heartRate, (byte) (heartRate >> 8)};
    }
}
