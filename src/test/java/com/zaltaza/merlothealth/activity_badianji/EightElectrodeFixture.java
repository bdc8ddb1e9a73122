package com.zaltaza.merlothealth.activity_badianji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;
import com.zaltaza.merlothealth.utils.UIUtils;

import okhttp3.Dispatcher;
import stubserver.StubServer;

/** Eight-electrode records made as the weighing screen makes them: the app's algorithm, then BADIANJI_POST_TZ. */
final class EightElectrodeFixture {
    private EightElectrodeFixture() {
    }

    /** Weighs the signed-in user (male, 30, 175 cm): kg, arm-to-arm and leg-to-leg impedances (ohm), sb. */
    static JSONObject weigh(StubServer server, double kg, int armArm, int legLeg, String sb) throws Exception {
        short weight = (short) Math.round(kg * 100);
        int aa = armArm * 100, ll = legLeg * 100, al = (armArm + legLeg) * 55;
        UIUtils.mBaDianJiUtilsText((byte) 1, (short) 300, (short) 1750, weight, aa, al, al, al, al, ll,
                false, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        return DeviceFixture.post(server, "/Badianji/tizhi", "sb", sb, "age", "30", "height", "175", "gender", "1",
                "weight", String.valueOf(kg), "weight2", String.valueOf(weight), "sid", "0", "jsonstr", Config.getBDJSF(),
                "z12", "" + aa, "z13", "" + al, "z14", "" + al, "z23", "" + al, "z24", "" + al, "z34", "" + ll);
    }

    /**
     * Like AppTestBase.settle, but waits on the wall clock: the looper's clock stands still, so the
     * weighing screen's 30 s result timer and the search rounds don't run out while the server answers.
     */
    static void settleNow() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
            if (calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0) return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the app's calls to the server did not finish");
    }
}
