/*
 * Finds SVIPMemberActivity's tab layout and pager by their ids, casts them and assigns them to its
 * fields; unbind sets both fields back to null.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class SVIPMemberActivity_ViewBinding implements Unbinder {
  private SVIPMemberActivity target;

  public SVIPMemberActivity_ViewBinding(SVIPMemberActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SVIPMemberActivity_ViewBinding(SVIPMemberActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SVIPMemberActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
