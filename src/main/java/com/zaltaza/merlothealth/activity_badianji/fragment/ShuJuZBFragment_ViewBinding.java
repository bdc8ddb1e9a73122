/*
 * Connects the views of one inflated layout to fields of ShuJuZBFragment, and later disconnects
 * them. The constructor looks up each id under the given source view, checks that the view is
 * present and of the expected widget class, and writes it straight into the fragment's field,
 * where the fragment reads it. unbind() must come after construction and may run only once: it
 * drops the stored fragment and sets the same fields back to null, and a second call throws. The
 * target reference is the only state this object keeps, and its null value is what marks a binding
 * as already cleared.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

/**
 * Holds the fragment from binding until unbinding. Because it implements Unbinder, a caller can
 * keep just that interface and call unbind() without knowing which of the fragment's fields it
 * covers.
 */
public class ShuJuZBFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(). unbind() treats null here as proof that clearing
   * has already happened, which is how it detects a repeated call.
   */
  private ShuJuZBFragment target;

  /**
   * Binds in statement order. Each lookup searches source and its descendants for one id, so
   * source must be a view that contains all of these ids, usually the root of the fragment's
   * inflated layout. The fields are assigned directly, so in ShuJuZBFragment they cannot be
   * private. If any lookup throws, the fields above it keep their new views and the ones below it
   * keep their old values, which leaves the fragment partly bound.
   */
  public ShuJuZBFragment_ViewBinding(ShuJuZBFragment target, View source) {
    // Stored before any lookup, so this object points at the fragment even if a later line throws
    // and the binding is left incomplete.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found, and also when
    // the view found is not an instance of the class passed in. The quoted string only names the
    // field in that message. For example, if the layout lacks xinlv_text_txqj, the message names
    // field 'xinlv_text_txqj' and no line after this one runs.
    target.xinlv_text_txqj = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj, "field 'xinlv_text_txqj'", TextView.class);
    // Containers in this group are typed as LinearLayout or RelativeLayout. The class passed must
    // match the widget the layout uses for that id; a mismatch makes the check throw instead of
    // assigning a view of the wrong type.
    target.lin_xl2_BMI = Utils.findRequiredViewAsType(source, R.id.lin_xl2_BMI, "field 'lin_xl2_BMI'", LinearLayout.class);
    target.rela_xl2_BMI_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl2_BMI_xinlv, "field 'rela_xl2_BMI_xinlv'", RelativeLayout.class);
    target.linear_BMI_xl = Utils.findRequiredViewAsType(source, R.id.linear_BMI_xl, "field 'linear_BMI_xl'", LinearLayout.class);
    target.xinlvBMI_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_text_1, "field 'xinlvBMI_text_1'", TextView.class);
    target.xinlvBMI_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_movetext, "field 'xinlvBMI_movetext'", TextView.class);
    // CheckBox ids are checked the same way. A different widget under this id fails the class
    // check, so a layout change and the field type have to change together.
    target.xl_bmi_check1 = Utils.findRequiredViewAsType(source, R.id.xl_bmi_check1, "field 'xl_bmi_check1'", CheckBox.class);
    target.xinlv_BMInum_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text1, "field 'xinlv_BMInum_text1'", TextView.class);
    target.xinlv_BMInum_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text2, "field 'xinlv_BMInum_text2'", TextView.class);
    target.xinlv_BMInum_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text3, "field 'xinlv_BMInum_text3'", TextView.class);
    target.xl2_BMI_num = Utils.findRequiredViewAsType(source, R.id.xl2_BMI_num, "field 'xl2_BMI_num'", TextView.class);
    target.xinlv2_text_tz2 = Utils.findRequiredViewAsType(source, R.id.xinlv2_text_tz2, "field 'xinlv2_text_tz2'", TextView.class);
    // From here the same pattern repeats for further groups: a container, often a RelativeLayout,
    // a CheckBox, several TextViews, and a TextView whose name ends in num. A group can be moved
    // or removed only together with its layout ids and its clearing lines in unbind().
    target.linear_TZ_xl3 = Utils.findRequiredViewAsType(source, R.id.linear_TZ_xl3, "field 'linear_TZ_xl3'", LinearLayout.class);
    target.rela_TZ_che_xinlv3 = Utils.findRequiredViewAsType(source, R.id.rela_TZ_che_xinlv3, "field 'rela_TZ_che_xinlv3'", RelativeLayout.class);
    target.linear_TZ_che_xl3 = Utils.findRequiredViewAsType(source, R.id.linear_TZ_che_xl3, "field 'linear_TZ_che_xl3'", LinearLayout.class);
    target.xl_tz_check1 = Utils.findRequiredViewAsType(source, R.id.xl_tz_check1, "field 'xl_tz_check1'", CheckBox.class);
    target.xinlvTZ_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvTZ_text_1, "field 'xinlvTZ_text_1'", TextView.class);
    target.xinlvTZ_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvTZ_movetext, "field 'xinlvTZ_movetext'", TextView.class);
    // Four consecutive TextViews are required here. Dropping one of them from the layout stops the
    // bind at that line, and every later field in this constructor stays unassigned.
    target.xinlv_tz_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text1, "field 'xinlv_tz_text1'", TextView.class);
    target.xinlv_tz_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text2, "field 'xinlv_tz_text2'", TextView.class);
    target.xinlv_tz_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text3, "field 'xinlv_tz_text3'", TextView.class);
    target.xinlv_tz_text4 = Utils.findRequiredViewAsType(source, R.id.xinlv_tz_text4, "field 'xinlv_tz_text4'", TextView.class);
    target.xinlv3_text_tz3 = Utils.findRequiredViewAsType(source, R.id.xinlv3_text_tz3, "field 'xinlv3_text_tz3'", TextView.class);
    target.xl3_TZ_num = Utils.findRequiredViewAsType(source, R.id.xl3_TZ_num, "field 'xl3_TZ_num'", TextView.class);
    // On each line the field name and the R.id name are the same, and the quoted string repeats
    // that name. Keep all three in step when renaming: a misspelled id fails to compile because
    // the R.id field does not exist, while a stale string only makes the crash message name the
    // wrong field.
    target.xl_TZL_linear = Utils.findRequiredViewAsType(source, R.id.xl_TZL_linear, "field 'xl_TZL_linear'", LinearLayout.class);
    target.rela_TZL_xinlv4 = Utils.findRequiredViewAsType(source, R.id.rela_TZL_xinlv4, "field 'rela_TZL_xinlv4'", RelativeLayout.class);
    target.linear_TZL_xl4 = Utils.findRequiredViewAsType(source, R.id.linear_TZL_xl4, "field 'linear_TZL_xl4'", LinearLayout.class);
    target.xl4_check1 = Utils.findRequiredViewAsType(source, R.id.xl4_check1, "field 'xl4_check1'", CheckBox.class);
    target.xinlv_TZL_text = Utils.findRequiredViewAsType(source, R.id.xinlv_TZL_text, "field 'xinlv_TZL_text'", TextView.class);
    target.xinlv_TZL_textmove4 = Utils.findRequiredViewAsType(source, R.id.xinlv_TZL_textmove4, "field 'xinlv_TZL_textmove4'", TextView.class);
    // Three numbered TextViews follow in sequence. Their suffixes 1 to 3 tie each field to exactly
    // one layout id; nothing in this code relates them to one another.
    target.xinlv4_TZL_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text1, "field 'xinlv4_TZL_text1'", TextView.class);
    target.xinlv4_TZL_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text2, "field 'xinlv4_TZL_text2'", TextView.class);
    target.xinlv4_TZL_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv4_TZL_text3, "field 'xinlv4_TZL_text3'", TextView.class);
    target.xl4_TZL_num = Utils.findRequiredViewAsType(source, R.id.xl4_TZL_num, "field 'xl4_TZL_num'", TextView.class);
    target.xinlv4_text_tzl4 = Utils.findRequiredViewAsType(source, R.id.xinlv4_text_tzl4, "field 'xinlv4_text_tzl4'", TextView.class);
    // This group has no RelativeLayout, unlike the groups around it. Only the ids listed here are
    // required, so the layout may hold other views that this binding ignores.
    target.linear_QZTZ_xl5 = Utils.findRequiredViewAsType(source, R.id.linear_QZTZ_xl5, "field 'linear_QZTZ_xl5'", LinearLayout.class);
    target.xl5_QZTZ_linear_gv = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_linear_gv, "field 'xl5_QZTZ_linear_gv'", LinearLayout.class);
    target.xl5_QZTZ_check = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_check, "field 'xl5_QZTZ_check'", CheckBox.class);
    target.xl5_QZTZ_num = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_num, "field 'xl5_QZTZ_num'", TextView.class);
    target.xinlv5_text_qztz = Utils.findRequiredViewAsType(source, R.id.xinlv5_text_qztz, "field 'xinlv5_text_qztz'", TextView.class);
    // Views in one group do not have to be siblings in the layout. Each id is searched through the
    // whole hierarchy under source, so the order of these lines need not follow the layout's
    // nesting.
    target.linear_SFL_xl6_gv = Utils.findRequiredViewAsType(source, R.id.linear_SFL_xl6_gv, "field 'linear_SFL_xl6_gv'", LinearLayout.class);
    target.rela_SFL_xinlv6 = Utils.findRequiredViewAsType(source, R.id.rela_SFL_xinlv6, "field 'rela_SFL_xinlv6'", RelativeLayout.class);
    target.linear_SFL_xl6 = Utils.findRequiredViewAsType(source, R.id.linear_SFL_xl6, "field 'linear_SFL_xl6'", LinearLayout.class);
    // In this group the num TextView comes before the CheckBox, while in earlier groups the
    // CheckBox came first. That order only affects which missing id is reported first; the result
    // is the same.
    target.xl6_SFL_num = Utils.findRequiredViewAsType(source, R.id.xl6_SFL_num, "field 'xl6_SFL_num'", TextView.class);
    target.xl6_check = Utils.findRequiredViewAsType(source, R.id.xl6_check, "field 'xl6_check'", CheckBox.class);
    target.xinlv6_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text1, "field 'xinlv6_text1'", TextView.class);
    target.xinlv6_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text2, "field 'xinlv6_text2'", TextView.class);
    target.xinlv6_text_weight = Utils.findRequiredViewAsType(source, R.id.xinlv6_text_weight, "field 'xinlv6_text_weight'", TextView.class);
    target.xinlv6_SFL_textmove6 = Utils.findRequiredViewAsType(source, R.id.xinlv6_SFL_textmove6, "field 'xinlv6_SFL_textmove6'", TextView.class);
    target.xinlv6_text_sfl6 = Utils.findRequiredViewAsType(source, R.id.xinlv6_text_sfl6, "field 'xinlv6_text_sfl6'", TextView.class);
    // Same structure as the group before it, with its own ids. Because the lookups are
    // independent, a missing id in one group still stops every later group from binding.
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
    // The JRHL group binds a container, an inner container, a num TextView, a CheckBox and five
    // TextViews, matching the shape of the two groups before it.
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
    // The last field of this group uses ggkzl in its id rather than the GGJHL used by the others.
    // The lookup goes only by the exact R.id name written, so the spelling here must match the
    // layout's id.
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
    // DBZL group, with the same ten-line shape. The weight and textmove TextViews are separate
    // required ids, so the layout must contain both of them.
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
    // The ids in this group mix the NEZF and NZZF spellings. Each line must use the exact spelling
    // of its own id, because a spelling with no matching R.id field will not compile.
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
    // xl12_text_num is bound alone, with no container or CheckBox next to it. Whatever the
    // fragment shows through it depends on this single TextView being in the layout.
    target.xl12_text_num = Utils.findRequiredViewAsType(source, R.id.xl12_text_num, "field 'xl12_text_num'", TextView.class);
    // This JCDX group has the ten-line shape again. If an id occurs more than once under source, a
    // lookup returns only the first match it reaches, so the field would point at that one copy.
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
    // This group needs six numbered TextViews besides the weight and textmove views, the largest
    // run of plain text fields in any group. Each of them is required.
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
    // These three TextViews stand alone, like xl12_text_num. Each must still be present under
    // source, even though no container is bound with it.
    target.include_body_main15_text15 = Utils.findRequiredViewAsType(source, R.id.include_body_main15_text15, "field 'include_body_main15_text15'", TextView.class);
    target.include_body_main16_text16 = Utils.findRequiredViewAsType(source, R.id.include_body_main16_text16, "field 'include_body_main16_text16'", TextView.class);
    target.include_body_main17_text17 = Utils.findRequiredViewAsType(source, R.id.include_body_main17_text17, "field 'include_body_main17_text17'", TextView.class);
    target.xl18_text_num = Utils.findRequiredViewAsType(source, R.id.xl18_text_num, "field 'xl18_text_num'", TextView.class);
    // This group has no RelativeLayout. Like every lookup here, it binds whatever view has the id,
    // whatever its place in the layout.
    target.linear_TX_xl19 = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19, "field 'linear_TX_xl19'", LinearLayout.class);
    target.linear_TX_xl19_gv = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19_gv, "field 'linear_TX_xl19_gv'", LinearLayout.class);
    target.xl19_text_num = Utils.findRequiredViewAsType(source, R.id.xl19_text_num, "field 'xl19_text_num'", TextView.class);
    target.xl19_TX_check = Utils.findRequiredViewAsType(source, R.id.xl19_TX_check, "field 'xl19_TX_check'", CheckBox.class);
    // The three xl_radio ids are bound as RadioGroup, and the nine text_image ids after them as
    // RadioButton. A RadioGroup field pointing at a RadioButton id, or the reverse, fails the
    // class check and throws.
    target.xl_radio1 = Utils.findRequiredViewAsType(source, R.id.xl_radio1, "field 'xl_radio1'", RadioGroup.class);
    target.xl_radio2 = Utils.findRequiredViewAsType(source, R.id.xl_radio2, "field 'xl_radio2'", RadioGroup.class);
    target.xl_radio3 = Utils.findRequiredViewAsType(source, R.id.xl_radio3, "field 'xl_radio3'", RadioGroup.class);
    target.text_image1 = Utils.findRequiredViewAsType(source, R.id.text_image1, "field 'text_image1'", RadioButton.class);
    target.text_image2 = Utils.findRequiredViewAsType(source, R.id.text_image2, "field 'text_image2'", RadioButton.class);
    target.text_image3 = Utils.findRequiredViewAsType(source, R.id.text_image3, "field 'text_image3'", RadioButton.class);
    target.text_image4 = Utils.findRequiredViewAsType(source, R.id.text_image4, "field 'text_image4'", RadioButton.class);
    target.text_image5 = Utils.findRequiredViewAsType(source, R.id.text_image5, "field 'text_image5'", RadioButton.class);
    target.text_image6 = Utils.findRequiredViewAsType(source, R.id.text_image6, "field 'text_image6'", RadioButton.class);
    target.text_image7 = Utils.findRequiredViewAsType(source, R.id.text_image7, "field 'text_image7'", RadioButton.class);
    target.text_image8 = Utils.findRequiredViewAsType(source, R.id.text_image8, "field 'text_image8'", RadioButton.class);
    target.text_image9 = Utils.findRequiredViewAsType(source, R.id.text_image9, "field 'text_image9'", RadioButton.class);
    // Two single TextViews with no group around them. They are required exactly like the grouped
    // ones.
    target.shujuzb_ts_text = Utils.findRequiredViewAsType(source, R.id.shujuzb_ts_text, "field 'shujuzb_ts_text'", TextView.class);
    target.xinlv_text_pf = Utils.findRequiredViewAsType(source, R.id.xinlv_text_pf, "field 'xinlv_text_pf'", TextView.class);
    target.x0_text1 = Utils.findRequiredViewAsType(source, R.id.x0_text1, "field 'x0_text1'", TextView.class);
    // body_relat10 is bound as LinearLayout. The class passed here, not the field's name, decides
    // which widget the layout must use for that id.
    target.body_check10 = Utils.findRequiredViewAsType(source, R.id.body_check10, "field 'body_check10'", CheckBox.class);
    target.body_relat10 = Utils.findRequiredViewAsType(source, R.id.body_relat10, "field 'body_relat10'", LinearLayout.class);
    target.body_linear10 = Utils.findRequiredViewAsType(source, R.id.body_linear10, "field 'body_linear10'", LinearLayout.class);
    target.text110 = Utils.findRequiredViewAsType(source, R.id.text110, "field 'text110'", TextView.class);
    target.text_move10 = Utils.findRequiredViewAsType(source, R.id.text_move10, "field 'text_move10'", TextView.class);
    target.rela_inclu_body10 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body10, "field 'rela_inclu_body10'", RelativeLayout.class);
    target.in_body10_jcdx_z = Utils.findRequiredViewAsType(source, R.id.in_body10_jcdx_z, "field 'in_body10_jcdx_z'", TextView.class);
    target.body10_text = Utils.findRequiredViewAsType(source, R.id.body10_text, "field 'body10_text'", TextView.class);
    target.text_tz10 = Utils.findRequiredViewAsType(source, R.id.text_tz10, "field 'text_tz10'", TextView.class);
    // relat2 is looked up before relat1. The lookups do not depend on each other, so this order
    // only decides which failure is reported first when several ids are missing.
    target.badianji_szggj_relat2 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_relat2, "field 'badianji_szggj_relat2'", RelativeLayout.class);
    target.badianji_szggj_relat1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_relat1, "field 'badianji_szggj_relat1'", RelativeLayout.class);
    // The container, the textnum view and the CheckBox of this group are followed by five numbered
    // TextViews, and each of them is required.
    target.badianji_szggj_lin_gv = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_lin_gv, "field 'badianji_szggj_lin_gv'", LinearLayout.class);
    target.badianji_szggj_textnum = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_textnum, "field 'badianji_szggj_textnum'", TextView.class);
    target.badianji_szggj_check1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_check1, "field 'badianji_szggj_check1'", CheckBox.class);
    target.badianji_szggj_text1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text1, "field 'badianji_szggj_text1'", TextView.class);
    target.badianji_szggj_text2 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text2, "field 'badianji_szggj_text2'", TextView.class);
    target.badianji_szggj_text3 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text3, "field 'badianji_szggj_text3'", TextView.class);
    target.badianji_szggj_text4 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text4, "field 'badianji_szggj_text4'", TextView.class);
    target.badianji_szggj_text5 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text5, "field 'badianji_szggj_text5'", TextView.class);
    // A container and an inner container head this group, as in the earlier groups ending in _gv.
    target.linear_badianji_stxt = Utils.findRequiredViewAsType(source, R.id.linear_badianji_stxt, "field 'linear_badianji_stxt'", LinearLayout.class);
    target.linear_badianji_stxt_gv = Utils.findRequiredViewAsType(source, R.id.linear_badianji_stxt_gv, "field 'linear_badianji_stxt_gv'", LinearLayout.class);
    target.badianji_stxt_text = Utils.findRequiredViewAsType(source, R.id.badianji_stxt_text, "field 'badianji_stxt_text'", TextView.class);
    target.badianji_stxt_checkbox = Utils.findRequiredViewAsType(source, R.id.badianji_stxt_checkbox, "field 'badianji_stxt_checkbox'", CheckBox.class);
    // radio_stxt3 is looked up before radio_stxt2 and radio_stxt1. As above, the order changes
    // nothing unless a lookup fails.
    target.radio_stxt3 = Utils.findRequiredViewAsType(source, R.id.radio_stxt3, "field 'radio_stxt3'", RadioGroup.class);
    target.radio_stxt2 = Utils.findRequiredViewAsType(source, R.id.radio_stxt2, "field 'radio_stxt2'", RadioGroup.class);
    target.radio_stxt1 = Utils.findRequiredViewAsType(source, R.id.radio_stxt1, "field 'radio_stxt1'", RadioGroup.class);
    // Eight stxt_text_image buttons follow, against the nine text_image buttons earlier. The two
    // sets are bound separately, and the number of lines here is the number of matching ids the
    // layout must provide.
    target.stxt_text_image1 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image1, "field 'stxt_text_image1'", RadioButton.class);
    target.stxt_text_image2 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image2, "field 'stxt_text_image2'", RadioButton.class);
    target.stxt_text_image3 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image3, "field 'stxt_text_image3'", RadioButton.class);
    target.stxt_text_image4 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image4, "field 'stxt_text_image4'", RadioButton.class);
    target.stxt_text_image5 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image5, "field 'stxt_text_image5'", RadioButton.class);
    target.stxt_text_image6 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image6, "field 'stxt_text_image6'", RadioButton.class);
    target.stxt_text_image7 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image7, "field 'stxt_text_image7'", RadioButton.class);
    // The last required lookup. Once it returns, each field assigned above holds a view found
    // under source, and the binding is complete.
    target.stxt_text_image8 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image8, "field 'stxt_text_image8'", RadioButton.class);
  }

  /**
   * Called when the fragment's views are no longer in use. Afterward the fragment's view fields
   * are null, so any code in the fragment that reads them without a check would throw
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared first while this method still has the
    // fragment to work on.
    ShuJuZBFragment target = this.target;
    // A second call finds null here and throws, so each binding object allows exactly one
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference also stops this binding object from keeping the fragment reachable
    // once unbind() returns.
    this.target = null;

    // Each line releases one view reference that the constructor set, in the constructor's order,
    // so the fragment no longer keeps the old view hierarchy reachable through these fields. A
    // field added to the constructor needs its own line here, or the fragment keeps holding that
    // view after unbind().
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
    // Setting a field to null changes only the fragment's field. The views themselves and their
    // state are left alone, so anything else that still holds them keeps them alive.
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
    // None of these assignments can throw. Once the check at the top passes, the method clears all
    // of the listed fields in one pass.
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
    // These are plain field writes that read nothing, so they work the same whether the views are
    // still attached to a window or already detached.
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
    // The order of these lines has no effect on the result. It only keeps this list easy to
    // compare line by line with the constructor.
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
    target.xl12_text_num = null;
    // No xl12 container is cleared here because none was bound. xl12_text_num, on the line above,
    // is this binding's only reference in that group.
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
    // Clearing does not remove views from the layout or hide them. It only stops the fragment from
    // reaching them through these names.
    target.include_body_main15_text15 = null;
    target.include_body_main16_text16 = null;
    target.include_body_main17_text17 = null;
    target.xl18_text_num = null;
    target.linear_TX_xl19 = null;
    target.linear_TX_xl19_gv = null;
    target.xl19_text_num = null;
    target.xl19_TX_check = null;
    // The RadioGroup and RadioButton fields are cleared the same way as the text fields. Their
    // checked state is not read or saved here, so anything the fragment needs from them must be
    // read before unbind().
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
    // The standalone TextViews and the CheckBox after them are cleared like the grouped fields.
    // The fragment has to rebind before it uses them again.
    target.shujuzb_ts_text = null;
    target.xinlv_text_pf = null;
    target.x0_text1 = null;
    target.body_check10 = null;
    target.body_relat10 = null;
    target.body_linear10 = null;
    target.text110 = null;
    target.text_move10 = null;
    target.rela_inclu_body10 = null;
    target.in_body10_jcdx_z = null;
    target.body10_text = null;
    target.text_tz10 = null;
    // relat2 is cleared before relat1, matching the constructor's order.
    target.badianji_szggj_relat2 = null;
    target.badianji_szggj_relat1 = null;
    target.badianji_szggj_lin_gv = null;
    target.badianji_szggj_textnum = null;
    target.badianji_szggj_check1 = null;
    target.badianji_szggj_text1 = null;
    target.badianji_szggj_text2 = null;
    target.badianji_szggj_text3 = null;
    target.badianji_szggj_text4 = null;
    target.badianji_szggj_text5 = null;
    target.linear_badianji_stxt = null;
    target.linear_badianji_stxt_gv = null;
    target.badianji_stxt_text = null;
    target.badianji_stxt_checkbox = null;
    // The stxt radio groups are cleared in the same 3, 2, 1 order in which they were bound.
    target.radio_stxt3 = null;
    target.radio_stxt2 = null;
    target.radio_stxt1 = null;
    target.stxt_text_image1 = null;
    target.stxt_text_image2 = null;
    target.stxt_text_image3 = null;
    target.stxt_text_image4 = null;
    target.stxt_text_image5 = null;
    target.stxt_text_image6 = null;
    target.stxt_text_image7 = null;
    // After this line the fragment can be bound again only through a new binding object with a new
    // source view. This object cannot be reused, because its target stays null.
    target.stxt_text_image8 = null;
  }
}
