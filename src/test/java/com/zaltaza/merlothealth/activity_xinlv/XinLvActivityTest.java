package com.zaltaza.merlothealth.activity_xinlv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import stubdevices.HeartRateScale;
import stubdevices.Radio;
import stubserver.Store;

public class XinLvActivityTest extends AppTestBase {
    private ActivityController<XinLvActivity> controller;
    private Store.User user;
    private HeartRateScale scale;

    @Before
    public void signIn() {
        user = server.store().addUser("13800000004", "secret4");
        Config.setRegToken(server.store().signIn(user));
        Config.setZiId("0");
        Config.setRegAge("30");
        Config.setRegheight("170");
        Config.setReggender("1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        scale = Radio.add(new HeartRateScale("C8:47:8C:00:00:04"));
    }

    @After
    public void close() {
        controller.destroy();
    }

    /** The screen asks for the Bluetooth permissions; the system grants them and the search starts. */
    private XinLvActivity open() {
        controller = Robolectric.buildActivity(XinLvActivity.class).setup();
        XinLvActivity activity = controller.get();
        String[] perms = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return activity;
    }

    /** Found, connected, weighed with heart rate, computed, stored; the report opens on it. */
    @Test
    public void weighOnHeartRateScale() {
        // voice on, as the device hub leaves it; the players refuse calls in a wrong state, as a device's do
        Config.setBoole(true);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        XinLvActivity activity = open();
        assertEquals("设备已连接", activity.xinlv_include_text2.getText().toString());

        scale.stepOn(60.0, 500, 72);
        settle();

        assertEquals("72", activity.xinlv_text_xinl.getText().toString());
        List<JSONObject> records = server.store().recordsOf("xinlv", user, "0");
        assertEquals(1, records.size());
        assertEquals("60.0", records.get(0).getString("weight"));
        assertEquals("72.00", records.get(0).getString("bpm"));

        activity.include_weight_xinlvlin2.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(XinLvAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(records.get(0).getString("id"), report.getStringExtra("insert_id"));
        assertEquals("2", report.getStringExtra("sfdata"));
    }

    /** A failed heart-rate measurement stores nothing and re-arms live weighing on the same link. */
    @Test
    public void failedHeartRateWeighsAgain() {
        XinLvActivity activity = open();
        scale.stepOn(60.0, 500, 0);
        settle();
        assertEquals("心率测试失败", HeartRateRecords.toastText());
        assertEquals(0, server.store().recordsOf("xinlv", user, "0").size());

        scale.stepOn(60.0, 500, 68);
        settle();
        assertEquals("68", activity.xinlv_text_xinl.getText().toString());
        assertEquals(1, server.store().recordsOf("xinlv", user, "0").size());
    }

    /** Back from the add-user screen (leaving let the scale go), the search starts again and the scale connects. */
    @Test
    public void backFromAddUserReconnects() {
        XinLvActivity activity = open();
        activity.multiuser_relat_add.performClick();
        controller.pause();
        ActivityController<MultiUserAddActivity> add = Robolectric.buildActivity(MultiUserAddActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        controller.stop();
        settle();
        assertFalse(scale.isConnected());

        add.pause();
        controller.restart().start().resume();
        add.stop().destroy();
        settle();
        assertTrue(scale.isConnected());
    }

    /** A result the algorithm refuses (impedance too high) is not stored; the link is dropped and the scale found again. */
    @Test
    public void refusedResultReconnects() {
        XinLvActivity activity = open();
        scale.stepOn(60.0, 1500, 72);
        settle();
        assertEquals("测量人体阻抗过大，请湿润脚底", HeartRateRecords.toastText());
        assertEquals(0, server.store().recordsOf("xinlv", user, "0").size());
        assertEquals("设备已连接", activity.xinlv_include_text2.getText().toString());
        assertTrue(scale.isConnected());
    }

    /** A phone without Bluetooth: the screen opens and stays open. */
    @Test
    public void opensOnAPhoneWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        XinLvActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(activity.isFinishing());
    }
}
