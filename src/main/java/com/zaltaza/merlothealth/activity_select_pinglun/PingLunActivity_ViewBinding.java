/*
 * Binds the comment screen's views into PingLunActivity's fields through ButterKnife's Unbinder
 * contract. The constructor looks up each id under a root view and casts it to the field's type,
 * and unbind drops every reference. Binding must happen after the layout is set, because each
 * lookup is required and fails when its id is absent. unbind may run only once.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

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

public class PingLunActivity_ViewBinding implements Unbinder {
  private PingLunActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window
   * content.
   */
  public PingLunActivity_ViewBinding(PingLunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingLunActivity_ViewBinding(PingLunActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.homepage_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.homepage_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.homepage_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.text_pinglun = Utils.findRequiredViewAsType(source, R.id.text_pinglun, "field 'text_pinglun'", TextView.class);
    target.ac_pl_check_zan = Utils.findRequiredViewAsType(source, R.id.ac_pl_check_zan, "field 'ac_pl_check_zan'", CheckBox.class);
    target.activity_text_pinglun = Utils.findRequiredViewAsType(source, R.id.activity_text_pinglun, "field 'activity_text_pinglun'", CheckBox.class);
    target.ac_pl_check2_sc = Utils.findRequiredViewAsType(source, R.id.ac_pl_check2_sc, "field 'ac_pl_check2_sc'", CheckBox.class);
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", TextEditTextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    target.Pinglun_relat_bottom = Utils.findRequiredViewAsType(source, R.id.Pinglun_relat_bottom, "field 'Pinglun_relat_bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PingLunActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to the bound views after
    // unbinding.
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
