package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService;
import stubdevices.KitchenScale;
import stubdevices.Radio;

public class KitActivityTest extends AppTestBase {
    private ServiceController<PabulumService> service;
    private ActivityController<KitActivity> controller;
    private KitchenScale scale;

    /** Bluetooth on, the scale in range, and PabulumService as the system would run it. */
    @Before
    public void setUpScale() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        service = Robolectric.buildService(PabulumService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PabulumService.class),
                service.get().onBind(new Intent()));
        scale = Radio.add(new KitchenScale("C8:47:8C:00:00:02"));
    }

    @After
    public void close() {
        if (controller != null) controller.destroy();
    }

    /** Opens the screen, answers its permission request and lets it find and link the scale. */
    private KitActivity openConnected() {
        controller = Robolectric.buildActivity(KitActivity.class).setup();
        KitActivity kit = controller.get();
        String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        shadowOf(app).grantPermissions(perms);
        kit.onRequestPermissionsResult(1, perms, new int[]{0, 0, 0});
        scale.advertise();
        run();
        return kit;
    }

    /**
     * Runs the main looper for a while, handing PabulumService the start commands the app sends
     * (Robolectric records them, with the binds, but starts nothing).
     */
    private void run() {
        for (int i = 0; i < 10; i++) {
            settle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                String address = started.getStringExtra(BleProfileService.EXTRA_DEVICE_ADDRESS);
                BleProfileService.LocalBinder binder = (BleProfileService.LocalBinder) service.get().onBind(started);
                if (address != null && !address.equals(binder.getDeviceAddress())) {
                    service.withIntent(started).startCommand(0, i);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        settle();
    }

    /** Job 35: the scale's net weight after tare, and the chosen food's nutrition for it. */
    @Test
    public void weighFoodAfterTare() {
        Config.setKitChenYYCF("{shicai=马铃薯(土豆), energy=77, protein=2.0, fat=0.2}");
        KitActivity kit = openConnected();
        scale.put(80);
        run();
        kit.kit_text_gl.performClick();
        run();
        scale.put(230);
        run();

        assertEquals("设备已连接", kit.kitac_sblj.getText().toString());
        assertEquals("150.0", kit.kitchen_edit.getText().toString());
        assertEquals("马铃薯(土豆)", kit.kitchen_select_but.getText().toString());
        assertEquals("115.5", kit.kitfragment_text1.getText().toString());
        assertEquals("3.0", kit.kitfragment_text2.getText().toString());
        assertEquals("0.3", kit.kitfragment_text3.getText().toString());
    }
}
