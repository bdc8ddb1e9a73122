/*
 * Draws a circular progress ring with status text inside it, for either a list layout or a page
 * layout. XML attributes set the colours and sizes, and public setters, a countdown timer and a
 * value animator change the shared progress and remaining-time fields. Every redraw goes through
 * onDraw: drawRound paints the track and the arc, then drawStatusText picks the label and places
 * it with the top, bottom or center text helpers. All those helpers read the center field that
 * drawRound writes during the same draw.
 */
package com.zaltaza.merlothealth.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.CountDownTimer;

import java.math.BigDecimal;

public class BidProgressView extends View {

    // 绘制工具
    private Paint mRoundPaint, mStatusPaint;
    // 属性
    private int roundColor = 0xEFEFEF;
    private int progressColor = 0xFFAD2C;
    private int statusColor = 0xFFAD2C;
    private float roundWidth = 5;
    private float max = 100;
    private float currentProgress = 0;
    private float centerTextSize = 16;
    private float topTextSize = 16;
    private float bottomTextSize = 16;
    private float startAngle = 90f;
    private float topAndBottomPadding = 2;

    //圆的半径，圆心坐标
    private int radius, center;

    /**
     * Read from XML in the constructor. Any value other than STATUS_LIST gets the page layout,
     * which shows a percentage over a status word.
     */
    private int currentStatus = STATUS_LIST;
    private static final int STATUS_LIST = 1;
    private static final int STATUS_PAGE = 2;

    //用这个属性来获取当前是否正在倒计时
    private long count_down_time = 0;
    private CountDownTimer mCountDownTimer;
    private ValueAnimator mValueAnimator;

    public BidProgressView(Context context) {
        this(context, null, 0);
    }

    public BidProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BidProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BidProgressView);

        // The fallback colours carry full alpha. XML dimension values arrive in pixels, while
        // roundWidth and the padding fall back to raw pixels (5 and 2) and the text sizes fall
        // back to sp converted with sp2px.
        roundColor = array.getColor(R.styleable.BidProgressView_roundColor, 0xFFEFEFEF);
        progressColor = array.getColor(R.styleable.BidProgressView_progressColor, 0xFFFFAD2C);
        statusColor = array.getColor(R.styleable.BidProgressView_statusColor, 0xFFFFAD2C);
        roundWidth = array.getDimensionPixelSize(R.styleable.BidProgressView_roundWidth, 5);

        centerTextSize = array.getDimensionPixelSize(R.styleable.BidProgressView_centerTextSize, sp2px(14f));
        topTextSize = array.getDimensionPixelSize(R.styleable.BidProgressView_topTextSize, sp2px(16f));
        bottomTextSize = array.getDimensionPixelSize(R.styleable.BidProgressView_bottomTextSize, sp2px(14f));

        topAndBottomPadding = array.getDimensionPixelSize(R.styleable.BidProgressView_topAndBottomPadding, 2);

        currentStatus = array.getInt(R.styleable.BidProgressView_status, STATUS_LIST);

        array.recycle(); //记得释放内存

        mRoundPaint = new Paint();
        mStatusPaint = new Paint();
    }

    //1、确定大小。
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //2、开始绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRound(canvas);
        drawStatusText(canvas);
    }

    //绘制灰色圈圈
    private void drawRound(Canvas canvas) {
        // Both circle coordinates come from the width alone, so the ring fits a square of the
        // view's width placed at its top-left corner.
        center = getWidth() / 2;//得到圆心坐标 以及半径
        radius = (int) (center - roundWidth / 2);//得到半径,半径需要减去圆圈宽度的一半,否则会显示不完全

        mRoundPaint.setColor(roundColor);//设置与灰色色
        mRoundPaint.setStrokeWidth(roundWidth);//设置宽度
        mRoundPaint.setStyle(Paint.Style.STROKE);//设置空心样式
        mRoundPaint.setAntiAlias(true);//抗锯齿

        canvas.drawCircle(center, center, radius, mRoundPaint);
        // 用同样的半径绘制进度圆弧
        mRoundPaint.setColor(progressColor);//设置进度颜色
        mRoundPaint.setStrokeWidth(roundWidth);//设置宽度
        mRoundPaint.setStyle(Paint.Style.STROKE);//设置空心样式
        mRoundPaint.setAntiAlias(true);//抗锯齿
        RectF rectF = new RectF(center - radius, center - radius, center + radius, center + radius);
        // Android measures angles clockwise from 3 o'clock, so a start of 90 begins at the bottom.
        // For example, progress 25 of max 100 sweeps 25*360/100 = 90 degrees, up to the left side.
        canvas.drawArc(rectF, startAngle, currentProgress * 360 / max, false, mRoundPaint);
    }

    // 绘制文字
    private void drawStatusText(Canvas canvas) {
        mStatusPaint.setColor(statusColor);//设置颜色
        mStatusPaint.setStrokeWidth(0);
        mStatusPaint.setTypeface(Typeface.DEFAULT);
        mStatusPaint.setAntiAlias(true);
        // In list mode the countdown takes priority over progress. The single-character label
        // shows until progress reaches max, and then "100%" shows.
        if (currentStatus == STATUS_LIST) {
            if(count_down_time > 0){
                drawCountDownTime(canvas);
            }else if(currentProgress < max){
                drawCenterText("抢", canvas);
            }else{
                drawCenterText("100%", canvas);
            }
        }else {
            if (currentProgress < max) {
                BigDecimal currentValue = new BigDecimal(currentProgress);
                // The exact binary value of the float is rounded half-up to one decimal. For
                // example, 37.25f, which floats store exactly, prints as "37.3%".
                currentValue = currentValue.setScale(1, BigDecimal.ROUND_HALF_UP);
                drawTopText(currentValue.toString() + "%", canvas);
                drawBottomText("投资中", canvas);
            } else {
                drawTopText("100%", canvas);
                drawBottomText("已满标", canvas);
            }
        }
    }

    private void drawCenterText(String centerText, Canvas canvas) {
        mStatusPaint.setTextSize(centerTextSize);//设置大小
        int textWidth = (int) mStatusPaint.measureText(centerText);//测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        Rect rect = new Rect(center - textWidth / 2, (int) (center - centerTextSize / 2), center + textWidth / 2, (int) (center + centerTextSize / 2));
        Paint.FontMetricsInt fontMetricsInt = mStatusPaint.getFontMetricsInt();
        // Subtracting (top + bottom) of the font metrics from twice the box center centers the
        // glyphs vertically. For example, a box from 80 to 120 with fm.top -42 and fm.bottom 11
        // gives a baseline of (200 + 31) / 2 = 115.
        int baseLine = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        mStatusPaint.setTextAlign(Paint.Align.CENTER);//设置对齐方式

        canvas.drawText(centerText, rect.centerX(), baseLine, mStatusPaint);
    }

    private void drawTopText(String topText, Canvas canvas) {
        mStatusPaint.setTextSize(topTextSize);//设置大小
        int textWidth = (int) mStatusPaint.measureText(topText);//测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // The two lines plus the padding are stacked as one block centered on the circle. With
        // center 100, top size 48, bottom size 42 and padding 6, topY is 52 and this box ends at
        // 97.
        int topY = (int) (center - (topTextSize + bottomTextSize + topAndBottomPadding)/2);
        Rect rect = new Rect(center - textWidth / 2, topY, center + textWidth / 2, (int) (topY + topTextSize - topAndBottomPadding / 2));
        Paint.FontMetricsInt fontMetricsInt = mStatusPaint.getFontMetricsInt();
        int baseLine = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        mStatusPaint.setTextAlign(Paint.Align.CENTER);//设置对齐方式

        canvas.drawText(topText, rect.centerX(), baseLine, mStatusPaint);
    }

    private void drawBottomText(String bottomText, Canvas canvas) {
        mStatusPaint.setTextSize(bottomTextSize);//设置大小
        int textWidth = (int) mStatusPaint.measureText(bottomText);//测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // With the same numbers, startY = 100 - 21 + 24 + 3 = 106, so the bottom box spans 106 to
        // 148. That leaves a 9 px gap below the top box, and the 96 px block sits centered on 100.
        int startY = (int) (center - bottomTextSize / 2 + topTextSize /2 + topAndBottomPadding / 2);
        Rect rect = new Rect(center - textWidth / 2, startY, center + textWidth / 2, (int)(startY + bottomTextSize));
        Paint.FontMetricsInt fontMetricsInt = mStatusPaint.getFontMetricsInt();
        int baseLine = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        mStatusPaint.setTextAlign(Paint.Align.CENTER);//设置对齐方式

        canvas.drawText(bottomText, rect.centerX(), baseLine, mStatusPaint);
    }

    private void drawCountDownTime(Canvas canvas){
        long day = count_down_time / (1000 * 60 * 60 * 24);
        // The days are shown as 24 hours each. For 3,725,000 ms the top shows "05" and the bottom
        // shows "01:02"; a day more shows "25:02".
        int hour = (int) (day * 24 + count_down_time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        // Hours are zero-padded only below 10, so a countdown of 100 hours or more prints three
        // digits.
        String strHour = (hour < 10) ? "0" + hour + "" : hour + "";
        int minute = (int) (count_down_time % (1000 * 60 * 60) / (1000 * 60));
        String strMinute = (minute < 10) ? "0" + minute + "" : minute + "";
        int second = (int) (count_down_time % (1000 * 60) / 1000);
        String strSecond = (second < 10) ? "0" + second + "" : second + "";

        // The seconds go in the large top line and hours:minutes go in the smaller bottom line.
        drawTopText(strSecond, canvas);
        drawBottomText(strHour + ":" + strMinute, canvas);
    }

    /**
     * 设置当前的最大值
     */
    public synchronized void setMax(float max) {
        // Zero is accepted, and it then divides the sweep calculation in drawRound.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置目前进度  从0-max
     */
    public synchronized void setProgress(float progress) {
        // Values above max are clamped to max. postInvalidate lets this be called from a non-UI
        // thread.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
            currentProgress = progress;
        }
        if (progress <= max) {
            currentProgress = progress;
        }
        postInvalidate();
    }

    /**
     * 设置中间文本的文字的大小 单位sp
     */
    public void setCenterTextSize(float centerTextSize) {
        // Takes sp here, unlike the XML attribute, which is already in pixels. The change shows
        // only on the next redraw, because nothing here invalidates the view.
        this.centerTextSize = sp2px(centerTextSize);
    }

    /**
     * 设置顶部的文字大小
     */
    public void setTopTextSize(float topTextSize) {
        this.topTextSize = sp2px(topTextSize);
    }

    /**
     * 设置底部的文字大小
     */
    public void setBottomTextSize(float bottomTextSize) {
        this.bottomTextSize = sp2px(bottomTextSize);
    }

    /**
     * 设置文字上部分和下部分的间距
     */
    public void setTopAndBottomTextPadding(float padding) {
        this.topAndBottomPadding = dip2px(padding);
    }

    /**
     * 设置状态
     * @param currentStatus 状态标识
     */
    public void setCurrentStatus(int currentStatus){
        // Does not redraw by itself. Compare the value with STATUS_LIST, because any other value
        // is treated as the page layout.
        this.currentStatus = currentStatus;
    }

    /**
     * 开始倒计时
     * @param count_down_time 时长
     */
    public void startCountDown(long count_down_time){
        this.count_down_time = count_down_time;
        // A non-positive duration ends any running timer and clears the time, so list mode falls
        // back to the progress label.
        if(count_down_time <= 0){
            stopCountDown();
            this.count_down_time = 0;
            postInvalidate();
            return;
        }

        // Stops the previous timer first so that two timers never both write count_down_time.
        if(mCountDownTimer != null){
            mCountDownTimer.stop();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(count_down_time, 1000) {
            @Override
            public void onTick(long durationMillis) {
                // Stores the value that each tick passes, and the list-mode label redraws from it.
                BidProgressView.this.count_down_time = durationMillis;
                BidProgressView.this.postInvalidate();
            }
            @Override
            public void onFinish() {
                BidProgressView.this.count_down_time = 0;
                BidProgressView.this.postInvalidate();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Only stops the timer. The last stored remaining time stays, so list mode keeps drawing it.
     */
    public void stopCountDown(){
        if(mCountDownTimer != null){
            mCountDownTimer.stop();
        }
    }

    /**
     * 使用平滑的动画改变当前进度
     */
    public synchronized void updateByAnimator(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max snap straight to max without animating.
        if (progress > max) {
            currentProgress = max;
            postInvalidate();
        }else{
            // The animator is built once and reused. Later calls restart it from wherever
            // currentProgress is now, so the ring continues from its current position over a
            // linear 1 second.
            if(mValueAnimator == null){
                mValueAnimator = ValueAnimator.ofFloat(currentProgress, progress);
                mValueAnimator.setDuration(1000);
                mValueAnimator.setInterpolator(new LinearInterpolator());
                mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Writes the animated value into the shared progress field that drawRound
                        // reads on each frame.
                        currentProgress = Float.parseFloat(animation.getAnimatedValue().toString());
                        postInvalidate();
                    }
                });
            }else{
                mValueAnimator.setFloatValues(currentProgress, progress);
            }
            mValueAnimator.start();
        }
    }

    /**
     * 停止动画
     */
    public synchronized void stopUpdate() {
        if(mValueAnimator != null){
            // end() jumps the progress to the target value through the update listener before
            // cancel() runs.
            mValueAnimator.end();
            mValueAnimator.cancel();
        }
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue sp值
     */
    private int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14 sp at a
        // scaledDensity of 2.75 gives 38.5 + 0.5, which becomes 39 px.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 将dp值转换为px值，保证尺寸大小不变
     */
    private int dip2px(float dip) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
