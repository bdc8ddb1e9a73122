package com.zaltaza.merlothealth.app_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubdevices.BodyFatScale;
import stubdevices.Radio;
import stubdevices.Scale;

public class ScanBroadActivityTest extends AppTestBase {

    @Before
    public void bluetoothOn() throws Exception {
        DeviceFixture.signIn(server);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private ScanBroadActivity open(String... added) {
        // The extra is an ArrayList of sid strings; called with no arguments it is an empty list.
        Intent intent = new Intent(app, ScanBroadActivity.class).putExtra("select_scan", new ArrayList<>(Arrays.asList(added)));
        ActivityController<ScanBroadActivity> controller = Robolectric.buildActivity(ScanBroadActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The scales in range are recognised by their advertising; tapping one adds it to the user's scales. */
    @Test
    public void addANearbyScale() throws Exception {
        ScanBroadActivity scan = open("1");
        // A sid-4 advertising record under the name HR; the test expects it to show
        // scan_broad_image_xinlv.
        Radio.add(new Scale("C1:00:00:00:00:04", "HR", Scale.advertising(4, "C1:00:00:00:00:04")));
        Radio.add(new BodyFatScale("C1:00:00:00:00:01"));
        settle();

        assertEquals(View.VISIBLE, scan.scan_broad_image_xinlv.getVisibility());
        assertEquals(View.VISIBLE, scan.scan_broad_image_tizhi.getVisibility());
        assertEquals(View.GONE, scan.scan_broad_image_badianji.getVisibility());
        assertEquals(View.GONE, scan.scan_broad_image_chufang.getVisibility());

        scan.scan_broad_image_xinlv.performClick();
        settle();
        assertTrue(scan.isFinishing());
        // Posting get_shebei with an empty sid only reads the list back, as the refusal test's
        // count of 0 shows. Only "4" appears, so the tapped scale was saved, and the "1" given to
        // open came only from the extra.
        assertEquals(Arrays.asList("4"), DeviceFixture.post(server, "/app/get_shebei", "sid", "").getJSONArray("shebei"));
    }

    /** A scale the user already has is not added again. */
    @Test
    public void aScaleAlreadyAddedIsRefused() throws Exception {
        ScanBroadActivity scan = open("1");
        Radio.add(new BodyFatScale("C1:00:00:00:00:01"));
        settle();
        scan.scan_broad_image_tizhi.performClick();
        settle();

        assertEquals("该设备已添加", DeviceFixture.toast());
        assertTrue(!scan.isFinishing());
        // The refusal keeps the screen open and saves nothing: the server still lists no scales.
        assertEquals(0, DeviceFixture.post(server, "/app/get_shebei", "sid", "").getJSONArray("shebei").size());
    }

    /** Each kind of scale is told from its advertising: the plain scales by their record, scale 1 also by the name "ADV". */
    @Test
    public void everyKindIsRecognised() {
        ScanBroadActivity scan = open();
        // Types 2 to 6 give addresses ending 02 through 06, each with its own advertising record
        // and no name.
        for (int type = 2; type <= 6; type++) {
            String mac = "C1:00:00:00:00:0" + type;
            Radio.add(new Scale(mac, null, Scale.advertising(type, mac)));
        }
        // Sid 1 comes from a body-fat scale in the WEICHUANG format rather than a Scale record;
        // with all six kinds in range, every image must show.
        Radio.add(new BodyFatScale("C1:00:00:00:00:01", BodyFatScale.Format.WEICHUANG));
        settle();
        for (View image : new View[]{scan.scan_broad_image_tizhi, scan.scan_broad_image_chufang, scan.scan_broad_image_yinger,
                scan.scan_broad_image_xinlv, scan.scan_broad_image_badianji, scan.scan_broad_image_taiyangneng}) {
            assertEquals(View.VISIBLE, image.getVisibility());
        }
    }

    /** Bluetooth off: the screen switches it on, and the user's voice setting (off) stays as it was. */
    @Test
    public void switchingBluetoothOnKeepsTheVoiceSetting() {
        // The voice setting is set false before opening, so any change the screen made while
        // switching Bluetooth on would show in the last assertion.
        Config.setBoole(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        open("1");
        // 300 ms of looper time lets the screen's switch-on run before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(Config.getBoole());
    }
}
