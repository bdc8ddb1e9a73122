/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served): shows simple HTML in a TextView,
 * handing the parsing on to Android's Html.fromHtml. It fetches and caches no images, so the
 * cache directory and recycle() have nothing to hold or free.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public static void initCacheDir(Context context) {
    }

    public static void recycle() {
    }

    /** Ties the text to its owner (for recycle()). */
    public RichText bind(Object tag) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
