/*
 * Binds the eight view fields of CommodityDetailsActivity to views in a layout and clears them
 * again on unbind. Each field is looked up by its id in a source view and checked against its
 * expected type. The quoted field name is used in the error raised when the view is missing or has
 * another type. The activity constructor uses the window's decor view as the source, so it only
 * works after the content view is set.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private CommodityDetailsActivity target;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target, View source) {
    this.target = target;

    target.commF_kefuAC_image = Utils.findRequiredViewAsType(source, R.id.commF_kefuAC_image, "field 'commF_kefuAC_image'", TextView.class);
    target.commF_AC_text_hd = Utils.findRequiredViewAsType(source, R.id.commF_AC_text_hd, "field 'commF_AC_text_hd'", TextView.class);
    target.commF_AC_image = Utils.findRequiredViewAsType(source, R.id.commF_AC_image, "field 'commF_AC_image'", TextView.class);
    target.commF_AC_but_gwc = Utils.findRequiredViewAsType(source, R.id.commF_AC_but_gwc, "field 'commF_AC_but_gwc'", Button.class);
    target.commF_AC_but_ljgm = Utils.findRequiredViewAsType(source, R.id.commF_AC_but_ljgm, "field 'commF_AC_but_ljgm'", Button.class);
    target.title_iv_back_shopping_xq = Utils.findRequiredViewAsType(source, R.id.title_iv_back_shopping_xq, "field 'title_iv_back_shopping_xq'", ImageView.class);
    // The tab layout and pager go into fields whose names differ from their ids (invest_tab_layout
    // and invest_view_pager).
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after unbind finds null.
    target.commF_kefuAC_image = null;
    target.commF_AC_text_hd = null;
    target.commF_AC_image = null;
    target.commF_AC_but_gwc = null;
    target.commF_AC_but_ljgm = null;
    target.title_iv_back_shopping_xq = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
