package com.zaltaza.merlothealth.activityforgetpw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activityprofil.ProfilActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubdevices.BodyFatScale;
import stubdevices.Radio;
import stubserver.Store;

public class ForgetPwActivityTest extends AppTestBase {

    private ActivityController<ForgetPwActivity> controller;

    /** The screen as EnterActivity opens it; the code is sent to the phone and typed in with the password. */
    private ForgetPwActivity fill(String sing, String phone, String password) {
        controller = Robolectric.buildActivity(ForgetPwActivity.class,
                new Intent(app, ForgetPwActivity.class).putExtra("sing", sing)).setup();
        ForgetPwActivity screen = controller.get();
        screen.edit_phone.setText(phone);
        assertEquals(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7), screen.edit_phone.getText().toString());
        screen.forget_text_code.performClick();
        settle();
        assertFalse(screen.forget_text_code.isEnabled());
        screen.edit_code_acth.setText(server.store().lastSms(phone, sing));
        screen.edit_pw_1.setText(password);
        screen.edit_pw_2.setText(password);
        return screen;
    }

    /** Stops the code countdown, which is shared and static. */
    @After
    public void close() {
        controller.destroy();
    }

    /** Register with the SMS code; the new account is signed in and the main screen opens. */
    @Test
    public void registerWithSmsCode() {
        ForgetPwActivity screen = fill("1", "13900000002", "secret2");
        screen.register_check.setChecked(true);
        screen.foorget_but_sure.performClick();
        settle();

        Store.User user = server.store().byPhone("13900000002");
        assertNotNull(user);
        assertEquals("secret2", user.password);
        assertSame(user, server.store().byToken(Config.getRegToken()));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a new install a forgotten password is reset with the SMS code, then the app signs in with the new one;
     *  a weighing on the body-fat scale is stored (the goal weight came with the sign-in) and its profile saves as stored. */
    @Test
    public void resetForgottenPassword() {
        Store.User user = server.store().addUser("13700000003", "oldpass1");
        user.info.putAll(JSON.parseObject("{nickname:'小明',avatarurl:'a.png',gender:'1',year:'1990',mon:'5',day:'3',height:'175',goal_weight:'65'}"));
        ForgetPwActivity screen = fill("2", "13700000003", "newpass2");
        screen.foorget_but_sure.performClick();
        settle();

        assertEquals("newpass2", user.password);
        assertSame(user, server.store().byToken(Config.getRegToken()));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        weight.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        Radio.add(new BodyFatScale("C1:00:00:00:00:01")).stepOn(66.0, 480, 0);
        settle();
        assertEquals(66.0, server.store().recordsOf("tizhi", user, "0").get(0).getDoubleValue("weight"), 0.01);

        Robolectric.buildActivity(ProfilActivity.class).setup().get().profil_text_bc.performClick();
        settle();
        assertNotNull("saved", user.info.getString("age"));
    }
}
