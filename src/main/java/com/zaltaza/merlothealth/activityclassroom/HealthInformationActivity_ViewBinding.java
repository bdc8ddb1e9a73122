/*
 * Binds three views from HealthInformationActivity's layout into its fields, then clears them
 * again. The one-argument constructor searches the window's decor view. Each lookup fails if the
 * id is absent or the view has another type. unbind may run only once per binding.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;

public class HealthInformationActivity_ViewBinding implements Unbinder {
  private HealthInformationActivity target;

  public HealthInformationActivity_ViewBinding(HealthInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthInformationActivity_ViewBinding(HealthInformationActivity target, View source) {
    this.target = target;

    target.modiftTabLayout = Utils.findRequiredViewAsType(source, R.id.shape_modiftTabLayout, "field 'modiftTabLayout'", ModifyTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shape_view_pager, "field 'mViewPager'", ViewPager.class);
    target.shape_title_text = Utils.findRequiredViewAsType(source, R.id.shape_title_text, "field 'shape_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthInformationActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modiftTabLayout = null;
    target.mViewPager = null;
    target.shape_title_text = null;
  }
}
