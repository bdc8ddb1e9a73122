/*
 * Shows a body-composition report in a fragment. initLayout reads the toX and nickname arguments
 * and asks the presenter for the report. The getTZFX view callback then passes the string map and
 * tip text to mDataTZ. mDataTZ parses each metric, fills the labels, and stores scale bounds and
 * level indices in fields. It also gives each row a click listener and gives the row's CheckBox a
 * checked-change listener, so the row can expand and collapse. Opening a row calls an animMove
 * method, which turns the value and its level into an x offset across equal-width segments, and
 * shuxing slides the marker there.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

//数据指标界面
public class ShuJuZBFragment extends MvpFragment<FragmentShuJuZZ_View, FragmentShuJuZZ_Present>
        implements FragmentShuJuZZ_View {

    /**
     * Level indices parsed from the *_l entries of the report map, for example bmi_l into bmiDuan,
     * whr_l into mYTBDuan and fscmi_l into mSzggjDuan. Each one does two jobs. It indexes the
     * label string array for its metric, and it picks which segment of the scale the marker lands
     * in. So it must be a valid index into that array, and it must fall in the segment range the
     * matching animMove method handles; any other level moves no marker.
     */
    public int fpdDuan, sflDuan, jrhlDuan, ghlDuan, bmiDuan, tzlDuan, dbzlDuan, mYTBDuan, nzzfDuan, ggjhlDuan, jcdxDuan, mTZDuan, mSzggjDuan;
    /**
     * Both come from the fragment arguments in initLayout. toX equal to "1" selects the personal
     * weight sentence at the end of mDataTZ, and any other non-null value selects the
     * shared-report line that names nickname. A missing toX makes the final toX.equals call throw.
     */
    String toX, nickname;
    /**
     * Scale bounds copied from the *_l_dp lists, numbered in list order, plus the measured value
     * of each metric, which has the CZ suffix (bmiCZ for BMI). The listeners built in mDataTZ read
     * these fields when they fire and do not keep local copies. A second mDataTZ call therefore
     * changes what rows already on screen animate to.
     */
    public double mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, mSFL1, mSFL2, mSFL3, mSFLCZ, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ,
            mGHL1, mGHL2, mGHL3, mGHLCZ, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ,
            mFPD7, mFPD6, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD0, mFPDCZ,
            mYTB1, mYTB2, mYTBCZ, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, mNZZF1,
            mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, mSzggj1, mSzggj2, mSzggj3, mSzggjCZ, SzggjZ;


    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;


    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;
    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;
    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;


    @BindView(R.id.xinlv10_text_dbzl10)
    TextView xinlv10_text_dbzl10;
    @BindView(R.id.xinlv10_text1)
    TextView xinlv10_text1;
    @BindView(R.id.xinlv10_text2)
    TextView xinlv10_text2;
    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;


    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;
    @BindView(R.id.x0_text1)
    public TextView x0_text1;
    /**
     * radio控件
     */
    @BindView(R.id.xl_radio1)
    public RadioGroup xl_radio1;
    @BindView(R.id.xl_radio2)
    public RadioGroup xl_radio2;
    /**
     * stxt_text_image1 to 5 serve the branch for any gender other than "1" through
     * selectImageBgSTXT. stxt_text_image6 to 8 serve the gender "1" branch through
     * selectImageBgSTXT_MAN.
     */
    @BindView(R.id.stxt_text_image1)
    public RadioButton stxt_text_image1;
    @BindView(R.id.stxt_text_image2)
    public RadioButton stxt_text_image2;
    @BindView(R.id.stxt_text_image3)
    public RadioButton stxt_text_image3;
    @BindView(R.id.stxt_text_image4)
    public RadioButton stxt_text_image4;
    @BindView(R.id.stxt_text_image5)
    public RadioButton stxt_text_image5;
    @BindView(R.id.stxt_text_image6)
    public RadioButton stxt_text_image6;
    @BindView(R.id.stxt_text_image7)
    public RadioButton stxt_text_image7;
    @BindView(R.id.stxt_text_image8)
    public RadioButton stxt_text_image8;
    @BindView(R.id.xl_radio3)
    public RadioGroup xl_radio3;
    /**
     * The nine body-type buttons. selectImageBg disables all of them and checks the one matching
     * the swapped bodyType, and UIUtils.mSelectBodySex receives all nine together with the gender
     * string.
     */
    @BindView(R.id.text_image1)
    public RadioButton text_image1;
    @BindView(R.id.text_image2)
    public RadioButton text_image2;
    @BindView(R.id.text_image3)
    public RadioButton text_image3;
    @BindView(R.id.text_image4)
    public RadioButton text_image4;
    @BindView(R.id.text_image5)
    public RadioButton text_image5;
    @BindView(R.id.text_image6)
    public RadioButton text_image6;
    @BindView(R.id.text_image7)
    public RadioButton text_image7;
    @BindView(R.id.text_image8)
    public RadioButton text_image8;
    @BindView(R.id.text_image9)
    public RadioButton text_image9;
    /**
     * 点击展开的控件
     */
    @BindView(R.id.linear_BMI_xl)
    public LinearLayout linear_BMI_xl;
    @BindView(R.id.linear_TZ_xl3)
    public LinearLayout linear_TZ_xl3;
    @BindView(R.id.linear_TZL_xl4)
    public LinearLayout linear_TZL_xl4;

    @BindView(R.id.linear_QZTZ_xl5)
    LinearLayout linear_QZTZ_xl5;
    @BindView(R.id.linear_SFL_xl6)
    LinearLayout linear_SFL_xl6;
    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    @BindView(R.id.linear_JRHL_xl8)
    LinearLayout linear_JRHL_xl8;
    @BindView(R.id.linear_GGJHL_xl9)
    LinearLayout linear_GGJHL_xl9;
    @BindView(R.id.linear_DBZL_xl10)
    LinearLayout linear_DBZL_xl10;
    @BindView(R.id.linear_TX_xl19)
    LinearLayout linear_TX_xl19;
    @BindView(R.id.linear_GGJHL_xl9_gv)
    LinearLayout linear_GGJHL_xl9_gv;

    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;
    @BindView(R.id.linear_JCDX_xl13)
    LinearLayout linear_JCDX_xl13;

    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;

    @BindView(R.id.linear_DBZL_xl10_gv)
    LinearLayout linear_DBZL_xl10_gv;
    @BindView(R.id.linear_FPD_xl14_gv)
    LinearLayout linear_FPD_xl14_gv;
    @BindView(R.id.linear_FPD_xl14)
    LinearLayout linear_FPD_xl14;

    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;

    @BindView(R.id.linear_badianji_stxt)
    LinearLayout linear_badianji_stxt;
    @BindView(R.id.linear_badianji_stxt_gv)
    LinearLayout linear_badianji_stxt_gv;

    @BindView(R.id.lin_xl11_NEZF)
    public LinearLayout lin_xl11_NEZF;
    @BindView(R.id.lin_xl11_NEZF_gv)
    public LinearLayout lin_xl11_NEZF_gv;


    /**
     * The weight row and its panel. Tapping linear_TZ_che_xl3 toggles xl_tz_check1, and
     * rela_TZ_che_xinlv3 is the panel whose height switches between WRAP_CONTENT and one pixel.
     */
    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;
    @BindView(R.id.rela_TZ_che_xinlv3)
    public RelativeLayout rela_TZ_che_xinlv3;

    @BindView(R.id.rela_SFL_xinlv6)
    RelativeLayout rela_SFL_xinlv6;
    @BindView(R.id.rela_GHL_xinlvl7)
    RelativeLayout rela_GHL_xinlvl7;
    @BindView(R.id.rela_JRHL_xinlv8)
    RelativeLayout rela_JRHL_xinlv8;
    @BindView(R.id.rela_DBZL_xinlv10)
    RelativeLayout rela_DBZL_xinlv10;
    @BindView(R.id.rela_GGJHL_xinlv9)
    RelativeLayout rela_GGJHL_xinlv9;
    @BindView(R.id.rela_JCDX_xinlv13)
    RelativeLayout rela_JCDX_xinlv13;
    @BindView(R.id.rela_FPD_xinlv14)
    RelativeLayout rela_FPD_xinlv14;
    @BindView(R.id.rela_xl11_NZZF_xinlv)
    public RelativeLayout rela_xl11_NZZF_xinlv;


    @BindView(R.id.rela_xl2_BMI_xinlv)
    public RelativeLayout rela_xl2_BMI_xinlv;
    @BindView(R.id.rela_TZL_xinlv4)
    public RelativeLayout rela_TZL_xinlv4;
    @BindView(R.id.lin_xl2_BMI)
    public LinearLayout lin_xl2_BMI;
    /**
     * check框的控件
     */
    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;
    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;
    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;
    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl6_check)
    CheckBox xl6_check;
    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;
    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;
    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;


    // 腰臀比
    @BindView(R.id.text_move10)
    public TextView text_move10;
    @BindView(R.id.text110)
    public TextView text110;
    @BindView(R.id.text_tz10)
    public TextView text_tz10;
    @BindView(R.id.in_body10_jcdx_z)
    public TextView in_body10_jcdx_z;
    @BindView(R.id.body10_text)
    public TextView body10_text;
    @BindView(R.id.body_check10)
    public CheckBox body_check10;
    @BindView(R.id.body_relat10)
    public LinearLayout body_relat10;
    @BindView(R.id.body_linear10)
    public LinearLayout body_linear10;
    @BindView(R.id.rela_inclu_body10)
    public RelativeLayout rela_inclu_body10;

    @BindView(R.id.include_body_main15_text15)
    TextView include_body_main15_text15;
    @BindView(R.id.include_body_main16_text16)
    TextView include_body_main16_text16;
    @BindView(R.id.include_body_main17_text17)
    TextView include_body_main17_text17;


    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;
    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;


    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;
    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;

    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;


    // 人体结构第二部分
    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;
    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;

    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;
    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;

    // 身体机能第一部分
    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;

    // 身体机能第二部分
    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;
    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;


    /**
     * Receives the tip text that getTZFX passes through to mDataTZ, unchanged.
     */
    @BindView(R.id.shujuzb_ts_text)
    public TextView shujuzb_ts_text;


    /**
     * View callback carrying the report map and tip text. It only forwards both to mDataTZ, and
     * mDataTZ expects every key it reads to be present in the map.
     */
    @Override
    public void getTZFX(Map<String, String> map, String tipText) {
        mDataTZ(map, tipText);
    }

    // 评分
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    /**
     * Holds the one-sentence weight summary built at the end of mDataTZ, or the shared-report line
     * when toX is not "1".
     */
    @BindView(R.id.xinlv_text_txqj)
    TextView xinlv_text_txqj;


    //BMI
    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;


    /**
     * xinlvBMI_text_1 is the view whose width counts as one segment of the BMI scale.
     * xinlvBMI_movetext is the marker that animMoveFour slides across those segments.
     */
    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;

    //    体重
    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;

    /**
     * Weight uses the same pairing: xinlvTZ_text_1 gives the segment width and xinlvTZ_movetext is
     * the marker moved by animMoveFive.
     */
    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;


    //体脂率
    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;
    /**
     * xinlv_TZL_text gives the segment width for the body-fat scale. The marker just above it,
     * xinlv_TZL_textmove4, is moved by animMoveFour.
     */
    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;
    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;
    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;
    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;


    //   去脂体重
    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;


    //    肌肉含量
    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;
    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;
    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;
    /**
     * Marker for the muscle scale. xinlv8_JRHL_weight, bound above, supplies the segment width
     * passed to animMoveTh.
     */
    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;


    //骨骼含量
    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;
    /**
     * Segment-width view for the bone scale. The marker bound just above, xinlv7_GHL_textmove7, is
     * moved by animMoveTh.
     */
    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;
    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;

    //    水分含量
    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;
    /**
     * The water scale pairs xinlv6_SFL_textmove6, the marker, with xinlv6_text_weight, the segment
     * width.
     */
    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;
    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;
    //骨骼肌含量
    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;
    /**
     * The skeletal-muscle scale pairs xinlv9_GGJHL_textmove9, the marker, with
     * xinlv9_GGJHL_weight, the segment width.
     */
    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;
    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;
    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;


    //蛋白质
    @BindView(R.id.xinlv10_DBZL_weight)
    TextView xinlv10_DBZL_weight;
    /**
     * Marker for the protein scale, moved by animMoveTh. The width comes from xinlv10_DBZL_weight.
     */
    @BindView(R.id.xinlv10_DBZL_textmove10)
    TextView xinlv10_DBZL_textmove10;


    //内脏脂肪等级
    @BindView(R.id.xinlv11_NZZF_movetext)
    public TextView xinlv11_NZZF_movetext;
    /**
     * The visceral-fat scale pairs xinlv11_NZZF_movetext, the marker, with xinlv11_text_weight,
     * the segment width, in animMoveFour.
     */
    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;
    @BindView(R.id.xinlv11_text_weight)
    public TextView xinlv11_text_weight;
    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;
    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;


    //基础代谢
    @BindView(R.id.xinlv13_JCDX_textmove13)
    TextView xinlv13_JCDX_textmove13;
    /**
     * xinlv13_JCDX_weight gives the segment width for the metabolism scale. Its marker, bound
     * above, is xinlv13_JCDX_textmove13.
     */
    @BindView(R.id.xinlv13_JCDX_weight)
    TextView xinlv13_JCDX_weight;
    @BindView(R.id.xinlv13_text1)
    TextView xinlv13_text1;
    @BindView(R.id.xinlv13_text2)
    TextView xinlv13_text2;
    @BindView(R.id.xinlv13_text_jcdx)
    TextView xinlv13_text_jcdx;


    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv14_FPD_text1)
    TextView xinlv14_FPD_text1;
    @BindView(R.id.xinlv14_FPD_text2)
    TextView xinlv14_FPD_text2;
    @BindView(R.id.xinlv14_FPD_text3)
    TextView xinlv14_FPD_text3;
    @BindView(R.id.xinlv14_FPD_text4)
    TextView xinlv14_FPD_text4;
    @BindView(R.id.xinlv14_FPD_text5)
    TextView xinlv14_FPD_text5;
    @BindView(R.id.xinlv14_FPD_text6)
    TextView xinlv14_FPD_text6;
    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;
    /**
     * Marker for the seven-segment bod scale, moved by animMoveSIX. Each segment is as wide as
     * xinlv14_FPD_weight, bound above.
     */
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;


    // 身体形态
    @BindView(R.id.badianji_stxt_checkbox)
    CheckBox badianji_stxt_checkbox;
    @BindView(R.id.badianji_stxt_text)
    TextView badianji_stxt_text;


    @BindView(R.id.radio_stxt1)
    public RadioGroup radio_stxt1;
    @BindView(R.id.radio_stxt2)
    public RadioGroup radio_stxt2;
    @BindView(R.id.radio_stxt3)
    public RadioGroup radio_stxt3;


    @BindView(R.id.badianji_szggj_check1)
    CheckBox badianji_szggj_check1;

    @BindView(R.id.badianji_szggj_textnum)
    TextView badianji_szggj_textnum;


    /**
     * relat1 is the tappable header of the limb-muscle row. relat2 is the panel whose height
     * collapses to one pixel or expands to WRAP_CONTENT.
     */
    @BindView(R.id.badianji_szggj_relat1)
    RelativeLayout badianji_szggj_relat1;
    @BindView(R.id.badianji_szggj_relat2)
    RelativeLayout badianji_szggj_relat2;


    /**
     * text5 shows the level label. text4 is the marker and text3 the segment-width view, both
     * handed to animMoveTh.
     */
    @BindView(R.id.badianji_szggj_text5)
    TextView badianji_szggj_text5;

    @BindView(R.id.badianji_szggj_text4)
    TextView badianji_szggj_text4;
    @BindView(R.id.badianji_szggj_text3)
    TextView badianji_szggj_text3;



    @BindView(R.id.badianji_szggj_text2)
    TextView badianji_szggj_text2;
    @BindView(R.id.badianji_szggj_text1)
    TextView badianji_szggj_text1;
    @BindView(R.id.badianji_szggj_lin_gv)
    LinearLayout badianji_szggj_lin_gv;


    //    动画标记
    public AnimatorSet animatorSet;

    Map<String, String> mapData = new HashMap<>();

    @Override
    protected FragmentShuJuZZ_Present initPresenter() {
        return new FragmentShuJuZZ_Present();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shujuzb;
    }

    /**
     * The arguments are read before the request goes out, because mDataTZ uses toX and nickname
     * once the data arrives. getArguments() must return a bundle, or the first getString call
     * throws.
     */
    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        //获取传递的数据
        toX = getArguments().getString("toX");
        nickname = getArguments().getString("nickname");
        // Sends the stored token and record id to the presenter. Nothing on screen is filled until
        // getTZFX hands a map to mDataTZ.
        mPresenter.putBDJ_TZ_Data(Config.getRegToken(), Config.getBDJ_id());
    }

    /**
     * Runs on each delivered report. For every metric it splits the *_l_dp text into bounds,
     * parses the value and its *_l level, and shows the level's label from a string array along
     * with some of the bounds. It then registers the row and CheckBox listeners. A missing key or
     * non-numeric text makes a parse call throw, and a level beyond its label array throws
     * ArrayIndexOutOfBoundsException. Either failure stops every section that follows, so later
     * rows stay unfilled.
     */
    public void mDataTZ(Map<String, String> mapObID, String TipTextString) {


        // The score is shown as raw text from the map, with no parsing or formatting.
        xinlv_text_pf.setText(mapObID.get("score"));
        // BMI
        String[] bmi_l_dp = mShuzuUtils(mapObID.get("bmi_l_dp"));
        // Entry 0 of bmi_l_dp is skipped and the bounds start at index 1, so the string needs at
        // least five entries. The other *_l_dp scales follow the same rule with their own highest
        // index.
        mBMI1 = Double.parseDouble(bmi_l_dp[1]);
        mBMI2 = Double.parseDouble(bmi_l_dp[2]);
        mBMI3 = Double.parseDouble(bmi_l_dp[3]);
        mBMI4 = Double.parseDouble(bmi_l_dp[4]);
        // bmi is the value placed on the scale, and bmi_l names the segment it falls in.
        // animMoveFour trusts this level and never compares bmi with the bounds itself.
        bmiCZ = Double.parseDouble(mapObID.get("bmi"));
        bmiDuan = Integer.parseInt(mapObID.get("bmi_l"));
        // The label array is indexed straight by the level, so for example level 2 shows the third
        // string.
        String[] select_bmi_xl = UIUtils.getStringArray(R.array.select_bmi_xl); //BMI文案
        xinlv2_text_tz2.setText(select_bmi_xl[bmiDuan]);

        // Only the three inner bounds are printed under the scale. mBMI4 is kept solely as the far
        // end of the last segment for the marker. Each value prints in Double.toString form, so a
        // bound sent as "24" shows as "24.0".
        xinlv_BMInum_text1.setText(mBMI1 + "");
        xinlv_BMInum_text2.setText(mBMI2 + "");
        xinlv_BMInum_text3.setText(mBMI3 + "");
        xl2_BMI_num.setText(bmiCZ + "");

        // Tapping the row flips the CheckBox by hand. setChecked also fires the
        // OnCheckedChangeListener registered below whenever it changes the state, so that listener
        // runs its panel steps during this call too. Collapsing hides the content with INVISIBLE
        // and shrinks the panel to one pixel. Expanding restores WRAP_CONTENT and replays the
        // marker animation from translation 0.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // The LayoutParams object is changed in place and then handed back through
                    // setLayoutParams. That call is what requests a new layout pass; editing the
                    // height field alone would not redraw the panel.
                    params.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);
                } else {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);
                    // The offset is computed now, from textView.getWidth() at this moment. A view
                    // that has not yet been laid out reports width 0, and the offsets built from
                    // it come out as 0.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);

                }
            }
        });
        // Fires both when the CheckBox itself is tapped and when a row handler calls setChecked. b
        // is the new checked state.
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);

                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                } else {
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    params.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);
                }
            }
        });

        //体重
        String[] bfw_l_dp = mShuzuUtils(mapObID.get("bfw_l_dp"));
        // The weight scale reads indices 1 to 5, so bfw_l_dp needs at least six comma-separated
        // entries.
        mTZ1 = Double.parseDouble(bfw_l_dp[1]);
        mTZ2 = Double.parseDouble(bfw_l_dp[2]);
        mTZ3 = Double.parseDouble(bfw_l_dp[3]);
        mTZ4 = Double.parseDouble(bfw_l_dp[4]);
        mTZ5 = Double.parseDouble(bfw_l_dp[5]);
        // The measured weight, which is also reused as mTZCZ1 for the summary sentence.
        mTZCZ = Double.parseDouble(mapObID.get("weight"));
        mTZDuan = Integer.parseInt(mapObID.get("bfw_l"));
        String[] weight_one_xl = UIUtils.getStringArray(R.array.weight_one_xl);
        // Parses bfw_l again instead of reusing mTZDuan; both give the same index.
        xinlv3_text_tz3.setText(weight_one_xl[Integer.parseInt(mapObID.get("bfw_l"))]);


        // Config.getIdealWeight() must be numeric text. mTZCZCha1 is ideal minus measured,
        // narrowed to float. For example, ideal 55 and weight 60 give -5, and the sentence shows
        // the absolute value, 5.
        double mTZCZMubiao = Double.parseDouble(Config.getIdealWeight());
        // Formatting a double with + "" and parsing it back gives the same double, so mTZCZ1
        // equals mTZCZ.
        double mTZCZ1 = Double.parseDouble("" + mTZCZ);
        float mTZCZCha1 = (float) (mTZCZMubiao - mTZCZ1);
        ApinLog.e("mubiao1", mTZCZMubiao + "-------" + mTZCZ1 + "--------" + mTZCZCha1);

        // Four bounds are printed through the UIUtils helper. mTZ5 is used only as the upper end
        // of the fifth segment for the marker.
        UIUtils.mUnitText1(mTZ1 + "", xinlv_tz_text1);
        UIUtils.mUnitText1(mTZ2 + "", xinlv_tz_text2);
        UIUtils.mUnitText1(mTZ3 + "", xinlv_tz_text3);
        UIUtils.mUnitText1(mTZ4 + "", xinlv_tz_text4);
        UIUtils.mUnitTextDCD(mTZCZ + "", xl3_TZ_num);
        // The weight row works like the BMI row, but its scale has five segments and uses
        // animMoveFive.
        linear_TZ_che_xl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_tz_check1.isChecked()) {
                    xl_tz_check1.setChecked(false);
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    params.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(params);

                } else {
                    xl_tz_check1.setChecked(true);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(params);
                    // Example: bounds 40, 50, 60, 70, 80, weight 65, level 3 and segment width
                    // 100. (65 - 60) / (70 - 60) = 0.5 gives 50, plus 3 × 100, so the marker goes
                    // to 350.
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                }
            }
        });
        xl_tz_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    ApinLog.e("mBMI1", mTZ1 + "----" + mTZ2 + "-------" + mTZ3 + "------" + mTZ4 + "------" + mTZ5 + "-----" + mTZCZ + "------" + mTZDuan);

                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(params);

                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);

                } else {
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    params.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(params);
                }
            }
        });


        //体脂率
        String[] bfr_l_dp = mShuzuUtils(mapObID.get("bfr_l_dp"));
        // The body-fat scale reads indices 1 to 4, so bfr_l_dp needs at least five entries.
        mTZL1 = Double.parseDouble(bfr_l_dp[1]);
        mTZL2 = Double.parseDouble(bfr_l_dp[2]);
        mTZL3 = Double.parseDouble(bfr_l_dp[3]);
        mTZL4 = Double.parseDouble(bfr_l_dp[4]);
        mTZLCZ = Double.parseDouble(mapObID.get("bfr"));
        tzlDuan = Integer.parseInt(mapObID.get("bfr_l"));
        String[] select_tzl_text_xl = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        xinlv4_text_tzl4.setText(select_tzl_text_xl[tzlDuan]);

        xinlv4_TZL_text1.setText(mTZL1 + "");
        xinlv4_TZL_text2.setText(mTZL2 + "");
        xinlv4_TZL_text3.setText(mTZL3 + "");
        // The value is written in Double.toString form with a percent sign, so "20" from the map
        // shows as "20.0%".
        xl4_TZL_num.setText(mTZLCZ + "%");
        linear_TZL_xl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl4_check1.isChecked()) {
                    xl4_check1.setChecked(false);
                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    params.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(params);
                } else {
                    xl4_check1.setChecked(true);
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(params);
                    // Body fat has four segments: under bound 1, 1 to 2, 2 to 3, and 3 to 4,
                    // handled by animMoveFour.
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                }
            }
        });
        xl4_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(params);

                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                } else {
                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    params.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(params);
                }
            }
        });

        //去脂体重
        UIUtils.mUnitTextDCD(Double.parseDouble(mapObID.get("lbm")) + "", xl5_QZTZ_num);
        // The lbm value above is parsed before display. That rejects non-numeric text, and the
        // UIUtils helper receives the Double.toString form, so "45" becomes "45.0".
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");


        // This row has no marker. It only switches xl5_QZTZ_linear_gv between VISIBLE and GONE,
        // with no height change and no animation.
        linear_QZTZ_xl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl5_QZTZ_check.isChecked()) {
                    xl5_QZTZ_check.setChecked(false);
                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);
                } else {
                    xl5_QZTZ_check.setChecked(true);
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);

                }
            }
        });

        xl5_QZTZ_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);
                } else {
                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);
                }
            }
        });


//////////////////////////////////////////////////////////身体水分//////////////////////////////////////////////


        //        水分含量
        String[] bwr_l_dp = mShuzuUtils(mapObID.get("bwr_l_dp"));
        // Water has three bounds at indices 1 to 3, so bwr_l_dp needs at least four entries.
        mSFL1 = Double.parseDouble(bwr_l_dp[1]);
        mSFL2 = Double.parseDouble(bwr_l_dp[2]);
        mSFL3 = Double.parseDouble(bwr_l_dp[3]);
        mSFLCZ = Double.parseDouble(mapObID.get("bwr"));
        sflDuan = Integer.parseInt(mapObID.get("bwr_l"));

        String[] select_sfzl_text = UIUtils.getStringArray(R.array.select_sfzl_text);

        // Level sflDuan picks both this label and the segment used in animMoveTh below.
        xinlv6_text_sfl6.setText(select_sfzl_text[sflDuan]);
        xinlv6_text1.setText(mSFL1 + "");
        xinlv6_text2.setText(mSFL2 + "");
        // Only the first two bounds are printed; mSFL3 serves as the end of the third segment for
        // the marker.
        xl6_SFL_num.setText(mSFLCZ + "%");

        // Same expand and collapse pattern as the BMI row, using the water panel, the water
        // CheckBox and animMoveTh.
        linear_SFL_xl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl6_check.isChecked()) {
                    xl6_check.setChecked(false);
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(params);

                } else {
                    xl6_check.setChecked(true);
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(params);

                    // animMoveTh takes three bounds, then the measured value in the slot its
                    // signature calls mNZZF4. Three-segment scales have no fourth bound.
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);

                }
            }
        });


        xl6_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(params);

                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);

                } else {
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(params);
                }
            }
        });


//////////////////////////////////////骨骼含量////////////////////////////////////////////////////

        //        骨骼含量
        String[] bmc_l_dp = mShuzuUtils(mapObID.get("bmc_l_dp"));
        // Bone scale: three bounds at indices 1 to 3, so bmc_l_dp needs at least four entries.
        mGHL1 = Double.parseDouble(bmc_l_dp[1]);
        mGHL2 = Double.parseDouble(bmc_l_dp[2]);
        mGHL3 = Double.parseDouble(bmc_l_dp[3]);
        mGHLCZ = Double.parseDouble(mapObID.get("bmc"));
        ghlDuan = Integer.parseInt(mapObID.get("bmc_l"));

        String[] select_ghl_xl = UIUtils.getStringArray(R.array.select_ghl_xl);

        // The label comes from ghlDuan; two bounds and the value are passed as text to the UIUtils
        // helpers.
        xinlv7_text_ghl7.setText(select_ghl_xl[ghlDuan]);
        UIUtils.mUnitText1(mGHL1 + "", xinlv7_text1);
        UIUtils.mUnitText1(mGHL2 + "", xinlv7_text2);
        UIUtils.mUnitTextDCD(mGHLCZ + "", xl7_GHL_num);

        linear_GHL_xl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl7_GHL_check.isChecked()) {
                    xl7_GHL_check.setChecked(false);
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(params);

                } else {
                    xl7_GHL_check.setChecked(true);
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(params);

                    // Example: bounds 2, 2.5, 3, value 2.75, level 2, width 100 and marker 20.
                    // (2.75 - 2.5) / 0.5 = 0.5 gives 50, minus the marker width gives 30, plus 2 ×
                    // 100 gives 230.
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);

                }
            }
        });


        xl7_GHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(params);

                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);

                } else {
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(params);
                }
            }
        });

///////////////////////////////////////////////////////////肌肉含量///////////////////////////////////////////////////////


        //        肌肉含量
        String[] slm_l_dp = mShuzuUtils(mapObID.get("slm_l_dp"));
        // Muscle scale: indices 1 to 3 of slm_l_dp, so at least four entries.
        mJRHL1 = Double.parseDouble(slm_l_dp[1]);
        mJRHL2 = Double.parseDouble(slm_l_dp[2]);
        mJRHL3 = Double.parseDouble(slm_l_dp[3]);
        mJRHLCZ = Double.parseDouble(mapObID.get("slm"));
        jrhlDuan = Integer.parseInt(mapObID.get("slm_l"));


        String[] select_musc_text = UIUtils.getStringArray(R.array.select_musc_text);

        // jrhlDuan indexes select_musc_text and also picks the marker segment in the listeners
        // below.
        xinlv8_text_jrhl8.setText(select_musc_text[jrhlDuan]);

        UIUtils.mUnitText1(mJRHL1 + "", xinlv8_text1);
        UIUtils.mUnitText1(mJRHL2 + "", xinlv8_text2);
        UIUtils.mUnitTextDCD(mJRHLCZ + "", xl8_text_num);


        linear_JRHL_xl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl8_JRHL_check.isChecked()) {
                    xl8_JRHL_check.setChecked(false);
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(params);
                } else {
                    xl8_JRHL_check.setChecked(true);
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(params);

                    // Moves xinlv8_JRHL_textmove8 across three segments, each as wide as
                    // xinlv8_JRHL_weight.
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                }
            }
        });


        xl8_JRHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(params);

                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                } else {
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(params);
                }
            }
        });




/////////////////////////////////////////骨骼肌含量///////////////////////////////////////////////////


        //        骨骼肌含量
        String[] smc_l_dp = mShuzuUtils(mapObID.get("smc_l_dp"));
        // Skeletal-muscle scale: indices 1 to 3 of smc_l_dp, so at least four entries.
        mGGJHL1 = Double.parseDouble(smc_l_dp[1]);
        mGGJHL2 = Double.parseDouble(smc_l_dp[2]);
        mGGJHL3 = Double.parseDouble(smc_l_dp[3]);
        mGGJHLCZ = Double.parseDouble(mapObID.get("smc"));
        ggjhlDuan = Integer.parseInt(mapObID.get("smc_l"));


        String[] select_ggj_text = UIUtils.getStringArray(R.array.select_ggj_text);
        // The label array is indexed by ggjhlDuan; a level beyond the array throws here and stops
        // the rest of mDataTZ.
        xinlv9_text_ggkzl9.setText(select_ggj_text[ggjhlDuan]);
        UIUtils.mUnitText1(mGGJHL1 + "", xinlv9_text1);
        UIUtils.mUnitText1(mGGJHL2 + "", xinlv9_text2);
        UIUtils.mUnitTextDCD(mGGJHLCZ + "", xl9_text_num);

        linear_GGJHL_xl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl9_GGJHL_check.isChecked()) {
                    xl9_GGJHL_check.setChecked(false);
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(params);
                } else {
                    xl9_GGJHL_check.setChecked(true);
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(params);

                    // Same three-segment animation as the other animMoveTh rows, with this row's
                    // own marker and width view.
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                }
            }
        });

        xl9_GGJHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(params);

                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                } else {
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(params);
                }
            }
        });

///////////////////////////////////////////蛋白质///////////////////////////////////////////////////////////////////



        //        蛋白质
        String[] bpr_l_dp = mShuzuUtils(mapObID.get("bpr_l_dp"));
        // Protein scale: indices 1 to 3 of bpr_l_dp, so at least four entries.
        mDBZL1 = Double.parseDouble(bpr_l_dp[1]);
        mDBZL2 = Double.parseDouble(bpr_l_dp[2]);
        mDBZL3 = Double.parseDouble(bpr_l_dp[3]);
        mDBZLCZ = Double.parseDouble(mapObID.get("bpr"));
        dbzlDuan = Integer.parseInt(mapObID.get("bpr_l"));


        String[] select_dbzl_text_xl = UIUtils.getStringArray(R.array.select_dbzl_text_xl);
        xinlv10_text_dbzl10.setText(select_dbzl_text_xl[dbzlDuan]);

        xinlv10_text1.setText(mDBZL1 + "");
        xinlv10_text2.setText(mDBZL2 + "");
        // Shown in Double.toString form with a percent sign, like body fat.
        xl10_text_num.setText(mDBZLCZ + "%");


        linear_DBZL_xl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl10_DBZL_check.isChecked()) {
                    xl10_DBZL_check.setChecked(false);
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(params);

                } else {
                    xl10_DBZL_check.setChecked(true);
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(params);

                    // The protein marker is placed by level dbzlDuan across three segments.
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);
                }

            }
        });

        xl10_DBZL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(params);

                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);
                } else {
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(params);
                }
            }
        });


//////////////////////////////////////////内脏脂肪///////////////////////////////////////////////

        //内脏脂肪等级
        String[] vfr_l_dp = mShuzuUtils(mapObID.get("vfr_l_dp"));
        // Visceral fat has four bounds at indices 1 to 4, so vfr_l_dp needs at least five entries.
        mNZZF1 = Double.parseDouble(vfr_l_dp[1]);
        mNZZF2 = Double.parseDouble(vfr_l_dp[2]);
        mNZZF3 = Double.parseDouble(vfr_l_dp[3]);
        mNZZF4 = Double.parseDouble(vfr_l_dp[4]);
        mNZZFCZ = Double.parseDouble(mapObID.get("vfr"));
        nzzfDuan = Integer.parseInt(mapObID.get("vfr_l"));

        String[] select_nzzf_text_xl = UIUtils.getStringArray(R.array.select_nzzf_text_xl);
        xinlv11_text_nazfdj.setText(select_nzzf_text_xl[nzzfDuan]);


        // Only three bounds are printed; mNZZF4 closes the fourth segment for the marker.
        xinlvNZZF_text_1.setText(mNZZF1 + "");
        xinlvNZZF_text_2.setText(mNZZF2 + "");
        xinlvNZZF_text_3.setText(mNZZF3 + "");
        xl11_NZZF_num.setText(mNZZFCZ + "");

        lin_xl11_NEZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl11_nzzf_check1.isChecked()) {
                    xl11_nzzf_check1.setChecked(false);
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);

                } else {
                    xl11_nzzf_check1.setChecked(true);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);

                    // Four-segment placement through animMoveFour, using level nzzfDuan.
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                }

            }
        });
        xl11_nzzf_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);

                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                } else {
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);
                }
            }
        });


        /////////////////////////////////////////////////////////////////////////////////////////////////////////

        //人体结构第二部分
        UIUtils.mUnitTextDCD(Double.parseDouble(mapObID.get("sbw")) + "", xl12_text_num);


        //基础代谢
        String[] bmr_l_dp = mShuzuUtils(mapObID.get("bmr_l_dp"));
        // Metabolism scale: indices 1 to 3 of bmr_l_dp. The sbw value shown just above is parsed
        // again at the end of mDataTZ for the summary sentence.
        mJCDX1 = Double.parseDouble(bmr_l_dp[1]);
        mJCDX2 = Double.parseDouble(bmr_l_dp[2]);
        mJCDX3 = Double.parseDouble(bmr_l_dp[3]);
        mJCDXCZ = Double.parseDouble(mapObID.get("bmr"));
        jcdxDuan = Integer.parseInt(mapObID.get("bmr_l"));

        String[] select_jcdx_text_xl = UIUtils.getStringArray(R.array.select_jcdx_text_xl);
        xinlv13_text_jcdx.setText(select_jcdx_text_xl[jcdxDuan]);
        xinlv13_text1.setText(mJCDX1 + "");
        xinlv13_text2.setText(mJCDX2 + "");
        // Shown in Double.toString form with a "Kcal" suffix, so "1400" becomes "1400.0Kcal".
        xl13_text_num.setText(mJCDXCZ + "Kcal");

        linear_JCDX_xl13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl13_JCDX_check.isChecked()) {
                    xl13_JCDX_check.setChecked(false);
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                } else {
                    xl13_JCDX_check.setChecked(true);
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                    // Places the metabolism marker by level jcdxDuan across three segments.
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                }
            }
        });

        xl13_JCDX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(params);

                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                } else {
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                }
            }
        });
        //////////////////////////////////////////////////////////////////////////////////////////////////////////////


        //身体机能第一部分――――――――――――――――――――――――――――――――――――――――――――――――――––––––––


        String[] bod_l_dp = mShuzuUtils(mapObID.get("bod_l_dp"));
        // Unlike the other scales, entry 0 is read here as well, so bod_l_dp needs eight entries,
        // indices 0 to 7. mFPDUtils combines all eight into running positions.
        mFPD0 = Double.parseDouble(bod_l_dp[0]);
        mFPD1 = Double.parseDouble(bod_l_dp[1]);
        mFPD2 = Double.parseDouble(bod_l_dp[2]);
        mFPD3 = Double.parseDouble(bod_l_dp[3]);
        mFPD4 = Double.parseDouble(bod_l_dp[4]);
        mFPD5 = Double.parseDouble(bod_l_dp[5]);
        mFPD6 = Double.parseDouble(bod_l_dp[6]);
        mFPD7 = Double.parseDouble(bod_l_dp[7]);
        mFPDCZ = Double.parseDouble(mapObID.get("bod"));
        fpdDuan = Integer.parseInt(mapObID.get("bod_l"));


        String[] fpd_one_xl = UIUtils.getStringArray(R.array.fpd_one_xl);

        xinlv14_text_fpd.setText(fpd_one_xl[fpdDuan]);
        // Entries 1 to 6 are printed as given. Entries 0 and 7 affect only the marker position.
        xinlv14_FPD_text1.setText(mFPD1 + "");
        xinlv14_FPD_text2.setText(mFPD2 + "");
        xinlv14_FPD_text3.setText(mFPD3 + "");
        xinlv14_FPD_text4.setText(mFPD4 + "");
        xinlv14_FPD_text5.setText(mFPD5 + "");
        xinlv14_FPD_text6.setText(mFPD6 + "");


        // Only the display drops the sign. mFPDCZ keeps it, and mFPDUtils adds it to a running
        // position.
        xl14_text_num.setText(Math.abs(mFPDCZ) + "%");

        linear_FPD_xl14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl14_FPD_check.isChecked()) {
                    xl14_FPD_check.setChecked(false);
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(params);
                } else {
                    xl14_FPD_check.setChecked(true);
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(params);

                    // The bod marker goes through mFPDUtils instead of calling animMoveSIX
                    // directly, because its bounds first need to be turned into running positions.
                    mFPDUtils();
                }
            }
        });
        xl14_FPD_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(params);
                    ApinLog.e("xl14_FPD_check", mFPD0 + mFPD1 + "-------");
                    mFPDUtils();
                } else {
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(params);
                }
            }
        });
        //身体机能第二部分――――――――――――――――――――――――――––––––––


        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(mapObID.get("wtc"))) + "", include_body_main15_text15);
        // All three values (wtc, ftc, mtc) are shown as absolute values, so a value of -2.5 shows
        // through the helper as 2.5.
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(mapObID.get("ftc"))) + "", include_body_main16_text16);
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(mapObID.get("mtc"))) + "", include_body_main17_text17);

        // Physical age is displayed as raw text from the map.
        xl18_text_num.setText(mapObID.get("phyage"));

        //        体型
        int bodyType = mStringToInt(mapObID.get("bodytype"));
        // 1~3 与 7~9 两段编号互换
        if (bodyType == 1 || bodyType == 2 || bodyType == 3) {
            // Working through both branches: 1 becomes 7, 2 becomes 8, 3 becomes 9, 7 becomes 1, 8
            // becomes 2 and 9 becomes 3. Values 4 to 6, and anything outside 1 to 9, pass through
            // unchanged.
            bodyType += 6;
        } else if (bodyType == 7 || bodyType == 8 || bodyType == 9) {
            bodyType -= 6;
        }
        // Receives the swapped number, so a bodytype of 1 from the map checks text_image7.
        selectImageBg(bodyType);
        ApinLog.e("bodytypeInteger", mapObID.get("bodytype") + "========" + mapObID.get("id"));
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5, text_image6,
                text_image7, text_image8, text_image9, mapObID.get("gender"));
        String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
        // Indexed with the swapped value as well, so select_tx_xl needs an entry at every index
        // the swap can produce.
        xl19_text_num.setText(select_tx_xl[bodyType]);
        linear_TX_xl19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl19_TX_check.isChecked()) {
                    xl19_TX_check.setChecked(false);
                    linear_TX_xl19_gv.setVisibility(View.GONE);
                } else {
                    xl19_TX_check.setChecked(true);
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);
                }
            }
        });
        xl19_TX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);
                } else {
                    linear_TX_xl19_gv.setVisibility(View.GONE);
                }
            }
        });


        //        身体形态
        String[] badianji_select_shentixingtai = UIUtils.getStringArray(R.array.badianji_select_shentixingtai);
        // Both arrays are loaded up front; which one is used depends on the gender text.
        String[] badianji_select_shentixingtai_man = UIUtils.getStringArray(R.array.badianji_select_shentixingtai_man);
        ApinLog.e("select_tx_STXT_MAN", mStringToInt(mapObID.get("bodyshape")) + "---------");
        // gender must be present, or equals throws here.
        if (mapObID.get("gender").equals("1")) {
            // For gender "1", bodyshape minus 4 indexes the men's array and buttons 6 to 8, so
            // bodyshape 4, 5 and 6 map to 0, 1 and 2. For example, bodyshape 5 checks
            // stxt_text_image7. Only radio_stxt3 is shown.
            badianji_stxt_text.setText(badianji_select_shentixingtai_man[mStringToInt(mapObID.get("bodyshape")) - 4]);
            selectImageBgSTXT_MAN(mStringToInt(mapObID.get("bodyshape")) - 4);
            radio_stxt1.setVisibility(View.GONE);
            radio_stxt2.setVisibility(View.GONE);
            radio_stxt3.setVisibility(View.VISIBLE);
        } else {
            // Otherwise bodyshape minus 2 is used, so values 2 to 6 map to indices 0 to 4 and
            // buttons 1 to 5. For example, 3 checks stxt_text_image2. The array read comes first,
            // so a value out of range throws before any button is touched.
            badianji_stxt_text.setText(badianji_select_shentixingtai[mStringToInt(mapObID.get("bodyshape")) - 2]);
            selectImageBgSTXT(mStringToInt(mapObID.get("bodyshape")) - 2);
            radio_stxt1.setVisibility(View.VISIBLE);
            radio_stxt2.setVisibility(View.VISIBLE);
            radio_stxt3.setVisibility(View.GONE);
        }
        // The body-shape row has no marker and only toggles its content between VISIBLE and GONE.
        linear_badianji_stxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (badianji_stxt_checkbox.isChecked()) {
                    badianji_stxt_checkbox.setChecked(false);
                    linear_badianji_stxt_gv.setVisibility(View.GONE);
                } else {
                    badianji_stxt_checkbox.setChecked(true);
                    linear_badianji_stxt_gv.setVisibility(View.VISIBLE);
                }
            }
        });
        badianji_stxt_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    linear_badianji_stxt_gv.setVisibility(View.VISIBLE);
                } else {
                    linear_badianji_stxt_gv.setVisibility(View.GONE);
                }
            }
        });


        //        腰臀比
        mYTBDuan = Integer.parseInt(mapObID.get("whr_l"));
        // whr_l is parsed before whr_l_dp and labels the row straight away.
        String[] badianji_taotunbi = UIUtils.getStringArray(R.array.badianji_taotunbi);
        text_tz10.setText(badianji_taotunbi[mYTBDuan]);


        String[] whr_l_dp = mShuzuUtils(mapObID.get("whr_l_dp"));

        // Only entries 1 and 2 are used, so whr_l_dp needs at least three entries.
        mYTB1 = Double.parseDouble(whr_l_dp[1]);
        mYTB2 = Double.parseDouble(whr_l_dp[2]);
        mYTBCZ = Double.parseDouble(mapObID.get("whr"));
        body10_text.setText(mYTB1 + "");
        // The raw whr text is shown rather than the parsed double, so it keeps the format the map
        // delivered.
        in_body10_jcdx_z.setText(mapObID.get("whr"));

        body_relat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check10.isChecked()) {
                    body_check10.setChecked(false);
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);

                } else {
                    body_check10.setChecked(true);
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);

                    // Passes 0 as the lower bound, so level 0 covers 0 up to mYTB1 and level 1
                    // covers mYTB1 up to mYTB2. Example: bounds 0.8 and 0.9, ratio 0.85, level 1,
                    // width 100. (0.85 - 0.8) / 0.1 = 0.5, plus one width, places the marker at
                    // 150.
                    animMoveTwo(text_move10, 0, mYTB1, mYTB2, mYTBCZ, mYTBDuan, text110);


                    ApinLog.e("body_check10", mYTB1 + "-----" + mYTB2 + "------" + mYTBCZ + "----" + mYTBDuan);
                }
            }
        });
        body_check10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);

                    animMoveTwo(text_move10, 0, mYTB1, mYTB2, mYTBCZ, mYTBDuan, text110);


                    ApinLog.e("body_check10", mYTB1 + "-----" + mYTB2 + "------" + mYTBCZ + "----" + mYTBDuan);
                } else {
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);
                }
            }
        });


        //  四肢骨骼肌
        mSzggjDuan = Integer.parseInt(mapObID.get("fscmi_l"));
        // fscmi_l, parsed just above, picks the label from this array.
        String[] badianji_sizhigugeji = UIUtils.getStringArray(R.array.badianji_sizhigugeji);
        badianji_szggj_text5.setText(badianji_sizhigugeji[mSzggjDuan]);


        String[] fscmi_l_dp = mShuzuUtils(mapObID.get("fscmi_l_dp"));
        // Three bounds at indices 1 to 3, so fscmi_l_dp needs at least four entries; only the
        // first two are printed.
        mSzggj1 = Double.parseDouble(fscmi_l_dp[1]);
        mSzggj2 = Double.parseDouble(fscmi_l_dp[2]);
        mSzggj3 = Double.parseDouble(fscmi_l_dp[3]);
        mSzggjCZ = Double.parseDouble(mapObID.get("fscmi"));
        badianji_szggj_text1.setText(mSzggj1 + "");
        badianji_szggj_text2.setText(mSzggj2 + "");
        badianji_szggj_textnum.setText(mapObID.get("fscmi"));

        badianji_szggj_relat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (badianji_szggj_check1.isChecked()) {
                    badianji_szggj_check1.setChecked(false);
                    badianji_szggj_lin_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    params.height = 1;
                    badianji_szggj_relat2.setLayoutParams(params);

                } else {
                    badianji_szggj_check1.setChecked(true);
                    badianji_szggj_lin_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    badianji_szggj_relat2.setLayoutParams(params);
                    // Moves badianji_szggj_text4 across three segments, each as wide as
                    // badianji_szggj_text3.
                    animMoveTh(badianji_szggj_text4, mSzggj1, mSzggj2, mSzggj3, mSzggjCZ, mSzggjDuan, badianji_szggj_text3);
                }

            }
        });
        badianji_szggj_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    badianji_szggj_lin_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    badianji_szggj_relat2.setLayoutParams(params);
                    animMoveTh(badianji_szggj_text4, mSzggj1, mSzggj2, mSzggj3, mSzggjCZ, mSzggjDuan, badianji_szggj_text3);
                } else {
                    badianji_szggj_lin_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    params.height = 1;
                    badianji_szggj_relat2.setLayoutParams(params);
                }
            }
        });






        //提示
        shujuzb_ts_text.setText(TipTextString);
        //体质指标一句话
        float mTZCZChaZhi = (float) (Double.parseDouble(mapObID.get("sbw")) - mTZCZ1);
        // The tip text has already been set just above. mTZCZChaZhi, computed on the previous
        // line, is sbw minus the measured weight, for example 58 - 60 = -2, which is shown as 2.
        // toX must not be null here.
        if (toX.equals("1")) {
            // When Config.getZiId() is "0", the gap to Config's ideal weight is used. Otherwise
            // the sentence is built from Config.getZiNickName() and the gap to sbw.
            if (Config.getZiId().equals("0")) {
                // A true unit flag writes kilograms. A false one doubles both numbers and labels
                // them 斤 (1 斤 = 0.5 kg), so 60 kg reads as 120 and a gap of 5 reads as 10.
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg，距离目标体重还有" + Math.abs(mTZCZCha1) + "kg," + weight_one_xl[Integer.parseInt(mapObID.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ * 2 + "斤，距离目标体重还有" + Math.abs(mTZCZCha1) * 2 + "斤," + weight_one_xl[Integer.parseInt(mapObID.get("bfw_l"))]);
                }
            } else {
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ + "kg，距离理想体重还有" + Math.abs(mTZCZChaZhi) + "kg," + weight_one_xl[Integer.parseInt(mapObID.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ * 2 + "斤，距离理想体重还有" + Math.abs(mTZCZChaZhi) * 2 + "斤," + weight_one_xl[Integer.parseInt(mapObID.get("bfw_l"))]);
                }
            }
        } else {
            // Any toX other than "1" replaces the sentence with a line naming the sharer from the
            // arguments.
            xinlv_text_txqj.setText("来自" + nickname + "分享的体质报告");
        }
    }

    //字符串转换为数组
    public String[] mShuzuUtils(String commaSeparated) {
        // String.split drops trailing empty strings, so "1,2,3," yields three entries and the
        // caller's index reads must stay within that length. A null argument throws
        // NullPointerException. Each entry is also printed to standard output, separated by tabs.
        String[] strs = commaSeparated.split(",");
        for (int i = 0; i < strs.length; i++) {
            System.out.print(strs[i] + "\t");
        }
        return strs;
    }

    /**
     * 体型 基于图像
     *
     * @param typeNum
     */
    public void selectImageBg(int typeNum) {
        // All nine buttons are disabled first, so the display stays read-only and the user cannot
        // change the checked one.
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        // Only values 1 to 9 check a button; any other value leaves every button as it was.
        switch (typeNum) {
            case 1:
                text_image1.setChecked(true);
                break;
            case 2:
                text_image2.setChecked(true);
                break;
            case 3:
                text_image3.setChecked(true);
                break;
            case 4:
                text_image4.setChecked(true);
                break;
            case 5:
                text_image5.setChecked(true);
                break;
            case 6:
                text_image6.setChecked(true);
                break;
            case 7:
                text_image7.setChecked(true);
                break;
            case 8:
                text_image8.setChecked(true);
                break;
            case 9:
                text_image9.setChecked(true);
                break;
        }
    }

    /**
     * 身体形态
     *
     * @param typeNum
     */
    public void selectImageBgSTXT(int typeNum) {
        // Disables only buttons 1 to 5, the set this gender branch uses. Values 0 to 4 check one
        // of them, and any other value checks none.
        stxt_text_image1.setEnabled(false);
        stxt_text_image2.setEnabled(false);
        stxt_text_image3.setEnabled(false);
        stxt_text_image4.setEnabled(false);
        stxt_text_image5.setEnabled(false);
        switch (typeNum) {
            case 0:
                stxt_text_image1.setChecked(true);
                break;
            case 1:
                stxt_text_image2.setChecked(true);
                break;
            case 2:
                stxt_text_image3.setChecked(true);
                break;
            case 3:
                stxt_text_image4.setChecked(true);
                break;
            case 4:
                stxt_text_image5.setChecked(true);
                break;

        }
    }

    /**
     * 身体形态（男）
     *
     * @param typeNum
     */
    public void selectImageBgSTXT_MAN(int typeNum) {
        // Handles buttons 6 to 8 for gender "1". typeNum 0, 1 and 2 check 6, 7 and 8 in turn.
        stxt_text_image8.setEnabled(false);
        stxt_text_image7.setEnabled(false);
        stxt_text_image6.setEnabled(false);
        switch (typeNum) {
            case 0:
                stxt_text_image6.setChecked(true);
                break;
            case 1:
                stxt_text_image7.setChecked(true);
                break;
            case 2:
                stxt_text_image8.setChecked(true);
                break;


        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-integer text such as "2.0".
     * The bodytype and bodyshape reads depend on whole-number strings.
     */
    public int mStringToInt(String str) {

        return Integer.parseInt(str);
    }

    /**
     * Turns the bod_l_dp entries into running positions on one axis, moves the measured bod value
     * onto that axis, and then animates. mFPDA is |entry0 + entry1|. mFPDB adds |entry2|. mFPDC
     * to mFPDG add entries 3, 4, 5, 6 and 7 with their sign kept. Example with entries -10, 5, 5,
     * 5, 5, 5, 5, 5: mFPDA = 5, mFPDB = 10, mFPDC = 15, mFPDD = 20, mFPDE = 25, mFPDF = 30,
     * mFPDG = 35.
     */
    public void mFPDUtils() {
        // mfpd starts at 0 and is changed only by the switch below.
        double mfpd = 0;
        double mfpd0 = mFPD0 + mFPD1;
        double mFPDA = Math.abs(mfpd0);
        double mFPDB = mFPDA + Math.abs(mFPD2);
        double mFPDC = mFPDB + mFPD3;
        double mFPDD = mFPDC + mFPD4;
        double mFPDE = mFPDD + mFPD5;
        double mFPDF = mFPDE + mFPD6;
        double mFPDG = mFPDF + mFPD7;
        // Each level adds the measured value to a fixed running position. Levels 0 and 1 add to
        // mFPDA, with level 1 using the absolute value. Level 2 adds to mFPDB, 3 to mFPDC, 4 to
        // mFPDD, 5 to mFPDE and 6 to mFPDG. With the positions above, bod 3 at level 2 gives
        // mfpd = 10 + 3 = 13. A level outside 0 to 6 leaves mfpd at 0.
        switch (fpdDuan) {
            case 0:
                mfpd = mFPDA + mFPDCZ;
                break;
            case 1:
                mfpd = Math.abs(mFPDCZ) + mFPDA;
                break;
            case 2:

                mfpd = mFPDB + mFPDCZ;
                break;
            case 3:
                mfpd = mFPDC + mFPDCZ;
                break;

            case 4:
                mfpd = mFPDD + mFPDCZ;
                break;
            case 5:
                mfpd = mFPDE + mFPDCZ;
                break;
            case 6:
                mfpd = mFPDG + mFPDCZ;
                break;

        }
        ApinLog.e("xl14_FPD_check", mFPD0 + mFPD1 + "===" + mFPDA + "===" + mFPDB + "===" + mFPDC + "===" + mFPDD + "===" + mFPDE + "===" + mFPDF + "===" + mFPDG);

        // Arguments shift here. animMoveSIX's parameter mFPD1 receives mFPDA, mFPD2 receives
        // mFPDB, and so on through mFPD7, which receives mFPDG. mfpd arrives as its mFPDCZ.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPDA, mFPDB, mFPDC, mFPDD, mFPDE, mFPDF, mFPDG, mfpd, fpdDuan, xinlv14_FPD_weight);
    }

    //双动画-播放动画
    public void animMoveTwo(TextView marker, double mNZZF1, double mNZZF2, double mNZZF3, double mNZZFCZ, int nzzfDuan, TextView textView) {
        // The multiply then divide cancels in int arithmetic, so this equals getWidth(); for
        // example, 101 × 2 / 2 = 101.
        int width = (textView.getWidth() * 2) / 2;
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
        // Rounding to three decimals through DecimalFormat and back through Float.parseFloat uses
        // US symbols, which write '.' as the decimal separator whatever the device locale. Two
        // equal bounds give an infinite or NaN quotient, and parseFloat rejects its formatted
        // text.
        float p01 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF1) / (mNZZF2 - mNZZF1)));//format 返回的是字符串
        // The level-0 offset is the fraction of the first segment (from the first bound to the
        // second) times one width.
        float cc1x01 = Float.parseFloat(decimalFormat.format(p01 * width));
        double cc2x1 = mNZZFCZ - mNZZF2;
        // For level 1, the value is measured from the second bound as a fraction of the gap
        // between the second and third bounds.
        float p1 = Float.parseFloat(decimalFormat.format((float) (cc2x1) / (mNZZF3 - mNZZF2)));//format 返回的是字符串
        float cc2x01 = Float.parseFloat(decimalFormat.format(p1 * width));
        Log.e("drawable", cc2x1 + "---------" + p1 + "--------" + cc2x01 + "----天涯----");
        // Only levels 0 and 1 animate; any other level leaves the marker where it is and does not
        // replace animatorSet.
        if (nzzfDuan == 0) {
            // anim_c is cast to GradientDrawable, so the resource must be a shape drawable, or the
            // cast throws ClassCastException.
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(cc1x01, marker);
        } else if (nzzfDuan == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + cc2x01, marker);
        }
    }

    /**
     * Places a marker on a three-segment scale from three bounds, the measured value (the fourth
     * number) and a level 0 to 2. Rounding follows animMoveTwo: three decimals in US format.
     * Unlike animMoveTwo, each offset is reduced by the marker's full width. Levels outside 0 to 2
     * do not animate.
     */
    public void animMoveTh(TextView marker, double mNZZF1, double mNZZF2, double mNZZF3, double mNZZF4, int nzzfDuan, TextView textView) {
        int width = textView.getWidth();
        int markerWidth = marker.getWidth();
        int twoWidths = (textView.getWidth() * 2);

        ApinLog.e("animMove", width + "-----" + twoWidths + "----" + width * 3);
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
        // Level 0 has no lower bound, so the value is taken as a fraction of the first bound.
        // Example: first bound 50, value 40, width 100 and marker 20 give 0.8 × 100 - 20 = 60.
        float p0 = Float.parseFloat(decimalFormat.format((float) (mNZZF4) / (mNZZF1)));//format 返回的是字符串
        float cc0x0 = Float.parseFloat(decimalFormat.format(p0 * width));
        float cc0x1 = cc0x0 - markerWidth;

        ApinLog.e("ccOne", p0 + "-=-------" + cc0x1 + "------" + width);
        float p01 = Float.parseFloat(decimalFormat.format((float) (mNZZF4 - mNZZF1) / (mNZZF2 - mNZZF1)));//format 返回的是字符串
        float cc1x1 = Float.parseFloat(decimalFormat.format(p01 * width));
        float cc1x01 = cc1x1 - markerWidth;
        // Distance of the value past the second bound, used as a fraction of the gap between the
        // second and third bounds.
        double cc2x1 = mNZZF4 - mNZZF2;
        float cc2x0 = Float.parseFloat(decimalFormat.format((float) (cc2x1) / (mNZZF3 - mNZZF2)));//format 返回的是字符串
        float cc2x01 = Float.parseFloat(decimalFormat.format(cc2x0 * width)) - markerWidth;
        Log.e("drawable", cc2x1 + "---------" + cc2x0 + "--------" + cc2x01 + "----天涯----");
        // Each level adds that many whole widths before its in-segment offset: 0 for level 0, 1
        // for level 1, 2 for level 2.
        if (nzzfDuan == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(cc0x1, marker);
        } else if (nzzfDuan == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + cc1x01, marker);
        } else if (nzzfDuan == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + cc2x01, marker);
        }
    }


    /**
     * Places a marker on a four-segment scale; its parameters are four bounds, the value and a
     * level from 0 to 3. Example: bounds 10, 20, 30, 40, value 25, level 2 and width 100. (25 -
     * 20) / (30 - 20) = 0.5 gives 50, plus 2 × 100, so the marker moves to 250. No marker width is
     * subtracted.
     */
    public void animMoveFour(TextView marker, double mNZZF1, double mNZZF2, double mNZZF3, double mNZZF4, double mNZZFCZ, int nzzfDuan, TextView textView) {
        int width = textView.getWidth();
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
        int twoWidths = (textView.getWidth() * 2);
        int threeWidths = (textView.getWidth() * 3);
        // Level 0 again starts from 0: the value divided by the first bound. For example, 9
        // against 18 with width 100 gives 50.
        float p0 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ) / (mNZZF1)));//format 返回的是字符串
        float cc0x01 = Float.parseFloat(decimalFormat.format(p0 * width));
        float p01 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF1) / (mNZZF2 - mNZZF1)));//format 返回的是字符串
        float cc1x01 = Float.parseFloat(decimalFormat.format(p01 * width));
        double cc2x1 = mNZZFCZ - mNZZF2;
        float cc2x0 = Float.parseFloat(decimalFormat.format((float) (cc2x1) / (mNZZF3 - mNZZF2)));//format 返回的是字符串
        float cc2x01 = Float.parseFloat(decimalFormat.format(cc2x0 * width));
        Log.e("drawable", cc2x1 + "---------" + cc2x0 + "--------" + cc2x01 + "----天涯----");

        // The fourth segment runs from the third bound to the fourth, so a value halfway between
        // them lands 3.5 widths along.
        float p4 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF3) / (mNZZF4 - mNZZF3)));//format 返回的是字符串
        float cc3x01 = Float.parseFloat(decimalFormat.format(p4 * width));

        // All four offsets are computed before the level is checked, so a zero-length gap can
        // throw in Float.parseFloat even when that segment is not the one chosen.
        if (nzzfDuan == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(cc0x01, marker);
        } else if (nzzfDuan == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + cc1x01, marker);
        } else if (nzzfDuan == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + cc2x01, marker);
        } else if (nzzfDuan == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(threeWidths + cc3x01, marker);
        }
    }

    //五个 平均数的
    public void animMoveFive(TextView marker, double mNZZF1, double mNZZF2, double mNZZF3, double mNZZF4, double mNZZF5, double mNZZFCZ, int nzzfDuan, TextView textView) {

        // Five-segment version of animMoveFour: five bounds, the value and a level from 0 to 4.
        // The segment lengths for levels 2 and 3 are computed up front as cc2x1 and cc3x1. The
        // example bounds 40, 50, 60, 70, 80 with value 75 at level 4 give (75 - 70) / 10 = 0.5,
        // which is 50 plus 4 × 100, or 450.
        int width = textView.getWidth();
        double cc2x1 = mNZZF3 - mNZZF2;
        double cc3x1 = mNZZF4 - mNZZF3;
        int fourWidths = (textView.getWidth() * 4);
        int threeWidths = (textView.getWidth() * 3);
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
        int twoWidths = (textView.getWidth() * 2);
        // Level 0 uses the value over the first bound, the same way the other animMove methods do.
        float p0 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ) / (mNZZF1)));//format 返回的是字符串
        float cc0x01 = Float.parseFloat(decimalFormat.format(p0 * width));
        float p01 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF1) / (mNZZF2 - mNZZF1)));//format 返回的是字符串
        float cc1x01 = Float.parseFloat(decimalFormat.format(p01 * width));
        double cc2x2 = mNZZFCZ - mNZZF2;
        float p1 = Float.parseFloat(decimalFormat.format((float) (cc2x2) / (cc2x1)));//format 返回的是字符串
        float cc2x01 = Float.parseFloat(decimalFormat.format(p1 * width));

        Log.e("drawable", cc2x2 + "---------" + p1 + "--------" + cc2x01 + "----天涯----");

        float p4 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF3) / (cc3x1)));//format 返回的是字符串
        float cc3x01 = Float.parseFloat(decimalFormat.format(p4 * width));

        float p5 = Float.parseFloat(decimalFormat.format((float) (mNZZFCZ - mNZZF4) / (mNZZF5 - mNZZF4)));//format 返回的是字符串
        float cc4x01 = Float.parseFloat(decimalFormat.format(p5 * width));

        // Only levels 0 to 4 move the marker. Each one starts from that many widths and adds its
        // in-segment offset.
        if (nzzfDuan == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(cc0x01, marker);
        } else if (nzzfDuan == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + cc1x01, marker);
        } else if (nzzfDuan == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + cc2x01, marker);
        } else if (nzzfDuan == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(threeWidths + cc3x01, marker);
        } else if (nzzfDuan == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(fourWidths + cc4x01, marker);
        }

    }

    ////六个 平均数的
    public void animMoveSIX(TextView marker, double mFPD0, double mFPD1, double mFPD2, double mFPD3, double mFPD4, double mFPD5, double mFPD6, double mFPD7, double mFPDCZ, int fpdDuan, TextView textView) {
        // Seven-segment scale fed by mFPDUtils. The bounds are running positions, and fpdDuan
        // picks a segment from 0 to 6. Each offset is reduced by half the marker width.
        int width = textView.getWidth();

        // Integer division rounds down, so a 25-pixel marker gives 12.
        int halfMarkerWidth = (marker.getWidth() / 2);
        int doubleWidth = (textView.getWidth() * 2);
        int width3 = (textView.getWidth() * 3);
        // Segment lengths come from successive running positions. For example, positions 5, 10, 15
        // give 5 and 5 for the second and third segments.
        double cc2x1 = mFPD2 - mFPD1;
        double cc3x1 = mFPD3 - mFPD2;
        double cc4x1 = mFPD4 - mFPD3;
        double cc5x1 = mFPD5 - mFPD4;
        double cc6x1 = mFPD6 - mFPD5;
        double cc7x1 = mFPD7 - mFPD6;
        int width6 = (textView.getWidth() * 6);
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
        int width5 = (textView.getWidth() * 5);
        // Level 0 divides the value by the first running position. With mFPDA 5 and value 2.5, the
        // fraction is 0.5.
        String format1 = decimalFormat.format((float) (mFPDCZ) / (mFPD1));
        float p0 = Float.parseFloat(format1);//format 返回的是字符串
        int width4 = (textView.getWidth() * 4);
        float x1 = p0 * width;
        String format = decimalFormat.format(x1);
        float cc0x01 = Float.parseFloat(format) - halfMarkerWidth;
        ApinLog.e("formatOne", format1 + "=======" + p0 + "===========" + format + "=========" + cc0x01 + "========" + width);
        float p01 = Float.parseFloat(decimalFormat.format((float) (mFPDCZ - mFPD1) / (cc2x1)));//format 返回的是字符串
        float cc1x01 = Float.parseFloat(decimalFormat.format(p01 * width)) - halfMarkerWidth;
        double cc2x2 = mFPDCZ - mFPD2;
        float p1 = Float.parseFloat(decimalFormat.format((float) (cc2x2) / (cc3x1)));//format 返回的是字符串
        float cc2x01 = Float.parseFloat(decimalFormat.format(p1 * width)) - halfMarkerWidth;

        Log.e("drawable", cc2x2 + "---------" + p1 + "--------" + cc2x01 + "----天涯----");

        float p4 = Float.parseFloat(decimalFormat.format((float) (mFPDCZ - mFPD3) / (cc4x1)));//format 返回的是字符串
        float cc3x01 = Float.parseFloat(decimalFormat.format(p4 * width)) - halfMarkerWidth;

        float p5 = Float.parseFloat(decimalFormat.format((float) (mFPDCZ - mFPD4) / (cc5x1)));//format 返回的是字符串
        float cc4x01 = Float.parseFloat(decimalFormat.format(p5 * width)) - halfMarkerWidth;
        float p6 = Float.parseFloat(decimalFormat.format((float) (mFPDCZ - mFPD5) / (cc6x1)));//format 返回的是字符串
        float cc5x01 = Float.parseFloat(decimalFormat.format(p6 * width)) - halfMarkerWidth;
        float p7 = Float.parseFloat(decimalFormat.format((float) (mFPDCZ - mFPD7) / (cc7x1)));//format 返回的是字符串
        float cc6x01 = Float.parseFloat(decimalFormat.format(p7 * width)) - halfMarkerWidth;

        // Continuing the mFPDUtils example: level 2 with mfpd 13 and mFPDB 10 gives 13 - 10 = 3
        // over 15 - 10 = 5, so 0.6. With width 100 and half-marker 10 that is 60 - 10 = 50, plus
        // 200, giving 250.
        if (fpdDuan == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(cc0x01, marker);
        } else if (fpdDuan == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + cc1x01, marker);
        } else if (fpdDuan == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(doubleWidth + cc2x01, marker);
        } else if (fpdDuan == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width3 + cc3x01, marker);
        } else if (fpdDuan == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width4 + cc4x01, marker);
        } else if (fpdDuan == 5) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width5 + cc5x01, marker);
        } else if (fpdDuan == 6) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable aniDrawable = (GradientDrawable) drawable;
            aniDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width6 + cc6x01, marker);
        }

    }


    /**
     * Always animates translationX from 0 to the target over 3000 ms, so reopening a row replays
     * the marker from its start instead of leaving it in place. The translationY animator runs
     * from 0 to 0 and keeps the marker at its vertical position. Each call builds a new
     * AnimatorSet and stores it in animatorSet, so the field refers only to the latest one.
     */
    public void shuxing(float cc0, TextView marker) {
        ObjectAnimator moveIn = new ObjectAnimator();
        moveIn = ObjectAnimator.ofFloat(marker, "translationX", 0f, cc0);
        ObjectAnimator moveIny = new ObjectAnimator();
        moveIny = ObjectAnimator.ofFloat(marker, "translationY", 0f, 0f);
        animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(moveIn, moveIny);
        animatorSet.setDuration(3000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {//开始
            }

            @Override
            public void onAnimationEnd(Animator animation) {//结束
            }

            @Override
            public void onAnimationCancel(Animator animation) {//动画取消
            }

            @Override
            public void onAnimationRepeat(Animator animation) {//重复播放动画
            }
        });
    }

    /**
     * Reported errors are ignored here; no message is shown and the rows keep whatever they
     * already display.
     */
    @Override
    public void errorHandling(int status, String msg2) {

    }

    /**
     * All setup happens in initLayout and mDataTZ, so this hook does nothing.
     */
    @Override
    protected void initData() {

    }

    /**
     * The click and checked-change listeners are attached in mDataTZ, not here.
     */
    @Override
    protected void initEvent() {

    }

    /**
     * No loading indicator is shown for the report request.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * No deferred loading; the request goes out from initLayout.
     */
    @Override
    protected void lazyLoad() {

    }

}
