/*
 * Finds the activity's three views by id with ButterKnife's required-view lookup and assigns them
 * to its fields; unbind nulls those fields and the stored target.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;

public class CookBookActivity_ViewBinding implements Unbinder {
  private CookBookActivity target;

  public CookBookActivity_ViewBinding(CookBookActivity target) {
    // Without an explicit source, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CookBookActivity_ViewBinding(CookBookActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given type, and the error
    // message names the field.
    target.modiftTabLayout = Utils.findRequiredViewAsType(source, R.id.shape_modiftTabLayout, "field 'modiftTabLayout'", ModifyTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shape_view_pager, "field 'mViewPager'", ViewPager.class);
    target.cookbook_title_text = Utils.findRequiredViewAsType(source, R.id.cookbook_title_text, "field 'cookbook_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    CookBookActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modiftTabLayout = null;
    target.mViewPager = null;
    target.cookbook_title_text = null;
  }
}
