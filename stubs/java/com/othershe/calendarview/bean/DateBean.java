/* Stand-in for Othershe CalendarView (com.othershe.calendarview, not served): a day of the calendar. */
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    /** Year, month (1 to 12) and day. */
    public int[] getSolar() {
        return solar;
    }
}
