/*
 * Stand-in for LoopView (com.weigan.loopview, not served): a wheel picker of strings, handing
 * the wheel on to Android's NumberPicker.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private OnItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setItems(List<String> items) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setInitPosition(int position) {
        setValue(position);
    }

    /** The wheel stops at the first and last items instead of going round. */
    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
