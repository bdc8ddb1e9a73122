/*
 * Binds CollectNewActivity's tab layout and view pager to its fields by id, and sets them back to
 * null on unbind.
 */
package com.zaltaza.merlothealth.activity_select_sc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class CollectNewActivity_ViewBinding implements Unbinder {
  private CollectNewActivity target;

  @UiThread
  public CollectNewActivity_ViewBinding(CollectNewActivity target) {
    // Looks the ids up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectNewActivity_ViewBinding(CollectNewActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has a different type, naming the field in its message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectNewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
