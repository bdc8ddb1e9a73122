package com.zaltaza.merlothealth.activity_taiyn;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.utils.UIUtils;

import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Test data: a signed-in user of 30 years and 170 cm, and solar records as a weighing stores them. */
public final class SolarRecords {
    private SolarRecords() {
    }

    public static Store.User signIn(Store store) {
        Store.User user = store.addUser("13800000006", "secret6");
        Config.setRegToken(store.signIn(user));
        Config.setZiId("0");
        Config.setRegAge("30");
        Config.setRegheight("170");
        Config.setReggender("1");
        Config.setRegNickName("小红");
        Config.setBooleUnitText(true);
        Config.setIdealWeight("65");
        Config.setStringImage("aβ分享一αbβ分享二αcβ分享三");
        return user;
    }

    /** The record of a weighing (the app's own body-composition result), at ctime (seconds). */
    public static JSONObject add(Store store, Store.User user, double kg, int impedance, long ctime) {
        UIUtils.mXinLvUtilsText((byte) 1, (short) 300, (short) 1700, (short) Math.round(kg * 100), impedance, 0);
        JSONObject record = JSON.parseObject(Config.getXinLvSF());
        record.put("weight", String.valueOf(kg));
        record.put("age", "30");
        record.put("ctime", String.valueOf(ctime));
        return store.addRecord("sidianji", user, "0", record);
    }

    /** The text of the app's last toast (ToastUtils' own view). */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
