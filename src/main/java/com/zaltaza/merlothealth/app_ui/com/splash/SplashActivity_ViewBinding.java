/*
 * Connects the splash screen's views to fields of a SplashActivity and routes taps on the skip
 * text to its toSkip method. Unbind reverses this so the activity no longer holds the views.
 */
package com.zaltaza.merlothealth.app_ui.com.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View tvSkipView;

    /**
     * Uses the window's decor view as the root in which every view ID is looked up.
     */
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
        target.iv_ad_image = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'iv_ad_image'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'toSkip'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        // Kept so unbind can still detach the click listener after the activity's field has been
        // cleared.
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toSkip();
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_flipper = null;
        target.iv_ad_image = null;
        target.tv_skip = null;

        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
