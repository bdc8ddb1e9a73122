/*
 * Looks up every view the heart-rate activity needs in one pass, by resource id, and stores each
 * in a field of that activity, so its other code can use the fields without its own findViewById
 * calls. Binding happens in a constructor: the one-argument form searches the activity window's
 * decor view, and the two-argument form searches any supplied root view. Each lookup demands that
 * the view exists and has the declared type, so any mismatch between layout and fields ends the
 * constructor with an exception. The activity is the only state shared with the rest of the
 * program; unbind is the matching teardown, must follow exactly one binding, and sets every bound
 * field back to null.
 */
package com.zaltaza.merlothealth.activity_badianji;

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

/**
 * Pairs one activity instance with the views found for it; an instance serves a single bind and
 * unbind cycle, since unbind drops the target and refuses to run a second time.
 */
public class BaDianJiXinLvActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; non-null from construction until unbind, and null
   * afterwards, which is the signal unbind checks to catch a repeated call.
   */
  private BaDianJiXinLvActivity target;

  /**
   * Convenience entry point for an activity that has already set its content view; it binds
   * against the whole window rather than a sub-tree.
   */
  public BaDianJiXinLvActivity_ViewBinding(BaDianJiXinLvActivity target) {
    // The decor view is the top of the window's view hierarchy, so every id in the activity's
    // layout is reachable from it; if the content view has not been set yet, the lookups below
    // find nothing and the first one throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path: source is the root searched for every id, and target receives the results;
   * passing a view other than the activity's root limits the search to that sub-tree.
   */
  public BaDianJiXinLvActivity_ViewBinding(BaDianJiXinLvActivity target, View source) {
    // Stored before any lookup so unbind has a target even though the fields are filled
    // afterwards; if a lookup throws, the constructor aborts and this binding object is never
    // returned.
    this.target = target;

    // Each statement below finds the view with the given id under source, casts it to the
    // requested class and writes it into the same-named activity field; a missing id or an
    // incompatible view type raises an exception whose message carries the quoted field
    // description, and views of a subclass of the requested type are accepted.
    target.badianji_xinlv_image = Utils.findRequiredViewAsType(source, R.id.badianji_xinlv_image, "field 'badianji_xinlv_image'", ImageView.class);
    target.badianji_xinlv_nickname = Utils.findRequiredViewAsType(source, R.id.badianji_xinlv_nickname, "field 'badianji_xinlv_nickname'", TextView.class);
    target.badianji_xinlv_time = Utils.findRequiredViewAsType(source, R.id.badianji_xinlv_time, "field 'badianji_xinlv_time'", TextView.class);
    target.xinlv_text_txqj = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj, "field 'xinlv_text_txqj'", TextView.class);
    // Block for the group whose ids contain BMI: an outer LinearLayout, a RelativeLayout and an
    // inner LinearLayout hold the group, a CheckBox sits among the labels, and several TextViews
    // plus a separate num TextView carry the text; the same kind of container, check box and label
    // pattern repeats for most groups that follow.
    target.lin_xl2_BMI = Utils.findRequiredViewAsType(source, R.id.lin_xl2_BMI, "field 'lin_xl2_BMI'", LinearLayout.class);
    target.rela_xl2_BMI_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl2_BMI_xinlv, "field 'rela_xl2_BMI_xinlv'", RelativeLayout.class);
    target.linear_BMI_xl = Utils.findRequiredViewAsType(source, R.id.linear_BMI_xl, "field 'linear_BMI_xl'", LinearLayout.class);
    target.xinlvBMI_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_text_1, "field 'xinlvBMI_text_1'", TextView.class);
    target.xinlvBMI_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_movetext, "field 'xinlvBMI_movetext'", TextView.class);
    // The group's check boxes are bound as CheckBox, so the matching layout elements must be
    // CheckBox or a subclass; a plain view with this id would fail the cast and stop binding here.
    target.xl_bmi_check1 = Utils.findRequiredViewAsType(source, R.id.xl_bmi_check1, "field 'xl_bmi_check1'", CheckBox.class);
    target.xinlv_BMInum_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text1, "field 'xinlv_BMInum_text1'", TextView.class);
    target.xinlv_BMInum_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text2, "field 'xinlv_BMInum_text2'", TextView.class);
    target.xinlv_BMInum_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text3, "field 'xinlv_BMInum_text3'", TextView.class);
    // Bound after the range labels and before the next group's container; order here does not
    // matter to the activity, but it decides which field is reported first when a layout is
    // missing more than one id.
    target.xl2_BMI_num = Utils.findRequiredViewAsType(source, R.id.xl2_BMI_num, "field 'xl2_BMI_num'", TextView.class);
    target.xinlv2_text_tz2 = Utils.findRequiredViewAsType(source, R.id.xinlv2_text_tz2, "field 'xinlv2_text_tz2'", TextView.class);
    // Group with TZ in its ids: same container trio, a check box, four range labels rather than
    // three, a movable label and a num TextView.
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
    // Group with TZL ids; note the outer container id starts with xl_ rather than linear_, so a
    // layout change must keep this exact id or binding fails at this line.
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
    // Group with QZTZ ids is smaller than its neighbours: two LinearLayouts, a check box, a num
    // TextView and one text field, with no RelativeLayout or range labels bound.
    target.linear_QZTZ_xl5 = Utils.findRequiredViewAsType(source, R.id.linear_QZTZ_xl5, "field 'linear_QZTZ_xl5'", LinearLayout.class);
    target.xl5_QZTZ_linear_gv = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_linear_gv, "field 'xl5_QZTZ_linear_gv'", LinearLayout.class);
    target.xl5_QZTZ_check = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_check, "field 'xl5_QZTZ_check'", CheckBox.class);
    target.xl5_QZTZ_num = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_num, "field 'xl5_QZTZ_num'", TextView.class);
    target.xinlv5_text_qztz = Utils.findRequiredViewAsType(source, R.id.xinlv5_text_qztz, "field 'xinlv5_text_qztz'", TextView.class);
    // Group with SFL ids starts with its _gv LinearLayout rather than the outer container; from
    // here on each group adds a weight TextView alongside its two range labels.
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
    // Group with GHL ids, following the pattern container, RelativeLayout, _gv LinearLayout, num,
    // check box, two labels, weight, movable label and one more text field.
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
    // Group with JRHL ids, the same ten-view pattern; its inner container id begins with
    // xl8_linear rather than linear_, so it must be kept exactly as written.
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
    // Group with GGJHL ids, the same ten-view pattern; its last text field's id uses ggkzl rather
    // than the group's own letters, so both spellings must exist in the layout.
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
    // Group with DBZL ids, the same ten-view pattern of containers, count text, check box, labels,
    // weight and movable label.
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
    // Group with NEZF and NZZF ids: the outer and inner containers use NEZF while the other views
    // use NZZF, and it binds three text_ labels instead of two; all of these ids must match the
    // layout exactly.
    target.lin_xl11_NEZF = Utils.findRequiredViewAsType(source, R.id.lin_xl11_NEZF, "field 'lin_xl11_NEZF'", LinearLayout.class);
    target.rela_xl11_NZZF_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl11_NZZF_xinlv, "field 'rela_xl11_NZZF_xinlv'", RelativeLayout.class);
    target.lin_xl11_NEZF_gv = Utils.findRequiredViewAsType(source, R.id.lin_xl11_NEZF_gv, "field 'lin_xl11_NEZF_gv'", LinearLayout.class);
    target.xinlvNZZF_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_1, "field 'xinlvNZZF_text_1'", TextView.class);
    target.xinlvNZZF_text_2 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_2, "field 'xinlvNZZF_text_2'", TextView.class);
    target.xinlvNZZF_text_3 = Utils.findRequiredViewAsType(source, R.id.xinlvNZZF_text_3, "field 'xinlvNZZF_text_3'", TextView.class);
    target.xinlv11_text_weight = Utils.findRequiredViewAsType(source, R.id.xinlv11_text_weight, "field 'xinlv11_text_weight'", TextView.class);
    target.xinlv11_NZZF_movetext = Utils.findRequiredViewAsType(source, R.id.xinlv11_NZZF_movetext, "field 'xinlv11_NZZF_movetext'", TextView.class);
    target.xl11_nzzf_check1 = Utils.findRequiredViewAsType(source, R.id.xl11_nzzf_check1, "field 'xl11_nzzf_check1'", CheckBox.class);
    target.xl11_NZZF_num = Utils.findRequiredViewAsType(source, R.id.xl11_NZZF_num, "field 'xl11_NZZF_num'", TextView.class);
    target.xinlv11_text_nazfdj = Utils.findRequiredViewAsType(source, R.id.xinlv11_text_nazfdj, "field 'xinlv11_text_nazfdj'", TextView.class);
    // A lone num TextView with no containers or check box bound around it. Example of the failure
    // path: if the layout lacked this id, the constructor would throw here with the text field
    // 'xl12_text_num', leaving the fields assigned above already set on the activity and all later
    // fields null.
    target.xl12_text_num = Utils.findRequiredViewAsType(source, R.id.xl12_text_num, "field 'xl12_text_num'", TextView.class);
    // Group with JCDX ids, again the ten-view pattern with weight and movable label.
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
    // Group with FPD ids differs by binding six FPD text labels instead of two, all TextViews,
    // before its weight and movable label.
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
    // Three TextViews whose ids begin with include_body_main; they are looked up under the same
    // source root as everything else, so any included layout that holds them must be part of the
    // searched hierarchy.
    target.include_body_main15_text15 = Utils.findRequiredViewAsType(source, R.id.include_body_main15_text15, "field 'include_body_main15_text15'", TextView.class);
    target.include_body_main16_text16 = Utils.findRequiredViewAsType(source, R.id.include_body_main16_text16, "field 'include_body_main16_text16'", TextView.class);
    target.include_body_main17_text17 = Utils.findRequiredViewAsType(source, R.id.include_body_main17_text17, "field 'include_body_main17_text17'", TextView.class);
    // Another count text bound without its own containers or check box.
    target.xl18_text_num = Utils.findRequiredViewAsType(source, R.id.xl18_text_num, "field 'xl18_text_num'", TextView.class);
    // Group with TX ids binds only two containers, a num TextView and a check box, and no label or
    // weight fields.
    target.linear_TX_xl19 = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19, "field 'linear_TX_xl19'", LinearLayout.class);
    target.linear_TX_xl19_gv = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19_gv, "field 'linear_TX_xl19_gv'", LinearLayout.class);
    target.xl19_text_num = Utils.findRequiredViewAsType(source, R.id.xl19_text_num, "field 'xl19_text_num'", TextView.class);
    target.xl19_TX_check = Utils.findRequiredViewAsType(source, R.id.xl19_TX_check, "field 'xl19_TX_check'", CheckBox.class);
    // The text_image ids are bound as RadioButton, the most specific type among the view types
    // bound here; a layout that renders them as plain TextViews or ImageViews would fail the cast.
    target.text_image1 = Utils.findRequiredViewAsType(source, R.id.text_image1, "field 'text_image1'", RadioButton.class);
    target.text_image2 = Utils.findRequiredViewAsType(source, R.id.text_image2, "field 'text_image2'", RadioButton.class);
    target.text_image3 = Utils.findRequiredViewAsType(source, R.id.text_image3, "field 'text_image3'", RadioButton.class);
    target.text_image4 = Utils.findRequiredViewAsType(source, R.id.text_image4, "field 'text_image4'", RadioButton.class);
    target.text_image5 = Utils.findRequiredViewAsType(source, R.id.text_image5, "field 'text_image5'", RadioButton.class);
    target.text_image6 = Utils.findRequiredViewAsType(source, R.id.text_image6, "field 'text_image6'", RadioButton.class);
    target.text_image7 = Utils.findRequiredViewAsType(source, R.id.text_image7, "field 'text_image7'", RadioButton.class);
    target.text_image8 = Utils.findRequiredViewAsType(source, R.id.text_image8, "field 'text_image8'", RadioButton.class);
    target.text_image9 = Utils.findRequiredViewAsType(source, R.id.text_image9, "field 'text_image9'", RadioButton.class);
    // The remaining single views are not part of any numbered group; each still has to be present,
    // because every lookup in this constructor is required.
    target.shujuzb_ts_text = Utils.findRequiredViewAsType(source, R.id.shujuzb_ts_text, "field 'shujuzb_ts_text'", TextView.class);
    target.xinlv_text_pf = Utils.findRequiredViewAsType(source, R.id.xinlv_text_pf, "field 'xinlv_text_pf'", TextView.class);
    target.x0_text1 = Utils.findRequiredViewAsType(source, R.id.x0_text1, "field 'x0_text1'", TextView.class);
    // Final lookup; reaching the end of the constructor means every field was found and typed
    // correctly, and only then is the binding object handed back to the caller.
    target.badianji_xinlv_image_break = Utils.findRequiredViewAsType(source, R.id.badianji_xinlv_image_break, "field 'badianji_xinlv_image_break'", ImageView.class);
  }

  /**
   * Releases the activity's references to its views; the views themselves stay in the hierarchy
   * and no listeners are touched, so only the fields change.
   */
  @Override
  public void unbind() {
    // Local copy lets the method keep writing to the activity after the binding's own reference
    // has been cleared.
    BaDianJiXinLvActivity target = this.target;
    // A second call finds the target already null and fails loudly rather than silently doing
    // nothing; one bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity even while the fields
    // below are being reset.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order; afterwards
    // any activity code that reads one of these fields gets null, so such code must not run after
    // unbind.
    target.badianji_xinlv_image = null;
    target.badianji_xinlv_nickname = null;
    target.badianji_xinlv_time = null;
    target.xinlv_text_txqj = null;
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
    // The lone count text from the constructor is cleared in its matching position; adding or
    // removing a binding means editing both the constructor and this list, or a field keeps its
    // view after unbind.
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
    // The RadioButton fields are cleared like the rest; any check state stays on the views
    // themselves, since only the activity's references are dropped.
    target.text_image1 = null;
    target.text_image2 = null;
    target.text_image3 = null;
    target.text_image4 = null;
    target.text_image5 = null;
    target.text_image6 = null;
    target.text_image7 = null;
    target.text_image8 = null;
    target.text_image9 = null;
    target.shujuzb_ts_text = null;
    target.xinlv_text_pf = null;
    target.x0_text1 = null;
    // Last reset; from here the binding holds no activity and the activity holds none of the bound
    // views, so a new binding object is needed to bind again.
    target.badianji_xinlv_image_break = null;
  }
}
