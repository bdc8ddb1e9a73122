/* Stand-in for FlycoDialog (com.flyco.dialog, not served): a button of a NormalDialog was clicked. */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
