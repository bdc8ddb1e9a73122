/*
 * Stand-in for SpringView (com.liaoinstan.springview, not served): the row that SpringView shows
 * above or below its content while it is pulled, with an icon and a line of text for each state.
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullIndicator extends LinearLayout {
    /** States handed in by SpringView. */
    public static final int PULLING = 0, READY = 1, BUSY = 2;

    private final ImageView icon;
    private final TextView text;
    private final int pullIcon, busyIcon;
    private final String[] texts;

    protected PullIndicator(Context context, int pullIcon, int busyIcon, String... texts) {
        super(context);
        this.pullIcon = pullIcon;
        this.busyIcon = busyIcon;
        this.texts = texts;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setPadding(pad, 0, 0, 0);
        addView(icon);
        addView(text);
        showState(PULLING);
    }

    public void showState(int state) {
        int res = state == BUSY ? busyIcon : pullIcon;
        if (res != 0) {
            icon.setImageResource(res);
        }
        icon.setRotation(state == READY ? 180 : 0);
        text.setText(texts[state]);
    }
}
