/*
 * Binds the back button, the comparison text, the tab layout and the ViewPager of a
 * NewXinLvCurveAndTimeActivity to its fields, and nulls them again on unbind. Each lookup fails
 * with an IllegalStateException if its ID is missing from the root view or belongs to a view of
 * another class.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zaltaza.merlothealth.R;

public class NewXinLvCurveAndTimeActivity_ViewBinding implements Unbinder {
  private NewXinLvCurveAndTimeActivity target;

  /**
   * Searches the whole decor view of the activity's window.
   */
  public NewXinLvCurveAndTimeActivity_ViewBinding(NewXinLvCurveAndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewXinLvCurveAndTimeActivity_ViewBinding(NewXinLvCurveAndTimeActivity target, View source
      ) {
    this.target = target;

    target.xinlv_ct_back = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_back, "field 'xinlv_ct_back'", ImageView.class);
    target.xinlv_ct_text_duibi = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_text_duibi, "field 'xinlv_ct_text_duibi'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewXinLvCurveAndTimeActivity target = this.target;
    // A second unbind on the same instance throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinlv_ct_back = null;
    target.xinlv_ct_text_duibi = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
