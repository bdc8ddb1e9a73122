package com.zaltaza.merlothealth.activity_badianji;



import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;
import com.zaltaza.merlothealth.utils.UIUtils;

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

}
