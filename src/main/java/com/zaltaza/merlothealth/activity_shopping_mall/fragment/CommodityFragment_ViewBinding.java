/*
 * Connects the views of an inflated commodity-page layout to fields of a CommodityFragment, and
 * later disconnects them. The constructor looks up each view by resource id in the given source
 * view and stores it on the target. unbind clears the same fields, so the fragment holds no view
 * references afterwards. The two methods share the target field: unbind may run only once after
 * construction, and a second call throws.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;

public class CommodityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CommodityFragment target;

  /**
   * Each lookup goes through Butterknife's findRequiredViewAsType, which throws if the id is
   * missing from source or the view is not of the given class, and names the quoted field in the
   * message. So the layout must contain every id below, and a failure on one line leaves the
   * earlier fields already assigned.
   */
  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    target.Lin_new_commodity_f_two = Utils.findRequiredViewAsType(source, R.id.Lin_new_commodity_f_two, "field 'Lin_new_commodity_f_two'", LinearLayout.class);
    target.f_commodit_text_money_ms = Utils.findRequiredViewAsType(source, R.id.f_commodit_text_money_ms, "field 'f_commodit_text_money_ms'", TextView.class);
    target.f_commodit_text_money_ms_yj = Utils.findRequiredViewAsType(source, R.id.f_commodit_text_money_ms_yj, "field 'f_commodit_text_money_ms_yj'", TextView.class);
    target.header_header_shopping_two_text1 = Utils.findRequiredViewAsType(source, R.id.header_header_shopping_two_text1, "field 'header_header_shopping_two_text1'", TextView.class);
    target.header_header_shopping_two_text2 = Utils.findRequiredViewAsType(source, R.id.header_header_shopping_two_text2, "field 'header_header_shopping_two_text2'", TextView.class);
    target.header_header_shopping_two_text3 = Utils.findRequiredViewAsType(source, R.id.header_header_shopping_two_text3, "field 'header_header_shopping_two_text3'", TextView.class);
    // Both of these are cast to TextView, so the layout elements with these ids must be a TextView
    // or a subclass of it.
    target.commF_kefu_image = Utils.findRequiredViewAsType(source, R.id.commF_kefu_image, "field 'commF_kefu_image'", TextView.class);
    target.commF_image = Utils.findRequiredViewAsType(source, R.id.commF_image, "field 'commF_image'", TextView.class);
    // The scroll container is bound as the app's own CustomScrollView type, not as a platform
    // scroll view.
    target.commF_scrollview = Utils.findRequiredViewAsType(source, R.id.commF_scrollview, "field 'commF_scrollview'", CustomScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.commF_textNum = Utils.findRequiredViewAsType(source, R.id.commF_textNum, "field 'commF_textNum'", TextView.class);
    target.commodityF_text_title = Utils.findRequiredViewAsType(source, R.id.commodityF_text_title, "field 'commodityF_text_title'", TextView.class);
    target.commF_text1 = Utils.findRequiredViewAsType(source, R.id.commF_text1, "field 'commF_text1'", TextView.class);
    target.commF_text2 = Utils.findRequiredViewAsType(source, R.id.commF_text2, "field 'commF_text2'", TextView.class);
    target.commF_text3 = Utils.findRequiredViewAsType(source, R.id.commF_text3, "field 'commF_text3'", TextView.class);
    target.commF_text6 = Utils.findRequiredViewAsType(source, R.id.commF_text6, "field 'commF_text6'", TextView.class);
    // The field name and the resource id differ here: the RecyclerView comes from
    // commF_recycler_view_s.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.commF_recycler_view_s, "field 'mRecyclerView'", RecyclerView.class);
    target.commF_but_gwc = Utils.findRequiredViewAsType(source, R.id.commF_but_gwc, "field 'commF_but_gwc'", Button.class);
    target.commF_but_ljgm = Utils.findRequiredViewAsType(source, R.id.commF_but_ljgm, "field 'commF_but_ljgm'", Button.class);
    target.commF_text_hd = Utils.findRequiredViewAsType(source, R.id.commF_text_hd, "field 'commF_text_hd'", TextView.class);
    target.comm_yhq_text = Utils.findRequiredViewAsType(source, R.id.comm_yhq_text, "field 'comm_yhq_text'", TextView.class);
    target.comm_rela_yhq = Utils.findRequiredViewAsType(source, R.id.comm_rela_yhq, "field 'comm_rela_yhq'", RelativeLayout.class);
    target.relative_new_commodity_f = Utils.findRequiredViewAsType(source, R.id.relative_new_commodity_f, "field 'relative_new_commodity_f'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the target field can be cleared before the fields are nulled.
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment can release the
    // view hierarchy.
    target.Lin_new_commodity_f_two = null;
    target.f_commodit_text_money_ms = null;
    target.f_commodit_text_money_ms_yj = null;
    target.header_header_shopping_two_text1 = null;
    target.header_header_shopping_two_text2 = null;
    target.header_header_shopping_two_text3 = null;
    target.commF_kefu_image = null;
    target.commF_image = null;
    target.commF_scrollview = null;
    target.viewPager = null;
    target.commF_textNum = null;
    target.commodityF_text_title = null;
    target.commF_text1 = null;
    target.commF_text2 = null;
    target.commF_text3 = null;
    target.commF_text6 = null;
    target.mRecyclerView = null;
    target.commF_but_gwc = null;
    target.commF_but_ljgm = null;
    target.commF_text_hd = null;
    target.comm_yhq_text = null;
    target.comm_rela_yhq = null;
    target.relative_new_commodity_f = null;
  }
}
