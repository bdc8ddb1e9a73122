/*
 * Looks up the two header views, the segmented tab bar and the pager for the curve-and-time
 * activity, assigns them to its fields, and clears them again in unbind.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zaltaza.merlothealth.R;

public class BaDianJiCurveAndTimeActivity_ViewBinding implements Unbinder {
  private BaDianJiCurveAndTimeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public BaDianJiCurveAndTimeActivity_ViewBinding(BaDianJiCurveAndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaDianJiCurveAndTimeActivity_ViewBinding(BaDianJiCurveAndTimeActivity target,
      View source) {
    this.target = target;

    target.xinlv_ct_back = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_back, "field 'xinlv_ct_back'", ImageView.class);
    target.xinlv_ct_text_duibi = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_text_duibi, "field 'xinlv_ct_text_duibi'", TextView.class);
    // mTabLayout and mViewPager read the ids invest_tab_layout and invest_view_pager, so these
    // field names do not match their ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaDianJiCurveAndTimeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinlv_ct_back = null;
    target.xinlv_ct_text_duibi = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
