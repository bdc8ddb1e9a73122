/*
 * Stand-in for Othershe CalendarView (com.othershe.calendarview, not served): a month grid. It
 * marks the days of the specify map (keys "year.month.day"), shows the chosen day, lets only the
 * days between the disable start and end dates be chosen, and pages between the start and end
 * months with the arrows or a sideways swipe, telling the listeners the chosen day and the month
 * paged to.
 */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int MARKED = Color.rgb(0xC8, 0xE6, 0xC9), CHOSEN = Color.rgb(0x1E, 0x88, 0xE5);

    private HashMap<String, String> specifyMap = new HashMap<>();
    private int startMonth = Integer.MIN_VALUE, endMonth = Integer.MAX_VALUE;
    private int enabledFrom = Integer.MIN_VALUE, enabledTo = Integer.MAX_VALUE;
    private int[] initDate, chosen;
    private int year, month;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final GestureDetector swipe;

    /**
     * The passed attributes are never read here, so XML settings of the library's view take no
     * effect, and no lunar dates, holidays or solar terms are ever shown, which the library's view
     * can show.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The library's view is itself a ViewPager that pages by swiping, while this stub is a
        // LinearLayout that draws its own arrow bar and month title above the grid.
        LinearLayout bar = row();
        bar.addView(cell("‹", v -> page(-1)));
        title = cell("", null);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        bar.addView(cell("›", v -> page(1)));
        LinearLayout week = row();
        for (String d : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(d, null));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                cells[index] = cell("", v -> choose(index));
                line.addView(cells[index]);
            }
        }
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                page(vx < 0 ? 1 : -1);
                return true;
            }
        });
        int[] today = CalendarUtil.getCurrentDate();
        year = today[0];
        month = today[1];
        render();
    }

    public CalendarView setSpecifyMap(HashMap<String, String> specifyMap) {
        this.specifyMap = specifyMap;
        return this;
    }

    /** The first and last months that can be shown, "year.month". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = monthKey(parse(start));
        endMonth = monthKey(parse(end));
        return this;
    }

    /** The first and last days that can be chosen, "year.month.day". */
    public CalendarView setDisableStartEndDate(String start, String end) {
        enabledFrom = dayKey(parse(start));
        enabledTo = dayKey(parse(end));
        return this;
    }

    /** The month shown first, "year.month". */
    public CalendarView setInitDate(String date) {
        initDate = parse(date);
        return this;
    }

    /** The day shown as chosen, "year.month.day". */
    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        return this;
    }

    public void init() {
        if (initDate != null) {
            year = initDate[0];
            month = initDate[1];
        }
        render();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    /** Shows the month of the given day, with that day chosen. */
    public void toSpecifyDate(int year, int month, int day) {
        chosen = new int[]{year, month, day};
        showMonth(year, month);
    }

    /** Shows the specify map again after the app has changed it. */
    public void notiyData() {
        render();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        swipe.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void page(int delta) {
        int m = year * 12 + month - 1 + delta;
        showMonth(m / 12, m % 12 + 1);
    }

    private void showMonth(int y, int m) {
        int key = y * 100 + m;
        boolean changed = y != year || m != month;
        if (key >= startMonth && key <= endMonth) {
            year = y;
            month = m;
        } else {
            changed = false;
        }
        render();
        if (changed && pagerListener != null) {
            pagerListener.onPagerChanged(new int[]{year, month, 1});
        }
    }

    private void choose(int index) {
        if (!cells[index].isEnabled()) {
            return;
        }
        int day = index - firstCell() + 1;
        chosen = new int[]{year, month, day};
        render();
        if (chooseListener != null) {
            chooseListener.onSingleChoose(cells[index], new DateBean(year, month, day));
        }
    }

    private int firstCell() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private void render() {
        title.setText(year + "年" + month + "月");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = firstCell(), days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        HashMap<Integer, String> marks = new HashMap<>();
        for (Map.Entry<String, String> e : specifyMap.entrySet()) {
            int[] d = parse(e.getKey());
            if (d.length == 3) {
                marks.put(dayKey(d), e.getValue());
            }
        }
        int chosenKey = chosen != null && chosen.length == 3 ? dayKey(chosen) : 0;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - first + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setEnabled(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            int key = (year * 100 + month) * 100 + day;
            String mark = marks.get(key);
            boolean enabled = key >= enabledFrom && key <= enabledTo;
            cell.setText(mark == null || mark.trim().isEmpty() ? String.valueOf(day) : day + "\n" + mark);
            cell.setEnabled(enabled);
            cell.setBackgroundColor(key == chosenKey ? CHOSEN : mark != null ? MARKED : Color.TRANSPARENT);
            cell.setTextColor(key == chosenKey ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) {
            cell.setOnClickListener(click);
        }
        return cell;
    }

    private static int[] parse(String date) {
        String[] parts = date.trim().split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    private static int monthKey(int[] d) {
        return d[0] * 100 + d[1];
    }

    private static int dayKey(int[] d) {
        return monthKey(d) * 100 + d[2];
    }
}
