package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;

import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;

import java.lang.reflect.Field;

/** Helpers of the classroom tests. */
public final class ClassroomTests {
    private ClassroomTests() {
    }

    /** Lays a list out on a 720 x 2000 screen, so that its rows exist. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    /**
     * Taps a list row. The lists take one tap a second (wall clock, in a static field shared by
     * all lists and tests), so the last tap is forgotten before this one and this one after it.
     */
    public static void tapRow(View row) {
        forgetLastTap();
        row.performClick();
        forgetLastTap();
    }

    private static void forgetLastTap() {
        try {
            Field last = RecyclerViewAdapter.class.getDeclaredField("lastTimeMillis");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
