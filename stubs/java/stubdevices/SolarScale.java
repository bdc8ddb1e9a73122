/*
 * Stand-in for scale 6, the solar four-electrode body-fat scale (a device, not rebuilt): it
 * advertises Scale.advertising(6, mac) ("02010615FFFFF4"…) and, once linked, sends the 12-byte
 * frames that TaiYangNengsActivity parses:
 *   service FFF0, characteristic FFF1 (notify): live weight frames while someone steps on
 *   (FFF2 there takes the unit command the app writes);
 *   service 181B, characteristic 2A9C (indicate): the result frame with the impedance.
 * Frame: byte 0 header AC, byte 1 status flags, bytes 6-7 weight in hundredths of a kg, bytes 8-9
 * impedance in ohms, bytes 10-11 heart rate, each low byte first. Flags: bit 0 the weight is
 * valid; bits 6 and 5: 10 (41) the weight is stable / the impedance is measured, 11 (61) measuring
 * failed. stepOn(weight, impedance, heartRate) sends a live frame and the stable one; the result
 * (failed when the impedance is 0: no bare feet on the electrodes) follows when the phone, told
 * the weight is stable, asks for 2A9C again.
 */
package stubdevices;

import java.util.UUID;

public class SolarScale extends Scale {

    public static final UUID WEIGHT_SERVICE = uuid16(0xFFF0);
    public static final UUID WEIGHT = uuid16(0xFFF1);
    public static final UUID COMMAND = uuid16(0xFFF2);
    public static final UUID RESULT_SERVICE = uuid16(0x181B);
    public static final UUID RESULT = uuid16(0x2A9C);

    public static final int LIVE = 0x01;
    public static final int STABLE = 0x41;
    public static final int FAILED = 0x61;

    /** A stable weight whose result the phone has not asked for yet. */
    private boolean measuring;

    public SolarScale(String mac) {
        super(mac, null, advertising(6, mac));
        service(WEIGHT_SERVICE, WEIGHT, COMMAND);
        service(RESULT_SERVICE, RESULT);
    }

    @Override
    protected void onStepOn() {
        send(WEIGHT_SERVICE, WEIGHT, frame(LIVE, weight * 0.9, 0, 0));
        measuring = send(WEIGHT_SERVICE, WEIGHT, frame(STABLE, weight, 0, 0));
    }

    @Override
    protected void onSubscribed(UUID service, UUID character) {
        if (measuring && RESULT.equals(character)) {
            measuring = false;
            send(RESULT_SERVICE, RESULT, frame(impedance > 0 ? STABLE : FAILED, weight, impedance, heartRate));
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
