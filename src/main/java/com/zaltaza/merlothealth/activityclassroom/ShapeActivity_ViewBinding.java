/*
 * Finds ShapeActivity's tab layout, pager and title text by their ids, casts each one to its
 * field's type and assigns it; unbind sets all three fields back to null.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;

public class ShapeActivity_ViewBinding implements Unbinder {
  private ShapeActivity target;

  public ShapeActivity_ViewBinding(ShapeActivity target) {
    // The one-argument form searches the activity's decor view, so the content layout must already
    // be in place; a missing id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShapeActivity_ViewBinding(ShapeActivity target, View source) {
    this.target = target;

    target.modiftTabLayout = Utils.findRequiredViewAsType(source, R.id.shape_modiftTabLayout, "field 'modiftTabLayout'", ModifyTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shape_view_pager, "field 'mViewPager'", ViewPager.class);
    target.shape_title_text = Utils.findRequiredViewAsType(source, R.id.shape_title_text, "field 'shape_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShapeActivity target = this.target;
    // Because target is cleared on the first call, any later unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modiftTabLayout = null;
    target.mViewPager = null;
    target.shape_title_text = null;
  }
}
