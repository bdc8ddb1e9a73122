/* Stand-in for LoopView (com.weigan.loopview, not served): told which item the wheel stopped on. */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
