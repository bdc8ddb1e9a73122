/*
 * Stand-in for RulerView (com.lsp, not served): a horizontal ruler from 0 to the maximum scale in
 * steps of 0.1, dragged sideways under a fixed centre mark. It reports the value under the mark
 * (one decimal, such as "3.0") while it moves and once more when the finger lifts, and reports the
 * starting value when it is first shown.
 */
package com.lsp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class RulerView extends View {

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Value in tenths. */
    private int tenths;
    private int maxTenths = 1000;
    private boolean showResult;
    private String unit = "";
    private OnChooseResulterListener listener;
    private float lastX, carried;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFirstScale(float scale) {
        tenths = Math.max(0, Math.min(Math.round(scale * 10), maxTenths));
        invalidate();
    }

    public void setMaxScale(int max) {
        maxTenths = max * 10;
        tenths = Math.min(tenths, maxTenths);
        invalidate();
    }

    /** Shows the value and unit above the centre mark. */
    public void setShowScaleResult(boolean show) {
        showResult = show;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    private String result() {
        return String.format(Locale.US, "%.1f", tenths / 10f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onScrollResult(result());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (72 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float stepPx = 8 * density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                carried = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                carried += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (carried / stepPx);
                if (steps != 0) {
                    carried -= steps * stepPx;
                    int moved = Math.max(0, Math.min(tenths + steps, maxTenths));
                    if (moved != tenths) {
                        tenths = moved;
                        invalidate();
                        if (listener != null) {
                            listener.onScrollResult(result());
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onEndResult(result());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stepPx = 8 * density, centre = getWidth() / 2f, base = getHeight();
        paint.setColor(Color.GRAY);
        int span = (int) (centre / stepPx) + 1;
        for (int t = Math.max(0, tenths - span); t <= Math.min(maxTenths, tenths + span); t++) {
            float x = centre + (t - tenths) * stepPx;
            float len = (t % 10 == 0 ? 24 : t % 5 == 0 ? 16 : 10) * density;
            canvas.drawLine(x, base - len, x, base, paint);
            if (t % 10 == 0) {
                canvas.drawText(String.valueOf(t / 10), x, base - len - 4 * density, paint);
            }
        }
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(centre, base - 32 * density, centre, base, paint);
        if (showResult) {
            canvas.drawText(result() + unit, centre, 14 * density, paint);
        }
    }
}
