/*
 * Binds the eight annotated view fields of JiFenCommodityFragment to views in its inflated layout,
 * and clears them again on unbind. The constructor looks up each id in the source view; unbind
 * nulls the same fields.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;

public class JiFenCommodityFragment_ViewBinding implements Unbinder {
  private JiFenCommodityFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout must contain all eight views.
   */
  public JiFenCommodityFragment_ViewBinding(JiFenCommodityFragment target, View source) {
    this.target = target;

    target.commF_scrollview = Utils.findRequiredViewAsType(source, R.id.commF_scrollview, "field 'commF_scrollview'", CustomScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.commF_textNum = Utils.findRequiredViewAsType(source, R.id.commF_textNum, "field 'commF_textNum'", TextView.class);
    target.commodityF_text_title = Utils.findRequiredViewAsType(source, R.id.commodityF_text_title, "field 'commodityF_text_title'", TextView.class);
    target.commF_text1 = Utils.findRequiredViewAsType(source, R.id.commF_text1, "field 'commF_text1'", TextView.class);
    target.commF_text3 = Utils.findRequiredViewAsType(source, R.id.commF_text3, "field 'commF_text3'", TextView.class);
    target.commF_text6 = Utils.findRequiredViewAsType(source, R.id.commF_text6, "field 'commF_text6'", TextView.class);
    target.commF_but_jflh = Utils.findRequiredViewAsType(source, R.id.commF_but_jflh, "field 'commF_but_jflh'", Button.class);
  }

  @Override
  public void unbind() {
    JiFenCommodityFragment target = this.target;
    // A second unbind call throws, because target is set to null just below, before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commF_scrollview = null;
    target.viewPager = null;
    target.commF_textNum = null;
    target.commodityF_text_title = null;
    target.commF_text1 = null;
    target.commF_text3 = null;
    target.commF_text6 = null;
    target.commF_but_jflh = null;
  }
}
