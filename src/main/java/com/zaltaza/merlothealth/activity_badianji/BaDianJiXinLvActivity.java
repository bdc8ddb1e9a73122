/*
 * Shows a body-composition report built from one result record. initLayout reads the intent
 * extras, stores insert_id in Config, fills the header and asks the presenter for data. The
 * presenter answers through getTZFX, and mDataTZ parses the map into per-metric edges, current
 * values and band indexes held in fields, fills the text views and registers an expand/collapse
 * listener pair per section. Expanding a gauge section calls one of the animMove methods, which
 * turns the value into a pixel offset inside its band, adds the band index times one label width
 * and hands the result to shuxing to slide a marker. The listeners read fields that mDataTZ sets
 * before registering them, and each offset depends on a label width from an earlier layout pass.
 */
package com.zaltaza.merlothealth.activity_badianji;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.BaDianJiAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/**
 * Implements BaDianJiAnalysisActivityView so the presenter created in initPresenter can return
 * results through getTZFX. Almost all report state sits in public fields that mDataTZ writes once
 * per result and that the click and check listeners read later. Those listeners are registered
 * inside mDataTZ right after their fields are assigned, so they never see the default 0 or 0.0
 * values.
 */
public class BaDianJiXinLvActivity extends MvpActivity<BaDianJiAnalysisActivityView, BaDianJiAnalysisActivityPresenter> implements BaDianJiAnalysisActivityView {
    /**
     * Views bound by ButterKnife. A gauge section usually has a header layout that takes clicks, a
     * CheckBox that mirrors the expanded state, an inner layout hidden with INVISIBLE, a
     * RelativeLayout whose height flips between 1 px and WRAP_CONTENT, a marker TextView that gets
     * translated, and a label TextView whose width counts as one band.
     */
    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;
    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;
    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;
    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;
    /**
     * The xlN_*_num views show a section's current value. mDataTZ appends kg or % to some of them
     * and no suffix to others, such as the BMI and NZZF values.
     */
    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;

    @BindView(R.id.linear_TZ_xl3)
    public LinearLayout linear_TZ_xl3;
    @BindView(R.id.lin_xl2_BMI)
    public LinearLayout lin_xl2_BMI;

    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;
    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;
    @BindView(R.id.linear_BMI_xl)
    public LinearLayout linear_BMI_xl;
    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    @BindView(R.id.shujuzb_ts_text)
    public TextView shujuzb_ts_text;
    @BindView(R.id.rela_xl2_BMI_xinlv)
    public RelativeLayout rela_xl2_BMI_xinlv;
    @BindView(R.id.rela_TZ_che_xinlv3)
    public  RelativeLayout rela_TZ_che_xinlv3;
    //-------------------------------------------------------------------
    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;
    /**
     * Bindings for the QZTZ section. It has no gauge: its header and checkbox just switch
     * xl5_QZTZ_linear_gv between VISIBLE and GONE and start no animation.
     */
    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;   //数字
    @BindView(R.id.linear_QZTZ_xl5)
    LinearLayout linear_QZTZ_xl5;
    //-----------------------------------DBZL
    @BindView(R.id.xinlv10_text1)
    TextView xinlv10_text1;//最小数值
    @BindView(R.id.xinlv10_text2)
    TextView xinlv10_text2;//最大数值
    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;
    @BindView(R.id.xinlv10_text_dbzl10)
    TextView xinlv10_text_dbzl10;
    @BindView(R.id.xinlv10_DBZL_weight)
    TextView xinlv10_DBZL_weight;
    /**
     * rela_DBZL_xinlv10 is the row collapsed to 1 px. xinlv10_DBZL_textmove10 is the marker that
     * animMoveTh moves, and the width of xinlv10_DBZL_weight is the pixel length of one DBZL band.
     */
    @BindView(R.id.rela_DBZL_xinlv10)
    RelativeLayout rela_DBZL_xinlv10;
    @BindView(R.id.xinlv10_DBZL_textmove10)
    TextView xinlv10_DBZL_textmove10;
    @BindView(R.id.linear_DBZL_xl10_gv)
    LinearLayout linear_DBZL_xl10_gv;
    @BindView(R.id.linear_DBZL_xl10)
    LinearLayout linear_DBZL_xl10;
    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;
    //------navzhifeng
    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;
    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;
    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;
    /**
     * xinlv11_text_weight is passed as the parent argument of animMoveFour, so its width when the
     * section expands sets how far each NZZF band step moves the marker.
     */
    @BindView(R.id.xinlv11_text_weight)
    public TextView xinlv11_text_weight;
    @BindView(R.id.xinlv11_NZZF_movetext)
    public TextView xinlv11_NZZF_movetext;
    @BindView(R.id.lin_xl11_NEZF)
    public LinearLayout lin_xl11_NEZF;
    @BindView(R.id.lin_xl11_NEZF_gv)
    public LinearLayout lin_xl11_NEZF_gv;
    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;
    @BindView(R.id.rela_xl11_NZZF_xinlv)
    public RelativeLayout rela_xl11_NZZF_xinlv;
    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;
    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;
    /**
     * Bindings for the JCDX gauge, laid out like the DBZL group: a header, a checkbox, a content
     * layout, a collapsible row, a marker and a label whose width is one band.
     */
    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;
    @BindView(R.id.linear_JCDX_xl13)
    LinearLayout linear_JCDX_xl13;
    @BindView(R.id.xinlv13_JCDX_weight)
    TextView xinlv13_JCDX_weight;
    @BindView(R.id.xinlv13_text1)
    TextView xinlv13_text1;
    @BindView(R.id.xinlv13_text2)
    TextView xinlv13_text2;
    @BindView(R.id.xinlv13_text_jcdx)
    TextView xinlv13_text_jcdx;
    @BindView(R.id.rela_JCDX_xinlv13)
    RelativeLayout rela_JCDX_xinlv13;
    @BindView(R.id.xinlv13_JCDX_textmove13)
    TextView xinlv13_JCDX_textmove13;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;
    /**
     * FPD bindings. The six labels xinlv14_FPD_text1 to text6 show the raw entries 1 to 6 of
     * bod_l_dp, not the running sums that mFPDUtils builds for the marker.
     */
    @BindView(R.id.linear_FPD_xl14_gv)
    LinearLayout linear_FPD_xl14_gv;
    @BindView(R.id.linear_FPD_xl14)
    LinearLayout linear_FPD_xl14;
    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;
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
    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.rela_FPD_xinlv14)
    RelativeLayout rela_FPD_xinlv14;
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;
//-------------------------------------------------------------
// BMI
    public double bmiCZ;
    /**
     * Band index parsed from bmi_l. It picks the label from select_bmi_xl and the branch of
     * animMoveFour that places the BMI marker.
     */
    public int bmiDuan;
    /**
     * Entries 1 to 4 of bmi_l_dp. mBMI4 is set only when the split gives more than four entries;
     * otherwise it keeps its earlier value, 0.0 on the first result.
     */
    public double mBMI1;
    public double mBMI2;
    public double mBMI3;
    public double mBMI4;
    /**
     * Each shuxing call overwrites this field, so it points only at the most recent marker
     * animation. Earlier sets are not cancelled through it and run to the end.
     */
    public AnimatorSet animatorSet;

    //--------------TZ
    public double mTZ1;
    /**
     * mTZ1 to mTZ5 hold entries 1 to 5 of bfw_l_dp, mTZCZ the value under key weight and mTZDuan
     * the band from bfw_l. All of them feed animMoveFive.
     */
    public double mTZ2;
    public double mTZ3;
    public double mTZ4;
    public double mTZCZ;
    public int mTZDuan;
    public double mTZ5;
    //--------------TZL
    public double mTZL1;
    /**
     * mTZL1 to mTZL4 come from entries 1 to 4 of bfr_l_dp, mTZLCZ from bfr and tzlDuan from bfr_l,
     * and they drive the four-band animation.
     */
    public double mTZL2;
    public double mTZL3;
    public double mTZL4;
    public double mTZLCZ;
    public int tzlDuan;

    /**
     * Intent extras read in initLayout. ctime is formatted for the time label, and insert_id is
     * copied into Config before the data request.
     */
    String ctime;
    String sfdata;
    String insert_id;


    //--------------------------GR
    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    /**
     * Bindings for the GHL section, which uses animMoveTh with three edges from bmc_l_dp.
     */
    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;
    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;

    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;
    @BindView(R.id.rela_GHL_xinlvl7)
    RelativeLayout rela_GHL_xinlvl7;
    /**
     * Entries 1 to 3 of bmc_l_dp, the current value from bmc and the band from bmc_l, read by the
     * GHL listeners.
     */
    public double mGHL1;
    public double mGHL2;
    public double mGHL3;
    public double mGHLCZ;
    public int ghlDuan;
    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;
    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;
    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;
    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;





    //-------------------------------SLM
    @BindView(R.id.linear_JRHL_xl8)
    LinearLayout linear_JRHL_xl8;
    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;
    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;
    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;
    /**
     * JRHL state parsed from slm_l_dp, slm and slm_l, consumed by the three-band animation.
     */
    public double mJRHL1;
    public double mJRHL2;
    public double mJRHL3;
    public double mJRHLCZ;
    public int jrhlDuan;
    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;
    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;
    @BindView(R.id.rela_JRHL_xinlv8)
    RelativeLayout rela_JRHL_xinlv8;
    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;



//------------------------------------------GGJ
    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;
    /**
     * GGJHL state parsed from smc_l_dp, smc and smc_l.
     */
    public double mGGJHL1;
    public double mGGJHL2;
    public double mGGJHL3;
    public double mGGJHLCZ;
    public int ggjhlDuan;
    @BindView(R.id.rela_GGJHL_xinlv9)
    RelativeLayout rela_GGJHL_xinlv9;
    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;
    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;
    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;
    @BindView(R.id.linear_GGJHL_xl9)
    LinearLayout linear_GGJHL_xl9;
    @BindView(R.id.linear_GGJHL_xl9_gv)
    LinearLayout linear_GGJHL_xl9_gv;
    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;
    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;
//---------------------SFL
    @BindView(R.id.linear_SFL_xl6)
    LinearLayout linear_SFL_xl6;

    @BindView(R.id.rela_SFL_xinlv6)
    RelativeLayout rela_SFL_xinlv6;
    @BindView(R.id.xl6_check)
    CheckBox xl6_check;
    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;
    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;
    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;
    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;
    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;
    /**
     * SFL state parsed from bwr_l_dp, bwr and bwr_l. mSFL3 goes to the animation but has no label
     * of its own.
     */
    public double mSFL1;
    public double mSFL2;
    public double mSFL3;
    public double mSFLCZ;
    public int sflDuan;
    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;
    @BindView(R.id.linear_TZL_xl4)
    public LinearLayout linear_TZL_xl4;
    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;
    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;
    @BindView(R.id.rela_TZL_xinlv4)
    public RelativeLayout rela_TZL_xinlv4;
    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;
    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;
    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;
    /**
     * Parent label for the TZL gauge: its width is one band in animMoveFour.
     */
    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;
    /**
     * xinlvTZ_text_1 and xinlvBMI_text_1 are the width sources for the TZ and BMI gauges, and the
     * two movetext views below are their markers.
     */
    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;
    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;
    @BindView(R.id.xinlv_text_txqj)
            TextView xinlv_text_txqj;
    /**
     * Header views. Nickname and avatar come from the Config store, and the time label comes from
     * the ctime extra. badianji_xinlv_image_break closes the screen.
     */
    @BindView(R.id.badianji_xinlv_nickname)
    TextView badianji_xinlv_nickname;
    @BindView(R.id.badianji_xinlv_image)
    ImageView badianji_xinlv_image;
    @BindView(R.id.badianji_xinlv_time)
    TextView badianji_xinlv_time;
    @BindView(R.id.badianji_xinlv_image_break)
    ImageView badianji_xinlv_image_break;


    /**
     * Nine radio buttons for the body-type picture. selectImageBg disables all of them and checks
     * one, and UIUtils.mSelectBodySex also receives all nine together with the gender value.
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
    @BindView(R.id.x0_text1)
    public TextView x0_text1;
    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;
    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;
    @BindView(R.id.linear_TX_xl19)
    LinearLayout linear_TX_xl19;
    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;

    /**
     * DBZL state from bpr_l_dp entries 1 to 3, bpr and bpr_l.
     */
    public double mDBZL1;
    public double mDBZL2;
    public double mDBZL3;
    public double mDBZLCZ;
    public int dbzlDuan;
    /**
     * NZZF state. Four edges come from vfr_l_dp entries 1 to 4, the value from vfr and the band
     * from vfr_l.
     */
    public double mNZZF1;
    public double mNZZF2;
    public double mNZZF3;
    public double mNZZF4;
    public double mNZZFCZ;
    public int nzzfDuan;
    /**
     * JCDX state from bmr_l_dp entries 1 to 3, bmr and bmr_l.
     */
    public double mJCDX1;
    public double mJCDX2;
    public double mJCDX3;
    public double mJCDXCZ;
    public int jcdxDuan;
    /**
     * FPD entries 1 to 7 of bod_l_dp. mFPDUtils turns them, with mFPD0, into cumulative edges
     * before animating.
     */
    public double mFPD1;
    public double mFPD2;
    public double mFPD3;
    public double mFPD4;
    public double mFPD5;
    public double mFPD6;
    public double mFPD7;
    public double mFPDCZ;
    public int fpdDuan;
    /**
     * Entry 0 of bod_l_dp. It is the one section that reads index 0, and mFPDUtils adds it to
     * mFPD1 to form the first edge.
     */
    public double mFPD0;
    /**
     * The three labels show the absolute values of wtc, ftc and mtc, so a negative value loses its
     * sign.
     */
    @BindView(R.id.include_body_main15_text15)
    TextView include_body_main15_text15;
    @BindView(R.id.include_body_main16_text16)
    TextView include_body_main16_text16;
    @BindView(R.id.include_body_main17_text17)
    TextView include_body_main17_text17;
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_xin_lv;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Setup order matters here: clear the BDJSF value, read the extras, store insert_id, fill the
     * header, then request the data. The request reads the id back from Config, so setBDJ_id has
     * to run before it.
     */
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);

        // Resets the stored BDJSF value to an empty string each time this screen is laid out.
        Config.setBDJSF("");
        // getStringExtra returns null for a missing key, so each of these three fields may be
        // null.
        sfdata = getIntent().getStringExtra("sfdata");
        ctime = getIntent().getStringExtra("ctime");
        insert_id = getIntent().getStringExtra("insert_id");
        // Has to come before the putBDJ_TZ_Data call below, which passes Config.getBDJ_id rather
        // than the local field.
        Config.setBDJ_id(insert_id);
        badianji_xinlv_nickname.setText(Config.getRegNickName());
        // Loads the avatar from the Config image value into the round image view through
        // GlideUtils, using the application context from UIUtils.
        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), badianji_xinlv_image);
        // The ctime extra is formatted by UIUtils.mTimeUtilsBabyTh before display.
        badianji_xinlv_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));



        //调取体成分分析
        mPresenter.putBDJ_TZ_Data(Config.getRegToken(), Config.getBDJ_id());

        // The back image closes this activity, since it calls finish on the outer instance.
        badianji_xinlv_image_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaDianJiXinLvActivity.this.finish();
            }
        });


    }

    /**
     * Presenter callback carrying the result map and a hint message. It hands both to mDataTZ,
     * which expects every key it reads to be present and numeric where parsed.
     */
    @Override
    public void getTZFX(Map<String, String> map,String msg) {
        mDataTZ(map,msg);
    }
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int code, String msg) {

    }

    /**
     * Supplies the presenter that initLayout later calls through mPresenter.
     */
    @Override
    protected BaDianJiAnalysisActivityPresenter initPresenter() {
        return new BaDianJiAnalysisActivityPresenter();
    }

    /**
     * Builds the whole report from one map, section by section. For each gauge it splits an *_l_dp
     * string on commas, parses the edges, the current value and the band index into fields, picks
     * a band label from a string-array resource by that index, and registers a header click
     * listener plus a checked-change listener. A missing key, non-numeric text or a band index
     * past its array throws and stops every section after it. A second call registers fresh
     * listeners that replace the earlier ones.
     */
    public void mDataTZ(Map<String, String> map,String msg) {
//------------------------BMI-----------------------------------
        xinlv_text_pf.setText(map.get("score"));
        // The edge string must split into at least four entries, because indexes 1 to 3 are read
        // (index 4 too when present) and index 0 is skipped; fewer entries throw
        // ArrayIndexOutOfBoundsException.
        String bmi_l_dp = map.get("bmi_l_dp");
        // mShuzuUtils returns the raw pieces; indexes are then read by position with no trimming.
        String[] bmiuilt = mShuzuUtils(bmi_l_dp);
        mBMI1 = Double.parseDouble(bmiuilt[1]);
        mBMI2 = Double.parseDouble(bmiuilt[2]);
        mBMI3 = Double.parseDouble(bmiuilt[3]);
        // The BMI block is the one place that checks the split length before reading index 4.
        if (bmiuilt.length > 4) {
            mBMI4 = Double.parseDouble(bmiuilt[4]);
        }
        // bmiCZ is the current value and bmiDuan its band. Both are read later by the listeners
        // below when the section expands.
        bmiCZ = Double.parseDouble(map.get("bmi"));
        bmiDuan = Integer.parseInt(map.get("bmi_l"));
        String[] multipleNames1 = UIUtils.getStringArray(R.array.select_bmi_xl);
        xinlv2_text_tz2.setText(multipleNames1[bmiDuan]);//-----------------BMI
        // Shows three edge labels. mBMI4 is not shown here and is used just for the fourth band of
        // the animation.
        xinlv_BMInum_text1.setText("" + mBMI1);
        xinlv_BMInum_text2.setText("" + mBMI2);
        xinlv_BMInum_text3.setText("" + mBMI3);
        xl2_BMI_num.setText("" + bmiCZ);
        // Header click flips the expanded state by hand. Each setChecked call also fires the
        // checked-change listener registered below, which repeats the visibility and height steps,
        // so on expand animMoveFour runs twice and the later run becomes animatorSet.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // Collapses the gauge row to 1 px, and WRAP_CONTENT on expand lets it size to
                    // its content again.
                    params.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);
                } else {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(params);
                    // parent.getWidth is read at once, so it gives the width from the last
                    // finished layout and not from the height change just requested.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                }
            }
        });
        // Handles taps on the checkbox itself and the setChecked calls from the header, so both
        // paths end in the same layout state.
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        //-----------------------------TZ--------------------------------
        String bfw_l_dp = map.get("bfw_l_dp");
        String[] bfw_l_dpArr = mShuzuUtils(bfw_l_dp);

        // Unlike BMI, the TZ edges are read up to index 5 with no length check, so bfw_l_dp needs
        // at least six comma-separated entries.
        mTZ1 = Double.parseDouble(bfw_l_dpArr[1]);
        mTZ2 = Double.parseDouble(bfw_l_dpArr[2]);
        mTZ3 = Double.parseDouble(bfw_l_dpArr[3]);
        mTZ4 = Double.parseDouble(bfw_l_dpArr[4]);
        mTZ5 = Double.parseDouble(bfw_l_dpArr[5]);

        // The weight value serves as the gauge's current value and also feeds the summary sentence
        // and the kg label.
        mTZCZ = Double.parseDouble(map.get("weight"));
        // mTZDuan selects one of five branches in animMoveFive (0 to 4). Any other value starts no
        // animation.
        mTZDuan = Integer.parseInt(map.get("bfw_l"));

        //体重
        String[] multipleNames = UIUtils.getStringArray(R.array.weight_one_xl);
        // Parses bfw_l again instead of reusing mTZDuan and gets the same index into
        // weight_one_xl.
        xinlv3_text_tz3.setText(multipleNames[Integer.parseInt(map.get("bfw_l"))]);
        // Config.getIdealWeight has to return numeric text; Double.parseDouble throws on null or
        // non-numeric input.
        double idealWeight= Double.parseDouble(Config.getIdealWeight());
        // Converting mTZCZ to a string and back yields the same double, because Java's
        // double-to-string form parses back exactly.
        double currentWeight= Double.parseDouble(mTZCZ+"");
        // Example: ideal 60.0 and current 65.5 give idealWeightDiff = -5.5, and the text below
        // shows 5.5 because of Math.abs.
        float idealWeightDiff = (float) (idealWeight - currentWeight);
        ApinLog.e("mubiao1",idealWeight+"-------"+currentWeight+"--------"+idealWeightDiff);
        // The summary sentence puts together the weight in kg, the absolute gap to the ideal
        // weight and the same band label set just above.
        xinlv_text_txqj.setText("您的体重是"+mTZCZ+"kg，距离目标体重还有"+ Math.abs(idealWeightDiff) +"kg,"+multipleNames[Integer.parseInt(map.get("bfw_l"))]);//体型圈

        // Four of the five TZ edges get labels. mTZ5 goes only into animMoveFive.
        xinlv_tz_text1.setText("" + mTZ1);
        xinlv_tz_text2.setText("" + mTZ2);
        xinlv_tz_text3.setText("" + mTZ3);
        xinlv_tz_text4.setText("" + mTZ4);
        // Shows the weight with a kg suffix.
        xl3_TZ_num.setText(mTZCZ + "kg");
        // Same expand/collapse pattern as the BMI header. setChecked fires the listener below, so
        // the TZ animation also starts twice on expand.
        linear_TZ_che_xl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Five edges give animMoveFive five bands, each one xinlvTZ_text_1 width long.
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                }
            }
        });

        // Direct checkbox taps for the TZ section, mirroring the header's two branches.
        xl_tz_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        //---------------------------TZL----------------------------------
        String bfr_l_dp = map.get("bfr_l_dp");
        String[] bfr_l_dpArr = mShuzuUtils(bfr_l_dp);
        // bfr_l_dp is read up to index 4, so it needs at least five entries.
        mTZL1 = Double.parseDouble(bfr_l_dpArr[1]);
        mTZL2 = Double.parseDouble(bfr_l_dpArr[2]);
        mTZL3 = Double.parseDouble(bfr_l_dpArr[3]);
        mTZL4 = Double.parseDouble(bfr_l_dpArr[4]);
        mTZLCZ = Double.parseDouble(map.get("bfr"));
        tzlDuan = Integer.parseInt(map.get("bfr_l"));
        String[] multipleNamestzl = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        // Band label from select_tzl_text_xl, indexed by tzlDuan without a bounds check.
        xinlv4_text_tzl4.setText(multipleNamestzl[tzlDuan]);
        xinlv4_TZL_text1.setText("" + mTZL1);
        xinlv4_TZL_text2.setText("" + mTZL2);
        xinlv4_TZL_text3.setText("" + mTZL3);
        // The TZL value is shown as a percentage string.
        xl4_TZL_num.setText(mTZLCZ + "%");
        // Header toggle for TZL. The parent passed to the animation is xinlv_TZL_text, whose width
        // sets the band length.
        linear_TZL_xl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // animMoveFour needs tzlDuan between 0 and 3. Any other value leaves the
                    // marker where it is.
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                }
            }
        });
        // Checkbox path for TZL, with the same steps as the header branches.
        xl4_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        // lbm is shown as text without parsing, so a missing key becomes the string "null"
        // followed by kg, by Java's string concatenation.
        xl5_QZTZ_num.setText(map.get("lbm") + "kg");
        // Fixed explanatory text for this section. No value from the map is used here.
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
        // This toggle uses GONE, so the collapsed content takes no space, unlike the gauge rows
        // that keep a 1 px row.
        linear_QZTZ_xl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl5_QZTZ_check.isChecked()) {
                    xl5_QZTZ_check.setChecked(false);
                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);
                } else {
                    xl5_QZTZ_check.setChecked(true);
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Checkbox path for the QZTZ section, switching between VISIBLE and GONE with no
        // animation.
        xl5_QZTZ_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);
                } else {

                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);
                }
            }
        });
        String bwr_l_dp = map.get("bwr_l_dp");
        String[] bwr_l_dpArr = mShuzuUtils(bwr_l_dp);
        // bwr_l_dp needs at least four entries, since indexes 1 to 3 are read.
        mSFL1 = Double.parseDouble(bwr_l_dpArr[1]);
        mSFL2 = Double.parseDouble(bwr_l_dpArr[2]);
        mSFL3 = Double.parseDouble(bwr_l_dpArr[3]);
        mSFLCZ = Double.parseDouble(map.get("bwr"));
        sflDuan = Integer.parseInt(map.get("bwr_l"));
        String[] multipleNames2= UIUtils.getStringArray(R.array.select_sfzl_text);
        // Band label from select_sfzl_text, indexed by sflDuan.
        xinlv6_text_sfl6.setText(multipleNames2[sflDuan]);
        xinlv6_text1.setText("" + mSFL1);
        xinlv6_text2.setText("" + mSFL2);
        // Two of the three SFL edges get labels; mSFL3 goes only to the animation as the upper
        // edge of band 2.
        xl6_SFL_num.setText(mSFLCZ + "%");
        linear_SFL_xl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // animMoveTh takes three edges and places the marker in one of bands 0 to 2.
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3,  mSFLCZ, sflDuan, xinlv6_text_weight);
                }
            }
        });


        // Checkbox path for SFL, mirroring the header.
        xl6_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(params);
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3,  mSFLCZ, sflDuan, xinlv6_text_weight);
                } else {
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    params.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(params);
                }
            }
        });
        //----------------------------------------------------
        String bmc_l_dp = map.get("bmc_l_dp");
        String[] bmc_l_dpArr = mShuzuUtils(bmc_l_dp);
        // bmc_l_dp needs at least four entries for indexes 1 to 3.
        mGHL1 = Double.parseDouble(bmc_l_dpArr[1]);
        mGHL2 = Double.parseDouble(bmc_l_dpArr[2]);
        mGHL3 = Double.parseDouble(bmc_l_dpArr[3]);
        mGHLCZ = Double.parseDouble(map.get("bmc"));
        ghlDuan = Integer.parseInt(map.get("bmc_l"));
        String[] multipleNames3= UIUtils.getStringArray(R.array.select_ghl_xl);
        // Band label from select_ghl_xl, indexed by ghlDuan.
        xinlv7_text_ghl7.setText(multipleNames3[ghlDuan]);
        xinlv7_text1.setText("" + mGHL1);
        xinlv7_text2.setText("" + mGHL2);
        // The GHL value is shown in kg.
        xl7_GHL_num.setText(mGHLCZ + "kg");
        // Header toggle for GHL. As in the other sections, setChecked inside it also runs the
        // listener below.
        linear_GHL_xl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // The marker's band length is the width of xinlv7_GHL_weight.
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3,  mGHLCZ, ghlDuan, xinlv7_GHL_weight);
                }
            }
        });


        // Checkbox path for GHL.
        xl7_GHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(params);
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3,  mGHLCZ, ghlDuan, xinlv7_GHL_weight);
                } else {
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    params.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(params);
                }
            }
        });
//----------------------JRHL---------------------------------
        String slm_l_dp = map.get("slm_l_dp");
        String[] slm_l_dpArr = mShuzuUtils(slm_l_dp);
        // slm_l_dp is read at indexes 1 to 3 and needs at least four entries.
        mJRHL1 = Double.parseDouble(slm_l_dpArr[1]);
        mJRHL2 = Double.parseDouble(slm_l_dpArr[2]);
        mJRHL3 = Double.parseDouble(slm_l_dpArr[3]);
        mJRHLCZ = Double.parseDouble(map.get("slm"));
        jrhlDuan = Integer.parseInt(map.get("slm_l"));
        String[] multipleNames4= UIUtils.getStringArray(R.array.select_musc_text);
        // Band label from select_musc_text for jrhlDuan.
        xinlv8_text_jrhl8.setText(multipleNames4[jrhlDuan]);
        xinlv8_text1.setText("" + mJRHL1);
        xinlv8_text2.setText("" + mJRHL2);
        xl8_text_num.setText(mJRHLCZ + "kg");
        // Header toggle for JRHL.
        linear_JRHL_xl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Places the JRHL marker through animMoveTh using xinlv8_JRHL_weight as the
                    // band width.
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3,  mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                }
            }
        });
        //肌肉水平
        xl8_JRHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(params);
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3,  mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                } else {
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    params.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(params);
                }
            }
        });
//---------------------------------- smc
        String smc_l_dp = map.get("smc_l_dp");
        String[] smc_l_dpArr = mShuzuUtils(smc_l_dp);
        // smc_l_dp is read at indexes 1 to 3.
        mGGJHL1 = Double.parseDouble(smc_l_dpArr[1]);
        mGGJHL2 = Double.parseDouble(smc_l_dpArr[2]);
        mGGJHL3 = Double.parseDouble(smc_l_dpArr[3]);
        mGGJHLCZ = Double.parseDouble(map.get("smc"));
        ggjhlDuan = Integer.parseInt(map.get("smc_l"));
        String[] multipleNames5= UIUtils.getStringArray(R.array.select_ggj_text);
        // Band label from select_ggj_text for ggjhlDuan.
        xinlv9_text_ggkzl9.setText(multipleNames5[ggjhlDuan]);
        xinlv9_text1.setText("" + mGGJHL1);
        xinlv9_text2.setText("" + mGGJHL2);
        xl9_text_num.setText(mGGJHLCZ + "kg");
        // Header toggle for GGJHL.
        linear_GGJHL_xl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Places the GGJHL marker through animMoveTh with xinlv9_GGJHL_weight as the
                    // band width.
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3,  mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                }
            }
        });
        // Checkbox path for GGJHL.
        xl9_GGJHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(params);
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3,  mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                } else {
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    params.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(params);
                }
            }
        });
//---------------------DBZL
        String bpr_l_dp = map.get("bpr_l_dp");
        String[] bpr_l_dpArr = mShuzuUtils(bpr_l_dp);
        // bpr_l_dp is read at indexes 1 to 3.
        mDBZL1 = Double.parseDouble(bpr_l_dpArr[1]);
        mDBZL2 = Double.parseDouble(bpr_l_dpArr[2]);
        mDBZL3 = Double.parseDouble(bpr_l_dpArr[3]);
        mDBZLCZ = Double.parseDouble(map.get("bpr"));
        dbzlDuan = Integer.parseInt(map.get("bpr_l"));
        String[] multipleNames6= UIUtils.getStringArray(R.array.select_dbzl_text_xl);
        // Band label from select_dbzl_text_xl for dbzlDuan.
        xinlv10_text_dbzl10.setText(multipleNames6[dbzlDuan]);
        xinlv10_text1.setText("" + mDBZL1);
        xinlv10_text2.setText("" + mDBZL2);
        // The DBZL value is shown with a percent suffix.
        xl10_text_num.setText(mDBZLCZ + "%");
        // Header toggle for DBZL.
        linear_DBZL_xl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3,  mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);
                }
            }
        });
        // Checkbox path for DBZL.
        xl10_DBZL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(params);
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3,  mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);
                } else {
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    params.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(params);
                }
            }
        });
//-------------------ZhiFang
        String vfr_l_dp = map.get("vfr_l_dp");
        String[] vfr_l_dpArr = mShuzuUtils(vfr_l_dp);
        // vfr_l_dp is read up to index 4 without a length check, so it needs at least five
        // entries.
        mNZZF1 = Double.parseDouble(vfr_l_dpArr[1]);
        mNZZF2 = Double.parseDouble(vfr_l_dpArr[2]);
        mNZZF3 = Double.parseDouble(vfr_l_dpArr[3]);
        mNZZF4 = Double.parseDouble(vfr_l_dpArr[4]);
        mNZZFCZ = Double.parseDouble(map.get("vfr"));
        nzzfDuan = Integer.parseInt(map.get("vfr_l"));
        String[] multipleNames7= UIUtils.getStringArray(R.array.select_nzzf_text_xl);
        xinlv11_text_nazfdj.setText(multipleNames7[nzzfDuan]);
        xinlvNZZF_text_1.setText("" + mNZZF1);
        xinlvNZZF_text_2.setText("" + mNZZF2);
        xinlvNZZF_text_3.setText("" + mNZZF3);
        // The NZZF value is shown with no unit suffix.
        xl11_NZZF_num.setText("" + mNZZFCZ);
        // Header toggle for NZZF, feeding animMoveFour with bands 0 to 3.
        lin_xl11_NEZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3,  mNZZF4,mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                }
            }
        });
        // Checkbox path for NZZF. Its log line prints the BMI fields.
        xl11_nzzf_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3,  mNZZF4,mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                } else {
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    params.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(params);

                }
            }
        });
        //----------
        xl12_text_num.setText(map.get("sbw"));
        //BMR
        String bmr_l_dp = map.get("bmr_l_dp");
        String[] bmr_l_dpArr = mShuzuUtils(bmr_l_dp);
        // bmr_l_dp is read at indexes 1 to 3.
        mJCDX1 = Double.parseDouble(bmr_l_dpArr[1]);
        mJCDX2 = Double.parseDouble(bmr_l_dpArr[2]);
        mJCDX3 = Double.parseDouble(bmr_l_dpArr[3]);
        mJCDXCZ = Double.parseDouble(map.get("bmr"));
        jcdxDuan = Integer.parseInt(map.get("bmr_l"));
        String[] multipleNames8= UIUtils.getStringArray(R.array.select_jcdx_text_xl);
        // Band label from select_jcdx_text_xl for jcdxDuan.
        xinlv13_text_jcdx.setText(multipleNames8[jcdxDuan]);
        xinlv13_text1.setText("" + mJCDX1);
        xinlv13_text2.setText("" + mJCDX2);
        xl13_text_num.setText(mJCDXCZ + "kg");
        // Header toggle for JCDX.
        linear_JCDX_xl13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl13_JCDX_check.isChecked()) {
                    xl13_JCDX_check.setChecked(false);
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height =1;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                } else {
                    xl13_JCDX_check.setChecked(true);
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3,  mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                }
            }
        });
        // Checkbox path for JCDX.
        xl13_JCDX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3,  mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                } else {
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    params.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(params);
                }
            }
        });
//        BOD
        String bod_l_dp = map.get("bod_l_dp");
        String[] bod_l_dpArr = mShuzuUtils(bod_l_dp);
        // bod_l_dp is read from index 0 through 7, so it needs at least eight entries.
        mFPD0 = Double.parseDouble(bod_l_dpArr[0]);
        mFPD1 = Double.parseDouble(bod_l_dpArr[1]);
        mFPD2 = Double.parseDouble(bod_l_dpArr[2]);
        mFPD3 = Double.parseDouble(bod_l_dpArr[3]);
        mFPD4 = Double.parseDouble(bod_l_dpArr[4]);
        mFPD5 = Double.parseDouble(bod_l_dpArr[5]);
        mFPD6 = Double.parseDouble(bod_l_dpArr[6]);
        mFPD7 = Double.parseDouble(bod_l_dpArr[7]);

        // The bod value is kept signed in mFPDCZ. mFPDUtils adds it to a band's lower edge, taking
        // its absolute value in band 1.
        mFPDCZ = Double.parseDouble(map.get("bod"));
        fpdDuan = Integer.parseInt(map.get("bod_l"));
        String[] multipleNames9 = UIUtils.getStringArray(R.array.fpd_one_xl);
        // Band label from fpd_one_xl for fpdDuan.
        xinlv14_text_fpd.setText(multipleNames9[fpdDuan]);
        xinlv14_FPD_text1.setText("" + mFPD1);
        xinlv14_FPD_text2.setText("" + mFPD2);
        xinlv14_FPD_text3.setText("" + mFPD3);
        xinlv14_FPD_text4.setText("" + mFPD4);
        xinlv14_FPD_text5.setText("" + mFPD5);
        xinlv14_FPD_text6.setText("" + mFPD6);
        // The label shows the absolute value, so a negative bod appears without its sign.
        xl14_text_num.setText(Math.abs(mFPDCZ) + "%");
        // Header toggle for FPD. On expand it calls mFPDUtils, which builds the cumulative edges
        // before it animates.
        linear_FPD_xl14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    mFPDUtils();
                }
            }
        });
        // Checkbox path for FPD, also ending in mFPDUtils.
        xl14_FPD_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(params);
                    ApinLog.e("xl14_FPD_check",mFPD0+mFPD1+"-------");
                    mFPDUtils();

                } else {
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    params.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(params);
                }
            }
        });
//------------------include_body_main15_text15
        include_body_main15_text15.setText(Math.abs(Double.parseDouble(map.get("wtc")))+"");
        // As with wtc, the ftc and mtc values are parsed and shown as absolute numbers.
        include_body_main16_text16.setText(Math.abs(Double.parseDouble(map.get("ftc")))+ "");
        include_body_main17_text17.setText(Math.abs(Double.parseDouble(map.get("mtc")))+ "");
//--------------------------
        xl18_text_num.setText(map.get("phyage"));//身体年龄   单位：岁
        String bodytype = map.get("bodytype");
        // mStringToInt uses Integer.parseInt, so a missing or decimal bodytype throws
        // NumberFormatException.
        int bodyType = mStringToInt(bodytype);
        // Swaps the outer rows of a 1 to 9 index: 1 to 3 become 7 to 9 and 7 to 9 become 1 to 3.
        // For example 2 becomes 8 and 8 becomes 2, while 4 to 6 stay as they are. The swapped
        // index drives both the picture and the label.
        if (bodyType==1||bodyType==2||bodyType==3){
            bodyType+=6;
        }else{
            if (bodyType==7||bodyType==8||bodyType==9){
                bodyType-=6;
            }
        }
        // Checks the radio button for the swapped index.
        selectImageBg(bodyType);
        ApinLog.e("bodytypeInteger",bodytype+"========");

        // Passes all nine buttons and the gender string to UIUtils after the selection above is
        // made.
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5, text_image6, text_image7, text_image8, text_image9, map.get("gender"));
//-------------------------TX---------------------------------------
        String[] multipleNamesTX= UIUtils.getStringArray(R.array.select_tx_xl);
        // select_tx_xl is indexed by the swapped bodyType, so it needs an entry at every index
        // from 1 to 9.
        xl19_text_num.setText(multipleNamesTX[bodyType]);
        // Non-gauge toggle for the TX section, switching between VISIBLE and GONE.
        linear_TX_xl19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl19_TX_check.isChecked()) {
                    xl19_TX_check.setChecked(false);
                    linear_TX_xl19_gv.setVisibility(View.GONE);
                } else {
                    xl19_TX_check.setChecked(true);
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Checkbox path for TX, mirroring the header.
        xl19_TX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);
                } else {
                    linear_TX_xl19_gv.setVisibility(View.GONE);
                }
            }
        });

        //体成分分析提示
        shujuzb_ts_text.setText(msg);
    }

    /**
     * Splits on commas and prints each piece to System.out, separated by tabs, before returning.
     * String.split drops trailing empty strings, so "a,b,," gives two entries, and a null argument
     * throws NullPointerException.
     */
    public String[] mShuzuUtils(String Shuzu) {
        String[] split = Shuzu.split(",");
        for (int i = 0; i < split.length; i++) {
            System.out.print(split[i] + "\t");
        }
        return split;
    }


    // 切换人体图背景
    public void selectImageBg(int index) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        switch (index) {
            case 1:
                text_image1.setChecked(true); // 告诉用户当前选择状态
                break;
            case 2:
                text_image2.setChecked(true); // 告诉用户当前选择状态
                break;
            case 3:
                text_image3.setChecked(true); // 告诉用户当前选择状态
                break;
            case 4:
                text_image4.setChecked(true); // 告诉用户当前选择状态
                break;
            case 5:
                text_image5.setChecked(true); // 告诉用户当前选择状态
                break;
            case 6:
                text_image6.setChecked(true); // 告诉用户当前选择状态

                break;
            case 7:
                text_image7.setChecked(true); // 告诉用户当前选择状态

                break;
            case 8:
                text_image8.setChecked(true); // 告诉用户当前选择状态

                break;
            case 9:
                text_image9.setChecked(true); // 告诉用户当前选择状态
                break;
            default:
                break;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, blank or decimal text such as "3.0".
     */
    public int mStringToInt(String stringBody) {
        return Integer.parseInt(stringBody);
    }

    // 累加肥胖度各分段的边界，再移动指示
    public void mFPDUtils() {

        // Builds running edges: A is the absolute sum of entries 0 and 1, B adds the absolute
        // entry 2, and C through G add entries 3 to 7 as they are. For entries -20, 10, -10, 10,
        // 10, 10, 10, 10 the edges are 10, 20, 30, 40, 50, 60, 70.
        double mFPDA = Math.abs(mFPD0 + mFPD1);
        double mFPDB = mFPDA + Math.abs(mFPD2);
        double mFPDC = mFPDB + mFPD3;
        double mFPDD = mFPDC + mFPD4;
        double mFPDE = mFPDD + mFPD5;
        double mFPDF = mFPDE + mFPD6;
        double mFPDG = mFPDF + mFPD7;
        // Stays 0 when fpdDuan is outside 0 to 6, and animMoveSIX then matches no branch and
        // starts nothing.
        double fpdAnimCZ = 0;
        // Turns the bod value into a position on the cumulative scale by adding it to the lower
        // edge of its band. In the example above, band 3 with value 5 gives 30 + 5 = 35. Band 1
        // uses the absolute value, and band 6 starts from G.
        switch (fpdDuan) {
            case 0:
                fpdAnimCZ = mFPDA + mFPDCZ;

                break;
            case 1:
                fpdAnimCZ = mFPDA + Math.abs(mFPDCZ);
                break;
            case 2:
                fpdAnimCZ = mFPDB + mFPDCZ;
                break;
            case 3:
                fpdAnimCZ = mFPDC + mFPDCZ;
                break;
            case 4:
                fpdAnimCZ = mFPDD + mFPDCZ;
                break;
            case 5:
                fpdAnimCZ = mFPDE + mFPDCZ;
                break;
            case 6:
                fpdAnimCZ = mFPDG + mFPDCZ;
                break;
        }
        ApinLog.e("xl14_FPD_check", mFPD0 + mFPD1  + "===" + mFPDA + "===" + mFPDB + "===" + mFPDC+ "===" + mFPDD + "===" + mFPDE + "===" + mFPDF + "===" + mFPDG);
        // The argument order maps A to G onto animMoveSIX's DBB, DBC, DBD, DBE, DBH, DBF and DBG.
        // Each band's width there is the gap between neighbouring sums: the absolute entry 2 for
        // band 1, then entries 3 to 7 for bands 2 to 6.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPDA, mFPDB, mFPDC, mFPDD, mFPDE, mFPDF, mFPDG,fpdAnimCZ, fpdDuan, xinlv14_FPD_weight);

    }

    /**
     * Two-band placement. Band 0 moves by (value - A) / (B - A) of the parent width, and band 1
     * adds one full width to (value - B) / (C - B) of it. Other band values start no animation.
     */
    public void animMoveTwo(TextView textView, double DBA, double DBB, double DBC, double DBCZ, int pd, TextView parent) {
        // Integer math: 2 * w / 2 equals w.
        int width = 2 * parent.getWidth()/2;
        // DecimalFormat rounds each step to three decimals. The US symbols keep the decimal point
        // a period, so Float.parseFloat can read the text back on devices whose locale uses a
        // comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        float WeiYiOne = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBA) / (DBB - DBA)));
        float moveA = Float.parseFloat(decimalFormat.format(WeiYiOne * width));
        float WeiYiTwo = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBB) / (DBC - DBB)));
        float moveB = Float.parseFloat(decimalFormat.format(WeiYiTwo * width));

        Log.e("drawable", DBCZ - DBB + "---------" + WeiYiTwo + "--------" + moveB+ "----天涯----");
        if (pd == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveA, textView);

        } else if (pd == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(width + moveB, textView);

        }

    }
    /**
     * Three-band placement that subtracts the marker's full width from each move. With edges 10,
     * 20, 30, value 15, band 1, a parent 100 px wide and a marker 20 px wide, the fraction is 0.5,
     * the move is 50 - 20 = 30 and the total offset is 100 + 30 = 130.
     */
    public void animMoveTh(TextView textView, double DBA, double DBB, double DBC, double DBCZ, int pd, TextView parent) {
        int width = parent.getWidth();
        int textWidth = textView.getWidth();
        int twoWidths = 2 * parent.getWidth();
        // threeWidths appears only in the log line below.
        int threeWidths = 3 * parent.getWidth();
        ApinLog.e("animMove",width+"-----"+twoWidths+"----"+threeWidths);
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // Band 0 treats zero as its lower edge, so the fraction is value / A rather than a
        // difference.
        float WeiYi1 = Float.parseFloat(decimalFormat.format((float) (DBCZ) / (DBA)));
        float moveA = Float.parseFloat(decimalFormat.format(WeiYi1 * width))-textWidth;//移动的距离
        ApinLog.e("ccOne",WeiYi1+"-=-------"+moveA+"------"+width);
        float WeiYi22 = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBA) / (DBB - DBA)));
        float moveCZ= Float.parseFloat(decimalFormat.format(WeiYi22 * width))-textWidth;//移动的距离
        float WeiYiTwo = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBB) / (DBC - DBB)));
        float moveB = Float.parseFloat(decimalFormat.format(WeiYiTwo * width))-textWidth;

        Log.e("drawable", DBCZ - DBB + "---------" + WeiYiTwo + "--------" + moveB+ "----天涯----");
        // All three offsets are computed before the branch, and pd picks which one to use.
        if (pd == 0) {
            // Each branch loads the anim_c drawable, casts it to GradientDrawable (a
            // ClassCastException if the resource is another type) and sets its fill to opaque
            // white before moving the marker.
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveA, textView);
        } else if (pd == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveCZ + width, textView);
        } else if (pd == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + moveB, textView);

        }

    }
//------------------------动画four
    public void animMoveFour(TextView textView, double DBA, double DBB, double DBC, double DBD, double DBCZ, int pd, TextView parent) {
        int width = parent.getWidth();
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int twoWidths = 2 * parent.getWidth();
        int threeWidths = 3 * parent.getWidth();
        // Band 0 fraction is value / A. For A = 10 and value 5 on a 120 px parent, the marker
        // moves 60 px.
        float WeiYi1 = Float.parseFloat(decimalFormat.format((float) (DBCZ) / (DBA)));
        float moveA = Float.parseFloat(decimalFormat.format(WeiYi1 * width));//移动的距离
        float WeiYi22 = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBA) / (DBB - DBA)));
        float moveCZ= Float.parseFloat(decimalFormat.format(WeiYi22 * width));
        float WeiYiTwo = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBB) / (DBC - DBB)));
        float moveB = Float.parseFloat(decimalFormat.format(WeiYiTwo * width));

        Log.e("drawable", DBCZ - DBB + "---------" + WeiYiTwo + "--------" + moveB+ "----天涯----");

        // The fourth band's fraction uses the gap between the third and fourth edges, and only the
        // pd 3 branch uses it.
        float WeiYi2 = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBC) / (DBD - DBC)));

        float moveD = Float.parseFloat(decimalFormat.format(WeiYi2 * width));//移动的距离

        if (pd == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveA, textView);
        } else if (pd == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveCZ + width, textView);
        } else if (pd == 2) {

            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + moveB, textView);

        }
        else if (pd == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(threeWidths + moveD, textView);

        }
    }

    //---------------------
    public void animMoveFive(TextView textView, double DBA, double DBB, double DBC, double DBD, double DBE, double DBCZ, int pd, TextView parent) {
        // Five-band placement using the same scheme: band k is offset k parent widths plus the
        // fraction of its own gap times one width.
        int width = parent.getWidth();//宽
        // mjcABC is the width of band 3 (D - C) and mjcBCD the width of band 4 (E - D).
        double mjcABC = DBD - DBC;
        double mjcBCD = DBE - DBD;
        // pd 2 adds twoWidths, pd 3 threeWidths and pd 4 fourWidths.
        int fourWidths = 4 * parent.getWidth();
        int threeWidths = 3 * parent.getWidth();
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int twoWidths = 2 * parent.getWidth();
        float WeiYi1 = Float.parseFloat(decimalFormat.format((float) (DBCZ) / (DBA)));
        float moveA = Float.parseFloat(decimalFormat.format(WeiYi1 * width));

        // Band 1 fraction is (value - A) / (B - A), rounded to three decimals, then multiplied by
        // the width and rounded again.
        float moveB = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBA) / (DBB - DBA))) * width)));
        float WeiYiTwo = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBB) / (DBC - DBB)));
        float moveC = Float.parseFloat(decimalFormat.format(WeiYiTwo * width));

        Log.e("drawable", DBCZ - DBB + "---------" + WeiYiTwo + "--------" + moveC + "----天涯----");

        // For edges 10, 20, 30, 40, 50, value 35, band 3 and a 100 px parent: (35 - 30) / 10 =
        // 0.5, so moveD is 50 and the offset is 300 + 50 = 350.
        float moveD = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBC) / (mjcABC))) * width)));
        float moveE = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ -  DBD) / (mjcBCD))) * width)));
        if (pd == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveA, textView);
        } else if (pd == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveB + width, textView);

        } else if (pd == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + moveC, textView);

        }
        else if (pd == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(threeWidths + moveD, textView);

        } else if (pd == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(fourWidths + moveE, textView);

        }
    }
    //-------------------

    public void animMoveSIX(TextView textView, double DBA, double DBB, double DBC, double DBD, double DBE, double DBH, double DBF, double DBG, double DBCZ, int pd, TextView parent) {
        int widthJiao = parent.getWidth();
        // Half the marker width in integer pixels; an odd width rounds down, so 21 gives 10.
        int jiao1 = textView.getWidth()/2;//一般只减半个圈的宽
        // Band widths between neighbouring cumulative edges, in parameter order B, C, D, E, H, F,
        // G. DBA is not part of any fraction.
        double mjcABC = DBC - DBB;
        double mjcBCD = DBD - DBC;
        double mjc = DBE - DBD;
        double mjcDEF = DBH - DBE;
        double mjcEFH = DBF - DBH;
        double mjcFHG = DBG - DBF;

        int sixWidths = 6 * parent.getWidth();
        int fiveWidths = 5 * parent.getWidth();
        int fourWidths = 4 * parent.getWidth();

        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int threeWidths = 3 * parent.getWidth();
        int twoWidths = 2 * parent.getWidth();

        // Band 0 fraction is value / B with zero as the lower edge. For B = 10 and value 5 on a
        // 100 px parent with a 20 px marker, the move is 50 - 10 = 40.
        String format = decimalFormat.format((float) (DBCZ) / (DBB));
        float WeiYi1 = Float.parseFloat(format);
        float moveA = Float.parseFloat(decimalFormat.format(WeiYi1 * widthJiao))-jiao1;
        ApinLog.e("formatOne",format+"======="+WeiYi1+"==========="+decimalFormat.format(WeiYi1 * widthJiao)+"========="+moveA+"========"+widthJiao);

        // Band 1 fraction is (value - B) / (C - B), and the result is offset by one width in the
        // pd 1 branch.
        float moveB = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBB) / (mjcABC))) * widthJiao))) - jiao1;
        float WeiYiTwo = Float.parseFloat(decimalFormat.format((float) (DBCZ - DBC) / (mjcBCD)));
        float moveC = Float.parseFloat(decimalFormat.format(WeiYiTwo * widthJiao)) - jiao1;


        Log.e("drawable", DBCZ - DBC + "---------" + WeiYiTwo + "--------" + moveC + "----天涯----");

        // Band 3 example with edges C = 30 and D = 40 and value 35: the fraction is 0.5, so on a
        // 100 px parent with a 20 px marker, moveD is 50 - 10 = 40 and the final offset is 300 +
        // 40 = 340.
        float moveD = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBD) / (mjc))) * widthJiao))) - jiao1;
        float moveE = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBE) / (mjcDEF))) * widthJiao))) - jiao1;
        float moveF = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBH) / (mjcEFH))) * widthJiao))) - jiao1;
        // Band 6 uses G as its lower edge and G - F as its width, which matches mFPDUtils starting
        // band 6 from G.
        float moveG = Float.parseFloat(decimalFormat.format((Float.parseFloat(decimalFormat.format((float) (DBCZ - DBG) / (mjcFHG))) * widthJiao))) - jiao1;

        // pd chooses one precomputed offset. Values outside 0 to 6 start no animation.
        if (pd == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveA, textView);
        } else if (pd == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(moveB + widthJiao, textView);

        } else if (pd == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(twoWidths + moveC, textView);
        } else if (pd == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(threeWidths + moveD, textView);

        }
        else if (pd == 4) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(fourWidths + moveE, textView);

        } else if (pd == 5) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(fiveWidths + moveF, textView);

        }
        else if (pd == 6) {
            Drawable drawable = getResources().getDrawable(R.drawable.anim_c);
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));

            shuxing(sixWidths + moveG, textView);

        }
    }
    //--------------------------平移动画
    public void shuxing(float offsetX, TextView textView) {
        // Slides the marker horizontally to offsetX pixels over three seconds. The offset is absolute
        // from the view's laid-out position, not added to any earlier move.
        ObjectAnimator xiugai = new ObjectAnimator();
        // Starting from 0 makes every run slide from the laid-out position, so a repeated expand
        // replays the whole slide instead of continuing from where the marker stopped.
        xiugai = ObjectAnimator.ofFloat(textView, "translationX", 0, offsetX);
        ObjectAnimator xiugai2 = new ObjectAnimator();
        // A zero-to-zero vertical animation that runs alongside the horizontal one and keeps
        // translationY at 0.
        xiugai2 = ObjectAnimator.ofFloat(textView, "translationY", 0, 0);

        // A new set each time, stored in the field. Earlier sets are not cancelled and can overlap
        // on the same marker.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(xiugai, xiugai2);
        animatorSet.setDuration(3000);// 设置动画执行时间
        animatorSet.start();
        // The listener is added after start, and all four callbacks have empty bodies.
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {
                // animatorset开始动画
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
                // animatorset重复动画

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // animatorset结束动画
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }

}
