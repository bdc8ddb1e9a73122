/*
 * Binds the four views of TaiYangNengCurveAndTimeActivity (back icon, compare text, segment tab
 * bar and view pager) by resource id from a root view, and clears them in unbind. The
 * single-argument constructor searches the whole window through its decor view.
 */
package com.zaltaza.merlothealth.activity_taiyn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zaltaza.merlothealth.R;

public class TaiYangNengCurveAndTimeActivity_ViewBinding implements Unbinder {
  private TaiYangNengCurveAndTimeActivity target;

  public TaiYangNengCurveAndTimeActivity_ViewBinding(TaiYangNengCurveAndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaiYangNengCurveAndTimeActivity_ViewBinding(TaiYangNengCurveAndTimeActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here, before the
    // activity can use mTabLayout or mViewPager.
    target.xinlv_ct_back = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_back, "field 'xinlv_ct_back'", ImageView.class);
    target.xinlv_ct_text_duibi = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_text_duibi, "field 'xinlv_ct_text_duibi'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaiYangNengCurveAndTimeActivity target = this.target;
    // Only one unbind is allowed. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinlv_ct_back = null;
    target.xinlv_ct_text_duibi = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
