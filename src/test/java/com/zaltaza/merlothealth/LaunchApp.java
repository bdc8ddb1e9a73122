package com.zaltaza.merlothealth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.ForgetPwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import stubdevices.BabyScale;
import stubdevices.BodyFatScale;
import stubdevices.EightElectrodeScale;
import stubdevices.HeartRateScale;
import stubdevices.KitchenScale;
import stubdevices.Radio;
import stubdevices.SolarScale;
import stubserver.StubServer;

/**
 * The start: runs the server stand-in on a loopback port, points the app at it, puts one stand-in
 * scale of each kind in range, and starts the manifest's MAIN/LAUNCHER activity as the launcher
 * does; lets the main looper run, then writes the windows' pixels to a PNG.
 *
 *   mvn test -Dtest=LaunchApp [-Dstart.account=PHONE:PASSWORD] [-Dstart.tab=0..4] [-Dscreenshot=out.png]
 *
 * With start.account it goes on as a new user does: agrees to the terms, registers that account
 * on the register screen with the code the stand-in "sent" by SMS, and lands on the main screen
 * (start.tab then taps that tab). Not matched by surefire's default includes: it runs only when
 * asked for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h640dp-xhdpi"));
        StubServer server = StubServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Application app = RuntimeEnvironment.getApplication();
        ManifestProviders.install(app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        Radio.add(new BodyFatScale("C1:00:00:00:00:01"));
        Radio.add(new KitchenScale("C2:00:00:00:00:02"));
        Radio.add(new BabyScale("C3:00:00:00:00:03"));
        Radio.add(new HeartRateScale("C4:00:00:00:00:04"));
        Radio.add(new EightElectrodeScale("C5:00:00:00:00:05"));
        Radio.add(new SolarScale("C6:00:00:00:00:06"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Activity shown = start(launch);
        String account = System.getProperty("start.account");
        if (account != null) {
            shown = signUp(server, shown, account.split(":")[0], account.split(":")[1]);
            String tab = System.getProperty("start.tab");
            if (tab != null) {
                ((ViewGroup) shown.findViewById(R.id.main_tab_layout)).getChildAt(Integer.parseInt(tab)).performClick();
            }
        }
        run(Long.getLong("settle.ms", 1500L));
        screenshot(shown, new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile());
    }

    /** From the splash's privacy popup to the main screen, as a new user goes: agree, register, signed in. */
    public static Activity signUp(StubServer server, Activity splash, String phone, String password) {
        run(300);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_record_sure_but).performClick();
        Activity enter = next(splash, EnterActivity.class);
        enter.findViewById(R.id.enter_but_register).performClick();
        Activity register = next(enter, ForgetPwActivity.class);
        ((EditText) register.findViewById(R.id.edit_phone)).setText(phone);
        register.findViewById(R.id.forget_text_code).performClick();
        run(300);
        ((EditText) register.findViewById(R.id.edit_code_acth)).setText(server.store().lastSms(phone, "1"));
        ((EditText) register.findViewById(R.id.edit_pw_1)).setText(password);
        ((EditText) register.findViewById(R.id.edit_pw_2)).setText(password);
        register.findViewById(R.id.register_check).performClick();
        register.findViewById(R.id.foorget_but_sure).performClick();
        run(300);
        return next(register, com.zaltaza.merlothealth.app_ui.main.MainActivity.class);
    }

    /** Starts the activity the given one started (it must be of that class). */
    public static Activity next(Activity from, Class<? extends Activity> expected) {
        run(300);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(intent);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the server calls run for about that long (wall clock). */
    private static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        assertTrue("window has a size", decor.getWidth() > 0 && decor.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // the activity's windows in order (the activity, then its dialogs and popups over it)
        for (View root : windows()) {
            if (root.getWidth() == 0 || root.getHeight() == 0 || !root.isShown() || root.getApplicationWindowToken() != decor.getApplicationWindowToken()) continue;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue("PNG encoded", bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screenshot: " + out);
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new java.util.ArrayList<>((java.util.List<View>) views.get(global));
    }
}
