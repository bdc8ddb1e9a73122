/*
 * Draws a page counter at the bottom centre over ImageWatcher's pictures. It must be given the
 * helper through attachImageWatcher and registered as a page-change listener. onPageSelected then
 * asks the helper for the picture count and rewrites the label, while the other two callbacks are
 * left empty.
 */
package com.zaltaza.merlothealth.app_main.circle_friends;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * The layer ImageWatcher shows over the pictures: the page indicator, "2/5" for the second of five
 * pictures, kept current by the viewer's page changes.
 */
public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final TextView tvIndicator;
    private ImageWatcherHelper iwHelper;

    public DecorationLayout(Context context) {
        super(context);
        tvIndicator = new TextView(context);
        tvIndicator.setTextColor(Color.WHITE);
        tvIndicator.setTextSize(16);
        // Converts 16dp to pixels, e.g. 16 * 2.0 density = 32 px of padding on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvIndicator.setPadding(pad, pad, pad, pad);
        addView(tvIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void attachImageWatcher(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }

    @Override
    public void onPageSelected(int position) {
        // Before attachImageWatcher the count is 0, so the label stays blank.
        int count = iwHelper == null ? 0 : iwHelper.getImageCount();
        // a single picture needs no indicator
        tvIndicator.setText(count > 1 ? (position + 1) + "/" + count : "");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
