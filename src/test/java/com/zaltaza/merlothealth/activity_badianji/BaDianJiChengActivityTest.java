/*
 * Drives BaDianJiChengActivity against an eight-electrode scale in range and the local server. The
 * screen finds and connects to the scale, reads a weighing, shows weight and segmental
 * composition, stores a record and links to its report. The tests cover the jin unit, leaving and
 * returning, an impedance the algorithm refuses, weighing for a family member, a second weighing
 * after the result times out, and a phone without Bluetooth. Every test signs in and enables the
 * adapter first. A scale must be added to the radio before open, which grants the scan permission
 * and settles.
 */
package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubdevices.EightElectrodeScale;
import stubdevices.Radio;
import stubdevices.Scale;
import stubserver.Store;

public class BaDianJiChengActivityTest extends AppTestBase {
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private BaDianJiChengActivity open() throws Exception {
        BaDianJiChengActivity screen = Robolectric.buildActivity(BaDianJiChengActivity.class).setup().get();
        // Grants the permission, then delivers the result with request code 1, as the system does
        // after the user accepts the screen's prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Settles so that the scan, the connection and any server calls have finished before the
        // caller asserts.
        settle();
        return screen;
    }

    /** Found, connected, weight and segmental composition shown, record stored, report opened. */
    @Test
    public void weighOnTheEightElectrodeScale() throws Exception {
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        assertEquals("设备已连接", screen.xinlv_include_text2.getText().toString());

        // The weight in kg, then six impedances; the last one is stored unchanged as z34.
        scale.stepOn(70.5, 52000, 50000, 50500, 49500, 50000, 45000);
        settle();

        assertEquals("70.5kg", screen.xinlv_weight_text1.getText().toString());
        List<JSONObject> records = server.store().recordsOf("badianji", user, "0");
        assertEquals(1, records.size());
        JSONObject record = records.get(0);
        assertEquals("1", record.getString("sb"));
        assertEquals("45000", record.getString("z34"));
        // The body-fat text and the stored record must carry the same value.
        assertEquals(record.getString("bfr"), screen.xinlv_tizhilv_text1.getText().toString());

        screen.include_weight_xinlvlin2.performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaDianJiAnalysisActivity.class.getName(), report.getComponent().getClassName());
        // The report opens for the record just stored, identified by its id.
        assertEquals(record.getString("id"), report.getStringExtra("insert_id"));
    }

    /** The unit the app writes to the scale comes back in its frames: 斤 doubles the kilograms shown, kg are stored. */
    @Test
    public void weighInJin() throws Exception {
        // Selects jin before open, so that unit is what gets written to the scale when it
        // connects.
        Config.setBooleUnitText(false);
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        scale.stepOn(70.5, 52000, 50000, 50500, 49500, 50000, 45000);
        settle();
        // The first bytes written to the scale, compared as hex.
        assertEquals("0101", Scale.hex(scale.written.get(0)));
        // 70.5 kg doubled is 141 jin, shown without a decimal.
        assertEquals("141", screen.xinlv_include_one_text.getText().toString());
        assertEquals("斤", screen.xinlv_include_one_text_unit.getText().toString());
        // The record keeps kilograms, whatever unit is shown.
        assertEquals("70.5", server.store().recordsOf("badianji", user, "0").get(0).getString("weight"));
    }

    /** Back from the add-user screen (leaving let the scale go), the search starts again and the scale connects. */
    @Test
    public void backFromAddUserReconnects() throws Exception {
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        // Uses a controller rather than open so each lifecycle step can run in the order Android
        // uses when one activity starts another. This screen pauses, the new one is created and
        // resumed, and then this one stops.
        ActivityController<BaDianJiChengActivity> controller = Robolectric.buildActivity(BaDianJiChengActivity.class).setup();
        BaDianJiChengActivity screen = controller.get();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        screen.multiuser_relat_add.performClick();
        controller.pause();
        ActivityController<MultiUserAddActivity> add = Robolectric.buildActivity(MultiUserAddActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        controller.stop();
        settle();
        // Stopping the screen let the scale go.
        assertFalse(scale.isConnected());

        add.pause();
        // Going back runs the reverse order: the add screen pauses, this one restarts and resumes,
        // and then the add screen stops and is destroyed.
        controller.restart().start().resume();
        add.stop().destroy();
        settle();
        assertTrue(scale.isConnected());
    }

    /** An impedance the algorithm refuses shows its message; nothing is stored and the scale is searched for again. */
    @Test
    public void refusedImpedance() throws Exception {
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        // Only the first impedance differs from the accepted weighing, raised from 52000 to 65000.
        scale.stepOn(70.5, 65000, 50000, 50500, 49500, 50000, 45000);
        settle();
        assertEquals("测量人体阻抗过大，请湿润脚底", DeviceFixture.toast());
        assertTrue(server.store().recordsOf("badianji", user, "0").isEmpty());
        // With nothing stored, the link to the report stays hidden.
        assertEquals(View.GONE, screen.include_weight_xinlvlin2.getVisibility());
    }

    /** A family member chosen on the screen weighs with their own profile; the record is theirs. */
    @Test
    public void subUserWeighs() throws Exception {
        // Adds a family member on the server and keeps the returned id, under which that member's
        // records are filed.
        String sid = DeviceFixture.post(server, "/App/addsubuser", "nickname", "妈妈", "gender", "2", "year", "1980",
                "mon", "5", "day", "1", "height", "160", "goal_weight", "55").getJSONObject("userinfo").getString("id");
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        screen.xinlv_image_head.performClick();
        settle();
        RecyclerView users = screen.findViewById(R.id.multiuser_recycler_view);
        // A RecyclerView creates its item views only when it is laid out, so it is measured and
        // laid out by hand before its first child is tapped.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1000);
        users.getChildAt(0).performClick();
        settle();
        // Tapping the member makes its id the current sub-user id.
        assertEquals(sid, Config.getZiId());

        scale.stepOn(58.0, 56000, 54000, 54500, 53500, 54000, 49000);
        settle();
        // The record carries the member's own height and gender, and nothing is filed under "0".
        JSONObject record = server.store().recordsOf("badianji", user, sid).get(0);
        assertEquals("160", record.getString("height"));
        assertEquals("2", record.getString("gender"));
        assertTrue(server.store().recordsOf("badianji", user, "0").isEmpty());
    }

    /** The result stays 30 s; then the screen finds the scale again, and the next weighing has the last record as its baseline. */
    @Test
    public void weighAgainAfterTheResult() throws Exception {
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        scale.stepOn(70.5, 52000, 50000, 50500, 49500, 50000, 45000);
        settle();
        assertTrue(screen.mYorN);
        // Advances the main looper's clock by 30 s so the delayed step after the result runs and
        // the screen searches again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        settle();
        assertEquals("设备已连接", screen.xinlv_include_text2.getText().toString());

        scale.stepOn(70.1, 52000, 50000, 50500, 49500, 50000, 45000);
        settle();
        // Both weighings are stored, and the screen shows the second one.
        assertEquals(2, server.store().recordsOf("badianji", user, "0").size());
        assertEquals("70.1kg", screen.xinlv_weight_text1.getText().toString());
    }

    /** A phone without Bluetooth: the screen opens and stays open. */
    @Test
    public void opensOnAPhoneWithoutBluetooth() throws Exception {
        // Reports no Bluetooth hardware to the app; open still runs its permission and settle
        // steps.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BaDianJiChengActivity screen = open();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The screen must not close itself when Bluetooth is missing.
        assertFalse(screen.isFinishing());
    }
}
