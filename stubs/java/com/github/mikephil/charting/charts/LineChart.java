// Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, JitPack only): a plain
// View that holds the data, the axes and the visible x range that the app reads back, draws each
// line (points, values, fill, limit lines) with axis labels from the formatters, scrolls when
// dragged and tells the app's listeners of drags and taps. It does not zoom or animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stands in for MPAndroidChart's LineChart as a plain View rather than a subclass of the library's
 * BarLineChartBase, so it has no renderer, animator or viewport matrix. The empty setScaleEnabled,
 * setPinchZoom, setHighlightPerDragEnabled and setDragDecelerationFrictionCoef leave out pinch and
 * double-tap zoom, highlighting while dragging and fling, all of which the library supports. The
 * visible x range comes from the data range, setVisibleXRangeMaximum and setScaleMinima together,
 * and a drag only moves its left edge.
 */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * This legend keeps its settings but is never drawn, whereas MPAndroidChart draws the legend
     * unless it is turned off.
     */
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    /**
     * The library's default text is "No chart data available."; here it is empty, so a chart
     * without data stays blank until the app sets a text.
     */
    private String mNoDataText = "";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private int mBorderColor = Color.BLACK;
    private float mExtraLeftOffset;
    private float mExtraRightOffset;
    private float mExtraTopOffset;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mMinScaleX = 1f;
    /** The requested left edge of the view, in x values; read back clamped to the data. */
    private float mLeftX;
    private Entry mHighlighted;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private final RectF mContent = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- data and parts ----

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public LineData getLineData() {
        return mData;
    }

    /** Call after the data changed; ranges are read from the data, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    // ---- visible range ----

    public float getXChartMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    public float getXChartMax() {
        return mData == null ? 0f : mData.getXMax();
    }

    /** The width of the view in x values: the whole data, or less when the app limits it. */
    private float visibleRange() {
        float range = getXChartMax() - getXChartMin();
        return Math.min(range, Math.min(mVisibleXRangeMaximum, range / mMinScaleX));
    }

    public float getLowestVisibleX() {
        return Math.max(getXChartMin(), Math.min(mLeftX, getXChartMax() - visibleRange()));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleRange();
    }

    /** Scrolls so that x is the left edge, as far as the data reaches. */
    public void moveViewToX(float x) {
        mLeftX = x;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        invalidate();
    }

    /** The smallest zoom: at scaleX the view shows at most 1/scaleX of the data. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = Math.max(1f, scaleX);
        invalidate();
    }

    // ---- touch ----

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming by gesture, highlighting while dragging and fling are not done by the plain chart. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || !layoutContent()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartGesture.NONE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    float dX = event.getX() - mLastX;
                    mLeftX = getLowestVisibleX() - dX / mContent.width() * visibleRange();
                    mLastX = event.getX();
                    invalidate();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dX, 0f);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    select(event.getX());
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mDragging ? ChartGesture.DRAG : ChartGesture.SINGLE_TAP);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, ChartGesture.NONE);
                break;
        }
        return true;
    }

    /** Highlights the point nearest to the tapped x and tells the listener. */
    private void select(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        mHighlighted = best;
        invalidate();
        if (mSelectionListener == null) return;
        if (best != null) mSelectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        else mSelectionListener.onNothingSelected();
    }

    // ---- looks ----

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setExtraLeftOffset(float offsetDp) {
        mExtraLeftOffset = offsetDp;
    }

    public void setExtraRightOffset(float offsetDp) {
        mExtraRightOffset = offsetDp;
    }

    public void setExtraTopOffset(float offsetDp) {
        mExtraTopOffset = offsetDp;
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private Paint paint(int color, Paint.Style style, float strokeOrTextSizeDp) {
        mPaint.setColor(color);
        mPaint.setStyle(style);
        mPaint.setStrokeWidth(dp(strokeOrTextSizeDp));
        mPaint.setTextSize(dp(strokeOrTextSizeDp));
        mPaint.setTextAlign(Paint.Align.LEFT);
        return mPaint;
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    private float px(float x) {
        float range = visibleRange();
        if (range <= 0f) return mContent.centerX();
        return mContent.left + (x - getLowestVisibleX()) / range * mContent.width();
    }

    private float py(float y, YAxis axis) {
        float min = axis.getAxisMinimum();
        return mContent.bottom - (y - min) / (axis.getAxisMaximum() - min) * mContent.height();
    }

    private float labelWidth(YAxis axis) {
        paint(axis.getTextColor(), Paint.Style.FILL, axis.getTextSize());
        return Math.max(mPaint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())),
                mPaint.measureText(axis.getFormattedLabel(axis.getAxisMaximum())));
    }

    /** Fits the axes to the data and places the plot area; false when there is nothing to plot. */
    private boolean layoutContent() {
        if (mData == null || mData.getEntryCount() == 0) return false;
        // Each axis spans exactly from the data minimum to the data maximum, unless the app fixed
        // an end. The library's y axes add 10 percent of space above and below by default, so the
        // top and bottom points here sit on the plot edges.
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        float left = getPaddingLeft() + dp(mExtraLeftOffset + 5f);
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset + 5f);
        float top = getPaddingTop() + dp(mExtraTopOffset + 5f);
        float bottom = getHeight() - getPaddingBottom() - dp(5f);
        if (mAxisLeft.isEnabled()) left += labelWidth(mAxisLeft) + dp(4f);
        if (mAxisRight.isEnabled()) right -= labelWidth(mAxisRight) + dp(4f);
        if (mXAxis.isEnabled()) {
            float labelHeight = dp(mXAxis.getTextSize() + 4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= labelHeight;
            else top += labelHeight;
        }
        mContent.set(left, top, right, bottom);
        return mContent.width() > 0 && mContent.height() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutContent()) {
            if (mData == null || mData.getEntryCount() == 0) {
                paint(Color.GRAY, Paint.Style.FILL, 12f).setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        if (mDrawGridBackground) canvas.drawRect(mContent, paint(Color.rgb(240, 240, 240), Paint.Style.FILL, 0f));
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(mContent);
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        for (LineDataSet set : mData.getDataSets()) drawLine(canvas, set);
        canvas.restore();
        for (LineDataSet set : mData.getDataSets()) drawPoints(canvas, set);
        if (mDrawBorders) canvas.drawRect(mContent, paint(mBorderColor, Paint.Style.STROKE, 1f));
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            paint(mDescription.getTextColor(), Paint.Style.FILL, mDescription.getTextSize()).setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), mPaint);
        }
    }

    /** Evenly spread labels from the axis minimum to its maximum, with grid lines for the left axis. */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        for (int i = 0; i < count; i++) {
            // Labels fall at equal fractions of the axis range and are not rounded to tidy
            // intervals. The library does this only when setLabelCount is forced; otherwise it
            // picks rounded steps.
            float value = min + (max - min) * i / (count - 1);
            float y = py(value, axis);
            // Only the left axis draws grid lines here. The library draws grid lines for each
            // enabled axis that has them turned on.
            if (leftSide) canvas.drawLine(mContent.left, y, mContent.right, y, paint(axis.getGridColor(), Paint.Style.STROKE, 1f));
            paint(axis.getTextColor(), Paint.Style.FILL, axis.getTextSize());
            mPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getFormattedLabel(value), leftSide ? mContent.left - dp(4f) : mContent.right + dp(4f),
                    y + mPaint.getTextSize() / 3f, mPaint);
        }
    }

    /** The axis line, and labels with grid lines at the visible x values, at most labelCount of them. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mContent.bottom : mContent.top;
        canvas.drawLine(mContent.left, axisY, mContent.right, axisY,
                paint(mXAxis.getAxisLineColor(), Paint.Style.STROKE, mXAxis.getAxisLineWidth()));
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        float granularity = mXAxis.getGranularityStep();
        float step = Math.max((high - low) / mXAxis.getLabelCount(), granularity);
        if (granularity > 0f) step = (float) Math.ceil(step / granularity) * granularity;
        if (step <= 0f) step = 1f;
        float first = (float) Math.ceil(low / step) * step;
        for (int i = 0; first + i * step <= high + step / 1000f; i++) {
            float value = first + i * step;
            float x = px(value);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, paint(mXAxis.getGridColor(), Paint.Style.STROKE, 1f));
            String label = mXAxis.getFormattedLabel(value);
            paint(mXAxis.getTextColor(), Paint.Style.FILL, mXAxis.getTextSize());
            float labelX = x - mPaint.measureText(label) / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                labelX = Math.max(0f, Math.min(getWidth() - mPaint.measureText(label), labelX));
            }
            canvas.drawText(label, labelX, bottom ? axisY + dp(2f) + mPaint.getTextSize() : axisY - dp(4f), mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            float y = py(line.getLimit(), axis);
            canvas.drawLine(mContent.left, y, mContent.right, y, paint(line.getLineColor(), Paint.Style.STROKE, line.getLineWidth()));
            if (line.getLabel() == null) continue;
            paint(line.getTextColor(), Paint.Style.FILL, line.getTextSize()).setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), mContent.right - dp(2f), y - dp(2f), mPaint);
        }
    }

    /** The line through the points (straight or smoothed), the fill under it and the highlight. */
    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        YAxis axis = axisOf(set);
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY(), axis);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float prevX = px(entries.get(i - 1).getX());
                float prevY = py(entries.get(i - 1).getY(), axis);
                float half = (x - prevX) / 2f;
                path.cubicTo(prevX + half, prevY, x - half, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), mContent.bottom);
            fill.lineTo(px(entries.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                Rect bounds = new Rect();
                mContent.roundOut(bounds);
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint(set.getColor(), Paint.Style.FILL, 0f).setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        canvas.drawPath(path, paint(set.getColor(), Paint.Style.STROKE, set.getLineWidth()));
        if (mHighlighted != null && entries.contains(mHighlighted)) {
            float x = px(mHighlighted.getX());
            // Only a vertical highlight line is drawn. The library's line data sets also draw a
            // horizontal one by default.
            canvas.drawLine(x, mContent.top, x, mContent.bottom, paint(set.getHighLightColor(), Paint.Style.STROKE, 1f));
        }
    }

    /** The circles of the visible points and their values, formatted by the data set's formatter. */
    private void drawPoints(Canvas canvas, LineDataSet set) {
        YAxis axis = axisOf(set);
        float radius = dp(set.getCircleRadius());
        for (Entry e : set.getEntries()) {
            float x = px(e.getX());
            if (x < mContent.left - 1f || x > mContent.right + 1f) continue;
            float y = py(e.getY(), axis);
            canvas.drawCircle(x, y, radius, paint(set.getCircleColor(), Paint.Style.FILL, 0f));
            if (set.isDrawCircleHoleEnabled()) canvas.drawCircle(x, y, radius / 2f, paint(set.getCircleHoleColor(), Paint.Style.FILL, 0f));
            paint(set.getValueTextColor(), Paint.Style.FILL, set.getValueTextSize()).setTextAlign(Paint.Align.CENTER);
            canvas.drawText(set.getFormattedValue(e.getY()), x, y - radius - dp(3f), mPaint);
        }
    }
}
