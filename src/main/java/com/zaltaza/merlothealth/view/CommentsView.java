/*
 * Renders each CommentsBean as one TextView whose text is a SpannableStringBuilder with clickable
 * name and content spans. setList only stores the list; nothing shows until notifyDataSetChanged
 * rebuilds every line from scratch. Span taps and line taps share the spanClicked flag, which lets
 * a line's click listener skip a tap that a span already handled. Taps use the listener field's
 * value at tap time, so the listener can be set before or after the lines are built.
 */
package com.zaltaza.merlothealth.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltaza.merlothealth.view.data.CommentsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under a comment, one line each: "name: text", or "name 回复 other: text" when the
 * reply answers someone. A tap on a name, on the text or elsewhere on the line goes to the
 * listener's matching method with the line's index and reply.
 */
public class CommentsView extends LinearLayout {
    private static final int NAME_COLOR = 0xFF576B95;
    private static final int TEXT_COLOR = 0xFF333333;

    /**
     * onTextViewPingLun gets taps on the reply text, onNameTextView gets taps on either name, and
     * onItemClick gets taps elsewhere on the line.
     */
    public interface onItemClickListener {
        void onItemClick(int position, CommentsBean bean);

        void onTextViewPingLun(int position, CommentsBean bean);

        void onNameTextView(int position, CommentsBean bean);
    }

    /**
     * The list is held by reference, not copied, and a null list shows no lines.
     */
    private List<CommentsBean> mDatas = new ArrayList<>();
    private onItemClickListener listener;
    // a tap on a name or the text also reaches the line's own click, which then stays quiet
    private boolean spanClicked;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<CommentsBean> list) {
        mDatas = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        // Every call removes all lines and builds them again, so line views are never reused.
        removeAllViews();
        if (mDatas == null) return;
        for (int i = 0; i < mDatas.size(); i++) {
            addView(getView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View getView(final int position) {
        final CommentsBean bean = mDatas.get(position);
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setTextColor(TEXT_COLOR);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Both the writer's name and the answered user's name call onNameTextView with the same
        // bean, so the listener cannot tell them apart from the call alone.
        appendName(builder, bean.getCommentsUser().getUserName(), position, bean);
        if (bean.getReplyUser() != null) {
            builder.append(" 回复 ");
            appendName(builder, bean.getReplyUser().getUserName(), position, bean);
        }
        builder.append(": ");
        // start marks where the reply text begins. For "Ann: hi" it is 5: three letters of name
        // plus ": ".
        int start = builder.length();
        builder.append(bean.getContent() == null ? "" : bean.getContent());
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                spanClicked = true;
                if (listener != null) listener.onTextViewPingLun(position, bean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the content in the normal text colour. Because super is not called,
                // ClickableSpan's default underline and link colour are dropped too.
                ds.setColor(TEXT_COLOR);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag a span just set, so the next plain tap on the line reaches
                // onItemClick.
                if (spanClicked) {
                    spanClicked = false;
                } else if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            }
        });
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, String name, final int position, final CommentsBean bean) {
        int start = builder.length();
        // A null name shows as empty and gets a zero-length span.
        builder.append(name == null ? "" : name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                spanClicked = true;
                if (listener != null) listener.onNameTextView(position, bean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(NAME_COLOR);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
