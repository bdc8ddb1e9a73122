/*
 * Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library, not served): a
 * picker over a list of strings, handing the wheel on to Android's NumberPicker. Values run from
 * getMinValue() (0) over the displayed values.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    private OnValueChangeListener changed;
    private OnValueChangeListenerInScrolling scrolling;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        super.setOnValueChangedListener((NumberPicker.OnValueChangeListener) (picker, oldVal, newVal) -> {
            if (scrolling != null) {
                scrolling.onValueChangeInScrolling(this, oldVal, newVal);
            }
            if (changed != null) {
                changed.onValueChange(this, oldVal, newVal);
            }
        });
    }

    /** Shows these values, keeping the current one when it is still in range. */
    public void refreshByNewDisplayedValues(String[] values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(values.length - 1, 0));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        changed = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrolling = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener((NumberPicker.OnScrollListener) (view, state) -> listener.onScrollStateChange(this, state));
    }
}
