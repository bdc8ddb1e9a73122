package com.zaltaza.merlothealth.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the web addresses in a comment into links, keeping the rest of the text as it is.
 */
public class UrlUtils {
    private static final Pattern WEB_URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /** A missing text gives an empty one. */
    public static SpannableStringBuilder formatUrlString(String contentStr) {
        SpannableStringBuilder sp = new SpannableStringBuilder(contentStr == null ? "" : contentStr);
        Matcher m = WEB_URL.matcher(sp);
        while (m.find()) {
            sp.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
