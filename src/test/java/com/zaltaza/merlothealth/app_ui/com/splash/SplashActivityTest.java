/*
 * Checks the splash screen's first launch. The popup is read through the shadow application's
 * latest popup window, and each started screen through the splash's shadow, one intent at a time
 * in start order. Agreeing must leave the consent values in Config and finish the splash on its
 * way to login.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestBase {

    /** The first start shows the privacy popup; its link opens the terms, agreeing opens login. */
    @Test
    public void acceptPrivacyTermsThenLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.pop_text_yszc).performClick();
        // getNextStartedActivity consumes the intent, so the later call at the agree step sees
        // only the login intent.
        Intent terms = shadowOf(splash).getNextStartedActivity();
        assertEquals(InnerWebActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("URL").endsWith("/Login/readme"));

        popup.getContentView().findViewById(R.id.pop_record_sure_but).performClick();
        settle();
        // Agreeing stores the consent flag as the string "true", sets the first-enter flag and
        // resets ZiId to "0".
        assertEquals("true", Config.getQXSM());
        assertTrue(Config.isFirstEnter());
        assertEquals("0", Config.getZiId());
        assertEquals(EnterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
