package com.zaltaza.merlothealth.view;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that folds to its first few lines when it is longer, with a "全文" control under it that
 * unfolds it and then reads "收起" to fold it again. A short text shows whole, with no control.
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_COLLAPSED_LINES = 4;
    private static final int CONTROL_COLOR = 0xFF576B95;

    private final TextView contentText;
    private final TextView textPlus;
    private boolean collapsed = true;
    // set when the text or the state changes: the next measure counts the lines again, as it
    // does when the width changes
    private boolean relayout;
    private int measuredForWidth = -1;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(15);
        contentText.setTextColor(0xFF333333);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textPlus = new TextView(context);
        textPlus.setTextSize(15);
        textPlus.setTextColor(CONTROL_COLOR);
        textPlus.setText("全文");
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                textPlus.setText(collapsed ? "全文" : "收起");
                relayout = true;
                requestLayout();
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows a new text folded. */
    public void setText(CharSequence content) {
        collapsed = true;
        textPlus.setText("全文");
        contentText.setText(content);
        boolean links = content instanceof Spanned
                && ((Spanned) content).getSpans(0, content.length(), URLSpan.class).length > 0;
        if (links) {
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // the links take the taps on them; other taps on the text go to this view's listener
            contentText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
        } else {
            contentText.setMovementMethod(null);
            contentText.setOnClickListener(null);
            contentText.setClickable(false);
            contentText.setLongClickable(false);
            contentText.setFocusable(false);
        }
        relayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if ((!relayout && width == measuredForWidth) || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        measuredForWidth = width;
        textPlus.setVisibility(GONE);
        contentText.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentText.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        textPlus.setVisibility(VISIBLE);
        if (collapsed) {
            contentText.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
