/*
 * Connects an activity's view fields to the views in its layout, and later releases them. The
 * constructor looks up each id under a root view and stores the typed result in the matching
 * target field. unbind clears the same fields and the stored target. Construction must happen once
 * the layout exists, and unbind may run only once per binding.
 */
package com.zaltaza.merlothealth.activity_badianji;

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

/**
 * Implements Unbinder, so whoever created it can release the bound views through unbind.
 */
public class BaDianJiChengActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign of a second call.
   */
  private BaDianJiChengActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable. The layout has to be set before this runs, or the first lookup fails.
   */
  public BaDianJiChengActivity_ViewBinding(BaDianJiChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type, and the
   * quoted field name appears in the message.
   */
  public BaDianJiChengActivity_ViewBinding(BaDianJiChengActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so binding stops at the first mismatch and the fields after it
    // stay unset.
    target.user_pop_lin = Utils.findRequiredViewAsType(source, R.id.user_pop_lin, "field 'user_pop_lin'", LinearLayout.class);
    target.user_pop_image = Utils.findRequiredViewAsType(source, R.id.user_pop_image, "field 'user_pop_image'", ImageView.class);
    target.use_pop_add_text = Utils.findRequiredViewAsType(source, R.id.use_pop_add_text, "field 'use_pop_add_text'", TextView.class);
    target.use_pop_select_image = Utils.findRequiredViewAsType(source, R.id.use_pop_select_image, "field 'use_pop_select_image'", ImageView.class);
    target.pop_duoyonghu_relat = Utils.findRequiredViewAsType(source, R.id.pop_duoyonghu_relat, "field 'pop_duoyonghu_relat'", RelativeLayout.class);
    target.multiuser_relat_add = Utils.findRequiredViewAsType(source, R.id.multiuser_relat_add, "field 'multiuser_relat_add'", RelativeLayout.class);
    // Only the RecyclerView itself is bound here. This binding sets neither its adapter nor its
    // layout manager.
    target.multiuser_recycler_view = Utils.findRequiredViewAsType(source, R.id.multiuser_recycler_view, "field 'multiuser_recycler_view'", RecyclerView.class);
    target.multiuser_image_colose = Utils.findRequiredViewAsType(source, R.id.multiuser_image_colose, "field 'multiuser_image_colose'", ImageView.class);
    target.user_pop_text_tran = Utils.findRequiredViewAsType(source, R.id.user_pop_text_tran, "field 'user_pop_text_tran'", TextView.class);
    target.xinlv_image_head = Utils.findRequiredViewAsType(source, R.id.xinlv_image_head, "field 'xinlv_image_head'", ImageView.class);
    target.xinlv_text_nickname = Utils.findRequiredViewAsType(source, R.id.xinlv_text_nickname, "field 'xinlv_text_nickname'", TextView.class);
    target.include_weight_xinlvlin1 = Utils.findRequiredViewAsType(source, R.id.include_weight_xinlvlin1, "field 'include_weight_xinlvlin1'", LinearLayout.class);
    // The field gifImgView is bound to id gifImgView1, not to an id of its own name. Renaming
    // either side must keep this pairing.
    target.gifImgView = Utils.findRequiredViewAsType(source, R.id.gifImgView1, "field 'gifImgView'", GifImageView.class);
    target.gifImgView2 = Utils.findRequiredViewAsType(source, R.id.gifImgView2, "field 'gifImgView2'", GifImageView.class);
    // gifImgView3 and gifImgView6 are looked up as plain ImageView, unlike the two before them, so
    // their target fields must accept an ImageView.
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
    target.chakan_history_text = Utils.findRequiredViewAsType(source, R.id.chakan_history_text, "field 'chakan_history_text'", TextView.class);
    // stop_voice_check must be a CheckBox in the layout. A plain view with that id fails the type
    // check.
    target.stop_voice_check = Utils.findRequiredViewAsType(source, R.id.stop_voice_check, "field 'stop_voice_check'", CheckBox.class);
    target.relat_stop_voice_check = Utils.findRequiredViewAsType(source, R.id.relat_stop_voice_check, "field 'relat_stop_voice_check'", RelativeLayout.class);
    target.xinlv_weight_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text1, "field 'xinlv_weight_text1'", TextView.class);
    target.xinlv_weight_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_weight_text2, "field 'xinlv_weight_text2'", TextView.class);
    target.xinlv_text_xinl = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl, "field 'xinlv_text_xinl'", TextView.class);
    target.xinlv_text_xinl_unit = Utils.findRequiredViewAsType(source, R.id.xinlv_text_xinl_unit, "field 'xinlv_text_xinl_unit'", TextView.class);
    target.xinlv_shuifen_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text1, "field 'xinlv_shuifen_text1'", TextView.class);
    target.xinlv_shuifen_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_shuifen_text2, "field 'xinlv_shuifen_text2'", TextView.class);
    target.xinlv_tizhilv_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text1, "field 'xinlv_tizhilv_text1'", TextView.class);
    target.xinlv_tizhilv_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_tizhilv_text2, "field 'xinlv_tizhilv_text2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field. This lets the nulling below still
    // reach the activity, while a repeated call already sees null and throws.
    BaDianJiChengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity no longer
    // references its views. A field added to the constructor needs a matching line here.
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
    target.chakan_history_text = null;
    target.stop_voice_check = null;
    target.relat_stop_voice_check = null;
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
