package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubdevices.BabyScale;
import stubdevices.Radio;

public class BabyCmdActivityTest extends AppTestBase {
    private ActivityController<BabyCmdActivity> controller;

    @After
    public void close() {
        controller.destroy();
    }

    /** The weighing screen as the device hub opens it, with the Bluetooth permission granted. */
    private BabyCmdActivity open() {
        controller = Robolectric.buildActivity(BabyCmdActivity.class).setup();
        settle();
        BabyCmdActivity screen = controller.get();
        screen.onRequestPermissionsResult(1, new String[]{"android.permission.BLUETOOTH_SCAN"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return screen;
    }

    /** Drags a ruler by the given number of 0.1 steps. */
    static void drag(View ruler, int steps) {
        float px = steps * 8 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px + 10, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A baby born two months ago with one record; returns its id. */
    private String babyWithRecord() throws Exception {
        Babies.signIn(server);
        String bid = Babies.addBaby(server, "小米", System.currentTimeMillis() / 1000 - 60L * 86400);
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.10", "height", "57.0", "head", "38.0");
        return bid;
    }

    private JSONObject lastRecord() {
        List<JSONObject> records = server.store().records("baby");
        return records.get(records.size() - 1);
    }

    /** Job 31: the baby is weighed on the scale, length and head are picked, and the record is saved and compared with the last one. */
    @Test
    public void weighAndSave() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        assertEquals("小米", screen.AL_text_name.getText().toString());
        assertEquals("设备已连接", screen.Al_text_select.getText().toString());
        scale.stepOn(5.6, 0, 0);
        settle();
        assertEquals("5.60kg", screen.Al_text_num.getText().toString());

        screen.badycmd_text_jl.performClick();
        drag(screen.popwindown_rv_sc, 585);
        drag(screen.popwindown_rv_tw, 384);
        screen.popwindown_sure_text.performClick();
        settle();

        JSONObject saved = lastRecord();
        assertEquals("5.60", saved.getString("weight"));
        assertEquals("58.5", saved.getString("height"));
        assertEquals("38.4", saved.getString("head"));
        assertEquals("5.60", screen.AL_baby_text1.getText().toString());
        assertEquals(View.VISIBLE, screen.AL_relat_db.getVisibility());
        assertEquals("0.50", screen.babycmd_text1.getText().toString());
        assertEquals("1.5", screen.babycmd_text2.getText().toString());
        assertEquals("宝宝发育正常  体重达标 身高达标", screen.Al_text_bottom1.getText().toString());
    }
}
