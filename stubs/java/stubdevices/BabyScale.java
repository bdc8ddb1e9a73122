/*
 * Stand-in for scale 3, the AILink baby scale (a device, not rebuilt). It advertises
 * Scale.advertising(3, mac) followed by the AILink manufacturer data (cid 4, vid, pid) and has the
 * AILink service FFE0 (FFE1 written by the phone, FFE2 notified). Frames, a command byte then data:
 *   it sends   01 live weight / 02 stable weight [value (3 bytes), decimals, unit],
 *              04 unit set / 05 tare / 06 hold [status 0 = done], 20 battery [0, percent],
 *              21 firmware version [ASCII], 22 ids [cid, vid, pid];
 *   it obeys   10 tare, 11 hold, 12 unit [weight unit, height unit], 20/21/22 queries.
 * Once the phone turns its notifications on it sends its live weight (0 when empty).
 * stepOn(kg, 0, 0) puts a baby on it: a live weight, then the stable one, in the scale's unit
 * (0 kg, 1 斤, 2 lb:oz, 3 oz, 4 st:lb, 5 g, 6 lb), less what was tared.
 */
package stubdevices;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class BabyScale extends Scale {
    public static final int CID = 4, VID = 0x0001, PID = 0x0003;
    static final UUID SERVICE = uuid16(0xFFE0), WRITE = uuid16(0xFFE1), NOTIFY = uuid16(0xFFE2);

    /** The weight unit shown (the phone sets it with 12). */
    public int unit;
    public int heightUnit;
    private double tare;
    private boolean hold;

    public BabyScale(String mac) {
        super(mac, "BabyScale", record(mac));
        service(SERVICE, WRITE, NOTIFY);
    }

    private static byte[] record(String mac) {
        byte[] adv = advertising(3, mac);
        byte[] ids = hex(String.format("07FF%04X%04X%04X", CID, VID, PID));
        byte[] out = new byte[adv.length + ids.length];
        System.arraycopy(adv, 0, out, 0, adv.length);
        System.arraycopy(ids, 0, out, adv.length, ids.length);
        return out;
    }

    @Override
    protected void onStepOn() {
        if (!hold) {
            sendWeight(0x01, weight / 2);
        }
        sendWeight(0x02, weight);
    }

    /** Once the phone listens, it sends its live weight, as a scale streams it (0 when empty). */
    @Override
    protected void onSubscribed(UUID service, UUID character) {
        if (NOTIFY.equals(character)) {
            sendWeight(0x01, weight);
        }
    }

    @Override
    protected void onWritten(UUID service, UUID character, byte[] value) {
        if (!WRITE.equals(character) || value.length == 0) return;
        switch (value[0]) {
            case 0x10:
                tare = weight;
                send(SERVICE, NOTIFY, new byte[]{0x05, 0});
                sendWeight(0x02, weight);
                break;
            case 0x11:
                hold = !hold;
                send(SERVICE, NOTIFY, new byte[]{0x06, (byte) (hold ? 1 : 0)});
                break;
            case 0x12:
                if (value.length >= 3) {
                    unit = value[1];
                    heightUnit = value[2];
                }
                send(SERVICE, NOTIFY, new byte[]{0x04, 0});
                sendWeight(0x02, weight);
                break;
            case 0x20:
                send(SERVICE, NOTIFY, new byte[]{0x20, 0, 80});
                break;
            case 0x21:
                byte[] v = "V1.0".getBytes(StandardCharsets.US_ASCII);
                byte[] out = new byte[v.length + 1];
                out[0] = 0x21;
                System.arraycopy(v, 0, out, 1, v.length);
                send(SERVICE, NOTIFY, out);
                break;
            case 0x22:
                send(SERVICE, NOTIFY, hex(String.format("22%04X%04X%04X", CID, VID, PID)));
                break;
            default:
                break;
        }
    }

    /** The weight less the tare, in the scale's unit, as a whole number and its decimals. */
    private void sendWeight(int command, double kg) {
        double shown = Math.max(0, kg - tare);
        double value;
        int decimals = 2;
        switch (unit) {
            case 1:
                value = shown * 2;
                break;
            case 2:
            case 6:
                value = shown * 2.2046226;
                break;
            case 3:
                value = shown * 35.27396;
                decimals = 1;
                break;
            case 4:
                value = shown * 0.157473;
                break;
            case 5:
                value = shown * 1000;
                decimals = 0;
                break;
            default:
                value = shown;
                break;
        }
        long raw = Math.round(value * Math.pow(10, decimals));
        send(SERVICE, NOTIFY, new byte[]{(byte) command, (byte) (raw >> 16), (byte) (raw >> 8), (byte) raw,
                (byte) decimals, (byte) unit});
    }
}
