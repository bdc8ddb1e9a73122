package com.zaltaza.merlothealth.activity_taiyangneng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activity_taiyn.SolarRecords;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubdevices.Radio;
import stubdevices.SolarScale;
import stubserver.Store;

public class TaiYangNengsActivityTest extends AppTestBase {
    private ActivityController<TaiYangNengsActivity> controller;
    private Store.User user;
    private SolarScale scale;

    @Before
    public void signIn() {
        user = SolarRecords.signIn(server.store());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        scale = Radio.add(new SolarScale("C8:47:8C:00:00:06"));
    }

    @After
    public void close() {
        controller.destroy();
    }

    /** The screen asks for the Bluetooth permissions; the system grants them and the search starts. */
    private TaiYangNengsActivity open() {
        controller = Robolectric.buildActivity(TaiYangNengsActivity.class).setup();
        TaiYangNengsActivity activity = controller.get();
        String[] perms = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return activity;
    }

    /** Found, connected, weighed, composition computed, stored; the report opens on it. */
    @Test
    public void weighOnSolarScale() {
        TaiYangNengsActivity activity = open();
        assertEquals("设备已连接", activity.xinlv_include_text2.getText().toString());

        scale.stepOn(60.0, 500, 0);
        settle();

        assertEquals("60", activity.xinlv_include_one_text.getText().toString());
        List<JSONObject> records = server.store().recordsOf("sidianji", user, "0");
        assertEquals(1, records.size());
        JSONObject record = records.get(0);
        assertEquals("60.0", record.getString("weight"));
        assertEquals("500", record.getString("zukang"));
        // the lean mass (kg, whole) the screen shows is the one the record holds
        assertEquals((int) record.getDoubleValue("lbm") + ".0", activity.xinlv_text_xinl.getText().toString());

        activity.include_weight_xinlvlin2.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaiYangNengAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(record.getString("id"), report.getStringExtra("insert_id"));
        assertEquals("2", report.getStringExtra("sfdata"));
    }

    /** No bare feet on the electrodes (impedance 0): the scale reports failure, nothing is stored, weighing starts again. */
    @Test
    public void failedImpedanceWeighsAgain() {
        TaiYangNengsActivity activity = open();
        scale.stepOn(60.0, 0, 0);
        settle();
        assertEquals("测试失败", SolarRecords.toastText());
        assertEquals(0, server.store().recordsOf("sidianji", user, "0").size());

        scale.stepOn(61.0, 480, 0);
        settle();
        assertEquals(1, server.store().recordsOf("sidianji", user, "0").size());
        assertEquals("61.0", server.store().recordsOf("sidianji", user, "0").get(0).getString("weight"));
    }

    /** A sub-user chosen in the panel weighs on the new link: the record is kept under the sub-user, with the sub-user's age and height. */
    @Test
    public void subUserWeighs() throws Exception {
        String mother = DeviceFixture.post(server, "/App/addsubuser", "nickname", "妈妈", "gender", "2", "year", "1970",
                "mon", "5", "day", "3", "height", "160", "goal_weight", "55", "avatarurl", "").getJSONObject("userinfo").getString("id");
        TaiYangNengsActivity activity = open();
        activity.xinlv_image_head.performClick();
        settle();
        activity.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        assertEquals("妈妈", activity.xinlv_text_nickname.getText().toString());
        assertEquals("设备已连接", activity.xinlv_include_text2.getText().toString());

        scale.stepOn(55.0, 520, 0);
        settle();
        assertEquals(0, server.store().recordsOf("sidianji", user, "0").size());
        JSONObject record = server.store().recordsOf("sidianji", user, mother).get(0);
        assertEquals("160", record.getString("height"));
        assertEquals(Config.getZiAge(), record.getString("age"));
    }

    /** With no sub-user id stored, a family member is deleted from the list panel. */
    @Test
    public void deleteSubUserWithNoneChosen() throws Exception {
        DeviceFixture.post(server, "/App/addsubuser", "nickname", "妈妈", "gender", "2", "year", "1970",
                "mon", "5", "day", "3", "height", "160", "goal_weight", "55", "avatarurl", "");
        Config.setZiId("");
        TaiYangNengsActivity activity = open();
        activity.xinlv_image_head.performClick();
        settle();
        activity.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performLongClick();
        activity.pop_delete.performClick();
        activity.pop_clear_ok_baby.performClick();
        settle();
        assertEquals(0, activity.mAdapter.getItemCount());
    }

    /** Paused and resumed (a system dialog over it): the link it closed is made again. */
    @Test
    public void resumeReconnects() {
        open();
        controller.pause();
        settle();
        controller.resume();
        settle();
        assertTrue(scale.isConnected());
    }

    /** A result the algorithm refuses (a minor) is not stored; the link is dropped and the scale found again. */
    @Test
    public void refusedResultReconnects() {
        Config.setRegAge("15");
        TaiYangNengsActivity activity = open();
        scale.stepOn(50.0, 500, 0);
        settle();
        assertEquals("暂不支持年龄18以下人员测量！！！", SolarRecords.toastText());
        assertEquals(0, server.store().recordsOf("sidianji", user, "0").size());
        assertEquals("设备已连接", activity.xinlv_include_text2.getText().toString());
        assertTrue(scale.isConnected());
    }

    /** A phone without Bluetooth: the screen opens and stays open. */
    @Test
    public void opensOnAPhoneWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        TaiYangNengsActivity activity = open();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
    }
}
