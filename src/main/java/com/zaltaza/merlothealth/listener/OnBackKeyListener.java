/*
 * Returns true for the back key, on both down and up events, consuming it; other keys go to the
 * dialog's default handling.
 */
package com.zaltaza.merlothealth.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 对话框按键监听：吃掉返回键，返回键关不掉对话框。
 */
public class OnBackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
