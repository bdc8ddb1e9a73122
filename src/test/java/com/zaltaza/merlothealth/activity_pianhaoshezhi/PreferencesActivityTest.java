/*
 * Tests the preferences screen after a stub sign-in with voice and a man's voice switched on. It
 * checks that the voice, voice type and unit choices are stored in Config and shown again by a new
 * screen, and that clearing the image cache empties Glide's disk cache. It checks that the
 * change-password entry opens ForgetPwActivity in mode "3", where a new password is set with an
 * SMS code. Log out only opens the login screen, and the agreement opens the in-app web view.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.ForgetPwActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

public class PreferencesActivityTest extends AppTestBase {
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        Config.setBoole(true);
        Config.setManOrW(true);
    }

    private PreferencesActivity open() {
        return Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    }

    /** Voice off, a woman's voice, the unit 斤 are kept; clearing empties Glide's disk cache. */
    @Test
    public void setPreferencesAndClearTheImageCache() throws Exception {
        Glide.tearDown(); // Glide outlives a test's application (and its cache directory): start it as a new process would
        File cache = Glide.getPhotoCacheDir(app);
        // A 2048-byte file in the cache directory, which the screen reports as "2.00KB".
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);
        PreferencesActivity prefs = open();
        assertTrue(prefs.preferences_sv_music.isOpened());
        assertEquals("2.00KB", prefs.phsz_text.getText().toString());

        prefs.preferences_sv_music.performClick();
        prefs.radio_time_woman.performClick();
        prefs.radio_phsz_jin.performClick();
        prefs.prefer_qchc_lin.performClick();
        // Confirms the clear-cache popup, the latest popup the app has shown.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_clear_ok).performClick();

        // After clearing, the size reads "0.0Byte" and the file is gone.
        assertEquals("0.0Byte", prefs.phsz_text.getText().toString());
        assertFalse(new File(cache, "picture.0").exists());
        assertFalse(Config.getBoole());
        assertFalse(Config.getManOrW());
        assertFalse(Config.getBooleUnitText());
        // Choosing 斤 leaves getBooleUnitText false and getProfilWeight "false".
        assertEquals("false", Config.getProfilWeight());
        // A fresh screen reads the stored choices back into its switch and radio buttons.
        PreferencesActivity again = open();
        assertFalse(again.preferences_sv_music.isOpened());
        assertTrue(again.radio_time_woman.isChecked());
        assertTrue(again.radio_phsz_jin.isChecked());
    }

    /** "修改密码" opens the password screen in its change mode; the new password is set with the SMS code. */
    @Test
    public void changeMyPassword() {
        PreferencesActivity prefs = open();
        prefs.prefer_xgmima_lin.performClick();
        Intent next = shadowOf(prefs).getNextStartedActivity();
        // The password screen is opened with sing "3", its change mode.
        assertEquals("3", next.getStringExtra("sing"));
        ActivityController<ForgetPwActivity> controller = Robolectric.buildActivity(ForgetPwActivity.class, next).setup();
        ForgetPwActivity change = controller.get();
        change.edit_phone.setText("13900000001");
        change.forget_text_code.performClick();
        settle();
        // The code is the last SMS the stub server stored for that phone, under type "2".
        change.edit_code_acth.setText(server.store().lastSms("13900000001", "2"));
        change.edit_pw_1.setText("newpass2");
        change.edit_pw_2.setText("newpass2");
        change.foorget_but_sure.performClick();
        settle();
        // The controller is destroyed before the stored password is read.
        controller.destroy();

        // The stub store's user record holds the new password.
        assertEquals("newpass2", user.password);
    }

    /** "注销登录" only opens the login screen; the sign-in stays stored. */
    @Test
    public void logOutOpensTheLoginScreen() {
        String token = Config.getRegToken();
        PreferencesActivity prefs = open();
        prefs.preferene_colose.performClick();

        assertEquals(EnterActivity.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
        // The registration token is unchanged after logging out.
        assertEquals(token, Config.getRegToken());
    }

    /** The agreement link opens the in-app web page on the address handed in the bundle. */
    @Test
    public void agreementOpensInTheInAppWebPage() {
        PreferencesActivity prefs = open();
        prefs.pop_text_yhxy.performClick();
        Intent next = shadowOf(prefs).getNextStartedActivity();
        InnerWebActivity web = Robolectric.buildActivity(InnerWebActivity.class, next).setup().get();

        WebView page = web.findViewById(R.id.web_view);
        // The web view loads exactly the URL extra, which ends in /Login/readme, with JavaScript
        // enabled.
        assertEquals(next.getExtras().getString("URL"), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Login/readme"));
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
