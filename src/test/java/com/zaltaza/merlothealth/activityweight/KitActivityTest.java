package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activity_kitchen.PlatesActivity;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.net.zalvotia.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumManager;
import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService;
import cn.net.zalvotia.pabulumlibrary.utils.PabulumBleConfig;
import stubdevices.KitchenScale;
import stubdevices.Radio;

public class KitActivityTest extends AppTestBase {
    private ServiceController<PabulumService> service;
    private ActivityController<KitActivity> controller;
    private KitchenScale scale;
    private final Set<ServiceConnection> connected = new HashSet<>();

    /** Bluetooth on and the scale in range; PabulumService is not running until the app starts it. */
    @Before
    public void setUpScale() throws Exception {
        // the library's singletons outlive a test, as they would not a new process
        for (Class<?> type : new Class<?>[]{PabulumManager.class, PabulumBleConfig.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PabulumService.class));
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

    /** Runs the main looper for a while, the system running PabulumService as the app asks. */
    private void run() {
        for (int i = 0; i < 10; i++) {
            settle();
            system();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        settle();
    }

    /**
     * The system's part, which Robolectric leaves out for a service bound without
     * BIND_AUTO_CREATE: a start command creates and starts PabulumService, and the app's bindings
     * then connect to it.
     */
    private void system() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String address = started.getStringExtra(BleProfileService.EXTRA_DEVICE_ADDRESS);
            if (address == null) continue;
            if (service == null) service = Robolectric.buildService(PabulumService.class, started).create();
            if (!address.equals(binder().getDeviceAddress())) service.withIntent(started).startCommand(0, 1);
        }
        List<ServiceConnection> unbound = shadowOf(app).getUnboundServiceConnections();
        connected.removeAll(unbound);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (service != null && !unbound.contains(connection) && connected.add(connection)) {
                connection.onServiceConnected(new ComponentName(app, PabulumService.class), binder());
            }
        }
    }

    private BleProfileService.LocalBinder binder() {
        return (BleProfileService.LocalBinder) service.get().onBind(new Intent());
    }

    /** The scale's net weight after tare, and the chosen food's nutrition for it. */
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

        assertEquals(0, scale.unit);
        assertEquals("设备已连接", kit.kitac_sblj.getText().toString());
        assertEquals("150.0", kit.kitchen_edit.getText().toString());
        assertEquals("马铃薯(土豆)", kit.kitchen_select_but.getText().toString());
        assertEquals("115.5", kit.kitfragment_text1.getText().toString());
        assertEquals("3.0", kit.kitfragment_text2.getText().toString());
        assertEquals("0.3", kit.kitfragment_text3.getText().toString());
    }

    /** A weighed food goes into today's lunch, and the plate with all of today's meals is saved. */
    @Test
    public void addToLunchAndSavePlate() {
        Config.setRegToken(server.store().signIn(server.store().addUser("13800000037", "secret1")));
        Config.setKitChenYYCF("{shicai=马铃薯(土豆), energy=77, protein=2.0, fat=0.2}");
        controller = Robolectric.buildActivity(KitActivity.class).setup();
        KitActivity kit = controller.get();
        kit.kitchen_edit.setText("150");
        kit.kitchenfragmeng_text_pc.performClick();
        kit.radio_select_lit2.performClick();
        kit.pop_text_sure.performClick();
        String lunch = Config.getKitCopyListMap1();
        assertTrue(lunch, lunch.contains("fenlei=午餐") && lunch.contains("weight=150,") && lunch.contains("energy=77"));
        // opened again and confirmed without a meal: it asks for one and files nothing
        kit.kitchenfragmeng_text_pc.performClick();
        kit.pop_text_sure.performClick();
        assertEquals(lunch, Config.getKitCopyListMap1());
        assertEquals("请选择餐次!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());

        kit.kitcheng_cp.performClick();
        PlatesActivity plate = Robolectric.buildActivity(PlatesActivity.class, shadowOf(kit).getNextStartedActivity()).setup().get();
        assertEquals("115.5", ((TextView) plate.findViewById(R.id.plate_text1)).getText().toString());
        plate.findViewById(R.id.plates_select_text2).performClick();
        settle();
        assertEquals("保存成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
    }

    /** Breakfast and lunch swapped in manage mode: each group lands in the other meal, and stays there on a later delete. */
    @Test
    public void swapBreakfastAndLunch() {
        Config.setKitCopyListMap("[{fenlei=早餐, shicai=鸡蛋, weight=100, energy=144, protein=13.3, fat=8.8}]");
        Config.setKitCopyListMap1("[{fenlei=午餐, shicai=米饭(蒸), weight=200, energy=116, protein=2.6, fat=0.3}]");
        PlatesActivity plate = Robolectric.buildActivity(PlatesActivity.class).setup().get();
        RecyclerView groups = plate.findViewById(R.id.shicaiku_list_recycler_view);
        plate.title_text_plate_gl.performClick();
        settle();
        for (int row = 0; row < 2; row++) {
            groups.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.adapter_kitplatezero_can).performClick();
            (row == 0 ? plate.radio_select_lit2 : plate.radio_select_lit1).performClick();
            plate.pop_text_sure.performClick();
        }
        plate.findViewById(R.id.delete_plates_text).performClick();
        plate.findViewById(R.id.delete_plates_text).performClick();
        assertTrue(Config.getKitCopyListMap(), Config.getKitCopyListMap().contains("米饭") && !Config.getKitCopyListMap().contains("鸡蛋"));
        assertTrue(Config.getKitCopyListMap1(), Config.getKitCopyListMap1().contains("鸡蛋") && !Config.getKitCopyListMap1().contains("米饭"));
    }

    /** Below the signal threshold (-70) for 20 readings the link is dropped, and a scan does not link a scale that far. */
    @Test
    public void weakSignalDropsTheLink() {
        KitActivity kit = openConnected();
        scale.rssi = -80;
        for (int i = 1; i <= 20; i++) {
            scale.put(i);
            run();
        }
        assertEquals("设备未连接", kit.kitac_sblj.getText().toString());
        scale.advertise();
        run();
        assertFalse(scale.isConnected());
        assertTrue(kit.kitchen_edit.isEnabled());
    }

    /** The screen closed while the found scale is still being linked: the link is not made after it. */
    @Test
    public void closedWhileLinking() {
        controller = Robolectric.buildActivity(KitActivity.class).setup();
        String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        shadowOf(app).grantPermissions(perms);
        controller.get().onRequestPermissionsResult(1, perms, new int[]{0, 0, 0});
        scale.advertise();
        // until the app has started the service and the scale has taken the link; the app asks for its services 300 ms later
        for (int i = 0; i < 10 && service == null; i++) {
            settle();
            system();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service == null ? 300 : 0));
        }
        controller.destroy();
        controller = null;
        run();
        assertFalse(scale.isConnected());
    }

    /** A scale switched off leaves the screen to manual entry; switched on again it is found and linked. */
    @Test
    public void scaleOffThenOnAgain() {
        KitActivity kit = openConnected();
        scale.put(120);
        run();
        Radio.remove(scale);
        run();
        assertEquals("设备未连接", kit.kitac_sblj.getText().toString());
        assertEquals("", kit.kitchen_edit.getText().toString());
        assertTrue(kit.kitchen_edit.isEnabled());

        Radio.add(scale);
        run();
        scale.put(60);
        run();
        assertEquals("60.0", kit.kitchen_edit.getText().toString());
    }

    /** Meals saved on an earlier day are dropped when a food is added on a new day. */
    @Test
    public void anotherDaysMealsAreCleared() {
        Config.setKitCopyListMapDelete1("2020年01月01\u00a012:00:00");
        Config.setKitCopyListMap("[{fenlei=早餐, shicai=苹果, weight=100, energy=54, protein=0.2, fat=0.2}]");
        Config.setKitChenYYCF("{shicai=鸡蛋, energy=144, protein=13.3, fat=8.8}");
        controller = Robolectric.buildActivity(KitActivity.class).setup();
        KitActivity kit = controller.get();
        kit.kitchen_edit.setText("50");
        kit.kitchenfragmeng_text_pc.performClick();
        kit.radio_select_lit4.performClick();
        kit.pop_text_sure.performClick();
        assertEquals("", Config.getKitCopyListMap());
        assertTrue(Config.getKitCopyListMap3().contains("shicai=鸡蛋"));
    }
}
