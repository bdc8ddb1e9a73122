/*
 * Binds the views of the body-fat analysis layout to the fields of a BodyFatAnalysisActivity, and
 * releases them again, using ButterKnife's helper methods. The constructor looks up each view by
 * resource id under one root view, checks it against a declared view class, and writes it straight
 * into a field of the activity. unbind() later sets those same fields back to null. The only state
 * kept here is the bound activity, which stays non-null from a successful construction until the
 * first unbind() call. Construction needs the activity's layout to already be in place, and
 * unbind() may run only once.
 */
package com.zaltaza.merlothealth.activitydata;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.utils.DragIconView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this binding can release every bound view
 * through the single unbind() call without knowing the field list. The fields themselves live in
 * the activity; this class only fills and clears them.
 */
public class BodyFatAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is set by the two-argument constructor and cleared
   * by unbind(), which treats null here as proof that it has already run.
   */
  private BodyFatAnalysisActivity target;

  /**
   * Convenience form that searches the activity's whole window by passing the decor view, the top
   * of the window's view hierarchy, as the root for every lookup. getWindow() and getDecorView()
   * are called at once, so the content view must already be set. Otherwise the required lookups
   * below find nothing and the constructor throws.
   */
  public BodyFatAnalysisActivity_ViewBinding(BodyFatAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding against an explicit root view, so the same field list can be filled from any
   * view tree that holds these ids. Lookups run in source order and stop at the first failure. For
   * example, if no view has id text_tz9, the exception is raised at that line. Every field
   * assigned above it stays set, body_check10 and everything after it stays unassigned, and no
   * binding object is returned.
   */
  public BodyFatAnalysisActivity_ViewBinding(BodyFatAnalysisActivity target, View source) {
    // Stored before any lookup so that unbind() later knows which activity to clear. The
    // assignments below write straight into the activity, which only compiles while those fields
    // are visible to this class in the same package, so none of them can be made private.
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and throws IllegalStateException
    // when no view has it. It then casts the view to the given class and throws
    // IllegalStateException if the view is of another type. The quoted string only names the field
    // in those error messages; it plays no part in which view is found.
    target.tizhicheng_tz_image = Utils.findRequiredViewAsType(source, R.id.tizhicheng_tz_image, "field 'tizhicheng_tz_image'", ImageView.class);
    target.tizhicheng_tz_nickname = Utils.findRequiredViewAsType(source, R.id.tizhicheng_tz_nickname, "field 'tizhicheng_tz_nickname'", TextView.class);
    target.tizhicheng_tz_time = Utils.findRequiredViewAsType(source, R.id.tizhicheng_tz_time, "field 'tizhicheng_tz_time'", TextView.class);
    // The class argument sets the cast for each lookup, so body_lin_vb must be a LinearLayout, or
    // a subclass of one, in the layout. A layout change that swaps the tag at this id fails at
    // runtime here, not at compile time.
    target.body_lin_vb = Utils.findRequiredViewAsType(source, R.id.body_lin_vb, "field 'body_lin_vb'", LinearLayout.class);
    target.warn_msg_baby = Utils.findRequiredViewAsType(source, R.id.warn_msg_baby, "field 'warn_msg_baby'", TextView.class);
    target.body_image_break = Utils.findRequiredViewAsType(source, R.id.body_image_break, "field 'body_image_break'", ImageView.class);
    target.xinlv_text_pf = Utils.findRequiredViewAsType(source, R.id.xinlv_text_pf, "field 'xinlv_text_pf'", TextView.class);
    target.xinlv_text_txqj = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj, "field 'xinlv_text_txqj'", TextView.class);
    target.xinlv_text_txqj_two = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj_two, "field 'xinlv_text_txqj_two'", TextView.class);
    // From here the lookups follow a repeating group per section: a CheckBox, one or more
    // container layouts, and several TextViews such as text1, text_move and text_tz. The numbering
    // in the ids is not uniform (body_check1, then body_check11, then body_check13), so each id
    // has to be matched by its exact name, never by position.
    target.body_check1 = Utils.findRequiredViewAsType(source, R.id.body_check1, "field 'body_check1'", CheckBox.class);
    target.body_linear = Utils.findRequiredViewAsType(source, R.id.body_linear, "field 'body_linear'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text_move = Utils.findRequiredViewAsType(source, R.id.text_move, "field 'text_move'", TextView.class);
    target.rela_inclu_body = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body, "field 'rela_inclu_body'", RelativeLayout.class);
    // The R.id constants are generated from the layout's ids, so renaming the id bocy_relat1 in
    // the layout without renaming it here stops this line from compiling. The spelling must be
    // kept exactly as it stands in both places.
    target.bocy_relat1 = Utils.findRequiredViewAsType(source, R.id.bocy_relat1, "field 'bocy_relat1'", RelativeLayout.class);
    target.in_body_weight_text_qujian1 = Utils.findRequiredViewAsType(source, R.id.in_body_weight_text_qujian1, "field 'in_body_weight_text_qujian1'", TextView.class);
    target.in_body_weight_text_qujian2 = Utils.findRequiredViewAsType(source, R.id.in_body_weight_text_qujian2, "field 'in_body_weight_text_qujian2'", TextView.class);
    target.text_tz = Utils.findRequiredViewAsType(source, R.id.text_tz, "field 'text_tz'", TextView.class);
    target.in_body_weight_zl = Utils.findRequiredViewAsType(source, R.id.in_body_weight_zl, "field 'in_body_weight_zl'", TextView.class);
    target.include_body_unit1 = Utils.findRequiredViewAsType(source, R.id.include_body_unit1, "field 'include_body_unit1'", TextView.class);
    target.body_check11 = Utils.findRequiredViewAsType(source, R.id.body_check11, "field 'body_check11'", CheckBox.class);
    target.body_linear1 = Utils.findRequiredViewAsType(source, R.id.body_linear1, "field 'body_linear1'", LinearLayout.class);
    target.body_relat2 = Utils.findRequiredViewAsType(source, R.id.body_relat2, "field 'body_relat2'", RelativeLayout.class);
    target.in_body_weight_yyzt = Utils.findRequiredViewAsType(source, R.id.in_body_weight_yyzt, "field 'in_body_weight_yyzt'", TextView.class);
    target.text_yyzt = Utils.findRequiredViewAsType(source, R.id.text_yyzt, "field 'text_yyzt'", TextView.class);
    target.body_check13 = Utils.findRequiredViewAsType(source, R.id.body_check13, "field 'body_check13'", CheckBox.class);
    target.body_linear3 = Utils.findRequiredViewAsType(source, R.id.body_linear3, "field 'body_linear3'", LinearLayout.class);
    // Container classes differ from section to section. body_relat3 is fetched as a LinearLayout,
    // while body_relat2 and body_relat4 are fetched as RelativeLayout. Changing a container's tag
    // in the layout therefore means changing the class argument here and the field's declared type
    // in the activity together.
    target.body_relat3 = Utils.findRequiredViewAsType(source, R.id.body_relat3, "field 'body_relat3'", LinearLayout.class);
    // Despite its prefix, iv_body_tx is fetched as a TextView. The cast follows the class
    // argument, not the name, so the layout must hold a TextView, or a subclass of one, at this
    // id.
    target.iv_body_tx = Utils.findRequiredViewAsType(source, R.id.iv_body_tx, "field 'iv_body_tx'", TextView.class);
    // Thirteen RadioButtons, text_image1 through text_image13, are bound one per line and arrive
    // in the activity as separate fields, not as a list. Adding a fourteenth needs a new field in
    // the activity, a new line here and a matching null assignment in unbind().
    target.text_image1 = Utils.findRequiredViewAsType(source, R.id.text_image1, "field 'text_image1'", RadioButton.class);
    target.text_image2 = Utils.findRequiredViewAsType(source, R.id.text_image2, "field 'text_image2'", RadioButton.class);
    target.text_image3 = Utils.findRequiredViewAsType(source, R.id.text_image3, "field 'text_image3'", RadioButton.class);
    target.text_image4 = Utils.findRequiredViewAsType(source, R.id.text_image4, "field 'text_image4'", RadioButton.class);
    target.text_image5 = Utils.findRequiredViewAsType(source, R.id.text_image5, "field 'text_image5'", RadioButton.class);
    target.text_image6 = Utils.findRequiredViewAsType(source, R.id.text_image6, "field 'text_image6'", RadioButton.class);
    target.text_image7 = Utils.findRequiredViewAsType(source, R.id.text_image7, "field 'text_image7'", RadioButton.class);
    target.text_image8 = Utils.findRequiredViewAsType(source, R.id.text_image8, "field 'text_image8'", RadioButton.class);
    target.text_image9 = Utils.findRequiredViewAsType(source, R.id.text_image9, "field 'text_image9'", RadioButton.class);
    target.text_image10 = Utils.findRequiredViewAsType(source, R.id.text_image10, "field 'text_image10'", RadioButton.class);
    target.text_image11 = Utils.findRequiredViewAsType(source, R.id.text_image11, "field 'text_image11'", RadioButton.class);
    target.text_image12 = Utils.findRequiredViewAsType(source, R.id.text_image12, "field 'text_image12'", RadioButton.class);
    target.text_image13 = Utils.findRequiredViewAsType(source, R.id.text_image13, "field 'text_image13'", RadioButton.class);
    // Two more LinearLayouts belong to the same section as the radio buttons. They are bound after
    // the buttons, but this order has no effect on which views are found, because each lookup is
    // independent of the others.
    target.body_tx_lin_one = Utils.findRequiredViewAsType(source, R.id.body_tx_lin_one, "field 'body_tx_lin_one'", LinearLayout.class);
    target.body_tx_lin_two = Utils.findRequiredViewAsType(source, R.id.body_tx_lin_two, "field 'body_tx_lin_two'", LinearLayout.class);
    // From body_check14 onward, the section number in the other ids drops the leading 1.
    // body_check14 sits with body_relat4, body_linear4, text14, body4_text1 and text_tz4, which is
    // the only link between them shown here.
    target.body_check14 = Utils.findRequiredViewAsType(source, R.id.body_check14, "field 'body_check14'", CheckBox.class);
    target.body_relat4 = Utils.findRequiredViewAsType(source, R.id.body_relat4, "field 'body_relat4'", RelativeLayout.class);
    target.body_linear4 = Utils.findRequiredViewAsType(source, R.id.body_linear4, "field 'body_linear4'", LinearLayout.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text_move4 = Utils.findRequiredViewAsType(source, R.id.text_move4, "field 'text_move4'", TextView.class);
    target.rela_inclu_body4 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body4, "field 'rela_inclu_body4'", RelativeLayout.class);
    target.body4_text1 = Utils.findRequiredViewAsType(source, R.id.body4_text1, "field 'body4_text1'", TextView.class);
    target.body4_text2 = Utils.findRequiredViewAsType(source, R.id.body4_text2, "field 'body4_text2'", TextView.class);
    target.body4_text3 = Utils.findRequiredViewAsType(source, R.id.body4_text3, "field 'body4_text3'", TextView.class);
    target.in_body4_bmi_z = Utils.findRequiredViewAsType(source, R.id.in_body4_bmi_z, "field 'in_body4_bmi_z'", TextView.class);
    target.text_tz4 = Utils.findRequiredViewAsType(source, R.id.text_tz4, "field 'text_tz4'", TextView.class);
    // The fifth section repeats the same shape: check box body_check15, containers body_relat5 and
    // body_linear5, and a run of TextViews. Its container body_relat5 is a LinearLayout, unlike
    // body_relat4 just above.
    target.body_check15 = Utils.findRequiredViewAsType(source, R.id.body_check15, "field 'body_check15'", CheckBox.class);
    target.body_relat5 = Utils.findRequiredViewAsType(source, R.id.body_relat5, "field 'body_relat5'", LinearLayout.class);
    target.body_linear5 = Utils.findRequiredViewAsType(source, R.id.body_linear5, "field 'body_linear5'", LinearLayout.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.text_move5 = Utils.findRequiredViewAsType(source, R.id.text_move5, "field 'text_move5'", TextView.class);
    target.rela_inclu_body5 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body5, "field 'rela_inclu_body5'", RelativeLayout.class);
    target.body5_text1 = Utils.findRequiredViewAsType(source, R.id.body5_text1, "field 'body5_text1'", TextView.class);
    target.body5_text2 = Utils.findRequiredViewAsType(source, R.id.body5_text2, "field 'body5_text2'", TextView.class);
    target.body5_text3 = Utils.findRequiredViewAsType(source, R.id.body5_text3, "field 'body5_text3'", TextView.class);
    target.in_body5_tzl_z = Utils.findRequiredViewAsType(source, R.id.in_body5_tzl_z, "field 'in_body5_tzl_z'", TextView.class);
    target.text_tz5 = Utils.findRequiredViewAsType(source, R.id.text_tz5, "field 'text_tz5'", TextView.class);
    target.in_body_main5_text_tzjs = Utils.findRequiredViewAsType(source, R.id.in_body_main5_text_tzjs, "field 'in_body_main5_text_tzjs'", TextView.class);
    // The sixth section binds two TextViews, in_body6_jrzl_z and in_body6_jrzl_dw, next to each
    // other. Both must be TextViews, or subclasses of one, in the layout, or the cast throws.
    target.body_check16 = Utils.findRequiredViewAsType(source, R.id.body_check16, "field 'body_check16'", CheckBox.class);
    target.body_relat6 = Utils.findRequiredViewAsType(source, R.id.body_relat6, "field 'body_relat6'", LinearLayout.class);
    target.body_linear6 = Utils.findRequiredViewAsType(source, R.id.body_linear6, "field 'body_linear6'", LinearLayout.class);
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text_move6 = Utils.findRequiredViewAsType(source, R.id.text_move6, "field 'text_move6'", TextView.class);
    target.rela_inclu_body6 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body6, "field 'rela_inclu_body6'", RelativeLayout.class);
    target.in_body6_jrzl_z = Utils.findRequiredViewAsType(source, R.id.in_body6_jrzl_z, "field 'in_body6_jrzl_z'", TextView.class);
    target.in_body6_jrzl_dw = Utils.findRequiredViewAsType(source, R.id.in_body6_jrzl_dw, "field 'in_body6_jrzl_dw'", TextView.class);
    target.text_tz6 = Utils.findRequiredViewAsType(source, R.id.text_tz6, "field 'text_tz6'", TextView.class);
    target.in_body6_muscle_text1 = Utils.findRequiredViewAsType(source, R.id.in_body6_muscle_text1, "field 'in_body6_muscle_text1'", TextView.class);
    target.in_body6_muscle_text2 = Utils.findRequiredViewAsType(source, R.id.in_body6_muscle_text2, "field 'in_body6_muscle_text2'", TextView.class);
    // The seventh section follows the pattern of the sixth. Every view in it is required, so
    // leaving any of these ids out of a layout variant makes the whole binding fail, not just this
    // section.
    target.body_check17 = Utils.findRequiredViewAsType(source, R.id.body_check17, "field 'body_check17'", CheckBox.class);
    target.body_relat7 = Utils.findRequiredViewAsType(source, R.id.body_relat7, "field 'body_relat7'", LinearLayout.class);
    target.body_linear7 = Utils.findRequiredViewAsType(source, R.id.body_linear7, "field 'body_linear7'", LinearLayout.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.text_move7 = Utils.findRequiredViewAsType(source, R.id.text_move7, "field 'text_move7'", TextView.class);
    target.rela_inclu_body7 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body7, "field 'rela_inclu_body7'", RelativeLayout.class);
    target.in_body7_nzzf_z = Utils.findRequiredViewAsType(source, R.id.in_body7_nzzf_z, "field 'in_body7_nzzf_z'", TextView.class);
    target.in_body7_text1 = Utils.findRequiredViewAsType(source, R.id.in_body7_text1, "field 'in_body7_text1'", TextView.class);
    target.in_body7_text2 = Utils.findRequiredViewAsType(source, R.id.in_body7_text2, "field 'in_body7_text2'", TextView.class);
    target.text_tz7 = Utils.findRequiredViewAsType(source, R.id.text_tz7, "field 'text_tz7'", TextView.class);
    target.body_check18 = Utils.findRequiredViewAsType(source, R.id.body_check18, "field 'body_check18'", CheckBox.class);
    // The field and id both keep the spelling body_lerat8. Searching for body_relat8 will not find
    // this line, and the generated R.id constant has to carry the same spelling for it to compile.
    target.body_lerat8 = Utils.findRequiredViewAsType(source, R.id.body_lerat8, "field 'body_lerat8'", LinearLayout.class);
    target.body_linear8 = Utils.findRequiredViewAsType(source, R.id.body_linear8, "field 'body_linear8'", LinearLayout.class);
    target.text18 = Utils.findRequiredViewAsType(source, R.id.text18, "field 'text18'", TextView.class);
    target.text_move8 = Utils.findRequiredViewAsType(source, R.id.text_move8, "field 'text_move8'", TextView.class);
    target.rela_inclu_body8 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body8, "field 'rela_inclu_body8'", RelativeLayout.class);
    target.in_body8_sfl_z = Utils.findRequiredViewAsType(source, R.id.in_body8_sfl_z, "field 'in_body8_sfl_z'", TextView.class);
    target.text_tz8 = Utils.findRequiredViewAsType(source, R.id.text_tz8, "field 'text_tz8'", TextView.class);
    target.in_body8_text1 = Utils.findRequiredViewAsType(source, R.id.in_body8_text1, "field 'in_body8_text1'", TextView.class);
    target.in_body8_text2 = Utils.findRequiredViewAsType(source, R.id.in_body8_text2, "field 'in_body8_text2'", TextView.class);
    // The ninth section adds include_body_unit9 beside the value view in_body9_gl_z. Unit views
    // like it appear only in some sections, so the set of fields differs between sections.
    target.body_check19 = Utils.findRequiredViewAsType(source, R.id.body_check19, "field 'body_check19'", CheckBox.class);
    target.body_relat9 = Utils.findRequiredViewAsType(source, R.id.body_relat9, "field 'body_relat9'", LinearLayout.class);
    target.body_linear9 = Utils.findRequiredViewAsType(source, R.id.body_linear9, "field 'body_linear9'", LinearLayout.class);
    target.text19 = Utils.findRequiredViewAsType(source, R.id.text19, "field 'text19'", TextView.class);
    target.text_move9 = Utils.findRequiredViewAsType(source, R.id.text_move9, "field 'text_move9'", TextView.class);
    target.rela_inclu_body9 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body9, "field 'rela_inclu_body9'", RelativeLayout.class);
    target.in_body9_gl_z = Utils.findRequiredViewAsType(source, R.id.in_body9_gl_z, "field 'in_body9_gl_z'", TextView.class);
    target.include_body_unit9 = Utils.findRequiredViewAsType(source, R.id.include_body_unit9, "field 'include_body_unit9'", TextView.class);
    target.in_body9_text1 = Utils.findRequiredViewAsType(source, R.id.in_body9_text1, "field 'in_body9_text1'", TextView.class);
    target.in_body9_text2 = Utils.findRequiredViewAsType(source, R.id.in_body9_text2, "field 'in_body9_text2'", TextView.class);
    target.text_tz9 = Utils.findRequiredViewAsType(source, R.id.text_tz9, "field 'text_tz9'", TextView.class);
    // The tenth section uses body_check10, while the sections after it use body_check111,
    // body_check112 and so on. No single rule turns a section number into its check box id; for
    // example, section 10 maps to body_check10 but section 11 maps to body_check111.
    target.body_check10 = Utils.findRequiredViewAsType(source, R.id.body_check10, "field 'body_check10'", CheckBox.class);
    target.body_relat10 = Utils.findRequiredViewAsType(source, R.id.body_relat10, "field 'body_relat10'", LinearLayout.class);
    target.body_linear10 = Utils.findRequiredViewAsType(source, R.id.body_linear10, "field 'body_linear10'", LinearLayout.class);
    // text110, text111, text112 and the like continue the check box numbering, not the section
    // numbering. So text110 belongs to section 10 alongside text_move10 and rela_inclu_body10.
    target.text110 = Utils.findRequiredViewAsType(source, R.id.text110, "field 'text110'", TextView.class);
    target.text_move10 = Utils.findRequiredViewAsType(source, R.id.text_move10, "field 'text_move10'", TextView.class);
    target.rela_inclu_body10 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body10, "field 'rela_inclu_body10'", RelativeLayout.class);
    target.in_body10_jcdx_z = Utils.findRequiredViewAsType(source, R.id.in_body10_jcdx_z, "field 'in_body10_jcdx_z'", TextView.class);
    target.body10_text = Utils.findRequiredViewAsType(source, R.id.body10_text, "field 'body10_text'", TextView.class);
    target.text_tz10 = Utils.findRequiredViewAsType(source, R.id.text_tz10, "field 'text_tz10'", TextView.class);
    target.body_check111 = Utils.findRequiredViewAsType(source, R.id.body_check111, "field 'body_check111'", CheckBox.class);
    target.body_relat11 = Utils.findRequiredViewAsType(source, R.id.body_relat11, "field 'body_relat11'", LinearLayout.class);
    target.body_linear11 = Utils.findRequiredViewAsType(source, R.id.body_linear11, "field 'body_linear11'", LinearLayout.class);
    target.text111 = Utils.findRequiredViewAsType(source, R.id.text111, "field 'text111'", TextView.class);
    target.text_move11 = Utils.findRequiredViewAsType(source, R.id.text_move11, "field 'text_move11'", TextView.class);
    target.rela_inclu_body11 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body11, "field 'rela_inclu_body11'", RelativeLayout.class);
    target.in_body11_zfzl_z = Utils.findRequiredViewAsType(source, R.id.in_body11_zfzl_z, "field 'in_body11_zfzl_z'", TextView.class);
    // This id is spelled inclde_body_unit11, unlike include_body_unit9 and include_body_unit13.
    // The generated constant and the activity field both carry that spelling, so any rename must
    // change the layout, this line, the unbind() line and the field together.
    target.inclde_body_unit11 = Utils.findRequiredViewAsType(source, R.id.inclde_body_unit11, "field 'inclde_body_unit11'", TextView.class);
    target.body11_text1 = Utils.findRequiredViewAsType(source, R.id.body11_text1, "field 'body11_text1'", TextView.class);
    target.body11_text2 = Utils.findRequiredViewAsType(source, R.id.body11_text2, "field 'body11_text2'", TextView.class);
    target.body11_text3 = Utils.findRequiredViewAsType(source, R.id.body11_text3, "field 'body11_text3'", TextView.class);
    target.text_tz11 = Utils.findRequiredViewAsType(source, R.id.text_tz11, "field 'text_tz11'", TextView.class);
    // in_body_main11_text_zfzl is bound in the same group as section 11. Like
    // in_body_main5_text_tzjs in section 5, it has an extra prefix that sets it apart from the
    // other value ids of its section.
    target.in_body_main11_text_zfzl = Utils.findRequiredViewAsType(source, R.id.in_body_main11_text_zfzl, "field 'in_body_main11_text_zfzl'", TextView.class);
    target.body_check112 = Utils.findRequiredViewAsType(source, R.id.body_check112, "field 'body_check112'", CheckBox.class);
    target.body_relat12 = Utils.findRequiredViewAsType(source, R.id.body_relat12, "field 'body_relat12'", LinearLayout.class);
    target.body_linear12 = Utils.findRequiredViewAsType(source, R.id.body_linear12, "field 'body_linear12'", LinearLayout.class);
    target.text112 = Utils.findRequiredViewAsType(source, R.id.text112, "field 'text112'", TextView.class);
    target.text_move12 = Utils.findRequiredViewAsType(source, R.id.text_move12, "field 'text_move12'", TextView.class);
    target.rela_inclu_body12 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body12, "field 'rela_inclu_body12'", RelativeLayout.class);
    target.in_body12_jrl_z = Utils.findRequiredViewAsType(source, R.id.in_body12_jrl_z, "field 'in_body12_jrl_z'", TextView.class);
    target.in_body12_text1 = Utils.findRequiredViewAsType(source, R.id.in_body12_text1, "field 'in_body12_text1'", TextView.class);
    target.in_body12_text2 = Utils.findRequiredViewAsType(source, R.id.in_body12_text2, "field 'in_body12_text2'", TextView.class);
    target.text_tz12 = Utils.findRequiredViewAsType(source, R.id.text_tz12, "field 'text_tz12'", TextView.class);
    // The thirteenth section binds a unit view, include_body_unit13, in addition to its value
    // view. This follows the layout of section 9 rather than that of section 12 just above.
    target.body_check113 = Utils.findRequiredViewAsType(source, R.id.body_check113, "field 'body_check113'", CheckBox.class);
    target.body_relat13 = Utils.findRequiredViewAsType(source, R.id.body_relat13, "field 'body_relat13'", LinearLayout.class);
    target.body_linear13 = Utils.findRequiredViewAsType(source, R.id.body_linear13, "field 'body_linear13'", LinearLayout.class);
    target.text113 = Utils.findRequiredViewAsType(source, R.id.text113, "field 'text113'", TextView.class);
    target.text_move13 = Utils.findRequiredViewAsType(source, R.id.text_move13, "field 'text_move13'", TextView.class);
    target.rela_inclu_body13 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body13, "field 'rela_inclu_body13'", RelativeLayout.class);
    target.in_body13_ggj_z = Utils.findRequiredViewAsType(source, R.id.in_body13_ggj_z, "field 'in_body13_ggj_z'", TextView.class);
    target.include_body_unit13 = Utils.findRequiredViewAsType(source, R.id.include_body_unit13, "field 'include_body_unit13'", TextView.class);
    target.in_body13_text1 = Utils.findRequiredViewAsType(source, R.id.in_body13_text1, "field 'in_body13_text1'", TextView.class);
    target.in_body13_text2 = Utils.findRequiredViewAsType(source, R.id.in_body13_text2, "field 'in_body13_text2'", TextView.class);
    target.text_tz13 = Utils.findRequiredViewAsType(source, R.id.text_tz13, "field 'text_tz13'", TextView.class);
    target.body_check114 = Utils.findRequiredViewAsType(source, R.id.body_check114, "field 'body_check114'", CheckBox.class);
    // The spelling bocy_relat14 matches bocy_relat1 and must stay as written. Here the container
    // is a LinearLayout, whereas bocy_relat1 is a RelativeLayout.
    target.bocy_relat14 = Utils.findRequiredViewAsType(source, R.id.bocy_relat14, "field 'bocy_relat14'", LinearLayout.class);
    target.body_linear14 = Utils.findRequiredViewAsType(source, R.id.body_linear14, "field 'body_linear14'", LinearLayout.class);
    target.text114 = Utils.findRequiredViewAsType(source, R.id.text114, "field 'text114'", TextView.class);
    target.text_move14 = Utils.findRequiredViewAsType(source, R.id.text_move14, "field 'text_move14'", TextView.class);
    target.rela_inclu_body14 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body14, "field 'rela_inclu_body14'", RelativeLayout.class);
    target.in_body14_sfzl_z = Utils.findRequiredViewAsType(source, R.id.in_body14_sfzl_z, "field 'in_body14_sfzl_z'", TextView.class);
    target.include_body_unit14 = Utils.findRequiredViewAsType(source, R.id.include_body_unit14, "field 'include_body_unit14'", TextView.class);
    target.in_body14_text1 = Utils.findRequiredViewAsType(source, R.id.in_body14_text1, "field 'in_body14_text1'", TextView.class);
    target.in_body14_text2 = Utils.findRequiredViewAsType(source, R.id.in_body14_text2, "field 'in_body14_text2'", TextView.class);
    target.text_tz14 = Utils.findRequiredViewAsType(source, R.id.text_tz14, "field 'text_tz14'", TextView.class);
    target.body_check115 = Utils.findRequiredViewAsType(source, R.id.body_check115, "field 'body_check115'", CheckBox.class);
    target.body_relat15 = Utils.findRequiredViewAsType(source, R.id.body_relat15, "field 'body_relat15'", LinearLayout.class);
    target.body_linear15 = Utils.findRequiredViewAsType(source, R.id.body_linear15, "field 'body_linear15'", LinearLayout.class);
    target.text115 = Utils.findRequiredViewAsType(source, R.id.text115, "field 'text115'", TextView.class);
    target.text_move15 = Utils.findRequiredViewAsType(source, R.id.text_move15, "field 'text_move15'", TextView.class);
    target.rela_inclu_body15 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body15, "field 'rela_inclu_body15'", RelativeLayout.class);
    target.in_body15_dbzzl_z = Utils.findRequiredViewAsType(source, R.id.in_body15_dbzzl_z, "field 'in_body15_dbzzl_z'", TextView.class);
    target.include_body_unit15 = Utils.findRequiredViewAsType(source, R.id.include_body_unit15, "field 'include_body_unit15'", TextView.class);
    target.in_body15_text1 = Utils.findRequiredViewAsType(source, R.id.in_body15_text1, "field 'in_body15_text1'", TextView.class);
    target.in_body15_text2 = Utils.findRequiredViewAsType(source, R.id.in_body15_text2, "field 'in_body15_text2'", TextView.class);
    target.text_tz15 = Utils.findRequiredViewAsType(source, R.id.text_tz15, "field 'text_tz15'", TextView.class);
    // These two TextViews stand alone, with no check box or containers bound beside them. The
    // section after them pairs body_check117 with the value view in_body16_main_z, so the numbers
    // in the ids do not line up with a single section.
    target.include_body_main16_text16 = Utils.findRequiredViewAsType(source, R.id.include_body_main16_text16, "field 'include_body_main16_text16'", TextView.class);
    target.include_body_unit16 = Utils.findRequiredViewAsType(source, R.id.include_body_unit16, "field 'include_body_unit16'", TextView.class);
    target.body_check117 = Utils.findRequiredViewAsType(source, R.id.body_check117, "field 'body_check117'", CheckBox.class);
    // body_relat17 is one of the few containers fetched as a RelativeLayout in the later sections.
    // The layout must keep that tag at this id, or the cast throws at construction.
    target.body_relat17 = Utils.findRequiredViewAsType(source, R.id.body_relat17, "field 'body_relat17'", RelativeLayout.class);
    target.body_linear17 = Utils.findRequiredViewAsType(source, R.id.body_linear17, "field 'body_linear17'", LinearLayout.class);
    target.in_body16_main_z = Utils.findRequiredViewAsType(source, R.id.in_body16_main_z, "field 'in_body16_main_z'", TextView.class);
    target.include_body_unit17 = Utils.findRequiredViewAsType(source, R.id.include_body_unit17, "field 'include_body_unit17'", TextView.class);
    target.text_tz17 = Utils.findRequiredViewAsType(source, R.id.text_tz17, "field 'text_tz17'", TextView.class);
    // The eighteenth and nineteenth sections bind a check box, two containers, a value view, a
    // unit view and a text_tz view each. They have no text or text_move views, so their fields are
    // fewer than in the earlier sections.
    target.body_check118 = Utils.findRequiredViewAsType(source, R.id.body_check118, "field 'body_check118'", CheckBox.class);
    target.body_relat18 = Utils.findRequiredViewAsType(source, R.id.body_relat18, "field 'body_relat18'", LinearLayout.class);
    target.body_linear18 = Utils.findRequiredViewAsType(source, R.id.body_linear18, "field 'body_linear18'", LinearLayout.class);
    target.in_body18_zfkzl_z = Utils.findRequiredViewAsType(source, R.id.in_body18_zfkzl_z, "field 'in_body18_zfkzl_z'", TextView.class);
    target.include_body_unit18 = Utils.findRequiredViewAsType(source, R.id.include_body_unit18, "field 'include_body_unit18'", TextView.class);
    target.text_tz18 = Utils.findRequiredViewAsType(source, R.id.text_tz18, "field 'text_tz18'", TextView.class);
    target.body_check119 = Utils.findRequiredViewAsType(source, R.id.body_check119, "field 'body_check119'", CheckBox.class);
    target.body_relat19 = Utils.findRequiredViewAsType(source, R.id.body_relat19, "field 'body_relat19'", LinearLayout.class);
    target.body_linear19 = Utils.findRequiredViewAsType(source, R.id.body_linear19, "field 'body_linear19'", LinearLayout.class);
    target.in_body19_jrkzl_z = Utils.findRequiredViewAsType(source, R.id.in_body19_jrkzl_z, "field 'in_body19_jrkzl_z'", TextView.class);
    target.include_body_unit19 = Utils.findRequiredViewAsType(source, R.id.include_body_unit19, "field 'include_body_unit19'", TextView.class);
    target.text_tz19 = Utils.findRequiredViewAsType(source, R.id.text_tz19, "field 'text_tz19'", TextView.class);
    // The field body_check120 is filled from R.id.body_check20, not R.id.body_check120. The id
    // argument alone decides which view is found, and the quoted name only labels errors. Changing
    // which view this field gets therefore means editing the R.id argument, not the name.
    target.body_check120 = Utils.findRequiredViewAsType(source, R.id.body_check20, "field 'body_check120'", CheckBox.class);
    target.body_relat20 = Utils.findRequiredViewAsType(source, R.id.body_relat20, "field 'body_relat20'", LinearLayout.class);
    target.body_linear20 = Utils.findRequiredViewAsType(source, R.id.body_linear20, "field 'body_linear20'", LinearLayout.class);
    target.text120 = Utils.findRequiredViewAsType(source, R.id.text120, "field 'text120'", TextView.class);
    target.text_move20 = Utils.findRequiredViewAsType(source, R.id.text_move20, "field 'text_move20'", TextView.class);
    target.rela_inclu_body20 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body20, "field 'rela_inclu_body20'", RelativeLayout.class);
    target.in_body20_snl_z = Utils.findRequiredViewAsType(source, R.id.in_body20_snl_z, "field 'in_body20_snl_z'", TextView.class);
    target.body20_text = Utils.findRequiredViewAsType(source, R.id.body20_text, "field 'body20_text'", TextView.class);
    target.text_tz20 = Utils.findRequiredViewAsType(source, R.id.text_tz20, "field 'text_tz20'", TextView.class);
    // body_check21 follows the short form of the check box ids, as body_check10 and body_check20
    // do. The rest of its section uses text121 and text_move21 in the same way as the sections
    // above.
    target.body_check21 = Utils.findRequiredViewAsType(source, R.id.body_check21, "field 'body_check21'", CheckBox.class);
    target.body_relat21 = Utils.findRequiredViewAsType(source, R.id.body_relat21, "field 'body_relat21'", LinearLayout.class);
    target.body_linear21 = Utils.findRequiredViewAsType(source, R.id.body_linear21, "field 'body_linear21'", LinearLayout.class);
    target.text121 = Utils.findRequiredViewAsType(source, R.id.text121, "field 'text121'", TextView.class);
    target.text_move21 = Utils.findRequiredViewAsType(source, R.id.text_move21, "field 'text_move21'", TextView.class);
    target.rela_inclu_body21 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body21, "field 'rela_inclu_body21'", RelativeLayout.class);
    target.in_body21_dbzl_z = Utils.findRequiredViewAsType(source, R.id.in_body21_dbzl_z, "field 'in_body21_dbzl_z'", TextView.class);
    target.in_body21_text1 = Utils.findRequiredViewAsType(source, R.id.in_body21_text1, "field 'in_body21_text1'", TextView.class);
    target.in_body21_text2 = Utils.findRequiredViewAsType(source, R.id.in_body21_text2, "field 'in_body21_text2'", TextView.class);
    target.text_tz21 = Utils.findRequiredViewAsType(source, R.id.text_tz21, "field 'text_tz21'", TextView.class);
    // As with body_check120, the field body_check122 is filled from R.id.body_check22. The quoted
    // label names the field, so an error here reports 'body_check122' while the missing id is
    // body_check22.
    target.body_check122 = Utils.findRequiredViewAsType(source, R.id.body_check22, "field 'body_check122'", CheckBox.class);
    target.body_relat22 = Utils.findRequiredViewAsType(source, R.id.body_relat22, "field 'body_relat22'", LinearLayout.class);
    target.body_linear22 = Utils.findRequiredViewAsType(source, R.id.body_linear22, "field 'body_linear22'", LinearLayout.class);
    target.in_body22_qztz_z = Utils.findRequiredViewAsType(source, R.id.in_body22_qztz_z, "field 'in_body22_qztz_z'", TextView.class);
    target.include_body_unit22 = Utils.findRequiredViewAsType(source, R.id.include_body_unit22, "field 'include_body_unit22'", TextView.class);
    target.text_tz22 = Utils.findRequiredViewAsType(source, R.id.text_tz22, "field 'text_tz22'", TextView.class);
    // After the numbered sections come views that belong to no section: two ImageViews, a scroll
    // view, a drag view and a LinearLayout. They are still required, so a layout without any one
    // of them fails the binding.
    target.bodyfat_ada_share = Utils.findRequiredViewAsType(source, R.id.bodyfat_ada_share, "field 'bodyfat_ada_share'", ImageView.class);
    target.tzc_jifen_image = Utils.findRequiredViewAsType(source, R.id.tzc_jifen_image, "field 'tzc_jifen_image'", ImageView.class);
    // Project view classes are cast the same way as platform widgets. The layout must declare a
    // CustomScrollView, or a subclass of it, at body_fat_scrollview, or the lookup throws
    // IllegalStateException.
    target.body_fat_scrollview = Utils.findRequiredViewAsType(source, R.id.body_fat_scrollview, "field 'body_fat_scrollview'", CustomScrollView.class);
    // The field float_view is filled from R.id.main_drag_view. Field and id differ, so looking for
    // the id float_view in the layout will not turn up the view this field holds.
    target.float_view = Utils.findRequiredViewAsType(source, R.id.main_drag_view, "field 'float_view'", DragIconView.class);
    target.body_fat_lin_image_erweima = Utils.findRequiredViewAsType(source, R.id.body_fat_lin_image_erweima, "field 'body_fat_lin_image_erweima'", LinearLayout.class);
    // Twenty-two title TextViews close the list, one per line. Each is bound independently of the
    // section views above, so a title can be present or renamed only if its own lookup here is
    // updated.
    target.body_weight_title = Utils.findRequiredViewAsType(source, R.id.body_weight_title, "field 'body_weight_title'", TextView.class);
    target.body_yyzt_title = Utils.findRequiredViewAsType(source, R.id.body_yyzt_title, "field 'body_yyzt_title'", TextView.class);
    target.body_tx_title = Utils.findRequiredViewAsType(source, R.id.body_tx_title, "field 'body_tx_title'", TextView.class);
    target.body_bmi_title = Utils.findRequiredViewAsType(source, R.id.body_bmi_title, "field 'body_bmi_title'", TextView.class);
    target.body_tzl_title = Utils.findRequiredViewAsType(source, R.id.body_tzl_title, "field 'body_tzl_title'", TextView.class);
    target.body_jrzl_title = Utils.findRequiredViewAsType(source, R.id.body_jrzl_title, "field 'body_jrzl_title'", TextView.class);
    target.body_nzzf_title = Utils.findRequiredViewAsType(source, R.id.body_nzzf_title, "field 'body_nzzf_title'", TextView.class);
    target.body_sfl_title = Utils.findRequiredViewAsType(source, R.id.body_sfl_title, "field 'body_sfl_title'", TextView.class);
    target.body_gl_title = Utils.findRequiredViewAsType(source, R.id.body_gl_title, "field 'body_gl_title'", TextView.class);
    target.body_jcdx_title = Utils.findRequiredViewAsType(source, R.id.body_jcdx_title, "field 'body_jcdx_title'", TextView.class);
    target.body_zfzl_title = Utils.findRequiredViewAsType(source, R.id.body_zfzl_title, "field 'body_zfzl_title'", TextView.class);
    target.body_jrl_title = Utils.findRequiredViewAsType(source, R.id.body_jrl_title, "field 'body_jrl_title'", TextView.class);
    target.body_ggjzl_title = Utils.findRequiredViewAsType(source, R.id.body_ggjzl_title, "field 'body_ggjzl_title'", TextView.class);
    target.body_sfzl_title = Utils.findRequiredViewAsType(source, R.id.body_sfzl_title, "field 'body_sfzl_title'", TextView.class);
    target.body_dbzzl_title = Utils.findRequiredViewAsType(source, R.id.body_dbzzl_title, "field 'body_dbzzl_title'", TextView.class);
    target.body_lxtz_title = Utils.findRequiredViewAsType(source, R.id.body_lxtz_title, "field 'body_lxtz_title'", TextView.class);
    target.body_tzkzl_title = Utils.findRequiredViewAsType(source, R.id.body_tzkzl_title, "field 'body_tzkzl_title'", TextView.class);
    target.body_zfkzl_title = Utils.findRequiredViewAsType(source, R.id.body_zfkzl_title, "field 'body_zfkzl_title'", TextView.class);
    target.body_jrkzl_title = Utils.findRequiredViewAsType(source, R.id.body_jrkzl_title, "field 'body_jrkzl_title'", TextView.class);
    target.body_stnl_title = Utils.findRequiredViewAsType(source, R.id.body_stnl_title, "field 'body_stnl_title'", TextView.class);
    target.body_dbzl_title = Utils.findRequiredViewAsType(source, R.id.body_dbzl_title, "field 'body_dbzl_title'", TextView.class);
    // This is the last lookup, so reaching the end of the constructor means every field above
    // holds a view of the requested class. No further setup runs here.
    target.body_tztz_title = Utils.findRequiredViewAsType(source, R.id.body_tztz_title, "field 'body_tztz_title'", TextView.class);
  }

  /**
   * Releases the views by clearing the activity's fields. It may run once per binding, and
   * afterwards any read of these fields in the activity yields null.
   */
  @Override
  public void unbind() {
    // Copies the stored activity into a local first so the field can be cleared before the views
    // are released, while the local keeps the activity reachable for the null assignments below.
    BodyFatAnalysisActivity target = this.target;
    // A null target means unbind() has already run, since a successful construction leaves it set
    // to the activity. A second call therefore throws IllegalStateException instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding drops its own reference to the activity as
    // well as the activity's references to the views.
    this.target = null;

    // Each field is set back to null in the same order the constructor assigned it. This list must
    // stay in step with the constructor: a field added there and not here keeps its view after
    // unbind().
    target.tizhicheng_tz_image = null;
    target.tizhicheng_tz_nickname = null;
    target.tizhicheng_tz_time = null;
    target.body_lin_vb = null;
    target.warn_msg_baby = null;
    target.body_image_break = null;
    target.xinlv_text_pf = null;
    target.xinlv_text_txqj = null;
    target.xinlv_text_txqj_two = null;
    target.body_check1 = null;
    target.body_linear = null;
    target.text1 = null;
    target.text_move = null;
    target.rela_inclu_body = null;
    target.bocy_relat1 = null;
    target.in_body_weight_text_qujian1 = null;
    target.in_body_weight_text_qujian2 = null;
    target.text_tz = null;
    target.in_body_weight_zl = null;
    target.include_body_unit1 = null;
    target.body_check11 = null;
    target.body_linear1 = null;
    target.body_relat2 = null;
    target.in_body_weight_yyzt = null;
    target.text_yyzt = null;
    target.body_check13 = null;
    target.body_linear3 = null;
    target.body_relat3 = null;
    target.iv_body_tx = null;
    // The thirteen radio buttons are cleared one by one, matching the thirteen separate lookups. A
    // new button field needs its own line here too.
    target.text_image1 = null;
    target.text_image2 = null;
    target.text_image3 = null;
    target.text_image4 = null;
    target.text_image5 = null;
    target.text_image6 = null;
    target.text_image7 = null;
    target.text_image8 = null;
    target.text_image9 = null;
    target.text_image10 = null;
    target.text_image11 = null;
    target.text_image12 = null;
    target.text_image13 = null;
    target.body_tx_lin_one = null;
    target.body_tx_lin_two = null;
    target.body_check14 = null;
    target.body_relat4 = null;
    target.body_linear4 = null;
    target.text14 = null;
    target.text_move4 = null;
    target.rela_inclu_body4 = null;
    target.body4_text1 = null;
    target.body4_text2 = null;
    target.body4_text3 = null;
    target.in_body4_bmi_z = null;
    target.text_tz4 = null;
    target.body_check15 = null;
    target.body_relat5 = null;
    target.body_linear5 = null;
    target.text15 = null;
    target.text_move5 = null;
    target.rela_inclu_body5 = null;
    target.body5_text1 = null;
    target.body5_text2 = null;
    target.body5_text3 = null;
    target.in_body5_tzl_z = null;
    target.text_tz5 = null;
    target.in_body_main5_text_tzjs = null;
    target.body_check16 = null;
    target.body_relat6 = null;
    target.body_linear6 = null;
    target.text16 = null;
    target.text_move6 = null;
    target.rela_inclu_body6 = null;
    target.in_body6_jrzl_z = null;
    target.in_body6_jrzl_dw = null;
    target.text_tz6 = null;
    target.in_body6_muscle_text1 = null;
    target.in_body6_muscle_text2 = null;
    target.body_check17 = null;
    target.body_relat7 = null;
    target.body_linear7 = null;
    target.text17 = null;
    target.text_move7 = null;
    target.rela_inclu_body7 = null;
    target.in_body7_nzzf_z = null;
    target.in_body7_text1 = null;
    target.in_body7_text2 = null;
    target.text_tz7 = null;
    target.body_check18 = null;
    // The spelling body_lerat8 is kept here as well. Clearing a differently named field would fail
    // to compile, which keeps this list and the activity's fields consistent.
    target.body_lerat8 = null;
    target.body_linear8 = null;
    target.text18 = null;
    target.text_move8 = null;
    target.rela_inclu_body8 = null;
    target.in_body8_sfl_z = null;
    target.text_tz8 = null;
    target.in_body8_text1 = null;
    target.in_body8_text2 = null;
    target.body_check19 = null;
    target.body_relat9 = null;
    target.body_linear9 = null;
    target.text19 = null;
    target.text_move9 = null;
    target.rela_inclu_body9 = null;
    target.in_body9_gl_z = null;
    target.include_body_unit9 = null;
    target.in_body9_text1 = null;
    target.in_body9_text2 = null;
    target.text_tz9 = null;
    // Section 10 is cleared with body_check10, the same short id as in the constructor. The order
    // here follows the constructor, not the check box numbering.
    target.body_check10 = null;
    target.body_relat10 = null;
    target.body_linear10 = null;
    target.text110 = null;
    target.text_move10 = null;
    target.rela_inclu_body10 = null;
    target.in_body10_jcdx_z = null;
    target.body10_text = null;
    target.text_tz10 = null;
    target.body_check111 = null;
    target.body_relat11 = null;
    target.body_linear11 = null;
    target.text111 = null;
    target.text_move11 = null;
    target.rela_inclu_body11 = null;
    target.in_body11_zfzl_z = null;
    // The spelling inclde_body_unit11 must match the activity's field exactly, just as it does in
    // the constructor.
    target.inclde_body_unit11 = null;
    target.body11_text1 = null;
    target.body11_text2 = null;
    target.body11_text3 = null;
    target.text_tz11 = null;
    target.in_body_main11_text_zfzl = null;
    target.body_check112 = null;
    target.body_relat12 = null;
    target.body_linear12 = null;
    target.text112 = null;
    target.text_move12 = null;
    target.rela_inclu_body12 = null;
    target.in_body12_jrl_z = null;
    target.in_body12_text1 = null;
    target.in_body12_text2 = null;
    target.text_tz12 = null;
    target.body_check113 = null;
    target.body_relat13 = null;
    target.body_linear13 = null;
    target.text113 = null;
    target.text_move13 = null;
    target.rela_inclu_body13 = null;
    target.in_body13_ggj_z = null;
    target.include_body_unit13 = null;
    target.in_body13_text1 = null;
    target.in_body13_text2 = null;
    target.text_tz13 = null;
    target.body_check114 = null;
    target.bocy_relat14 = null;
    target.body_linear14 = null;
    target.text114 = null;
    target.text_move14 = null;
    target.rela_inclu_body14 = null;
    target.in_body14_sfzl_z = null;
    target.include_body_unit14 = null;
    target.in_body14_text1 = null;
    target.in_body14_text2 = null;
    target.text_tz14 = null;
    target.body_check115 = null;
    target.body_relat15 = null;
    target.body_linear15 = null;
    target.text115 = null;
    target.text_move15 = null;
    target.rela_inclu_body15 = null;
    target.in_body15_dbzzl_z = null;
    target.include_body_unit15 = null;
    target.in_body15_text1 = null;
    target.in_body15_text2 = null;
    target.text_tz15 = null;
    // These two views, with no check box or containers beside them, are cleared in their
    // constructor position, between section 15 and the body_check117 group.
    target.include_body_main16_text16 = null;
    target.include_body_unit16 = null;
    target.body_check117 = null;
    target.body_relat17 = null;
    target.body_linear17 = null;
    target.in_body16_main_z = null;
    target.include_body_unit17 = null;
    target.text_tz17 = null;
    target.body_check118 = null;
    target.body_relat18 = null;
    target.body_linear18 = null;
    target.in_body18_zfkzl_z = null;
    target.include_body_unit18 = null;
    target.text_tz18 = null;
    target.body_check119 = null;
    target.body_relat19 = null;
    target.body_linear19 = null;
    target.in_body19_jrkzl_z = null;
    target.include_body_unit19 = null;
    target.text_tz19 = null;
    // The field body_check120 is cleared by its field name. The id body_check20 used in the
    // constructor plays no part in unbinding.
    target.body_check120 = null;
    target.body_relat20 = null;
    target.body_linear20 = null;
    target.text120 = null;
    target.text_move20 = null;
    target.rela_inclu_body20 = null;
    target.in_body20_snl_z = null;
    target.body20_text = null;
    target.text_tz20 = null;
    target.body_check21 = null;
    target.body_relat21 = null;
    target.body_linear21 = null;
    target.text121 = null;
    target.text_move21 = null;
    target.rela_inclu_body21 = null;
    target.in_body21_dbzl_z = null;
    target.in_body21_text1 = null;
    target.in_body21_text2 = null;
    target.text_tz21 = null;
    // body_check122 is likewise cleared by field name, independent of the id body_check22 it was
    // bound from.
    target.body_check122 = null;
    target.body_relat22 = null;
    target.body_linear22 = null;
    target.in_body22_qztz_z = null;
    target.include_body_unit22 = null;
    target.text_tz22 = null;
    target.bodyfat_ada_share = null;
    target.tzc_jifen_image = null;
    target.body_fat_scrollview = null;
    // float_view is cleared like any other field. Its view came from main_drag_view, but only the
    // field name matters here.
    target.float_view = null;
    target.body_fat_lin_image_erweima = null;
    // The twenty-two title fields are cleared last, in the order they were bound.
    target.body_weight_title = null;
    target.body_yyzt_title = null;
    target.body_tx_title = null;
    target.body_bmi_title = null;
    target.body_tzl_title = null;
    target.body_jrzl_title = null;
    target.body_nzzf_title = null;
    target.body_sfl_title = null;
    target.body_gl_title = null;
    target.body_jcdx_title = null;
    target.body_zfzl_title = null;
    target.body_jrl_title = null;
    target.body_ggjzl_title = null;
    target.body_sfzl_title = null;
    target.body_dbzzl_title = null;
    target.body_lxtz_title = null;
    target.body_tzkzl_title = null;
    target.body_zfkzl_title = null;
    target.body_jrkzl_title = null;
    target.body_stnl_title = null;
    target.body_dbzl_title = null;
    // This is the last field. Once it is cleared, neither this binding nor the activity's bound
    // fields reference any view from the layout.
    target.body_tztz_title = null;
  }
}
