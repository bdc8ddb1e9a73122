/*
 * Binds MainActivity's tab layout field to the view with id main_tab_layout, searching the
 * window's decor view unless another source view is passed, and clears that field on unbind.
 */
package com.zaltaza.merlothealth.app_ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the field, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
