/*
 * An EditText that reports a back-key release to an optional OnKeyBoardHideListener before the
 * input method handles the key. The superclass sees the event first, then the listener runs.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class TextEditTextView extends EditText {
    public TextEditTextView(Context context) {
        super(context);
    }


    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //创建监听接口
    public interface OnKeyBoardHideListener {
        void onKeyHide( int keyCode, KeyEvent event);

    }

    /**
     * Stays null until setOnKeyBoardHideListener is called; while it is null the callback is
     * skipped and the event is still handled.
     */
    OnKeyBoardHideListener onKeyBoardHideListener;
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the up action of the back key matches; the down event and every other key go
        // straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The superclass still processes the event, but its return value is dropped in favour
            // of the false below.
            super.onKeyPreIme(keyCode, event);
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide( keyCode, event);
            }


            // Returning false marks the event as not consumed, so normal back handling can
            // continue after the listener runs.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }
    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }
}
