/*
 * Stand-in for FlycoDialog (com.flyco.dialog, not served): a plain alert dialog over Android's
 * Dialog with a title, a text and one to three buttons, set up by fluent calls. The buttons run,
 * from left to right, the listeners given to setOnBtnClickL in that order.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    /** Title above a line, text left-aligned. */
    public static final int STYLE_ONE = 0;
    /** Title and text centred. */
    public static final int STYLE_TWO = 1;

    private int style = STYLE_ONE;
    private String title = "温馨提示";
    private float titleTextSize = 20;
    private int titleTextColor = Color.BLACK;
    private String content = "";
    private float contentTextSize = 16;
    private int contentTextColor = Color.DKGRAY;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private int[] btnTextColors = {Color.BLACK, Color.BLACK, Color.BLACK};
    private OnBtnClickL[] listeners = new OnBtnClickL[3];

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog titleTextSize(float sp) {
        titleTextSize = sp;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentTextSize(float sp) {
        contentTextSize = sp;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        contentTextColor = color;
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int num) {
        if (num < 1 || num > 3) throw new IllegalStateException("btnNum is [1,3]");
        btnNum = num;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        if (texts.length < 1 || texts.length > 3) throw new IllegalStateException("range of btnText is [1,3]");
        System.arraycopy(texts, 0, btnTexts, 0, texts.length);
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        if (colors.length < 1 || colors.length > 3) throw new IllegalStateException("range of btnTextColor is [1,3]");
        System.arraycopy(colors, 0, btnTextColors, 0, colors.length);
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        if (listeners.length < 1 || listeners.length > 3) throw new IllegalStateException("range of onBtnClick is [1,3]");
        this.listeners = new OnBtnClickL[3];
        System.arraycopy(listeners, 0, this.listeners, 0, listeners.length);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(280));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleView.setTextColor(titleTextColor);
        titleView.setPadding(pad, pad, pad, pad / 2);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        contentView.setTextColor(contentTextColor);
        contentView.setPadding(pad, pad / 2, pad, pad);
        // STYLE_ONE draws no line under the title here, unlike FlycoDialog's NormalDialog, which
        // shows one under it. The real dialog also has rounded corners and divider lines between
        // the buttons, which this plain layout lacks.
        int gravity = style == STYLE_TWO ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        titleView.setGravity(gravity);
        contentView.setGravity(gravity);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // one button: the first text; two: left and right; three: left, right, middle
        int[] order = btnNum == 3 ? new int[]{0, 2, 1} : btnNum == 2 ? new int[]{0, 1} : new int[]{0};
        for (final int k : order) {
            TextView button = new TextView(context);
            button.setText(btnTexts[k]);
            button.setTextColor(btnTextColors[k]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners[k] != null) listeners[k].onBtnClick();
                    else dismiss();
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
