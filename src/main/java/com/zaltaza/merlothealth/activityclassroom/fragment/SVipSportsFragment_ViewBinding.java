/*
 * Links SVipSportsFragment's WebView and three TextView fields to views found in a layout, and
 * later clears them. The constructor looks up each view by id and class and sets it on the
 * fragment, and unbind nulls the same four fields. A second unbind throws, because the target is
 * already gone.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class SVipSportsFragment_ViewBinding implements Unbinder {
    private SVipSportsFragment target;

    public SVipSportsFragment_ViewBinding(SVipSportsFragment target, View source) {
        this.target = target;

       // Each lookup is required: an absent id or a view of the wrong class fails, and the quoted
       // field name appears in that failure message.
       target.vip_web = Utils.findRequiredViewAsType(source, R.id.vip_web, "field 'vip_web'", WebView.class);
       target.vip_sports_text1 = Utils.findRequiredViewAsType(source, R.id.vip_sports_text1, "field 'vip_sports_text1'", TextView.class);
        target.vip_sports_text2 = Utils.findRequiredViewAsType(source, R.id.vip_sports_text2, "field 'vip_sports_text2'", TextView.class);
        target.vip_sport_see = Utils.findRequiredViewAsType(source, R.id.vip_sport_see, "field 'vip_sport_see'", TextView.class);

    }

    @Override
    public void unbind() {
        SVipSportsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the null check above reject a repeated unbind.
        this.target = null;


        target.vip_web = null;
        target.vip_sports_text1 = null;
        target.vip_sports_text2 = null;
        target.vip_sport_see = null;
    }
}
