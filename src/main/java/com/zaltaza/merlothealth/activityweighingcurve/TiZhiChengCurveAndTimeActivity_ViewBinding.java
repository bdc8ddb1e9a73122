/*
 * Binds the back icon, the compare text, the SegmentTabLayout and the ViewPager of
 * TiZhiChengCurveAndTimeActivity, and unbind clears them. mTabLayout and mViewPager are bound to
 * the ids invest_tab_layout and invest_view_pager, not to ids named after the fields.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zaltaza.merlothealth.R;

public class TiZhiChengCurveAndTimeActivity_ViewBinding implements Unbinder {
  private TiZhiChengCurveAndTimeActivity target;

  public TiZhiChengCurveAndTimeActivity_ViewBinding(TiZhiChengCurveAndTimeActivity target) {
    // Resolves the ids from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public TiZhiChengCurveAndTimeActivity_ViewBinding(TiZhiChengCurveAndTimeActivity target,
      View source) {
    this.target = target;

    target.xinlv_ct_back = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_back, "field 'xinlv_ct_back'", ImageView.class);
    target.xinlv_ct_text_duibi = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_text_duibi, "field 'xinlv_ct_text_duibi'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TiZhiChengCurveAndTimeActivity target = this.target;
    // unbind throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinlv_ct_back = null;
    target.xinlv_ct_text_duibi = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
