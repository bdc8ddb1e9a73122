/*
 * Connects the views of an XinLvActivity to the activity's fields with ButterKnife and releases
 * them again. The two-argument constructor looks up thirty-six views by resource ID under a root
 * view and writes each into an activity field, almost all of them named like their ID. unbind sets
 * those same fields back to null. The lookups cover layouts, a RecyclerView, GIF and image views,
 * many text views and one check box.
 */
package com.zaltaza.merlothealth.activity_xinlv;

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

public class XinLvActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private XinLvActivity target;

  /**
   * Delegates with the window's decor view as the root, so each ID may sit anywhere in the
   * activity's view tree, including inside included layouts.
   */
  public XinLvActivity_ViewBinding(XinLvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException whose message names the
   * quoted field if the ID is not found under source or the view is not an instance of the given
   * class. A missing view therefore stops binding at the first failure rather than leaving a null
   * field.
   */
  public XinLvActivity_ViewBinding(XinLvActivity target, View source) {
    this.target = target;

    target.user_pop_lin = Utils.findRequiredViewAsType(source, R.id.user_pop_lin, "field 'user_pop_lin'", LinearLayout.class);
    target.user_pop_image = Utils.findRequiredViewAsType(source, R.id.user_pop_image, "field 'user_pop_image'", ImageView.class);
    target.use_pop_add_text = Utils.findRequiredViewAsType(source, R.id.use_pop_add_text, "field 'use_pop_add_text'", TextView.class);
    target.use_pop_select_image = Utils.findRequiredViewAsType(source, R.id.use_pop_select_image, "field 'use_pop_select_image'", ImageView.class);
    target.pop_duoyonghu_relat = Utils.findRequiredViewAsType(source, R.id.pop_duoyonghu_relat, "field 'pop_duoyonghu_relat'", RelativeLayout.class);
    target.multiuser_relat_add = Utils.findRequiredViewAsType(source, R.id.multiuser_relat_add, "field 'multiuser_relat_add'", RelativeLayout.class);
    // The RecyclerView is only looked up here, and its adapter and layout manager are not set by
    // this class.
    target.multiuser_recycler_view = Utils.findRequiredViewAsType(source, R.id.multiuser_recycler_view, "field 'multiuser_recycler_view'", RecyclerView.class);
    target.multiuser_image_colose = Utils.findRequiredViewAsType(source, R.id.multiuser_image_colose, "field 'multiuser_image_colose'", ImageView.class);
    target.user_pop_text_tran = Utils.findRequiredViewAsType(source, R.id.user_pop_text_tran, "field 'user_pop_text_tran'", TextView.class);
    target.xinlv_image_head = Utils.findRequiredViewAsType(source, R.id.xinlv_image_head, "field 'xinlv_image_head'", ImageView.class);
    target.xinlv_text_nickname = Utils.findRequiredViewAsType(source, R.id.xinlv_text_nickname, "field 'xinlv_text_nickname'", TextView.class);
    target.include_weight_xinlvlin1 = Utils.findRequiredViewAsType(source, R.id.include_weight_xinlvlin1, "field 'include_weight_xinlvlin1'", LinearLayout.class);
    // The field gifImgView is bound to the ID gifImgView1, so the field name and the ID must be
    // kept in step separately.
    target.gifImgView = Utils.findRequiredViewAsType(source, R.id.gifImgView1, "field 'gifImgView'", GifImageView.class);
    target.gifImgView2 = Utils.findRequiredViewAsType(source, R.id.gifImgView2, "field 'gifImgView2'", GifImageView.class);
    // gifImgView3, gifImgView5 and gifImgView6 are requested as ImageView, while gifImgView,
    // gifImgView2 and gifImgView4 are requested as GifImageView. Because GifImageView extends
    // ImageView, the ImageView lookups also accept a GifImageView element, but the GifImageView
    // lookups fail on a plain ImageView.
    target.gifImgView3 = Utils.findRequiredViewAsType(source, R.id.gifImgView3, "field 'gifImgView3'", ImageView.class);
    target.gifImgView6 = Utils.findRequiredViewAsType(source, R.id.gifImgView6, "field 'gifImgView6'", ImageView.class);
    target.include_weight_xinlvlin2 = Utils.findRequiredViewAsType(source, R.id.include_weight_xinlvlin2, "field 'include_weight_xinlvlin2'", LinearLayout.class);
    target.gifImgView4 = Utils.findRequiredViewAsType(source, R.id.gifImgView4, "field 'gifImgView4'", GifImageView.class);
    target.gifImgView5 = Utils.findRequiredViewAsType(source, R.id.gifImgView5, "field 'gifImgView5'", ImageView.class);
    target.xinlv_text_xinl_two = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl_two, "field 'xinlv_text_xinl_two'", TextView.class);
    target.xinlv_include_one_text_unit = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text_unit, "field 'xinlv_include_one_text_unit'", TextView.class);
    target.xinlv_include_one_text = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text, "field 'xinlv_include_one_text'", TextView.class);
    target.xinlv_include_one_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_include_one_text1, "field 'xinlv_include_one_text1'", TextView.class);
    target.xinlv_over_title = Utils.findRequiredViewAsType(source, R.id.xinlv_over_title, "field 'xinlv_over_title'", TextView.class);
    target.xinlv_over_start = Utils.findRequiredViewAsType(source, R.id.xinlv_over_start, "field 'xinlv_over_start'", TextView.class);
    target.xinlv_include_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_include_text2, "field 'xinlv_include_text2'", TextView.class);
    target.xinlv_image_break = Utils.findRequiredViewAsType(source, R.id.xinlv_image_break, "field 'xinlv_image_break'", ImageView.class);
    target.image_curve = Utils.findRequiredViewAsType(source, R.id.image_curve, "field 'image_curve'", ImageView.class);
    // The check box is only bound, and no listener is attached here.
    target.stop_voice_check = Utils.findRequiredViewAsType(source, R.id.stop_voice_check, "field 'stop_voice_check'", CheckBox.class);
    target.xinlv_weight_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text1, "field 'xinlv_weight_text1'", TextView.class);
    target.xinlv_weight_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text2, "field 'xinlv_weight_text2'", TextView.class);
    target.xinlv_text_xinl = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl, "field 'xinlv_text_xinl'", TextView.class);
    target.xinlv_shuifen_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text1, "field 'xinlv_shuifen_text1'", TextView.class);
    target.xinlv_shuifen_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text2, "field 'xinlv_shuifen_text2'", TextView.class);
    target.xinlv_tizhilv_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text1, "field 'xinlv_tizhilv_text1'", TextView.class);
    target.xinlv_tizhilv_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text2, "field 'xinlv_tizhilv_text2'", TextView.class);
  }

  @Override
  public void unbind() {
    XinLvActivity target = this.target;
    // The null check comes before clearing, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so views are no longer reachable through
    // the activity after unbind. A field added to one list must be added to the other.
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
    target.gifImgView4 = null;
    target.gifImgView5 = null;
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
    target.xinlv_shuifen_text1 = null;
    target.xinlv_shuifen_text2 = null;
    target.xinlv_tizhilv_text1 = null;
    target.xinlv_tizhilv_text2 = null;
  }
}
