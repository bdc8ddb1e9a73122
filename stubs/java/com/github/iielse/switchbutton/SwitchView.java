/*
 * Stand-in for SwitchView (com.github.iielse.switchbutton, not served): an on/off switch, handing
 * on to Android's Switch. A tap turns it over before the click listener runs.
 */
package com.github.iielse.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchView extends Switch {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void toggleSwitch(boolean open) {
        setChecked(open);
    }
}
