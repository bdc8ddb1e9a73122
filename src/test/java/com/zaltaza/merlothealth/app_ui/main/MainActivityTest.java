/*
 * Runs the main screen under Robolectric against the stub server. The tests cover tab switching by
 * the tab bar and by EventBus events, a new user arriving from the splash, other accounts logging
 * out and in on the same activity instance, and an offered update being downloaded and handed to
 * the installer. The @Before step signs a stored user in through Config, sets the values the
 * splash would leave, and grants storage and Bluetooth permissions, so every other test starts
 * past login. assertShown checks tabs by requiring five fragments in the content container, with
 * only the expected class visible.
 */
package com.zaltaza.merlothealth.app_ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.LaunchApp;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.ForgetPwActivity;
import com.zaltaza.merlothealth.activityprofil.ProfilActivity;
import com.zaltaza.merlothealth.app_ui.com.splash.SplashActivity;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.StartMainDoman;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.ShoppingMallTwoFragment;
import com.zaltaza.merlothealth.app_main.UserFragment;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.app_main.ClassRoomThFragment;
import com.zaltaza.merlothealth.app_main.NewSelectChengFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Store;

public class MainActivityTest extends AppTestBase {

    @Before
    public void signedIn() {
        // Adds a user to the server's store and puts the token from signing it in into Config, so
        // the screen's requests go out as that user.
        Store.User user = server.store().addUser("13900000007", "secret7");
        Config.setRegToken(server.store().signIn(user));
        Config.setRegInfoToken("true");
        // as the splash leaves them (toMainActivity): the main screen opens on the device hub
        UIUtils.mZiIdNull();
        Config.setSplashSelectWeight("true");
        Config.setSplashSelectYHQ("true");
        Config.setSplashSelectYHQ_olde("true");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /** The five tabs switch by the tab bar, by MainSelectUtils (2, 3) and by StartMainDoman (0, 1, 3) on the next resume. */
    @Test
    public void tabsSwitch() {
        // With the values set in @Before, the screen opens on NewSelectChengFragment rather than
        // on the tab bar's first child.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        assertShown(main, NewSelectChengFragment.class);

        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(0).performClick();
        settle();
        assertShown(main, ClassRoomThFragment.class);
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(4).performClick();
        settle();
        assertShown(main, UserFragment.class);

        // The sticky MainSelectUtils(3) switches the running screen to ShoppingMallTwoFragment
        // with no lifecycle step in between.
        EventBus.getDefault().postSticky(new MainSelectUtils(3));
        settle();
        assertShown(main, ShoppingMallTwoFragment.class);

        // StartMainDoman(1) takes effect only after the controller pauses and resumes, and index 1
        // shows CommunityFragment.
        EventBus.getDefault().postSticky(new StartMainDoman(1));
        controller.pause().resume();
        settle();
        assertShown(main, CommunityFragment.class);
        // from the tab bar's community tab (back goes to its page) to the mall by StartMainDoman(3): back offers to exit
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(4).performClick();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(1).performClick();
        // This event is posted without sticky, and the resume that follows still shows the mall
        // for index 3.
        EventBus.getDefault().post(new StartMainDoman(3));
        controller.pause().resume();
        settle();
        assertShown(main, ShoppingMallTwoFragment.class);
        main.onBackPressed();
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        // no newer release: nothing is offered
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && hasText(d.getWindow().getDecorView(), "立即升级")));
    }

    /** From the start: the splash's terms, registration with the SMS code, then the main screen on the device hub with the profile prompt. */
    @Test
    public void newUserReachesTheMainScreenFromTheSplash() {
        // Starts from the package's launcher intent, as a cold start from the home screen would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The cast expects signUp to end on the main screen for the new number.
        MainActivity main = (MainActivity) LaunchApp.signUp(server, splash, "13900000008", "secret8");
        settle();
        assertShown(main, NewSelectChengFragment.class);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // Confirming the profile prompt must start ProfilActivity from the main screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_success_sure_but).performClick();
        assertEquals(ProfilActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Log out and in again in one run: the open main screen (singleTask) comes back for the next account. */
    @Test
    public void nextAccountInTheSameRun() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        firstCoupon().performClick(); // the first account claims the first new-user coupon
        settle();
        Store.User other = server.store().addUser("13900000009", "secret9");
        // The other account gets a complete profile and one cart item, and the badge assertion
        // below reads that item back as its own.
        other.info.putAll(JSONObject.parseObject("{height:'170',gender:'1',year:'1990',mon:'1',day:'1'}"));
        server.store().addRecord("cart", other, null, JSONObject.parseObject("{pid:'201',num:'1',attr:'香草味'}"));
        // logOut leaves the controller paused and stopped. backTo later brings the same
        // MainActivity instance back instead of building a new one.
        EnterActivity enter = logOut(main);
        enter.register_check.setChecked(true);
        enter.enter_edit_phone.setText("13900000009");
        enter.enter_edit_sure_password.setText("secret9");
        enter.enter_logon_but.performClick();
        backTo(main, enter);
        assertEquals("立即领取", firstCoupon().getText().toString()); // not the first account's claim
        assertEquals("1", ((TextView) main.get().findViewById(R.id.spm_h_text)).getText().toString()); // the mall's cart badge: this account's

        // a new account registers (10 points), then the first one (0 points) resets its password: 我的 shows each one's
        // (a sub-user of the account before was picked: each one weighs as its own main user)
        EnterActivity again = logOut(main);
        again.findViewById(R.id.enter_but_register).performClick();
        // ZiId is set to "3" before each form, so the later assertions that it reads "0" show that
        // signing in reset it.
        Config.setZiId("3");
        // passwordForm with SMS type "1" registers a new number after the register button. Type
        // "2", after the forgot-password button, resets the first account's password.
        backTo(main, passwordForm(again, "13900000010", "1"));
        assertEquals("积分10", ((TextView) main.get().findViewById(R.id.user_jf_text)).getText().toString());
        assertEquals("13900000010", ((TextView) main.get().findViewById(R.id.user_text_name)).getText().toString());
        assertEquals("0", Config.getZiId());
        again = logOut(main);
        again.findViewById(R.id.enter_but_forgetpw).performClick();
        Config.setZiId("3");
        backTo(main, passwordForm(again, "13900000007", "2"));
        assertEquals("积分0", ((TextView) main.get().findViewById(R.id.user_jf_text)).getText().toString());
        assertEquals("0", Config.getZiId());
    }

    /**
     * Builds the form from the intent EnterActivity started, then requests a code and enters the
     * code the store last recorded for this phone and SMS type. It also fills the new password
     * twice and ticks the agreement before submitting. The form is returned so that backTo can
     * take the main-screen intent it starts.
     */
    private ForgetPwActivity passwordForm(EnterActivity enter, String phone, String smsType) {
        ForgetPwActivity form = Robolectric.buildActivity(ForgetPwActivity.class, shadowOf(enter).getNextStartedActivity()).setup().get();
        form.edit_phone.setText(phone);
        form.forget_text_code.performClick();
        settle();
        form.edit_code_acth.setText(server.store().lastSms(phone, smsType));
        form.edit_pw_1.setText("secret10");
        form.edit_pw_2.setText("secret10");
        form.register_check.setChecked(true);
        form.foorget_but_sure.performClick();
        return form;
    }

    private EnterActivity logOut(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.user_lin_cxdl).performClick();
        // The main screen is paused and stopped as it would be when login opens. The login
        // activity is built from the intent the logout click started.
        main.pause().stop();
        return Robolectric.buildActivity(EnterActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    private static void backTo(ActivityController<MainActivity> main, Activity from) {
        settle();
        // newIntent delivers the intent that the finishing screen started for MainActivity.
        // restart, start and resume then bring the stopped instance back to the foreground.
        main.newIntent(shadowOf(from).getNextStartedActivity()).restart().start().resume();
        settle();
    }

    private Button firstCoupon() {
        // Reads the most recent popup window, so this works only while the new-user coupon popup
        // is the latest one shown.
        RecyclerView coupons = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_xinrenyouhuiquan);
        return coupons.getChildAt(0).findViewById(R.id.yhq_one_ljlq);
    }

    /** A newer release is offered; "立即升级" downloads it to a file and hands it to the installer through FileProvider7. */
    @Test
    public void updateDownloadedAndInstalled() throws Exception {
        // This release is put in the store so that the startup check offers it, with its info text
        // shown in the dialog.
        JSONObject release = new JSONObject();
        release.put("versionCode", 52);
        release.put("versionName", "6.11");
        release.put("must_update", false);
        release.put("info", "6.11：修复问题");
        release.put("file", "merlothealth-6.11.apk");
        server.store().releases.add(release);
        // Config.DOWNLOAD_PATH is fixed once per process, under the first test's storage: this test's storage is there too
        ShadowEnvironment.setExternalStorageDirectory(new File(Config.DOWNLOAD_PATH).getParentFile().toPath());
        // FileProvider caches its path strategies per authority in the static sCache. Clearing it
        // by reflection makes the provider rebuild its roots from the storage directory just set.
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Takes the first dialog that is showing, which must be the update offer carrying the
        // release's info text.
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).findFirst().get();
        assertTrue(hasText(offer.getWindow().getDecorView(), "6.11：修复问题"));
        click(offer.getWindow().getDecorView(), "立即升级");
        settle();

        // The install intent must be a VIEW with the APK MIME type, and its content URI must come
        // from the app's file provider authority. The downloaded file under Config.DOWNLOAD_PATH
        // must not be empty.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zaltaza.merlothealth.android7.fileprovider", install.getData().getAuthority());
        assertTrue(new File(Config.DOWNLOAD_PATH, Config.NEW_APK).length() > 0);
    }

    /**
     * Counts only fragments placed in main_content and requires five of them. Each one's
     * visibility must equal whether it is of the expected class, and a mismatch fails with that
     * fragment's class name as the message.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> tab) {
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() != R.id.main_content) continue;
            tabs++;
            assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), !f.isHidden());
        }
        assertEquals(5, tabs);
    }

    /**
     * Depth-first search of the view tree for a TextView, including Button subclasses, whose text
     * equals the string. contentEquals compares the CharSequence directly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Unlike hasText, this does not stop at the first match: every TextView in the tree with
     * exactly this text gets performClick.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
