/*
 * Connects SVipLoseFragment's WebView and three TextView fields to views in a layout, and clears
 * them again. The constructor finds each view by id and class and assigns it to the fragment, and
 * unbind nulls the same four fields. A second unbind throws, because the target is already
 * cleared.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class SVipLoseFragment_ViewBinding implements Unbinder {
    private SVipLoseFragment target;

    public SVipLoseFragment_ViewBinding(SVipLoseFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class fails, and the quoted
        // field name is used in the failure message.
        target.vip_web = Utils.findRequiredViewAsType(source, R.id.vip_web, "field 'vip_web'", WebView.class);
       target.vip_loser_text1 = Utils.findRequiredViewAsType(source, R.id.vip_loser_text1, "field 'vip_loser_text1'", TextView.class);
        target.vip_loser_text2 = Utils.findRequiredViewAsType(source, R.id.vip_loser_text2, "field 'vip_loser_text2'", TextView.class);
        target.vip_lose_see = Utils.findRequiredViewAsType(source, R.id.vip_lose_see, "field 'vip_lose_see'", TextView.class);

    }

    @Override
    public void unbind() {
        SVipLoseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, which makes the null check above reject any
        // repeated unbind.
        this.target = null;


      target.vip_web = null;
        target.vip_loser_text1 = null;
        target.vip_loser_text2 = null;
        target.vip_lose_see = null;
    }
}
