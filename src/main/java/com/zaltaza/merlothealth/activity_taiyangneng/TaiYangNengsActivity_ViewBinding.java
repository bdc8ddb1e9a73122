/*
 * Binds the views of a TaiYangNengsActivity layout to the activity's fields and clears them again,
 * following the Butter Knife Unbinder contract. The constructor looks up each field's view by
 * resource id under a root view, and unbind later nulls the same fields and the stored target. The
 * two must stay in step: each field assigned in the constructor is released in unbind, so adding a
 * bound view means adding a line to both. unbind may run only once per binding.
 */
package com.zaltaza.merlothealth.activity_taiyangneng;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

import pl.droidsonroids.gif.GifImageView;

public class TaiYangNengsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private TaiYangNengsActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The layout must already be set on the window, or the lookups below fail.
   */
  public TaiYangNengsActivity_ViewBinding(TaiYangNengsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the id under source and casts the view to the given
   * class. It throws if the view is absent or of another type, and the quoted field text names the
   * field in the error. One failed lookup stops binding, so later fields are left unset.
   */
  public TaiYangNengsActivity_ViewBinding(TaiYangNengsActivity target, View source) {
    this.target = target;

    // These are the popup and multi-user list views. Like every lookup here, each id must be
    // present in the layout under source.
    target.user_pop_lin = Utils.findRequiredViewAsType(source, R.id.user_pop_lin, "field 'user_pop_lin'", LinearLayout.class);
    target.user_pop_image = Utils.findRequiredViewAsType(source, R.id.user_pop_image, "field 'user_pop_image'", ImageView.class);
    target.use_pop_add_text = Utils.findRequiredViewAsType(source, R.id.use_pop_add_text, "field 'use_pop_add_text'", TextView.class);
    target.use_pop_select_image = Utils.findRequiredViewAsType(source, R.id.use_pop_select_image, "field 'use_pop_select_image'", ImageView.class);
    target.pop_duoyonghu_relat = Utils.findRequiredViewAsType(source, R.id.pop_duoyonghu_relat, "field 'pop_duoyonghu_relat'", RelativeLayout.class);
    target.multiuser_relat_add = Utils.findRequiredViewAsType(source, R.id.multiuser_relat_add, "field 'multiuser_relat_add'", RelativeLayout.class);
    target.multiuser_recycler_view = Utils.findRequiredViewAsType(source, R.id.multiuser_recycler_view, "field 'multiuser_recycler_view'", RecyclerView.class);
    target.multiuser_image_colose = Utils.findRequiredViewAsType(source, R.id.multiuser_image_colose, "field 'multiuser_image_colose'", ImageView.class);
    target.user_pop_text_tran = Utils.findRequiredViewAsType(source, R.id.user_pop_text_tran, "field 'user_pop_text_tran'", TextView.class);

    // Avatar and nickname views, bound like the rest as required views.
    target.xinlv_image_head = Utils.findRequiredViewAsType(source, R.id.xinlv_image_head, "field 'xinlv_image_head'", ImageView.class);
    target.xinlv_text_nickname = Utils.findRequiredViewAsType(source, R.id.xinlv_text_nickname, "field 'xinlv_text_nickname'", TextView.class);

    target.include_weight_xinlvlin1 = Utils.findRequiredViewAsType(source, R.id.include_weight_xinlvlin1, "field 'include_weight_xinlvlin1'", LinearLayout.class);
    // The field gifImgView is bound to the id gifImgView1. Here the field name and the resource id
    // differ, unlike the other bindings.
    target.gifImgView = Utils.findRequiredViewAsType(source, R.id.gifImgView1, "field 'gifImgView'", GifImageView.class);
    target.gifImgView2 = Utils.findRequiredViewAsType(source, R.id.gifImgView2, "field 'gifImgView2'", GifImageView.class);
    // gifImgView3 and gifImgView6 are looked up as plain ImageView, so the activity's fields must
    // be typed ImageView or a supertype, not GifImageView.
    target.gifImgView3 = Utils.findRequiredViewAsType(source, R.id.gifImgView3, "field 'gifImgView3'", ImageView.class);
    target.gifImgView6 = Utils.findRequiredViewAsType(source, R.id.gifImgView6, "field 'gifImgView6'", ImageView.class);
    target.include_weight_xinlvlin2 = Utils.findRequiredViewAsType(source, R.id.include_weight_xinlvlin2, "field 'include_weight_xinlvlin2'", LinearLayout.class);
    target.xinlv_text_xinl_two = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl_two, "field 'xinlv_text_xinl_two'", TextView.class);
    target.xinlv_include_one_text_unit = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text_unit, "field 'xinlv_include_one_text_unit'", TextView.class);
    target.xinlv_include_one_text = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text, "field 'xinlv_include_one_text'", TextView.class);
    target.xinlv_include_one_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text1, "field 'xinlv_include_one_text1'", TextView.class);
    target.xinlv_over_title = Utils.findRequiredViewAsType(source, R.id.xinlv_over_title, "field 'xinlv_over_title'", TextView.class);
    target.xinlv_over_start = Utils.findRequiredViewAsType(source, R.id.xinlv_over_start, "field 'xinlv_over_start'", TextView.class);
    target.xinlv_include_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_include_text2, "field 'xinlv_include_text2'", TextView.class);
    target.xinlv_image_break = Utils.findRequiredViewAsType(source, R.id.xinlv_image_break, "field 'xinlv_image_break'", ImageView.class);
    target.image_curve = Utils.findRequiredViewAsType(source, R.id.image_curve, "field 'image_curve'", ImageView.class);

    // The only CheckBox binding; the cast fails if the layout uses another widget type for this
    // id.
    target.stop_voice_check = Utils.findRequiredViewAsType(source, R.id.stop_voice_check, "field 'stop_voice_check'", CheckBox.class);

    // The remaining result views are all TextView lookups and follow the same required-view rule.
    target.xinlv_weight_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text1, "field 'xinlv_weight_text1'", TextView.class);
    target.xinlv_weight_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text2, "field 'xinlv_weight_text2'", TextView.class);
    target.xinlv_text_xinl = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl, "field 'xinlv_text_xinl'", TextView.class);
    target.xinlv_text_xinl_unit = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl_unit, "field 'xinlv_text_xinl_unit'", TextView.class);
    target.xinlv_shuifen_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text1, "field 'xinlv_shuifen_text1'", TextView.class);
    target.xinlv_shuifen_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text2, "field 'xinlv_shuifen_text2'", TextView.class);
    target.xinlv_tizhilv_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text1, "field 'xinlv_tizhilv_text1'", TextView.class);
    target.xinlv_tizhilv_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text2, "field 'xinlv_tizhilv_text2'", TextView.class);
  }

  /**
   * target is cleared before the field writes, so a second call hits the null check and throws
   * instead of clearing again. Nulling each field then drops the activity's references to the
   * views of its layout.
   */
  @Override
  public void unbind() {
    TaiYangNengsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. The order has no effect, but every field
    // bound in the constructor must appear here.
    target.user_pop_lin = null;
    target.user_pop_image = null;
    target.use_pop_add_text = null;
    target.use_pop_select_image = null;
    target.pop_duoyonghu_relat = null;
    target.multiuser_relat_add = null;
    target.multiuser_recycler_view = null;
    target.multiuser_image_colose = null;
    target.user_pop_text_tran = null;
    target.xinlv_image_head = null;
    target.xinlv_text_nickname = null;
    target.include_weight_xinlvlin1 = null;
    target.gifImgView = null;
    target.gifImgView2 = null;
    target.gifImgView3 = null;
    target.gifImgView6 = null;
    target.include_weight_xinlvlin2 = null;
    target.xinlv_text_xinl_two = null;
    target.xinlv_include_one_text_unit = null;
    target.xinlv_include_one_text = null;
    target.xinlv_include_one_text1 = null;
    target.xinlv_over_title = null;
    target.xinlv_over_start = null;
    target.xinlv_include_text2 = null;
    target.xinlv_image_break = null;
    target.image_curve = null;
    target.stop_voice_check = null;
    target.xinlv_weight_text1 = null;
    target.xinlv_weight_text2 = null;
    target.xinlv_text_xinl = null;
    target.xinlv_text_xinl_unit = null;
    target.xinlv_shuifen_text1 = null;
    target.xinlv_shuifen_text2 = null;
    target.xinlv_tizhilv_text1 = null;
    target.xinlv_tizhilv_text2 = null;
  }
}
