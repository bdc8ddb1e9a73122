/*
 * Binds NewsPingLunActivity's views into its fields and clears them again. The two-argument
 * constructor resolves thirteen ids under a root view and writes each result, cast to its declared
 * type, into the activity; unbind nulls those thirteen fields in the same order. Construction
 * needs the layout already inflated, and unbind works only once.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;

public class NewsPingLunActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind, so a null value marks a binding that has
     * already been released.
     */
    private NewsPingLunActivity target;

    public NewsPingLunActivity_ViewBinding(NewsPingLunActivity target) {
        // Searching from the decor view covers the whole window, including the content view the
        // activity set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsPingLunActivity_ViewBinding(NewsPingLunActivity target, View source) {
        this.target = target;

        // Each lookup fails at construction time if the id is absent or the view is not of the
        // requested class; the quoted field text appears in that failure message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.homepage_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.homepage_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.homepage_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
        target.text_pinglun = Utils.findRequiredViewAsType(source, R.id.text_pinglun, "field 'text_pinglun'", TextView.class);
        target.ac_pl_check_zan = Utils.findRequiredViewAsType(source, R.id.ac_pl_check_zan, "field 'ac_pl_check_zan'", CheckBox.class);
        // activity_text_pinglun is bound as a CheckBox, so the layout view with that id has to be
        // a CheckBox or construction fails.
        target.activity_text_pinglun = Utils.findRequiredViewAsType(source, R.id.activity_text_pinglun, "field 'activity_text_pinglun'", CheckBox.class);
        target.ac_pl_check2_sc = Utils.findRequiredViewAsType(source, R.id.ac_pl_check2_sc, "field 'ac_pl_check2_sc'", CheckBox.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", TextEditTextView.class);
        target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
        target.Pinglun_relat_bottom = Utils.findRequiredViewAsType(source, R.id.Pinglun_relat_bottom, "field 'Pinglun_relat_bottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewsPingLunActivity target = this.target;
        // Reading target into a local before nulling the field lets the lines below clear the
        // views, while a repeat call still throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
        target.text_pinglun = null;
        target.ac_pl_check_zan = null;
        target.activity_text_pinglun = null;
        target.ac_pl_check2_sc = null;
        target.circleEt = null;
        target.sendIv = null;
        target.editTextBodyLl = null;
        target.Pinglun_relat_bottom = null;
    }
}
