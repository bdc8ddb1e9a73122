/*
 * Connects the views in XinLvAnalysisActivity's layout to fields on that activity, and later
 * releases them. The constructors look up each resource id under a root view, check that the view
 * found has the expected class, and write it into the matching field of the activity. unbind then
 * sets every one of those fields back to null. The only state held here is the target reference,
 * which links the two phases: it is set at construction and cleared by the first unbind, so a
 * second unbind fails. Construction needs the activity's layout to be in place first, because
 * every lookup is required and throws when its id is absent.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.utils.DragIconView;

/**
 * Implements Butter Knife's Unbinder: whoever creates this object keeps it and calls unbind a
 * single time once the activity's views are no longer to be used through these fields.
 */
public class XinLvAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and cleared. It is non-null from construction until the first
   * unbind, and unbind checks for its null state to reject a repeated call.
   */
  private XinLvAnalysisActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable. If this runs before the activity's content view is set, those ids are absent from
   * the tree and the first required lookup throws.
   */
  public XinLvAnalysisActivity_ViewBinding(XinLvAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be made against a view other than the decor
   * view; every id below must lie inside the subtree of source. The target is stored before any
   * lookup, and the lookups run in the order written. If one throws, the fields assigned before it
   * stay set on the activity, the constructor exits without returning a binding, and there is then
   * no Unbinder to clear them.
   */
  public XinLvAnalysisActivity_ViewBinding(XinLvAnalysisActivity target, View source) {
    this.target = target;

    // Every statement follows one pattern. findRequiredViewAsType searches source for the id and
    // throws IllegalStateException, with the quoted field description in its message, when the id
    // is not found. It then casts the view to the given class, throwing in the same way when the
    // view is of another type. For example, if the view with id xinlv_image_break were a TextView
    // in the layout, this line would throw rather than put a wrong-typed view into the ImageView
    // field.
    target.xinlv_image_break = Utils.findRequiredViewAsType(source, R.id.xinlv_image_break, "field 'xinlv_image_break'", ImageView.class);
    target.xinlv_ada_share = Utils.findRequiredViewAsType(source, R.id.xinlv_ada_share, "field 'xinlv_ada_share'", ImageView.class);
    target.xinlv_jifen_image = Utils.findRequiredViewAsType(source, R.id.xinlv_jifen_image, "field 'xinlv_jifen_image'", ImageView.class);
    target.xinlv_text_txqj = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj, "field 'xinlv_text_txqj'", TextView.class);
    target.xinlv_text_txqj_two = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj_two, "field 'xinlv_text_txqj_two'", TextView.class);
    // The R.id constant only has to exist somewhere in the app's resources for this line to
    // compile; whether this layout actually contains it is checked only at run time. Views from
    // here through xl2_BMI_num form a block: two LinearLayouts, one RelativeLayout, one CheckBox
    // and several TextViews, each fetched by its own id.
    target.lin_xl2_BMI = Utils.findRequiredViewAsType(source, R.id.lin_xl2_BMI, "field 'lin_xl2_BMI'", LinearLayout.class);
    target.rela_xl2_BMI_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl2_BMI_xinlv, "field 'rela_xl2_BMI_xinlv'", RelativeLayout.class);
    target.linear_BMI_xl = Utils.findRequiredViewAsType(source, R.id.linear_BMI_xl, "field 'linear_BMI_xl'", LinearLayout.class);
    target.xinlvBMI_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_text_1, "field 'xinlvBMI_text_1'", TextView.class);
    target.xinlvBMI_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_movetext, "field 'xinlvBMI_movetext'", TextView.class);
    // A CheckBox field like this one needs a CheckBox, or a subclass of it, under this id. A
    // Switch or a plain CompoundButton with the same id would fail the cast, because neither
    // extends CheckBox.
    target.xl_bmi_check1 = Utils.findRequiredViewAsType(source, R.id.xl_bmi_check1, "field 'xl_bmi_check1'", CheckBox.class);
    target.xinlv_BMInum_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text1, "field 'xinlv_BMInum_text1'", TextView.class);
    target.xinlv_BMInum_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text2, "field 'xinlv_BMInum_text2'", TextView.class);
    target.xinlv_BMInum_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text3, "field 'xinlv_BMInum_text3'", TextView.class);
    target.xl2_BMI_num = Utils.findRequiredViewAsType(source, R.id.xl2_BMI_num, "field 'xl2_BMI_num'", TextView.class);
    target.xinlv2_text_tz2 = Utils.findRequiredViewAsType(source, R.id.xinlv2_text_tz2, "field 'xinlv2_text_tz2'", TextView.class);
    // This block holds two LinearLayouts, a RelativeLayout, a CheckBox and eight TextViews. The
    // four numbered xinlv_tz_text fields are bound one by one, so removing any of those ids from
    // the layout stops construction at that line.
    target.linear_TZ_xl3 = Utils.findRequiredViewAsType(source, R.id.linear_TZ_xl3, "field 'linear_TZ_xl3'", LinearLayout.class);
    target.rela_TZ_che_xinlv3 = Utils.findRequiredViewAsType(source, R.id.rela_TZ_che_xinlv3, "field 'rela_TZ_che_xinlv3'", RelativeLayout.class);
    target.linear_TZ_che_xl3 = Utils.findRequiredViewAsType(source, R.id.linear_TZ_che_xl3, "field 'linear_TZ_che_xl3'", LinearLayout.class);
    target.xl_tz_check1 = Utils.findRequiredViewAsType(source, R.id.xl_tz_check1, "field 'xl_tz_check1'", CheckBox.class);
    target.xinlvTZ_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvTZ_text_1, "field 'xinlvTZ_text_1'", TextView.class);
    target.xinlvTZ_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvTZ_movetext, "field 'xinlvTZ_movetext'", TextView.class);
    target.xinlv_tz_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text1, "field 'xinlv_tz_text1'", TextView.class);
    target.xinlv_tz_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text2, "field 'xinlv_tz_text2'", TextView.class);
    target.xinlv_tz_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text3, "field 'xinlv_tz_text3'", TextView.class);
    target.xinlv_tz_text4 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text4, "field 'xinlv_tz_text4'", TextView.class);
    target.xinlv3_text_tz3 = Utils.findRequiredViewAsType(source, R.id.xinlv3_text_tz3, "field 'xinlv3_text_tz3'", TextView.class);
    target.xl3_TZ_num = Utils.findRequiredViewAsType(source, R.id.xl3_TZ_num, "field 'xl3_TZ_num'", TextView.class);
    // Same kind of block again. Only the id and the class argument matter for the lookup, so the
    // position of the word linear inside the name xl_TZL_linear has no effect.
    target.xl_TZL_linear = Utils.findRequiredViewAsType(source, R.id.xl_TZL_linear, "field 'xl_TZL_linear'", LinearLayout.class);
    target.rela_TZL_xinlv4 = Utils.findRequiredViewAsType(source, R.id.rela_TZL_xinlv4, "field 'rela_TZL_xinlv4'", RelativeLayout.class);
    target.linear_TZL_xl4 = Utils.findRequiredViewAsType(source, R.id.linear_TZL_xl4, "field 'linear_TZL_xl4'", LinearLayout.class);
    target.xl4_check1 = Utils.findRequiredViewAsType(source, R.id.xl4_check1, "field 'xl4_check1'", CheckBox.class);
    target.xinlv_TZL_text = Utils.findRequiredViewAsType(source, R.id.xinlv_TZL_text, "field 'xinlv_TZL_text'", TextView.class);
    target.xinlv_TZL_textmove4 = Utils.findRequiredViewAsType(source, R.id.xinlv_TZL_textmove4, "field 'xinlv_TZL_textmove4'", TextView.class);
    target.xinlv4_TZL_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text1, "field 'xinlv4_TZL_text1'", TextView.class);
    target.xinlv4_TZL_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text2, "field 'xinlv4_TZL_text2'", TextView.class);
    target.xinlv4_TZL_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text3, "field 'xinlv4_TZL_text3'", TextView.class);
    target.xl4_TZL_num = Utils.findRequiredViewAsType(source, R.id.xl4_TZL_num, "field 'xl4_TZL_num'", TextView.class);
    target.xinlv4_text_tzl4 = Utils.findRequiredViewAsType(source, R.id.xinlv4_text_tzl4, "field 'xinlv4_text_tzl4'", TextView.class);
    // This block binds two LinearLayouts, a CheckBox and two TextViews but no RelativeLayout, so
    // the layout needs no RelativeLayout id for it.
    target.linear_QZTZ_xl5 = Utils.findRequiredViewAsType(source, R.id.linear_QZTZ_xl5, "field 'linear_QZTZ_xl5'", LinearLayout.class);
    target.xl5_QZTZ_linear_gv = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_linear_gv, "field 'xl5_QZTZ_linear_gv'", LinearLayout.class);
    target.xl5_QZTZ_check = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_check, "field 'xl5_QZTZ_check'", CheckBox.class);
    target.xl5_QZTZ_num = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_num, "field 'xl5_QZTZ_num'", TextView.class);
    target.xinlv5_text_qztz = Utils.findRequiredViewAsType(source, R.id.xinlv5_text_qztz, "field 'xinlv5_text_qztz'", TextView.class);
    // This block and each block that follows, through the one ending at xinlv10_text_dbzl10, binds
    // ten views: three containers (two LinearLayouts and a RelativeLayout), a number TextView, a
    // CheckBox, two numbered TextViews, a weight TextView, a textmove TextView and a closing
    // TextView. Their order varies slightly from block to block.
    target.linear_SFL_xl6_gv = Utils.findRequiredViewAsType(source, R.id.linear_SFL_xl6_gv, "field 'linear_SFL_xl6_gv'", LinearLayout.class);
    target.rela_SFL_xinlv6 = Utils.findRequiredViewAsType(source, R.id.rela_SFL_xinlv6, "field 'rela_SFL_xinlv6'", RelativeLayout.class);
    target.linear_SFL_xl6 = Utils.findRequiredViewAsType(source, R.id.linear_SFL_xl6, "field 'linear_SFL_xl6'", LinearLayout.class);
    target.xl6_SFL_num = Utils.findRequiredViewAsType(source, R.id.xl6_SFL_num, "field 'xl6_SFL_num'", TextView.class);
    target.xl6_check = Utils.findRequiredViewAsType(source, R.id.xl6_check, "field 'xl6_check'", CheckBox.class);
    target.xinlv6_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text1, "field 'xinlv6_text1'", TextView.class);
    target.xinlv6_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text2, "field 'xinlv6_text2'", TextView.class);
    target.xinlv6_text_weight = Utils.findRequiredViewAsType(source, R.id.xinlv6_text_weight, "field 'xinlv6_text_weight'", TextView.class);
    target.xinlv6_SFL_textmove6 = Utils.findRequiredViewAsType(source, R.id.xinlv6_SFL_textmove6, "field 'xinlv6_SFL_textmove6'", TextView.class);
    target.xinlv6_text_sfl6 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text_sfl6, "field 'xinlv6_text_sfl6'", TextView.class);
    // The id rela_GHL_xinlvl7 is spelled with an extra l before the 7. Field and id must stay
    // spelled alike, or this line stops compiling.
    target.linear_GHL_xl7 = Utils.findRequiredViewAsType(source, R.id.linear_GHL_xl7, "field 'linear_GHL_xl7'", LinearLayout.class);
    target.rela_GHL_xinlvl7 = Utils.findRequiredViewAsType(source, R.id.rela_GHL_xinlvl7, "field 'rela_GHL_xinlvl7'", RelativeLayout.class);
    target.xl7_GHL_linear_gv = Utils.findRequiredViewAsType(source, R.id.xl7_GHL_linear_gv, "field 'xl7_GHL_linear_gv'", LinearLayout.class);
    target.xl7_GHL_num = Utils.findRequiredViewAsType(source, R.id.xl7_GHL_num, "field 'xl7_GHL_num'", TextView.class);
    target.xl7_GHL_check = Utils.findRequiredViewAsType(source, R.id.xl7_GHL_check, "field 'xl7_GHL_check'", CheckBox.class);
    target.xinlv7_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv7_text1, "field 'xinlv7_text1'", TextView.class);
    target.xinlv7_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv7_text2, "field 'xinlv7_text2'", TextView.class);
    target.xinlv7_GHL_weight = Utils.findRequiredViewAsType(source, R.id.xinlv7_GHL_weight, "field 'xinlv7_GHL_weight'", TextView.class);
    target.xinlv7_GHL_textmove7 = Utils.findRequiredViewAsType(source, R.id.xinlv7_GHL_textmove7, "field 'xinlv7_GHL_textmove7'", TextView.class);
    target.xinlv7_text_ghl7 = Utils.findRequiredViewAsType(source, R.id.xinlv7_text_ghl7, "field 'xinlv7_text_ghl7'", TextView.class);
    target.linear_JRHL_xl8 = Utils.findRequiredViewAsType(source, R.id.linear_JRHL_xl8, "field 'linear_JRHL_xl8'", LinearLayout.class);
    target.rela_JRHL_xinlv8 = Utils.findRequiredViewAsType(source, R.id.rela_JRHL_xinlv8, "field 'rela_JRHL_xinlv8'", RelativeLayout.class);
    target.xl8_linear_JRHL_gv = Utils.findRequiredViewAsType(source, R.id.xl8_linear_JRHL_gv, "field 'xl8_linear_JRHL_gv'", LinearLayout.class);
    target.xl8_text_num = Utils.findRequiredViewAsType(source, R.id.xl8_text_num, "field 'xl8_text_num'", TextView.class);
    target.xl8_JRHL_check = Utils.findRequiredViewAsType(source, R.id.xl8_JRHL_check, "field 'xl8_JRHL_check'", CheckBox.class);
    target.xinlv8_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv8_text1, "field 'xinlv8_text1'", TextView.class);
    target.xinlv8_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv8_text2, "field 'xinlv8_text2'", TextView.class);
    target.xinlv8_JRHL_weight = Utils.findRequiredViewAsType(source, R.id.xinlv8_JRHL_weight, "field 'xinlv8_JRHL_weight'", TextView.class);
    target.xinlv8_JRHL_textmove8 = Utils.findRequiredViewAsType(source, R.id.xinlv8_JRHL_textmove8, "field 'xinlv8_JRHL_textmove8'", TextView.class);
    target.xinlv8_text_jrhl8 = Utils.findRequiredViewAsType(source, R.id.xinlv8_text_jrhl8, "field 'xinlv8_text_jrhl8'", TextView.class);
    // The last TextView of this block uses the letters ggkzl while the rest of the block uses
    // GGJHL. Each id is matched exactly as written.
    target.linear_GGJHL_xl9 = Utils.findRequiredViewAsType(source, R.id.linear_GGJHL_xl9, "field 'linear_GGJHL_xl9'", LinearLayout.class);
    target.rela_GGJHL_xinlv9 = Utils.findRequiredViewAsType(source, R.id.rela_GGJHL_xinlv9, "field 'rela_GGJHL_xinlv9'", RelativeLayout.class);
    target.linear_GGJHL_xl9_gv = Utils.findRequiredViewAsType(source, R.id.linear_GGJHL_xl9_gv, "field 'linear_GGJHL_xl9_gv'", LinearLayout.class);
    target.xl9_text_num = Utils.findRequiredViewAsType(source, R.id.xl9_text_num, "field 'xl9_text_num'", TextView.class);
    target.xl9_GGJHL_check = Utils.findRequiredViewAsType(source, R.id.xl9_GGJHL_check, "field 'xl9_GGJHL_check'", CheckBox.class);
    target.xinlv9_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv9_text1, "field 'xinlv9_text1'", TextView.class);
    target.xinlv9_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv9_text2, "field 'xinlv9_text2'", TextView.class);
    target.xinlv9_GGJHL_weight = Utils.findRequiredViewAsType(source, R.id.xinlv9_GGJHL_weight, "field 'xinlv9_GGJHL_weight'", TextView.class);
    target.xinlv9_GGJHL_textmove9 = Utils.findRequiredViewAsType(source, R.id.xinlv9_GGJHL_textmove9, "field 'xinlv9_GGJHL_textmove9'", TextView.class);
    target.xinlv9_text_ggkzl9 = Utils.findRequiredViewAsType(source, R.id.xinlv9_text_ggkzl9, "field 'xinlv9_text_ggkzl9'", TextView.class);
    // Another ten-view block of the same shape, with ids carrying DBZL and the number 10.
    target.linear_DBZL_xl10 = Utils.findRequiredViewAsType(source, R.id.linear_DBZL_xl10, "field 'linear_DBZL_xl10'", LinearLayout.class);
    target.rela_DBZL_xinlv10 = Utils.findRequiredViewAsType(source, R.id.rela_DBZL_xinlv10, "field 'rela_DBZL_xinlv10'", RelativeLayout.class);
    target.linear_DBZL_xl10_gv = Utils.findRequiredViewAsType(source, R.id.linear_DBZL_xl10_gv, "field 'linear_DBZL_xl10_gv'", LinearLayout.class);
    target.xl10_text_num = Utils.findRequiredViewAsType(source, R.id.xl10_text_num, "field 'xl10_text_num'", TextView.class);
    target.xl10_DBZL_check = Utils.findRequiredViewAsType(source, R.id.xl10_DBZL_check, "field 'xl10_DBZL_check'", CheckBox.class);
    target.xinlv10_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv10_text1, "field 'xinlv10_text1'", TextView.class);
    target.xinlv10_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv10_text2, "field 'xinlv10_text2'", TextView.class);
    target.xinlv10_DBZL_weight = Utils.findRequiredViewAsType(source, R.id.xinlv10_DBZL_weight, "field 'xinlv10_DBZL_weight'", TextView.class);
    target.xinlv10_DBZL_textmove10 = Utils.findRequiredViewAsType(source, R.id.xinlv10_DBZL_textmove10, "field 'xinlv10_DBZL_textmove10'", TextView.class);
    target.xinlv10_text_dbzl10 = Utils.findRequiredViewAsType(source, R.id.xinlv10_text_dbzl10, "field 'xinlv10_text_dbzl10'", TextView.class);
    // In this block the letters differ between ids (NEZF on the LinearLayouts, NZZF on the
    // RelativeLayout and texts, nazfdj on the last TextView). Each string is looked up exactly as
    // written, so every one must match its layout id character for character.
    target.lin_xl11_NEZF = Utils.findRequiredViewAsType(source, R.id.lin_xl11_NEZF, "field 'lin_xl11_NEZF'", LinearLayout.class);
    target.rela_xl11_NZZF_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl11_NZZF_xinlv, "field 'rela_xl11_NZZF_xinlv'", RelativeLayout.class);
    target.lin_xl11_NEZF_gv = Utils.findRequiredViewAsType(source, R.id.lin_xl11_NEZF_gv, "field 'lin_xl11_NEZF_gv'", LinearLayout.class);
    target.xinlvNZZF_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_1, "field 'xinlvNZZF_text_1'", TextView.class);
    target.xinlvNZZF_text_2 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_2, "field 'xinlvNZZF_text_2'", TextView.class);
    target.xinlvNZZF_text_3 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_3, "field 'xinlvNZZF_text_3'", TextView.class);
    // The weight and movetext TextViews of this block are bound like those in the earlier blocks,
    // but here three xinlvNZZF TextViews come before them instead of two numbered ones.
    target.xinlv11_text_weight = Utils.findRequiredViewAsType(source, R.id.xinlv11_text_weight, "field 'xinlv11_text_weight'", TextView.class);
    target.xinlv11_NZZF_movetext = Utils.findRequiredViewAsType(source, R.id.xinlv11_NZZF_movetext, "field 'xinlv11_NZZF_movetext'", TextView.class);
    target.xl11_nzzf_check1 = Utils.findRequiredViewAsType(source, R.id.xl11_nzzf_check1, "field 'xl11_nzzf_check1'", CheckBox.class);
    target.xl11_NZZF_num = Utils.findRequiredViewAsType(source, R.id.xl11_NZZF_num, "field 'xl11_NZZF_num'", TextView.class);
    target.xinlv11_text_nazfdj = Utils.findRequiredViewAsType(source, R.id.xinlv11_text_nazfdj, "field 'xinlv11_text_nazfdj'", TextView.class);
    // A single TextView bound on its own, with no container or CheckBox next to it in this list.
    target.xl12_text_num = Utils.findRequiredViewAsType(source, R.id.xl12_text_num, "field 'xl12_text_num'", TextView.class);
    // Another ten-view block of the shape described above, keyed by JCDX and the number 13.
    target.linear_JCDX_xl13 = Utils.findRequiredViewAsType(source, R.id.linear_JCDX_xl13, "field 'linear_JCDX_xl13'", LinearLayout.class);
    target.rela_JCDX_xinlv13 = Utils.findRequiredViewAsType(source, R.id.rela_JCDX_xinlv13, "field 'rela_JCDX_xinlv13'", RelativeLayout.class);
    target.linear_JCDX_xl13_gv = Utils.findRequiredViewAsType(source, R.id.linear_JCDX_xl13_gv, "field 'linear_JCDX_xl13_gv'", LinearLayout.class);
    target.xl13_text_num = Utils.findRequiredViewAsType(source, R.id.xl13_text_num, "field 'xl13_text_num'", TextView.class);
    target.xl13_JCDX_check = Utils.findRequiredViewAsType(source, R.id.xl13_JCDX_check, "field 'xl13_JCDX_check'", CheckBox.class);
    target.xinlv13_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv13_text1, "field 'xinlv13_text1'", TextView.class);
    target.xinlv13_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv13_text2, "field 'xinlv13_text2'", TextView.class);
    target.xinlv13_JCDX_weight = Utils.findRequiredViewAsType(source, R.id.xinlv13_JCDX_weight, "field 'xinlv13_JCDX_weight'", TextView.class);
    target.xinlv13_JCDX_textmove13 = Utils.findRequiredViewAsType(source, R.id.xinlv13_JCDX_textmove13, "field 'xinlv13_JCDX_textmove13'", TextView.class);
    target.xinlv13_text_jcdx = Utils.findRequiredViewAsType(source, R.id.xinlv13_text_jcdx, "field 'xinlv13_text_jcdx'", TextView.class);
    // The largest block: three containers, a number TextView, a CheckBox and nine more TextViews,
    // six of which are numbered xinlv14_FPD_text1 to xinlv14_FPD_text6.
    target.linear_FPD_xl14 = Utils.findRequiredViewAsType(source, R.id.linear_FPD_xl14, "field 'linear_FPD_xl14'", LinearLayout.class);
    target.rela_FPD_xinlv14 = Utils.findRequiredViewAsType(source, R.id.rela_FPD_xinlv14, "field 'rela_FPD_xinlv14'", RelativeLayout.class);
    target.linear_FPD_xl14_gv = Utils.findRequiredViewAsType(source, R.id.linear_FPD_xl14_gv, "field 'linear_FPD_xl14_gv'", LinearLayout.class);
    target.xl14_text_num = Utils.findRequiredViewAsType(source, R.id.xl14_text_num, "field 'xl14_text_num'", TextView.class);
    target.xl14_FPD_check = Utils.findRequiredViewAsType(source, R.id.xl14_FPD_check, "field 'xl14_FPD_check'", CheckBox.class);
    target.xinlv14_FPD_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text1, "field 'xinlv14_FPD_text1'", TextView.class);
    target.xinlv14_FPD_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text2, "field 'xinlv14_FPD_text2'", TextView.class);
    target.xinlv14_FPD_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text3, "field 'xinlv14_FPD_text3'", TextView.class);
    target.xinlv14_FPD_text4 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text4, "field 'xinlv14_FPD_text4'", TextView.class);
    target.xinlv14_FPD_text5 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text5, "field 'xinlv14_FPD_text5'", TextView.class);
    target.xinlv14_FPD_text6 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_text6, "field 'xinlv14_FPD_text6'", TextView.class);
    target.xinlv14_FPD_weight = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_weight, "field 'xinlv14_FPD_weight'", TextView.class);
    target.xinlv14_FPD_textmove14 = Utils.findRequiredViewAsType(source, R.id.xinlv14_FPD_textmove14, "field 'xinlv14_FPD_textmove14'", TextView.class);
    target.xinlv14_text_fpd = Utils.findRequiredViewAsType(source, R.id.xinlv14_text_fpd, "field 'xinlv14_text_fpd'", TextView.class);
    // Four lone TextViews follow, three with include_body_main ids and then xl18_text_num. Like
    // every lookup here they are required, so each must be present as a TextView.
    target.include_body_main15_text15 = Utils.findRequiredViewAsType(source, R.id.include_body_main15_text15, "field 'include_body_main15_text15'", TextView.class);
    target.include_body_main16_text16 = Utils.findRequiredViewAsType(source, R.id.include_body_main16_text16, "field 'include_body_main16_text16'", TextView.class);
    target.include_body_main17_text17 = Utils.findRequiredViewAsType(source, R.id.include_body_main17_text17, "field 'include_body_main17_text17'", TextView.class);
    target.xl18_text_num = Utils.findRequiredViewAsType(source, R.id.xl18_text_num, "field 'xl18_text_num'", TextView.class);
    // Two LinearLayouts, a number TextView and a CheckBox, again with no RelativeLayout in the
    // block.
    target.linear_TX_xl19 = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19, "field 'linear_TX_xl19'", LinearLayout.class);
    target.linear_TX_xl19_gv = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19_gv, "field 'linear_TX_xl19_gv'", LinearLayout.class);
    target.xl19_text_num = Utils.findRequiredViewAsType(source, R.id.xl19_text_num, "field 'xl19_text_num'", TextView.class);
    target.xl19_TX_check = Utils.findRequiredViewAsType(source, R.id.xl19_TX_check, "field 'xl19_TX_check'", CheckBox.class);
    // Three RadioGroups and then nine RadioButtons, each found by its own id. Nothing in this code
    // records which button belongs to which group; only the layout's nesting decides that.
    target.xl_radio1 = Utils.findRequiredViewAsType(source, R.id.xl_radio1, "field 'xl_radio1'", RadioGroup.class);
    target.xl_radio2 = Utils.findRequiredViewAsType(source, R.id.xl_radio2, "field 'xl_radio2'", RadioGroup.class);
    target.xl_radio3 = Utils.findRequiredViewAsType(source, R.id.xl_radio3, "field 'xl_radio3'", RadioGroup.class);
    // The text_image ids are checked against RadioButton, so those views must be radio buttons in
    // the layout whatever their names suggest.
    target.text_image1 = Utils.findRequiredViewAsType(source, R.id.text_image1, "field 'text_image1'", RadioButton.class);
    target.text_image2 = Utils.findRequiredViewAsType(source, R.id.text_image2, "field 'text_image2'", RadioButton.class);
    target.text_image3 = Utils.findRequiredViewAsType(source, R.id.text_image3, "field 'text_image3'", RadioButton.class);
    target.text_image4 = Utils.findRequiredViewAsType(source, R.id.text_image4, "field 'text_image4'", RadioButton.class);
    target.text_image5 = Utils.findRequiredViewAsType(source, R.id.text_image5, "field 'text_image5'", RadioButton.class);
    target.text_image6 = Utils.findRequiredViewAsType(source, R.id.text_image6, "field 'text_image6'", RadioButton.class);
    target.text_image7 = Utils.findRequiredViewAsType(source, R.id.text_image7, "field 'text_image7'", RadioButton.class);
    target.text_image8 = Utils.findRequiredViewAsType(source, R.id.text_image8, "field 'text_image8'", RadioButton.class);
    target.text_image9 = Utils.findRequiredViewAsType(source, R.id.text_image9, "field 'text_image9'", RadioButton.class);
    // Standalone views not tied to any block. Among them xinlv_image is checked as an ImageView
    // while its neighbours are TextViews.
    target.warn_msg_xinlv = Utils.findRequiredViewAsType(source, R.id.warn_msg_xinlv, "field 'warn_msg_xinlv'", TextView.class);
    target.xinlv_time = Utils.findRequiredViewAsType(source, R.id.xinlv_time, "field 'xinlv_time'", TextView.class);
    target.xinlv_image = Utils.findRequiredViewAsType(source, R.id.xinlv_image, "field 'xinlv_image'", ImageView.class);
    target.xinlv_nickname = Utils.findRequiredViewAsType(source, R.id.xinlv_nickname, "field 'xinlv_nickname'", TextView.class);
    target.xinlv_text_pf = Utils.findRequiredViewAsType(source, R.id.xinlv_text_pf, "field 'xinlv_text_pf'", TextView.class);
    target.x0_text1 = Utils.findRequiredViewAsType(source, R.id.x0_text1, "field 'x0_text1'", TextView.class);
    target.xl1_text_num = Utils.findRequiredViewAsType(source, R.id.xl1_text_num, "field 'xl1_text_num'", TextView.class);
    target.xl_lin_xl = Utils.findRequiredViewAsType(source, R.id.xl_lin_xl, "field 'xl_lin_xl'", LinearLayout.class);
    // The scroll view and the draggable view use app classes as the class argument. The layout
    // must therefore declare CustomScrollView and DragIconView, or subclasses, for these ids; a
    // stock ScrollView with the same id would fail the cast.
    target.body_fat_scrollview = Utils.findRequiredViewAsType(source, R.id.body_fat_scrollview, "field 'body_fat_scrollview'", CustomScrollView.class);
    // Here the field name and the id differ. The lookup uses R.id.main_drag_view, while the
    // description string names float_view, so any error from this line carries the field name
    // float_view.
    target.float_view = Utils.findRequiredViewAsType(source, R.id.main_drag_view, "field 'float_view'", DragIconView.class);
    target.xinlv_lin_image_erweima = Utils.findRequiredViewAsType(source, R.id.xinlv_lin_image_erweima, "field 'xinlv_lin_image_erweima'", LinearLayout.class);
    // Nineteen TextViews with bdj_text_why ids are bound one per line, with no container or
    // CheckBox among them.
    target.bdj_text_why_xinlv = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_xinlv, "field 'bdj_text_why_xinlv'", TextView.class);
    target.bdj_text_why_tz = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tz, "field 'bdj_text_why_tz'", TextView.class);
    target.bdj_text_why_tixing = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tixing, "field 'bdj_text_why_tixing'", TextView.class);
    target.bdj_text_why_bmi = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_bmi, "field 'bdj_text_why_bmi'", TextView.class);
    target.bdj_text_why_tizhilv = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tizhilv, "field 'bdj_text_why_tizhilv'", TextView.class);
    target.bdj_text_why_quzhitizhong = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_quzhitizhong, "field 'bdj_text_why_quzhitizhong'", TextView.class);
    target.bdj_text_why_shuifenlv = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_shuifenlv, "field 'bdj_text_why_shuifenlv'", TextView.class);
    target.bdj_text_why_guhanliang = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_guhanliang, "field 'bdj_text_why_guhanliang'", TextView.class);
    target.bdj_text_why_jrzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_jrzl, "field 'bdj_text_why_jrzl'", TextView.class);
    target.bdj_text_why_ggjzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_ggjzl, "field 'bdj_text_why_ggjzl'", TextView.class);
    target.bdj_text_why_dbzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_dbzl, "field 'bdj_text_why_dbzl'", TextView.class);
    target.bdj_text_why_lxtz = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_lxtz, "field 'bdj_text_why_lxtz'", TextView.class);
    target.bdj_text_why_nzzfdj = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_nzzfdj, "field 'bdj_text_why_nzzfdj'", TextView.class);
    target.bdj_text_why_jcdxl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_jcdxl, "field 'bdj_text_why_jcdxl'", TextView.class);
    target.bdj_text_why_fpd = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_fpd, "field 'bdj_text_why_fpd'", TextView.class);
    target.bdj_text_why_tzkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tzkzl, "field 'bdj_text_why_tzkzl'", TextView.class);
    target.bdj_text_why_zfkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_zfkzl, "field 'bdj_text_why_zfkzl'", TextView.class);
    target.bdj_text_why_jrkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_jrkzl, "field 'bdj_text_why_jrkzl'", TextView.class);
    target.bdj_text_why_stnl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_stnl, "field 'bdj_text_why_stnl'", TextView.class);
    // Five title TextViews. From body_relat2 onward come blocks that each include a CheckBox.
    target.body_yyzt_title = Utils.findRequiredViewAsType(source, R.id.body_yyzt_title, "field 'body_yyzt_title'", TextView.class);
    target.body_zfzl_title = Utils.findRequiredViewAsType(source, R.id.body_zfzl_title, "field 'body_zfzl_title'", TextView.class);
    target.body_dbzzl_title = Utils.findRequiredViewAsType(source, R.id.body_dbzzl_title, "field 'body_dbzzl_title'", TextView.class);
    target.body_sfzl_title = Utils.findRequiredViewAsType(source, R.id.body_sfzl_title, "field 'body_sfzl_title'", TextView.class);
    target.body_jrl_title = Utils.findRequiredViewAsType(source, R.id.body_jrl_title, "field 'body_jrl_title'", TextView.class);
    // body_relat2 is checked as a RelativeLayout. By contrast, body_relat11, body_relat15,
    // bocy_relat14 and body_relat12 below are checked as LinearLayout, because the class argument
    // and not the name sets what the layout must hold there.
    target.body_relat2 = Utils.findRequiredViewAsType(source, R.id.body_relat2, "field 'body_relat2'", RelativeLayout.class);
    // By numeric suffix, the blocks from here appear in the order 11, 15, 14, 12. The lookups are
    // independent of each other, so their order does not need to follow the suffixes.
    target.body_check11 = Utils.findRequiredViewAsType(source, R.id.body_check11, "field 'body_check11'", CheckBox.class);
    target.body_linear1 = Utils.findRequiredViewAsType(source, R.id.body_linear1, "field 'body_linear1'", LinearLayout.class);
    target.in_body_weight_yyzt = Utils.findRequiredViewAsType(source, R.id.in_body_weight_yyzt, "field 'in_body_weight_yyzt'", TextView.class);
    target.text_yyzt = Utils.findRequiredViewAsType(source, R.id.text_yyzt, "field 'text_yyzt'", TextView.class);
    target.body_check111 = Utils.findRequiredViewAsType(source, R.id.body_check111, "field 'body_check111'", CheckBox.class);
    target.body_relat11 = Utils.findRequiredViewAsType(source, R.id.body_relat11, "field 'body_relat11'", LinearLayout.class);
    target.body_linear11 = Utils.findRequiredViewAsType(source, R.id.body_linear11, "field 'body_linear11'", LinearLayout.class);
    target.text111 = Utils.findRequiredViewAsType(source, R.id.text111, "field 'text111'", TextView.class);
    target.text_move11 = Utils.findRequiredViewAsType(source, R.id.text_move11, "field 'text_move11'", TextView.class);
    target.rela_inclu_body11 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body11, "field 'rela_inclu_body11'", RelativeLayout.class);
    // Ids in these body blocks mix prefixes (in_body, body11, text_tz, in_body_main11). Each field
    // is tied only to the one id written on its own line.
    target.in_body11_zfzl_z = Utils.findRequiredViewAsType(source, R.id.in_body11_zfzl_z, "field 'in_body11_zfzl_z'", TextView.class);
    target.body11_text1 = Utils.findRequiredViewAsType(source, R.id.body11_text1, "field 'body11_text1'", TextView.class);
    target.body11_text2 = Utils.findRequiredViewAsType(source, R.id.body11_text2, "field 'body11_text2'", TextView.class);
    target.body11_text3 = Utils.findRequiredViewAsType(source, R.id.body11_text3, "field 'body11_text3'", TextView.class);
    target.text_tz11 = Utils.findRequiredViewAsType(source, R.id.text_tz11, "field 'text_tz11'", TextView.class);
    target.in_body_main11_text_zfzl = Utils.findRequiredViewAsType(source, R.id.in_body_main11_text_zfzl, "field 'in_body_main11_text_zfzl'", TextView.class);
    target.body_check115 = Utils.findRequiredViewAsType(source, R.id.body_check115, "field 'body_check115'", CheckBox.class);
    target.body_relat15 = Utils.findRequiredViewAsType(source, R.id.body_relat15, "field 'body_relat15'", LinearLayout.class);
    target.body_linear15 = Utils.findRequiredViewAsType(source, R.id.body_linear15, "field 'body_linear15'", LinearLayout.class);
    target.text115 = Utils.findRequiredViewAsType(source, R.id.text115, "field 'text115'", TextView.class);
    target.text_move15 = Utils.findRequiredViewAsType(source, R.id.text_move15, "field 'text_move15'", TextView.class);
    target.rela_inclu_body15 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body15, "field 'rela_inclu_body15'", RelativeLayout.class);
    target.in_body15_dbzzl_z = Utils.findRequiredViewAsType(source, R.id.in_body15_dbzzl_z, "field 'in_body15_dbzzl_z'", TextView.class);
    target.in_body15_text1 = Utils.findRequiredViewAsType(source, R.id.in_body15_text1, "field 'in_body15_text1'", TextView.class);
    target.in_body15_text2 = Utils.findRequiredViewAsType(source, R.id.in_body15_text2, "field 'in_body15_text2'", TextView.class);
    target.text_tz15 = Utils.findRequiredViewAsType(source, R.id.text_tz15, "field 'text_tz15'", TextView.class);
    target.body_check114 = Utils.findRequiredViewAsType(source, R.id.body_check114, "field 'body_check114'", CheckBox.class);
    // The id is spelled bocy_relat14 both in the field and in R.id. Renaming either one without
    // the other makes this line fail to compile.
    target.bocy_relat14 = Utils.findRequiredViewAsType(source, R.id.bocy_relat14, "field 'bocy_relat14'", LinearLayout.class);
    target.body_linear14 = Utils.findRequiredViewAsType(source, R.id.body_linear14, "field 'body_linear14'", LinearLayout.class);
    target.text114 = Utils.findRequiredViewAsType(source, R.id.text114, "field 'text114'", TextView.class);
    target.text_move14 = Utils.findRequiredViewAsType(source, R.id.text_move14, "field 'text_move14'", TextView.class);
    target.rela_inclu_body14 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body14, "field 'rela_inclu_body14'", RelativeLayout.class);
    target.in_body14_sfzl_z = Utils.findRequiredViewAsType(source, R.id.in_body14_sfzl_z, "field 'in_body14_sfzl_z'", TextView.class);
    target.in_body14_text1 = Utils.findRequiredViewAsType(source, R.id.in_body14_text1, "field 'in_body14_text1'", TextView.class);
    target.in_body14_text2 = Utils.findRequiredViewAsType(source, R.id.in_body14_text2, "field 'in_body14_text2'", TextView.class);
    target.text_tz14 = Utils.findRequiredViewAsType(source, R.id.text_tz14, "field 'text_tz14'", TextView.class);
    target.body_check112 = Utils.findRequiredViewAsType(source, R.id.body_check112, "field 'body_check112'", CheckBox.class);
    target.body_relat12 = Utils.findRequiredViewAsType(source, R.id.body_relat12, "field 'body_relat12'", LinearLayout.class);
    target.body_linear12 = Utils.findRequiredViewAsType(source, R.id.body_linear12, "field 'body_linear12'", LinearLayout.class);
    target.text112 = Utils.findRequiredViewAsType(source, R.id.text112, "field 'text112'", TextView.class);
    target.text_move12 = Utils.findRequiredViewAsType(source, R.id.text_move12, "field 'text_move12'", TextView.class);
    target.rela_inclu_body12 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body12, "field 'rela_inclu_body12'", RelativeLayout.class);
    target.in_body12_jrl_z = Utils.findRequiredViewAsType(source, R.id.in_body12_jrl_z, "field 'in_body12_jrl_z'", TextView.class);
    target.in_body12_text1 = Utils.findRequiredViewAsType(source, R.id.in_body12_text1, "field 'in_body12_text1'", TextView.class);
    target.in_body12_text2 = Utils.findRequiredViewAsType(source, R.id.in_body12_text2, "field 'in_body12_text2'", TextView.class);
    // Last binding. When control passes this line, every field listed above holds a non-null view,
    // since each earlier lookup either returned a view or threw.
    target.text_tz12 = Utils.findRequiredViewAsType(source, R.id.text_tz12, "field 'text_tz12'", TextView.class);
  }

  /**
   * Clears the bindings once. The target is copied into a local and this.target is set to null
   * before the fields are cleared, so a second call finds null and throws IllegalStateException
   * instead of running again.
   */
  @Override
  public void unbind() {
    XinLvAnalysisActivity target = this.target;
    // A repeated unbind stops here with the exception and never touches the activity a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, dropping the activity's
    // references to its views. After this, activity code that reads any of these fields gets null.
    // A field added to the constructor needs a matching line in this list, or the activity keeps
    // that view after unbind.
    target.xinlv_image_break = null;
    target.xinlv_ada_share = null;
    target.xinlv_jifen_image = null;
    target.xinlv_text_txqj = null;
    target.xinlv_text_txqj_two = null;
    target.lin_xl2_BMI = null;
    target.rela_xl2_BMI_xinlv = null;
    target.linear_BMI_xl = null;
    target.xinlvBMI_text_1 = null;
    target.xinlvBMI_movetext = null;
    target.xl_bmi_check1 = null;
    target.xinlv_BMInum_text1 = null;
    target.xinlv_BMInum_text2 = null;
    target.xinlv_BMInum_text3 = null;
    target.xl2_BMI_num = null;
    target.xinlv2_text_tz2 = null;
    target.linear_TZ_xl3 = null;
    target.rela_TZ_che_xinlv3 = null;
    target.linear_TZ_che_xl3 = null;
    target.xl_tz_check1 = null;
    target.xinlvTZ_text_1 = null;
    target.xinlvTZ_movetext = null;
    target.xinlv_tz_text1 = null;
    target.xinlv_tz_text2 = null;
    target.xinlv_tz_text3 = null;
    target.xinlv_tz_text4 = null;
    target.xinlv3_text_tz3 = null;
    target.xl3_TZ_num = null;
    target.xl_TZL_linear = null;
    target.rela_TZL_xinlv4 = null;
    target.linear_TZL_xl4 = null;
    target.xl4_check1 = null;
    target.xinlv_TZL_text = null;
    target.xinlv_TZL_textmove4 = null;
    target.xinlv4_TZL_text1 = null;
    target.xinlv4_TZL_text2 = null;
    target.xinlv4_TZL_text3 = null;
    target.xl4_TZL_num = null;
    target.xinlv4_text_tzl4 = null;
    // Fields are cleared in the same grouping they were bound in. The order carries no meaning,
    // since no assignment here reads another field.
    target.linear_QZTZ_xl5 = null;
    target.xl5_QZTZ_linear_gv = null;
    target.xl5_QZTZ_check = null;
    target.xl5_QZTZ_num = null;
    target.xinlv5_text_qztz = null;
    target.linear_SFL_xl6_gv = null;
    target.rela_SFL_xinlv6 = null;
    target.linear_SFL_xl6 = null;
    target.xl6_SFL_num = null;
    target.xl6_check = null;
    target.xinlv6_text1 = null;
    target.xinlv6_text2 = null;
    target.xinlv6_text_weight = null;
    target.xinlv6_SFL_textmove6 = null;
    target.xinlv6_text_sfl6 = null;
    target.linear_GHL_xl7 = null;
    target.rela_GHL_xinlvl7 = null;
    target.xl7_GHL_linear_gv = null;
    target.xl7_GHL_num = null;
    target.xl7_GHL_check = null;
    target.xinlv7_text1 = null;
    target.xinlv7_text2 = null;
    target.xinlv7_GHL_weight = null;
    target.xinlv7_GHL_textmove7 = null;
    target.xinlv7_text_ghl7 = null;
    target.linear_JRHL_xl8 = null;
    target.rela_JRHL_xinlv8 = null;
    target.xl8_linear_JRHL_gv = null;
    target.xl8_text_num = null;
    target.xl8_JRHL_check = null;
    target.xinlv8_text1 = null;
    target.xinlv8_text2 = null;
    target.xinlv8_JRHL_weight = null;
    target.xinlv8_JRHL_textmove8 = null;
    target.xinlv8_text_jrhl8 = null;
    target.linear_GGJHL_xl9 = null;
    target.rela_GGJHL_xinlv9 = null;
    target.linear_GGJHL_xl9_gv = null;
    target.xl9_text_num = null;
    target.xl9_GGJHL_check = null;
    target.xinlv9_text1 = null;
    target.xinlv9_text2 = null;
    target.xinlv9_GGJHL_weight = null;
    target.xinlv9_GGJHL_textmove9 = null;
    target.xinlv9_text_ggkzl9 = null;
    target.linear_DBZL_xl10 = null;
    target.rela_DBZL_xinlv10 = null;
    target.linear_DBZL_xl10_gv = null;
    target.xl10_text_num = null;
    target.xl10_DBZL_check = null;
    target.xinlv10_text1 = null;
    target.xinlv10_text2 = null;
    target.xinlv10_DBZL_weight = null;
    target.xinlv10_DBZL_textmove10 = null;
    target.xinlv10_text_dbzl10 = null;
    // Clearing goes by field name only; the ids used to find the views play no part in unbind.
    target.lin_xl11_NEZF = null;
    target.rela_xl11_NZZF_xinlv = null;
    target.lin_xl11_NEZF_gv = null;
    target.xinlvNZZF_text_1 = null;
    target.xinlvNZZF_text_2 = null;
    target.xinlvNZZF_text_3 = null;
    target.xinlv11_text_weight = null;
    target.xinlv11_NZZF_movetext = null;
    target.xl11_nzzf_check1 = null;
    target.xl11_NZZF_num = null;
    target.xinlv11_text_nazfdj = null;
    target.xl12_text_num = null;
    target.linear_JCDX_xl13 = null;
    target.rela_JCDX_xinlv13 = null;
    target.linear_JCDX_xl13_gv = null;
    target.xl13_text_num = null;
    target.xl13_JCDX_check = null;
    target.xinlv13_text1 = null;
    target.xinlv13_text2 = null;
    target.xinlv13_JCDX_weight = null;
    target.xinlv13_JCDX_textmove13 = null;
    target.xinlv13_text_jcdx = null;
    target.linear_FPD_xl14 = null;
    target.rela_FPD_xinlv14 = null;
    target.linear_FPD_xl14_gv = null;
    target.xl14_text_num = null;
    target.xl14_FPD_check = null;
    target.xinlv14_FPD_text1 = null;
    target.xinlv14_FPD_text2 = null;
    target.xinlv14_FPD_text3 = null;
    target.xinlv14_FPD_text4 = null;
    target.xinlv14_FPD_text5 = null;
    target.xinlv14_FPD_text6 = null;
    target.xinlv14_FPD_weight = null;
    target.xinlv14_FPD_textmove14 = null;
    target.xinlv14_text_fpd = null;
    target.include_body_main15_text15 = null;
    target.include_body_main16_text16 = null;
    target.include_body_main17_text17 = null;
    target.xl18_text_num = null;
    target.linear_TX_xl19 = null;
    target.linear_TX_xl19_gv = null;
    target.xl19_text_num = null;
    target.xl19_TX_check = null;
    // RadioGroups are nulled along with their buttons. Listeners the activity may have attached to
    // these views are not removed here; only the field references go.
    target.xl_radio1 = null;
    target.xl_radio2 = null;
    target.xl_radio3 = null;
    target.text_image1 = null;
    target.text_image2 = null;
    target.text_image3 = null;
    target.text_image4 = null;
    target.text_image5 = null;
    target.text_image6 = null;
    target.text_image7 = null;
    target.text_image8 = null;
    target.text_image9 = null;
    target.warn_msg_xinlv = null;
    target.xinlv_time = null;
    target.xinlv_image = null;
    target.xinlv_nickname = null;
    target.xinlv_text_pf = null;
    target.x0_text1 = null;
    target.xl1_text_num = null;
    target.xl_lin_xl = null;
    // The custom scroll view and drag view are dropped like the stock views, and unbind calls no
    // methods on any of them.
    target.body_fat_scrollview = null;
    // Cleared under its field name float_view; main_drag_view appears only in the lookup.
    target.float_view = null;
    target.xinlv_lin_image_erweima = null;
    target.bdj_text_why_xinlv = null;
    target.bdj_text_why_tz = null;
    target.bdj_text_why_tixing = null;
    target.bdj_text_why_bmi = null;
    target.bdj_text_why_tizhilv = null;
    target.bdj_text_why_quzhitizhong = null;
    target.bdj_text_why_shuifenlv = null;
    target.bdj_text_why_guhanliang = null;
    target.bdj_text_why_jrzl = null;
    target.bdj_text_why_ggjzl = null;
    target.bdj_text_why_dbzl = null;
    target.bdj_text_why_lxtz = null;
    target.bdj_text_why_nzzfdj = null;
    target.bdj_text_why_jcdxl = null;
    target.bdj_text_why_fpd = null;
    target.bdj_text_why_tzkzl = null;
    target.bdj_text_why_zfkzl = null;
    target.bdj_text_why_jrkzl = null;
    target.bdj_text_why_stnl = null;
    target.body_yyzt_title = null;
    target.body_zfzl_title = null;
    target.body_dbzzl_title = null;
    target.body_sfzl_title = null;
    target.body_jrl_title = null;
    // From here the body blocks are cleared in the same 11, 15, 14, 12 order used when binding.
    target.body_relat2 = null;
    target.body_check11 = null;
    target.body_linear1 = null;
    target.in_body_weight_yyzt = null;
    target.text_yyzt = null;
    target.body_check111 = null;
    target.body_relat11 = null;
    target.body_linear11 = null;
    target.text111 = null;
    target.text_move11 = null;
    target.rela_inclu_body11 = null;
    target.in_body11_zfzl_z = null;
    target.body11_text1 = null;
    target.body11_text2 = null;
    target.body11_text3 = null;
    target.text_tz11 = null;
    target.in_body_main11_text_zfzl = null;
    target.body_check115 = null;
    target.body_relat15 = null;
    target.body_linear15 = null;
    target.text115 = null;
    target.text_move15 = null;
    target.rela_inclu_body15 = null;
    target.in_body15_dbzzl_z = null;
    target.in_body15_text1 = null;
    target.in_body15_text2 = null;
    target.text_tz15 = null;
    target.body_check114 = null;
    target.bocy_relat14 = null;
    target.body_linear14 = null;
    target.text114 = null;
    target.text_move14 = null;
    target.rela_inclu_body14 = null;
    target.in_body14_sfzl_z = null;
    target.in_body14_text1 = null;
    target.in_body14_text2 = null;
    target.text_tz14 = null;
    target.body_check112 = null;
    target.body_relat12 = null;
    target.body_linear12 = null;
    target.text112 = null;
    target.text_move12 = null;
    target.rela_inclu_body12 = null;
    target.in_body12_jrl_z = null;
    target.in_body12_text1 = null;
    target.in_body12_text2 = null;
    // Final clear. After this line, this object holds no activity and every bound field on the
    // activity is null.
    target.text_tz12 = null;
  }
}
