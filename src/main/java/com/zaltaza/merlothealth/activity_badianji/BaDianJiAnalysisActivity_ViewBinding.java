/*
 * Binds the views of the analysis screen to fields of BaDianJiAnalysisActivity and later releases
 * them, through ButterKnife's Unbinder contract. The two-argument constructor looks up each view
 * by resource id under a root view, checks its Java type and stores it straight into the matching
 * activity field. The one-argument constructor supplies the window's decor view as that root. The
 * only state kept here is the target reference, which unbind() reads, clears and then uses to null
 * every field the constructor set. Bind has to come first; a second unbind() throws.
 */
package com.zaltaza.merlothealth.activity_badianji;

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
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.MyScrollView;

/**
 * Holds the link between one activity instance and its bound views, and hands the release step
 * back to the caller as an Unbinder. The fields are written directly on the target, so each bound
 * field in BaDianJiAnalysisActivity has to be non-private; sharing this package is what lets
 * package-private fields work.
 */
public class BaDianJiAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the binding constructor and cleared by unbind(). A null here is how unbind()
     * tells that release has already run.
     */
    private BaDianJiAnalysisActivity target;

    /**
     * Convenience entry point for a caller that has only the activity. The decor view is the root
     * of the whole window, so every id below is searched across the full content tree. The
     * activity's layout must be set before this runs; with no content yet, the first lookup finds
     * nothing and throws.
     */
    public BaDianJiAnalysisActivity_ViewBinding(BaDianJiAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Walks the id list in order and fails fast. Utils.findRequiredViewAsType throws
     * IllegalStateException when an id is absent under source, or when the view found cannot be
     * cast to the requested class. Because assignments happen one by one, a failure leaves the
     * fields above it set and those below it untouched. The constructor then throws, so no
     * Unbinder is returned to release the half-done binding.
     */
    public BaDianJiAnalysisActivity_ViewBinding(BaDianJiAnalysisActivity target, View source) {
        // The target is stored before any lookup. unbind() depends on it, and a later lookup
        // failure cannot leave this object usable, because the constructor does not complete.
        this.target = target;

        // The quoted string is only a description that ButterKnife puts into its error message, so
        // a missing view is reported under the field name rather than a bare number. The string
        // and the field name are kept identical, so when a field is renamed, the text should
        // change with it.
        target.xinlv_text_txqj = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj, "field 'xinlv_text_txqj'", TextView.class);
        target.xinlv_text_txqj_two = Utils.findRequiredViewAsType(source, R.id.xinlv_text_txqj_two, "field 'xinlv_text_txqj_two'", TextView.class);
        // The group running down to xinlv2_text_tz2 mixes LinearLayout, RelativeLayout, CheckBox
        // and TextView targets. The class argument has to match the widget the layout really
        // inflates, or one of its subclasses. Turning lin_xl2_BMI into a RelativeLayout in XML,
        // for example, would make this line throw.
        target.lin_xl2_BMI = Utils.findRequiredViewAsType(source, R.id.lin_xl2_BMI, "field 'lin_xl2_BMI'", LinearLayout.class);
        target.rela_xl2_BMI_xinlv = Utils.findRequiredViewAsType(source, R.id.rela_xl2_BMI_xinlv, "field 'rela_xl2_BMI_xinlv'", RelativeLayout.class);
        target.linear_BMI_xl = Utils.findRequiredViewAsType(source, R.id.linear_BMI_xl, "field 'linear_BMI_xl'", LinearLayout.class);
        target.xinlvBMI_text_1 = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_text_1, "field 'xinlvBMI_text_1'", TextView.class);
        target.xinlvBMI_movetext = Utils.findRequiredViewAsType(source, R.id.xinlvBMI_movetext, "field 'xinlvBMI_movetext'", TextView.class);
        // Binding a CheckBox only stores the reference. No listener is attached here, so any
        // reaction to checking has to be wired by the activity after binding.
        target.xl_bmi_check1 = Utils.findRequiredViewAsType(source, R.id.xl_bmi_check1, "field 'xl_bmi_check1'", CheckBox.class);
        target.xinlv_BMInum_text1 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text1, "field 'xinlv_BMInum_text1'", TextView.class);
        target.xinlv_BMInum_text2 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text2, "field 'xinlv_BMInum_text2'", TextView.class);
        target.xinlv_BMInum_text3 = Utils.findRequiredViewAsType(source, R.id.xinlv_BMInum_text3, "field 'xinlv_BMInum_text3'", TextView.class);
        target.xl2_BMI_num = Utils.findRequiredViewAsType(source, R.id.xl2_BMI_num, "field 'xl2_BMI_num'", TextView.class);
        target.xinlv2_text_tz2 = Utils.findRequiredViewAsType(source, R.id.xinlv2_text_tz2, "field 'xinlv2_text_tz2'", TextView.class);
        // The id rela_TZ_che_xinlv3 and its neighbours are matched character for character against
        // the resource names. Changing the case or a letter of any id in the layout breaks the
        // build at the R reference, not at run time.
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
        // The next block follows the same container, check and text pattern for the TZL ids. Note
        // that xl_TZL_linear and linear_TZL_xl4 are separate lookups of two different ids, and
        // both must exist.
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
        // As a worked count, the first lookup above is number 1 and this row is number 37. If
        // xl5_QZTZ_num on the fourth row below were missing, lookups 1 through 39 would already be
        // stored, the 40th would throw, and the remaining 215 fields would stay null.
        target.linear_QZTZ_xl5 = Utils.findRequiredViewAsType(source, R.id.linear_QZTZ_xl5, "field 'linear_QZTZ_xl5'", LinearLayout.class);
        target.xl5_QZTZ_linear_gv = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_linear_gv, "field 'xl5_QZTZ_linear_gv'", LinearLayout.class);
        target.xl5_QZTZ_check = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_check, "field 'xl5_QZTZ_check'", CheckBox.class);
        target.xl5_QZTZ_num = Utils.findRequiredViewAsType(source, R.id.xl5_QZTZ_num, "field 'xl5_QZTZ_num'", TextView.class);
        target.xinlv5_text_qztz = Utils.findRequiredViewAsType(source, R.id.xinlv5_text_qztz, "field 'xinlv5_text_qztz'", TextView.class);
        // The SFL block and the GHL, JRHL, GGJHL and DBZL blocks after it each bind a
        // LinearLayout, a RelativeLayout and a second LinearLayout, then a number TextView, a
        // CheckBox and several TextViews. The order of lines inside a block has no effect on the
        // outcome apart from deciding which missing id is reported first.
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
        // The id rela_GHL_xinlvl7 is spelled with an extra letter compared to its siblings. The
        // field copies that spelling, and the layout id has to keep it as well.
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
        // In the JRHL block the container id reads xl8_linear_JRHL_gv, with the number first.
        // Field and id agree, so the pattern need not match the other blocks.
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
        // In the GGJHL block, xinlv9_text_ggkzl9 does not share the group's letters. It is still
        // an ordinary required TextView and must be present in the layout.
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
        // DBZL block. Its ten lookups mirror the unbind() lines for the same fields, which keeps
        // every reference stored here released later.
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
        // This block mixes NEZF and NZZF spellings, for instance lin_xl11_NEZF next to
        // rela_xl11_NZZF_xinlv. Each field takes its id exactly as written, so the two spellings
        // are not interchangeable.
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
        // A single TextView stands between the NZZF and JCDX groups. Like every other lookup it is
        // required, not optional.
        target.xl12_text_num = Utils.findRequiredViewAsType(source, R.id.xl12_text_num, "field 'xl12_text_num'", TextView.class);
        // The JCDX group follows the same six kinds of view as the groups above, ending with a
        // plain summary TextView.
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
        // The FPD group binds six numbered TextViews, one more run than the other groups. All six
        // ids must be present, because there is no optional variant in this class.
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
        // These three ids carry an include_body_main prefix. They are still looked up under the
        // same root, so the views can sit inside an included layout, provided the ids stay unique
        // enough that the first match in the tree is the intended view.
        target.include_body_main15_text15 = Utils.findRequiredViewAsType(source, R.id.include_body_main15_text15, "field 'include_body_main15_text15'", TextView.class);
        target.include_body_main16_text16 = Utils.findRequiredViewAsType(source, R.id.include_body_main16_text16, "field 'include_body_main16_text16'", TextView.class);
        target.include_body_main17_text17 = Utils.findRequiredViewAsType(source, R.id.include_body_main17_text17, "field 'include_body_main17_text17'", TextView.class);
        // Stand-alone number TextView that comes before the TX group.
        target.xl18_text_num = Utils.findRequiredViewAsType(source, R.id.xl18_text_num, "field 'xl18_text_num'", TextView.class);
        // The TX group binds two LinearLayouts, a number TextView and a CheckBox, with no
        // RelativeLayout, unlike most groups above.
        target.linear_TX_xl19 = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19, "field 'linear_TX_xl19'", LinearLayout.class);
        target.linear_TX_xl19_gv = Utils.findRequiredViewAsType(source, R.id.linear_TX_xl19_gv, "field 'linear_TX_xl19_gv'", LinearLayout.class);
        target.xl19_text_num = Utils.findRequiredViewAsType(source, R.id.xl19_text_num, "field 'xl19_text_num'", TextView.class);
        target.xl19_TX_check = Utils.findRequiredViewAsType(source, R.id.xl19_TX_check, "field 'xl19_TX_check'", CheckBox.class);
        // Three RadioGroup containers are bound before their buttons. Binding order does not link
        // buttons to groups; that link comes from the XML nesting.
        target.xl_radio1 = Utils.findRequiredViewAsType(source, R.id.xl_radio1, "field 'xl_radio1'", RadioGroup.class);
        target.xl_radio2 = Utils.findRequiredViewAsType(source, R.id.xl_radio2, "field 'xl_radio2'", RadioGroup.class);
        target.xl_radio3 = Utils.findRequiredViewAsType(source, R.id.xl_radio3, "field 'xl_radio3'", RadioGroup.class);
        // Nine RadioButtons, text_image1 through text_image9, are bound by id regardless of which
        // of the three groups holds them in the layout.
        target.text_image1 = Utils.findRequiredViewAsType(source, R.id.text_image1, "field 'text_image1'", RadioButton.class);
        target.text_image2 = Utils.findRequiredViewAsType(source, R.id.text_image2, "field 'text_image2'", RadioButton.class);
        target.text_image3 = Utils.findRequiredViewAsType(source, R.id.text_image3, "field 'text_image3'", RadioButton.class);
        target.text_image4 = Utils.findRequiredViewAsType(source, R.id.text_image4, "field 'text_image4'", RadioButton.class);
        target.text_image5 = Utils.findRequiredViewAsType(source, R.id.text_image5, "field 'text_image5'", RadioButton.class);
        target.text_image6 = Utils.findRequiredViewAsType(source, R.id.text_image6, "field 'text_image6'", RadioButton.class);
        target.text_image7 = Utils.findRequiredViewAsType(source, R.id.text_image7, "field 'text_image7'", RadioButton.class);
        target.text_image8 = Utils.findRequiredViewAsType(source, R.id.text_image8, "field 'text_image8'", RadioButton.class);
        target.text_image9 = Utils.findRequiredViewAsType(source, R.id.text_image9, "field 'text_image9'", RadioButton.class);
        // The following TextViews are independent required lookups; any one that is absent stops
        // the whole bind.
        target.shujuzb_ts_text = Utils.findRequiredViewAsType(source, R.id.shujuzb_ts_text, "field 'shujuzb_ts_text'", TextView.class);
        target.xinlv_text_pf = Utils.findRequiredViewAsType(source, R.id.xinlv_text_pf, "field 'xinlv_text_pf'", TextView.class);
        target.x0_text1 = Utils.findRequiredViewAsType(source, R.id.x0_text1, "field 'x0_text1'", TextView.class);
        // The next rows form a further group built around a CheckBox and numbered 10.
        target.body_check10 = Utils.findRequiredViewAsType(source, R.id.body_check10, "field 'body_check10'", CheckBox.class);
        // body_relat10 is requested as a LinearLayout even though its name suggests otherwise. The
        // class passed in is what gets checked, so the layout must declare a LinearLayout or a
        // subclass here.
        target.body_relat10 = Utils.findRequiredViewAsType(source, R.id.body_relat10, "field 'body_relat10'", LinearLayout.class);
        target.body_linear10 = Utils.findRequiredViewAsType(source, R.id.body_linear10, "field 'body_linear10'", LinearLayout.class);
        target.text110 = Utils.findRequiredViewAsType(source, R.id.text110, "field 'text110'", TextView.class);
        target.text_move10 = Utils.findRequiredViewAsType(source, R.id.text_move10, "field 'text_move10'", TextView.class);
        // rela_inclu_body10 is the RelativeLayout of this group; the TextViews below complete it.
        target.rela_inclu_body10 = Utils.findRequiredViewAsType(source, R.id.rela_inclu_body10, "field 'rela_inclu_body10'", RelativeLayout.class);
        target.in_body10_jcdx_z = Utils.findRequiredViewAsType(source, R.id.in_body10_jcdx_z, "field 'in_body10_jcdx_z'", TextView.class);
        target.body10_text = Utils.findRequiredViewAsType(source, R.id.body10_text, "field 'body10_text'", TextView.class);
        target.text_tz10 = Utils.findRequiredViewAsType(source, R.id.text_tz10, "field 'text_tz10'", TextView.class);
        // The szggj group binds relat2 before relat1. This only changes which missing id would be
        // reported first; it has no other effect.
        target.badianji_szggj_relat2 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_relat2, "field 'badianji_szggj_relat2'", RelativeLayout.class);
        target.badianji_szggj_relat1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_relat1, "field 'badianji_szggj_relat1'", RelativeLayout.class);
        target.badianji_szggj_lin_gv = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_lin_gv, "field 'badianji_szggj_lin_gv'", LinearLayout.class);
        target.badianji_szggj_textnum = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_textnum, "field 'badianji_szggj_textnum'", TextView.class);
        target.badianji_szggj_check1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_check1, "field 'badianji_szggj_check1'", CheckBox.class);
        // Five numbered TextViews of the szggj group, each required.
        target.badianji_szggj_text1 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text1, "field 'badianji_szggj_text1'", TextView.class);
        target.badianji_szggj_text2 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text2, "field 'badianji_szggj_text2'", TextView.class);
        target.badianji_szggj_text3 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text3, "field 'badianji_szggj_text3'", TextView.class);
        target.badianji_szggj_text4 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text4, "field 'badianji_szggj_text4'", TextView.class);
        target.badianji_szggj_text5 = Utils.findRequiredViewAsType(source, R.id.badianji_szggj_text5, "field 'badianji_szggj_text5'", TextView.class);
        // The stxt group starts here: two LinearLayouts, a text, a CheckBox, then three
        // RadioGroups bound in reverse numeric order.
        target.linear_badianji_stxt = Utils.findRequiredViewAsType(source, R.id.linear_badianji_stxt, "field 'linear_badianji_stxt'", LinearLayout.class);
        target.linear_badianji_stxt_gv = Utils.findRequiredViewAsType(source, R.id.linear_badianji_stxt_gv, "field 'linear_badianji_stxt_gv'", LinearLayout.class);
        target.badianji_stxt_text = Utils.findRequiredViewAsType(source, R.id.badianji_stxt_text, "field 'badianji_stxt_text'", TextView.class);
        target.badianji_stxt_checkbox = Utils.findRequiredViewAsType(source, R.id.badianji_stxt_checkbox, "field 'badianji_stxt_checkbox'", CheckBox.class);
        target.radio_stxt3 = Utils.findRequiredViewAsType(source, R.id.radio_stxt3, "field 'radio_stxt3'", RadioGroup.class);
        target.radio_stxt2 = Utils.findRequiredViewAsType(source, R.id.radio_stxt2, "field 'radio_stxt2'", RadioGroup.class);
        target.radio_stxt1 = Utils.findRequiredViewAsType(source, R.id.radio_stxt1, "field 'radio_stxt1'", RadioGroup.class);
        // Eight stxt RadioButtons. Like text_image1 to text_image9 above, they are located by id
        // alone.
        target.stxt_text_image1 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image1, "field 'stxt_text_image1'", RadioButton.class);
        target.stxt_text_image2 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image2, "field 'stxt_text_image2'", RadioButton.class);
        target.stxt_text_image3 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image3, "field 'stxt_text_image3'", RadioButton.class);
        target.stxt_text_image4 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image4, "field 'stxt_text_image4'", RadioButton.class);
        target.stxt_text_image5 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image5, "field 'stxt_text_image5'", RadioButton.class);
        target.stxt_text_image6 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image6, "field 'stxt_text_image6'", RadioButton.class);
        target.stxt_text_image7 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image7, "field 'stxt_text_image7'", RadioButton.class);
        target.stxt_text_image8 = Utils.findRequiredViewAsType(source, R.id.stxt_text_image8, "field 'stxt_text_image8'", RadioButton.class);
        // Two more RadioButtons with their own ids. They are stored in separate fields from the
        // numbered sets.
        target.radiobutton_one = Utils.findRequiredViewAsType(source, R.id.radiobutton_one, "field 'radiobutton_one'", RadioButton.class);
        target.radiobutton_two = Utils.findRequiredViewAsType(source, R.id.radiobutton_two, "field 'radiobutton_two'", RadioButton.class);
        // MyScrollView is requested by its own class, so the layout must inflate that class or a
        // subclass at this id. A plain ScrollView there would fail the cast check and throw.
        target.badianji_analysis_scrollview = Utils.findRequiredViewAsType(source, R.id.badianji_analysis_scrollview, "field 'badianji_analysis_scrollview'", MyScrollView.class);
        // Here and at three later rows the field name differs from the id. mTabViewLayout reads
        // badianji_acticity_relat, mTopTabViewLayout reads ll_tabTopView, mTopView reads
        // add_remove_lin and float_view reads main_drag_view. Renaming either side means updating
        // this mapping, and the error text reports the field name.
        target.mTabViewLayout = Utils.findRequiredViewAsType(source, R.id.badianji_acticity_relat, "field 'mTabViewLayout'", RelativeLayout.class);
        target.mTopTabViewLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabTopView, "field 'mTopTabViewLayout'", LinearLayout.class);
        // badianji_radiogroup is bound as a RadioGroup; no check-change listener is registered
        // here.
        target.badianji_radiogroup = Utils.findRequiredViewAsType(source, R.id.badianji_radiogroup, "field 'badianji_radiogroup'", RadioGroup.class);
        target.badianji_rela_two = Utils.findRequiredViewAsType(source, R.id.badianji_rela_two, "field 'badianji_rela_two'", RelativeLayout.class);
        target.shujuzb_lin = Utils.findRequiredViewAsType(source, R.id.shujuzb_lin, "field 'shujuzb_lin'", LinearLayout.class);
        // Second field whose name does not follow its id, add_remove_lin. It is otherwise an
        // ordinary required LinearLayout.
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.add_remove_lin, "field 'mTopView'", LinearLayout.class);
        target.stcp_lin = Utils.findRequiredViewAsType(source, R.id.stcp_lin, "field 'stcp_lin'", LinearLayout.class);
        // The jieduanzhifang block binds ten num/select TextView pairs, five with no suffix and
        // five with _two, then one last TextView. Each pair is two separate required lookups.
        target.jieduanzhifang_text_left_num = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_num, "field 'jieduanzhifang_text_left_num'", TextView.class);
        target.jieduanzhifang_text_left_select = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_select, "field 'jieduanzhifang_text_left_select'", TextView.class);
        target.jieduanzhifang_text_right_num = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_num, "field 'jieduanzhifang_text_right_num'", TextView.class);
        target.jieduanzhifang_text_right_select = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_select, "field 'jieduanzhifang_text_right_select'", TextView.class);
        target.jieduanzhifang_text_qugan_num = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_num, "field 'jieduanzhifang_text_qugan_num'", TextView.class);
        target.jieduanzhifang_text_qugan_select = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_select, "field 'jieduanzhifang_text_qugan_select'", TextView.class);
        // The num id of this pair is spelled yzuoxiazhi while its select partner is zuoxiazhi.
        // Field names copy each spelling, so both ids must exist exactly as written.
        target.jieduanzhifang_text_yzuoxiazhi_num = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_yzuoxiazhi_num, "field 'jieduanzhifang_text_yzuoxiazhi_num'", TextView.class);
        target.jieduanzhifang_text_zuoxiazhi_select = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_zuoxiazhi_select, "field 'jieduanzhifang_text_zuoxiazhi_select'", TextView.class);
        target.jieduanzhifang_text_youxiazhi_num = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_num, "field 'jieduanzhifang_text_youxiazhi_num'", TextView.class);
        target.jieduanzhifang_text_youxiazhi_select = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_select, "field 'jieduanzhifang_text_youxiazhi_select'", TextView.class);
        // The _two set repeats the first five pairs, keeping the same yzuoxiazhi and zuoxiazhi
        // spellings.
        target.jieduanzhifang_text_left_num_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_num_two, "field 'jieduanzhifang_text_left_num_two'", TextView.class);
        target.jieduanzhifang_text_left_select_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_select_two, "field 'jieduanzhifang_text_left_select_two'", TextView.class);
        target.jieduanzhifang_text_right_num_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_num_two, "field 'jieduanzhifang_text_right_num_two'", TextView.class);
        target.jieduanzhifang_text_right_select_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_select_two, "field 'jieduanzhifang_text_right_select_two'", TextView.class);
        target.jieduanzhifang_text_qugan_num_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_num_two, "field 'jieduanzhifang_text_qugan_num_two'", TextView.class);
        target.jieduanzhifang_text_qugan_select_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_select_two, "field 'jieduanzhifang_text_qugan_select_two'", TextView.class);
        target.jieduanzhifang_text_yzuoxiazhi_num_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_yzuoxiazhi_num_two, "field 'jieduanzhifang_text_yzuoxiazhi_num_two'", TextView.class);
        target.jieduanzhifang_text_zuoxiazhi_select_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_zuoxiazhi_select_two, "field 'jieduanzhifang_text_zuoxiazhi_select_two'", TextView.class);
        target.jieduanzhifang_text_youxiazhi_num_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_num_two, "field 'jieduanzhifang_text_youxiazhi_num_two'", TextView.class);
        target.jieduanzhifang_text_youxiazhi_select_two = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_select_two, "field 'jieduanzhifang_text_youxiazhi_select_two'", TextView.class);
        // Final TextView of the jieduanzhifang block.
        target.jieduanzhifang_shengming_text = Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_shengming_text, "field 'jieduanzhifang_shengming_text'", TextView.class);
        // Ten ImageViews, five with a zf infix and five without, each requested as ImageView, so a
        // plain View at one of these ids would fail the cast.
        target.image_stcf_zf1 = Utils.findRequiredViewAsType(source, R.id.image_stcf_zf1, "field 'image_stcf_zf1'", ImageView.class);
        target.image_stcf_zf2 = Utils.findRequiredViewAsType(source, R.id.image_stcf_zf2, "field 'image_stcf_zf2'", ImageView.class);
        target.image_stcf_zf3 = Utils.findRequiredViewAsType(source, R.id.image_stcf_zf3, "field 'image_stcf_zf3'", ImageView.class);
        target.image_stcf_zf4 = Utils.findRequiredViewAsType(source, R.id.image_stcf_zf4, "field 'image_stcf_zf4'", ImageView.class);
        target.image_stcf_zf5 = Utils.findRequiredViewAsType(source, R.id.image_stcf_zf5, "field 'image_stcf_zf5'", ImageView.class);
        target.image_stcf1 = Utils.findRequiredViewAsType(source, R.id.image_stcf1, "field 'image_stcf1'", ImageView.class);
        target.image_stcf2 = Utils.findRequiredViewAsType(source, R.id.image_stcf2, "field 'image_stcf2'", ImageView.class);
        target.image_stcf3 = Utils.findRequiredViewAsType(source, R.id.image_stcf3, "field 'image_stcf3'", ImageView.class);
        target.image_stcf4 = Utils.findRequiredViewAsType(source, R.id.image_stcf4, "field 'image_stcf4'", ImageView.class);
        target.image_stcf5 = Utils.findRequiredViewAsType(source, R.id.image_stcf5, "field 'image_stcf5'", ImageView.class);
        // Single TextView closing the image set.
        target.shentichengfen_text_unit = Utils.findRequiredViewAsType(source, R.id.shentichengfen_text_unit, "field 'shentichengfen_text_unit'", TextView.class);
        // Header-style views: two ImageViews, two TextViews and two further ImageViews, each bound
        // by its own id with no click handling set up here.
        target.badianji_ct_back = Utils.findRequiredViewAsType(source, R.id.badianji_ct_back, "field 'badianji_ct_back'", ImageView.class);
        target.badianji_tz_image = Utils.findRequiredViewAsType(source, R.id.badianji_tz_image, "field 'badianji_tz_image'", ImageView.class);
        target.badianji_tz_nickname = Utils.findRequiredViewAsType(source, R.id.badianji_tz_nickname, "field 'badianji_tz_nickname'", TextView.class);
        target.badianji_tz_time = Utils.findRequiredViewAsType(source, R.id.badianji_tz_time, "field 'badianji_tz_time'", TextView.class);
        target.badianji_ada_share = Utils.findRequiredViewAsType(source, R.id.badianji_ada_share, "field 'badianji_ada_share'", ImageView.class);
        target.bdj_jifen_image = Utils.findRequiredViewAsType(source, R.id.bdj_jifen_image, "field 'bdj_jifen_image'", ImageView.class);
        // DragIconView is checked by class, so the view at main_drag_view must be that type. The
        // field name float_view differs from the id.
        target.float_view = Utils.findRequiredViewAsType(source, R.id.main_drag_view, "field 'float_view'", DragIconView.class);
        // LinearLayout bound before the run of bdj_text_why TextViews.
        target.body_fat_lin_image_erweima = Utils.findRequiredViewAsType(source, R.id.body_fat_lin_image_erweima, "field 'body_fat_lin_image_erweima'", LinearLayout.class);
        // The bdj_text_why run covers 21 TextViews, one per suffix. As with every other lookup, a
        // missing one aborts the bind.
        target.bdj_text_why_tz = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tz, "field 'bdj_text_why_tz'", TextView.class);
        target.bdj_text_why_tixing = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tixing, "field 'bdj_text_why_tixing'", TextView.class);
        target.bdj_text_why_stxt = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_stxt, "field 'bdj_text_why_stxt'", TextView.class);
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
        target.bdj_text_why_ytb = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_ytb, "field 'bdj_text_why_ytb'", TextView.class);
        target.bdj_text_why_szggj = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_szggj, "field 'bdj_text_why_szggj'", TextView.class);
        target.bdj_text_why_tzkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_tzkzl, "field 'bdj_text_why_tzkzl'", TextView.class);
        target.bdj_text_why_zfkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_zfkzl, "field 'bdj_text_why_zfkzl'", TextView.class);
        target.bdj_text_why_jrkzl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_jrkzl, "field 'bdj_text_why_jrkzl'", TextView.class);
        // Last lookup. Only when it succeeds does the constructor return, and only then are all
        // 255 fields guaranteed to be set.
        target.bdj_text_why_stnl = Utils.findRequiredViewAsType(source, R.id.bdj_text_why_stnl, "field 'bdj_text_why_stnl'", TextView.class);
    }

    /**
     * Releases the views so the activity stops holding references after it is done with them. It
     * is not repeatable, and it does not remove any listeners, since none were added here.
     */
    @Override
    public void unbind() {
        // The field is copied into a local first, so the checks and nulling below work on one
        // stable reference even after this.target is cleared.
        BaDianJiAnalysisActivity target = this.target;
        // A second call finds null here and throws. That makes a double release visible instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before touching the fields drops this object's own link to
        // the activity, and makes any later unbind() call hit the check above.
        this.target = null;

        // Each field set in the constructor is nulled here, in the same order, 255 in all. When a
        // new binding is added to the constructor, a matching null line belongs in this list, or
        // that view stays referenced after unbind().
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
        // The include_body_main fields are cleared like the rest; this drops only the references
        // and leaves the views themselves unchanged.
        target.include_body_main15_text15 = null;
        target.include_body_main16_text16 = null;
        target.include_body_main17_text17 = null;
        target.xl18_text_num = null;
        target.linear_TX_xl19 = null;
        target.linear_TX_xl19_gv = null;
        target.xl19_text_num = null;
        target.xl19_TX_check = null;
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
        target.stxt_text_image8 = null;
        target.radiobutton_one = null;
        target.radiobutton_two = null;
        // The custom MyScrollView field is nulled like the framework widgets; unbind() does not
        // reset its scroll state.
        target.badianji_analysis_scrollview = null;
        target.mTabViewLayout = null;
        target.mTopTabViewLayout = null;
        target.badianji_radiogroup = null;
        target.badianji_rela_two = null;
        target.shujuzb_lin = null;
        target.mTopView = null;
        target.stcp_lin = null;
        target.jieduanzhifang_text_left_num = null;
        target.jieduanzhifang_text_left_select = null;
        target.jieduanzhifang_text_right_num = null;
        target.jieduanzhifang_text_right_select = null;
        target.jieduanzhifang_text_qugan_num = null;
        target.jieduanzhifang_text_qugan_select = null;
        target.jieduanzhifang_text_yzuoxiazhi_num = null;
        target.jieduanzhifang_text_zuoxiazhi_select = null;
        target.jieduanzhifang_text_youxiazhi_num = null;
        target.jieduanzhifang_text_youxiazhi_select = null;
        target.jieduanzhifang_text_left_num_two = null;
        target.jieduanzhifang_text_left_select_two = null;
        target.jieduanzhifang_text_right_num_two = null;
        target.jieduanzhifang_text_right_select_two = null;
        target.jieduanzhifang_text_qugan_num_two = null;
        target.jieduanzhifang_text_qugan_select_two = null;
        target.jieduanzhifang_text_yzuoxiazhi_num_two = null;
        target.jieduanzhifang_text_zuoxiazhi_select_two = null;
        target.jieduanzhifang_text_youxiazhi_num_two = null;
        target.jieduanzhifang_text_youxiazhi_select_two = null;
        target.jieduanzhifang_shengming_text = null;
        target.image_stcf_zf1 = null;
        target.image_stcf_zf2 = null;
        target.image_stcf_zf3 = null;
        target.image_stcf_zf4 = null;
        target.image_stcf_zf5 = null;
        target.image_stcf1 = null;
        target.image_stcf2 = null;
        target.image_stcf3 = null;
        target.image_stcf4 = null;
        target.image_stcf5 = null;
        target.shentichengfen_text_unit = null;
        target.badianji_ct_back = null;
        target.badianji_tz_image = null;
        target.badianji_tz_nickname = null;
        target.badianji_tz_time = null;
        target.badianji_ada_share = null;
        target.bdj_jifen_image = null;
        // The DragIconView field, bound from the main_drag_view id, is cleared under its field
        // name float_view.
        target.float_view = null;
        target.body_fat_lin_image_erweima = null;
        target.bdj_text_why_tz = null;
        target.bdj_text_why_tixing = null;
        target.bdj_text_why_stxt = null;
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
        target.bdj_text_why_ytb = null;
        target.bdj_text_why_szggj = null;
        target.bdj_text_why_tzkzl = null;
        target.bdj_text_why_zfkzl = null;
        target.bdj_text_why_jrkzl = null;
        // Last field cleared. After this the activity keeps no bound view references from this
        // binding, and this object can no longer be used.
        target.bdj_text_why_stnl = null;
    }
}
