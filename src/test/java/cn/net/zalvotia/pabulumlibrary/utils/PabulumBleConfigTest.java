/*
 * Checks PabulumBleConfig's two paths. The first is the authentication handshake, answered with
 * the encryption of the challenge the config issued. The second turns weight frames into FoodData.
 */
package cn.net.zalvotia.pabulumlibrary.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import com.zaltaza.merlothealth.AppTestBase;

import org.junit.Test;

import java.util.Arrays;

import cn.net.zalvotia.pabulumlibrary.entity.FoodData;
import zalvotia.net.cn.aicareutils.ZalvotiaUtils;

public class PabulumBleConfigTest extends AppTestBase {
    /**
     * The shared instance from getInstance, so the pending challenge and the device type persist
     * between the calls within a test.
     */
    private final PabulumBleConfig config = PabulumBleConfig.getInstance();

    private static byte[] answer(byte[] sent, int tamper) {
        // Starts from CHECK_BM, cut or zero-padded to the challenge's length. Everything from
        // index 2 on is then replaced with the encryption of the challenge's own bytes from index
        // 2.
        byte[] reply = Arrays.copyOf(PabulumBleConfig.CHECK_BM, sent.length);
        byte[] encrypted = ZalvotiaUtils.encrypt(Arrays.copyOfRange(sent, 2, sent.length), false);
        System.arraycopy(encrypted, 0, reply, 2, encrypted.length);
        // A nonzero tamper shifts the first encrypted byte, which gives a wrong answer for the
        // negative case.
        reply[2] += tamper;
        return reply;
    }

    /** The handshake passes only with the encryption of the bytes sent, and each one is answered once. */
    @Test
    public void handshake() {
        byte[] sent = config.initAuthBytes();
        assertEquals(true, config.handleBLEData(answer(sent, 0)).get(PabulumBleConfig.ResultType.IS_AUTH));
        // Sending the same correct answer a second time yields no IS_AUTH entry at all.
        assertNull(config.handleBLEData(answer(sent, 0)).get(PabulumBleConfig.ResultType.IS_AUTH));
        sent = config.initAuthBytes();
        assertEquals(false, config.handleBLEData(answer(sent, 1)).get(PabulumBleConfig.ResultType.IS_AUTH));
    }

    /** Weight frames of type 4: tenths of a gram, the sign in bit 0 of byte 5; a frame with a wrong sum is passed on raw. */
    @Test
    public void weightFrames() {
        config.setDeviceType(PabulumBleConfig.TYPE_04);
        // Fed in before the weight frame; its result is not checked.
        config.handleBLEData(new byte[]{(byte) 0xAC, 0x04, (byte) 0xFE, 0x06, 0x00, 0x00, (byte) 0xCC, (byte) 0xD0});
        byte[] frame = {(byte) 0xAC, 0x04, 0x05, (byte) 0xDE, 0x00, 0x01, (byte) 0xCA, (byte) 0xAE};
        FoodData food = (FoodData) config.handleBLEData(frame).get(PabulumBleConfig.ResultType.FOOD_DATA);
        // Byte 5 is 0x01, so the sign bit is set and the weight is negative; the text form keeps
        // two decimals.
        assertEquals(-150.2, food.getWeight(), 1e-9);
        assertEquals("-150.20", food.getData());

        // Changing only the last byte is enough to spoil the sum. An array equal to the frame is
        // then expected back as the penetrate data.
        frame[7]++;
        SparseArray<Object> raw = config.handleBLEData(frame);
        assertNull(raw.get(PabulumBleConfig.ResultType.FOOD_DATA));
        assertArrayEquals(frame, (byte[]) raw.get(PabulumBleConfig.ResultType.PENETRATE_DATA));
    }
}
