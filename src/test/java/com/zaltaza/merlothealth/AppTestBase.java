package com.zaltaza.merlothealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubserver.StubServer;

/**
 * Base of the tests: the server stand-in runs on a loopback port with its seed data only, the app
 * is pointed at it, and the manifest's providers are installed, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // the app's singletons outlive one test's Application: start each test as a new process would
        setStatic("com.zaltaza.merlothealth.utils.SPUtils", "instance", null);
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        setStatic("com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter", "lastTimeMillis", 0L);
        setStatic("androidx.core.content.FileProvider", "sCache", new java.util.HashMap<>());
        setStatic("com.zaltaza.merlothealth.utils.CommunalUtils", "mTimer", null);
        // the voice prompts stream from the server: the shadow player takes any source as 0.3 s of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ManifestProviders.install(app);
    }

    /** The calls a test leaves running answer in that test, not in the next one. */
    @After
    public void finishCalls() {
        settle();
    }

    /** Lets the main looper and the app's calls to the server run until both are idle (10 s at most). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) return;
            }
            sleepWallClock();
        }
        throw new AssertionError("the app's calls to the server did not finish");
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            settle();
            sleepWallClock();
        }
    }

    /** Taps the view on a device that writes 0,5 for 0.5 (German), then goes back to the default locale. */
    protected static void clickInGerman(View view) {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            view.performClick();
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Waits for the server on the wall clock; SystemClock.sleep would move the app's clock too. */
    private static void sleepWallClock() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ClassNotFoundException ignored) {
            // not in the build yet
        }
    }
}
