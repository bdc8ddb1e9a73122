/* Stand-in for Othershe CalendarView (com.othershe.calendarview, not served): told when a day is tapped. */
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
