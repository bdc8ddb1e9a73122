/*
 * Butter Knife binding for VipSportsFragment. The constructor looks up four views by id in the
 * source view and assigns them to the fragment's fields, failing if any view is missing or has the
 * wrong type. unbind sets those fields back to null.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class VipSportsFragment_ViewBinding implements Unbinder {
  private VipSportsFragment target;

  public VipSportsFragment_ViewBinding(VipSportsFragment target, View source) {
    this.target = target;

    target.vip_web = Utils.findRequiredViewAsType(source, R.id.vip_web, "field 'vip_web'", WebView.class);
    target.vip_sports_text1 = Utils.findRequiredViewAsType(source, R.id.vip_sports_text1, "field 'vip_sports_text1'", TextView.class);
    target.vip_sports_text2 = Utils.findRequiredViewAsType(source, R.id.vip_sports_text2, "field 'vip_sports_text2'", TextView.class);
    target.vip_sport_see = Utils.findRequiredViewAsType(source, R.id.vip_sport_see, "field 'vip_sport_see'", TextView.class);
  }

  @Override
  public void unbind() {
    VipSportsFragment target = this.target;
    // Nulling target before clearing the fields lets a second unbind call be detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip_web = null;
    target.vip_sports_text1 = null;
    target.vip_sports_text2 = null;
    target.vip_sport_see = null;
  }
}
