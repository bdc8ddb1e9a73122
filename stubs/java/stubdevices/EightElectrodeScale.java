/*
 * Stand-in for scale 5, the eight-electrode body-composition scale (a device, not rebuilt). It
 * advertises 02010615FFF8FF + its address and has one service FFF0 with FFF1 (notify: live
 * weight), 2A09 (write: the unit command "0100" kg / "0101" 斤) and 2A9C (indicate: weight and the
 * six segmental impedances). Frames, as BaDianJiChengActivity parses them (weights and impedances
 * little-endian, weight in hundredths of a kg, impedances in hundredths of an ohm):
 *   FFF1  10 bytes: byte 1 flags (bits 6-5 status 01 measuring / 10 done, bits 4-3 unit 00 kg /
 *         01 斤, bit 0 weight stable), bytes 6-7 weight, bytes 8-9 non-zero once the impedances
 *         are measured;
 *   2A9C  20 bytes: byte 0 C8, byte 1 flags, bytes 6-7 weight, bytes 8-19 the impedances in the
 *         order LL-RL, LA-RA, LA-LL, LA-RL, RA-LL, RA-RL.
 * stepOn(kg, laRa, laLl, laRl, raLl, raRl, llRl) sends a measuring frame and then the done frame on
 * FFF1; the impedance frame goes out when the app subscribes to 2A9C. The plain stepOn(kg,
 * impedance, heartRate) uses the one impedance (ohm) for all six pairs.
 */
package stubdevices;

import java.util.Locale;
import java.util.UUID;

public class EightElectrodeScale extends Scale {

    public static final UUID SERVICE = uuid16(0xFFF0);
    public static final UUID LIVE = uuid16(0xFFF1);
    public static final UUID COMMAND = uuid16(0x2A09);
    public static final UUID RESULT = uuid16(0x2A9C);

    /** The six pair impedances, hundredths of an ohm: LA-RA, LA-LL, LA-RL, RA-LL, RA-RL, LL-RL. */
    private int[] pairs;

    public EightElectrodeScale(String mac) {
        super(mac, null, advertising(5, mac));
        service(SERVICE, LIVE, COMMAND, RESULT);
    }

    public void stepOn(double weightKg, int laRa, int laLl, int laRl, int raLl, int raRl, int llRl) {
        pairs = new int[]{laRa, laLl, laRl, raLl, raRl, llRl};
        stepOn(weightKg, 0, 0);
    }

    @Override
    protected void onStepOn() {
        if (pairs == null) {
            int z = impedance * 100;
            pairs = new int[]{z, z, z, z, z, z};
        }
        send(SERVICE, LIVE, live(0x20, false));
        send(SERVICE, LIVE, live(0x41, true));
    }

    @Override
    protected void onSubscribed(UUID service, UUID character) {
        if (RESULT.equals(character) && pairs != null) {
            int[] z = pairs;
            send(SERVICE, RESULT, hex("C8" + flags(0x41) + "00000000" + le(hundredths())
                    + le(z[5]) + le(z[0]) + le(z[1]) + le(z[2]) + le(z[3]) + le(z[4])));
            pairs = null;
        }
    }

    private byte[] live(int status, boolean measured) {
        return hex("CA" + flags(status) + "00000000" + le(hundredths()) + (measured ? "0100" : "0000"));
    }

    /** The status bits with the unit the app last wrote (its command's second byte: 01 is 斤). */
    private String flags(int status) {
        byte[] last = written.isEmpty() ? null : written.get(written.size() - 1);
        boolean jin = last != null && last.length > 1 && last[1] == 1;
        return String.format(Locale.ROOT, "%02X", status | (jin ? 0x08 : 0));
    }

    private int hundredths() {
        return (int) Math.round(weight * 100);
    }

    private static String le(int v) {
        return String.format(Locale.ROOT, "%02X%02X", v & 0xFF, (v >> 8) & 0xFF);
    }
}
