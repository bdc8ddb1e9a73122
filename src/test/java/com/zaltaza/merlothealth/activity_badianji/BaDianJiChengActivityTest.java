package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubdevices.EightElectrodeScale;
import stubdevices.Radio;
import stubserver.Store;

public class BaDianJiChengActivityTest extends AppTestBase {
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private BaDianJiChengActivity open() {
        BaDianJiChengActivity screen = Robolectric.buildActivity(BaDianJiChengActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return screen;
    }

    /** Job 17: found, connected, weight and segmental composition shown, record stored, report opened. */
    @Test
    public void weighOnTheEightElectrodeScale() {
        EightElectrodeScale scale = Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        BaDianJiChengActivity screen = open();
        assertEquals("设备已连接", screen.xinlv_include_text2.getText().toString());

        scale.stepOn(70.5, 52000, 50000, 50500, 49500, 50000, 45000);
        settle();

        assertEquals("70.5kg", screen.xinlv_weight_text1.getText().toString());
        List<JSONObject> records = server.store().recordsOf("badianji", user, "0");
        assertEquals(1, records.size());
        JSONObject record = records.get(0);
        assertEquals("1", record.getString("sb"));
        assertEquals("45000", record.getString("z34"));
        assertEquals(record.getString("bfr"), screen.xinlv_tizhilv_text1.getText().toString());

        screen.include_weight_xinlvlin2.performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaDianJiAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(record.getString("id"), report.getStringExtra("insert_id"));
    }
}
