/*
 * Drives the login screen under Robolectric. open() builds an EnterActivity and ticks
 * register_check, then a test types credentials or taps the WeChat icon. After settle() it checks
 * the server's store, Config and the next started activity. The controller field is shared between
 * open() and close(), and each test here calls open() first so close() has something to destroy.
 */
package com.zaltaza.merlothealth.activityenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class EnterActivityTest extends AppTestBase {

    private ActivityController<EnterActivity> controller;

    private EnterActivity open() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the checkbox is touched.
        controller = Robolectric.buildActivity(EnterActivity.class).setup();
        // Ticked up front so both tests press their buttons from the same checked state.
        controller.get().register_check.setChecked(true);
        return controller.get();
    }

    /** Unregisters from EventBus (which outlives a test). */
    @After
    public void close() {
        controller.destroy();
    }

    static String toastText() {
        // Reads the message from the app's own toast layout (R.id.tv_message), not a plain toast
        // text. It fails if no toast has been shown yet. It is static and package-visible so it
        // can be called without a test instance.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Phone and password sign in; the token is stored and the main screen comes next. */
    @Test
    public void logInWithPhoneAndPassword() {
        Store.User user = server.store().addUser("13800000001", "secret1");
        EnterActivity enter = open();
        enter.enter_edit_phone.setText("13800000001");
        enter.enter_edit_sure_password.setText("secret1");
        enter.enter_logon_but.performClick();
        settle();

        // assertSame checks identity: the token now in Config must map back to the very user
        // object added above.
        assertSame(user, server.store().byToken(Config.getRegToken()));
        // After a phone-and-password login, Config's ZiId reads "0".
        assertEquals("0", Config.getZiId());
        assertEquals("13800000001", Config.getRegPhone());
        assertEquals(MainActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    /** WeChat login goes to the WeChat SDK (not installed here); the code it would hand back is refused. */
    @Test
    public void weChatLoginIsRefused() {
        EnterActivity enter = open();
        // No activity may start from this click, which the next assert checks.
        enter.enter_wx_image.performClick();
        settle();
        assertNull(shadowOf(enter).getNextStartedActivity());

        // Posting a WeiXin event with an auth code plays the callback the SDK would send. The
        // screen must answer with the 微信登录暂不可用 toast, start nothing and leave the token null.
        EventBus.getDefault().post(new WeiXin(1, 0, "auth-code"));
        settle();
        assertEquals("微信登录暂不可用", toastText());
        assertNull(shadowOf(enter).getNextStartedActivity());
        assertNull(Config.getRegToken());
    }
}
