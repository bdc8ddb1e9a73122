/*
 * Binds VipLoseFragment's WebView and three TextViews by id from the inflated layout and nulls
 * them on unbind. Every lookup is required, so a missing or wrongly typed view fails the
 * constructor, and a second unbind throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class VipLoseFragment_ViewBinding implements Unbinder {
  private VipLoseFragment target;

  public VipLoseFragment_ViewBinding(VipLoseFragment target, View source) {
    this.target = target;

    target.vip_web = Utils.findRequiredViewAsType(source, R.id.vip_web, "field 'vip_web'", WebView.class);
    target.vip_loser_text1 = Utils.findRequiredViewAsType(source, R.id.vip_loser_text1, "field 'vip_loser_text1'", TextView.class);
    target.vip_loser_text2 = Utils.findRequiredViewAsType(source, R.id.vip_loser_text2, "field 'vip_loser_text2'", TextView.class);
    target.vip_lose_see = Utils.findRequiredViewAsType(source, R.id.vip_lose_see, "field 'vip_lose_see'", TextView.class);
  }

  @Override
  public void unbind() {
    VipLoseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.vip_web = null;
    target.vip_loser_text1 = null;
    target.vip_loser_text2 = null;
    target.vip_lose_see = null;
  }
}
