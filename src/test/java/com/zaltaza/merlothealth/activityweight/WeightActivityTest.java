/*
 * Tests the weighing screen against simulated Bluetooth scales from stubdevices and against the
 * test server. The @Before method signs in and sets the Boole flag on, which the Bluetooth test
 * reads back as the voice setting. It also gives every MediaPlayer source a 300 ms length and
 * switches Bluetooth on. `open` builds the screen, grants the scan permission both to the app and
 * through the screen's callback, and settles. Each test then steps on a scale or types a weight.
 * It checks the screen, the tizhi records stored under sub-user "0", Config, and the activities
 * that get started.
 */
package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubdevices.BodyFatScale;
import stubdevices.Radio;
import stubserver.Store;

public class WeightActivityTest extends AppTestBase {
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        Config.setBoole(true);
        // Every media source reports a 300 ms duration with no preparation delay, so voice prompts
        // can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Opens the screen as the hub does, the Bluetooth permission granted. */
    private WeightActivity open() {
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        // The grant is also recorded on the app, so a later check of the permission sees it as
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        weight.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return weight;
    }

    /** The scale's reading shows with the gap to the goal; the record is stored with its report. */
    @Test
    public void weighOnTheBodyFatScale() {
        WeightActivity weight = open();
        // `Radio.add` registers the scale under its address and returns it, so the scan can find
        // it.
        BodyFatScale scale = Radio.add(new BodyFatScale("C1:00:00:00:00:01"));
        // Steps on with 70.5 kg and impedance 520. The impedance is what lets a fat value be
        // worked out.
        scale.stepOn(70.5, 520, 0);
        settle();

        // The reading is split into an integer part, "70", and a decimal part shown with its
        // point, ".5".
        assertEquals("70", weight.weight_new_text.getText().toString());
        assertEquals(".5", weight.weight_new_text1.getText().toString());
        assertEquals(View.VISIBLE, weight.fragment_weight_lin_selectGV.getVisibility());
        assertTrue(weight.weight_fragment_text_mub.getText().toString().contains("5.5"));
        assertTrue(weight.weightfragment_cb.isChecked());

        // Sub-user "0" is the main account.
        List<JSONObject> records = server.store().recordsOf("tizhi", user, "0");
        assertEquals(1, records.size());
        JSONObject record = records.get(0);
        assertEquals(70.5, record.getDoubleValue("weight"), 0.01);
        // The new record's id is kept in Config, and the report intent below carries the same id.
        assertEquals(record.getString("id"), Config.getInsertId());
        // Fat is checked only against a plausible range, because it is derived from the weight and
        // the impedance.
        assertTrue(record.getDoubleValue("fat") > 5 && record.getDoubleValue("fat") < 40);

        weight.incl_text_baogao.performClick();
        Intent report = shadowOf(weight).getNextStartedActivity();
        assertEquals(BodyFatAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(record.getString("id"), report.getStringExtra("id"));
    }

    /** A weight-only scale (no impedance) stores no fat; its report shows "- -". */
    @Test
    public void weighOnAWeightOnlyScale() {
        WeightActivity weight = open();
        // The SHENGAO format with impedance 0 gives a reading with no body composition.
        Radio.add(new BodyFatScale("C1:00:00:00:00:02", BodyFatScale.Format.SHENGAO)).stepOn(66.0, 0, 0);
        settle();

        JSONObject record = server.store().recordsOf("tizhi", user, "0").get(0);
        assertEquals(66.0, record.getDoubleValue("weight"), 0.01);
        // A fat value of -1 marks it as missing, and the report then shows "- -".
        assertEquals(-1, record.getIntValue("fat"));
        Config.setStringImage("aβ分享一"); // the share picture the main screen keeps
        weight.incl_text_baogao.performClick();
        BodyFatAnalysisActivity report = Robolectric.buildActivity(BodyFatAnalysisActivity.class,
                shadowOf(weight).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("- -", report.in_body5_tzl_z.getText().toString());
    }

    /** A weight typed by hand (kg) is stored; one outside 25–150 kg is refused. */
    @Test
    public void enterAWeightByHand() {
        WeightActivity weight = open();
        weight.weight_fragment_but_record.performClick();
        // 160 is above the 150 kg limit, so it is refused with a toast and nothing is stored.
        weight.pop_record_edit.setText("160");
        weight.pop_record_ok_but.performClick();
        settle();
        assertEquals("体重范围25--150 KG", DeviceFixture.toast());
        assertTrue(server.store().recordsOf("tizhi", user, "0").isEmpty());

        // The second entry reuses the same popup field.
        weight.pop_record_edit.setText("62.4");
        weight.pop_record_ok_but.performClick();
        settle();
        assertFalse(weight.popupWindowWeight.isShowing());
        // 62.4 shows "62" in the integer field, and the popup closes.
        assertEquals("62", weight.weight_new_text.getText().toString());
        JSONObject record = server.store().recordsOf("tizhi", user, "0").get(0);
        assertEquals(62.4, record.getDoubleValue("weight"), 0.01);
        // A weight typed by hand has no impedance, so its fat is -1.
        assertEquals(-1, record.getIntValue("fat"));
    }

    /** Bluetooth off: the screen switches it on, and the user's voice setting (off) stays as it was. */
    @Test
    public void switchingBluetoothOnKeepsTheVoiceSetting() {
        Config.setBoole(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        open();
        // Moves the main looper clock on by 300 ms, so tasks posted with delays up to that run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(Config.getBoole());
    }

    /** Permission refused, so no scan ran: choosing the main account, Bluetooth going off and the stop image all work. */
    @Test
    public void usableWithoutTheBluetoothPermission() {
        // No grant is recorded on the app, and the callback reports a denial, so no scan starts.
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        weight.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_DENIED});
        weight.weight_image_head.performClick();
        settle();
        weight.pop_duoyonghu_relat.performClick();
        assertEquals("0", Config.getZiId());

        // A Bluetooth-off broadcast must be handled even though no scan is running.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        settle();
        // The stop image is clicked, and the screen must not finish because of it.
        weight.weight_image_clo.performClick();
        assertFalse(weight.isFinishing());
    }

    /** The spoken weight can't be fetched: the reading is still stored, and later prompts play. */
    @Test
    public void aFailedSpokenWeightKeepsTheVoice() {
        // With EMULATE, a player call made in the wrong state reports an error as a device would,
        // instead of failing the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Setting the data source for the spoken 70.5 kg reading throws IOException, so that fetch
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://voice-api.example/Login/playvoice?weight=70.5&gender=1&danwei=1"), new IOException());
        WeightActivity weight = open();
        Radio.add(new BodyFatScale("C1:00:00:00:00:01")).stepOn(70.5, 520, 0);
        settle();
        assertEquals(1, server.store().recordsOf("tizhi", user, "0").size());

        // A later state broadcast triggers a prompt. A playing player shows that the earlier
        // failure did not leave it unusable.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        settle();
        assertTrue(weight.mediaPlayer.isPlaying());
    }
}
