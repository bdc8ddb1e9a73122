/*
 * Binds the tab bar, ViewPager and title text of NutritionDietActivity from its layout, and later
 * clears them. The one-argument constructor searches the window's decor view. Each lookup fails if
 * the id is absent or the view has another type.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;

public class NutritionDietActivity_ViewBinding implements Unbinder {
  private NutritionDietActivity target;

  public NutritionDietActivity_ViewBinding(NutritionDietActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NutritionDietActivity_ViewBinding(NutritionDietActivity target, View source) {
    this.target = target;

    target.modiftTabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'modiftTabLayout'", ModifyTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
    target.nutrition_title = Utils.findRequiredViewAsType(source, R.id.nutrition_title, "field 'nutrition_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NutritionDietActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modiftTabLayout = null;
    target.mViewPager = null;
    target.nutrition_title = null;
  }
}
