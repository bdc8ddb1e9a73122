/*
 * Binds the tab bar and view pager of a MyOrderActivity by id, with findRequiredViewAsType given a
 * field description to report if either view is missing or of another type. unbind nulls both
 * fields. The one-argument constructor searches the activity window's decor view.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
