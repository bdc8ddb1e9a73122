/* Stand-in for Othershe CalendarView (com.othershe.calendarview, not served): told when the month changes. */
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date: year, month (1 to 12) and 1, the first day of the month now shown. */
    void onPagerChanged(int[] date);
}
