/*
 * Binds the fragment's five view fields from the inflated layout by id, and clears them again on
 * unbind. Each lookup fails at once if its view is missing or has the wrong type. unbind nulls the
 * target first, so a second call throws IllegalStateException instead of clearing twice.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class NewWeightFragment_ViewBinding implements Unbinder {
  private NewWeightFragment target;

  public NewWeightFragment_ViewBinding(NewWeightFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view cannot be found.
    target.newweight_title = Utils.findRequiredViewAsType(source, R.id.newweight_title, "field 'newweight_title'", TextView.class);
    target.weight_fragment_but_record = Utils.findRequiredViewAsType(source, R.id.weight_fragment_but_record, "field 'weight_fragment_but_record'", TextView.class);
    target.weight_kitfragment_text = Utils.findRequiredViewAsType(source, R.id.weight_kitfragment_text, "field 'weight_kitfragment_text'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.newweight_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.new_weight_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are cleared is what makes a repeated unbind throw.
    this.target = null;

    target.newweight_title = null;
    target.weight_fragment_but_record = null;
    target.weight_kitfragment_text = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
