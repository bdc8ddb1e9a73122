/*
 * Draws the view's text itself with a three-colour linear gradient in place of a flat colour,
 * centring the string inside the measured size by the pixel bounds of the text.
 */
package com.zaltaza.merlothealth.activityweight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    private Paint mPaint;  //画笔
    private int mViewWidth = 0;
    private int mViewGeight=0;


    private Rect mTextBound = new Rect();

    private LinearGradient mLinearGradient;
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.onDraw is not called, so the usual TextView text drawing is skipped and the single
     * drawText below is the only text painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //获取宽度
        mViewWidth = getMeasuredWidth();
        mViewGeight=getMeasuredHeight();
        // 获取TextView对应的Paint
        mPaint = getPaint();
        String mTipText =getText().toString(); //获取TextView显示的文字
        // 获取文字的边界
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound );
        // A new gradient is built on every draw from (0, -height) to (-width, 0); CLAMP gives any
        // point past either end of that line the end colour.
        mLinearGradient=new LinearGradient(0, -mViewGeight, -mViewWidth, 0, new int[] { 0xFF0FD5B1, 0xFF01CAC1, 0xFF41FD91 },new float[] { 0, 0.5f, 1 }, Shader.TileMode.CLAMP);
        // getPaint returns the TextView's own paint, so the shader stays set on it after this
        // draw.
        mPaint.setShader(mLinearGradient);
        // x is half the width minus half the text width, and the baseline is half the height plus
        // half the text height; for a 200×60 view with 80×20 bounds, the text is drawn at (60,
        // 40).
        canvas.drawText(mTipText, (getMeasuredWidth()/ 2) - (mTextBound .width() / 2), getMeasuredHeight() / 2 + mTextBound .height() / 2, mPaint);
    }
}
