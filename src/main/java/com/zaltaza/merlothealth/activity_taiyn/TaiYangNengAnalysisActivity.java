package com.zaltaza.merlothealth.activity_taiyn;

import android.animation.AnimatorSet;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Screen that displays the body-composition analysis results: the bound views
 * and the stored measurement values and ranges used to lay them out.
 */
public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView,
        TaiYangNengAnalysisActivityPresenter> implements TaiYangNengAnalysisActivityView, View.OnClickListener {

    /**
     * A public static final field with a constant initializer is inlined into every class that
     * reads it, so 32 * 1024 = 32768 is copied into those classes. They must be recompiled if this
     * value changes.
     */
    public static final int IMAGE_SIZE = 32 * 1024;


    /**
     * Handle for the WeChat open SDK. It is not set here, so it stays null until assigned.
     */
    private IWXAPI wxAPI;


    /**
     * These strings start as null, like every other unassigned reference field in this class.
     */
    String userId;
    String nickname;
    String avatarurl;
    String sfdata;
    /**
     * These arrays are null, not empty, until assigned. Reading their length or indexing them
     * before then throws NullPointerException.
     */
    String[] all1;
    String[] all2;
    String ctime;
    String insert_id;
    String toX;
    String WeightNum;
    String warn_msg2;

    /**
     * Every double here is 0.0 until assigned. The numbered series differ in length per prefix.
     * mTZ runs 1 to 5 and mFPD runs 0 to 7, with mFPD0 and mFPD7 declared further down. mTZL,
     * mNZZF and mZfzl reach 4, and the rest stop at 3.
     */
    public double mTZ1, mBMI1, mTZL1, mGHL1, mJRHL1, mSFL1, mDBZL1, mGGJHL1, mJCDX1, mFPD1, mJrl1, mNZZF1, mDbzzl1, mSfzl1, mZfzl1;
    public double mTZ2, mBMI2, mTZL2, mGHL2, mJRHL2, mSFL2, mDBZL2, mGGJHL2, mJCDX2, mFPD2, mJrl2, mNZZF2, mDbzzl2, mSfzl2, mZfzl2;
    public double mTZ3, mBMI3, mTZL3, mGHL3, mJRHL3, mSFL3, mDBZL3, mGGJHL3, mJCDX3, mFPD3, mJrl3, mNZZF3, mDbzzl3, mSfzl3, mZfzl3;
    public double mTZ4, mBMI4, mTZL4, mFPD4, mNZZF4, mZfzl4;
    public double mTZ5, mFPD5;
    public double mFPD6;


    /**
     * Each name repeats a measure prefix from the numbered fields above with a CZ suffix. mTZCZ
     * and the mXxxCZ fields for the four totals are declared separately further down.
     */
    public double mTZLCZ, mGHLCZ, mJRHLCZ, mSFLCZ, mDBZLCZ, mGGJHLCZ, mJCDXCZ, mFPDCZ, mNZZFCZ;


    /**
     * Int fields default to 0, and a default of 0 looks the same as a stored 0. A value of 0 here
     * does not show whether the field was ever assigned. The same holds for the 0.0 defaults of
     * the double fields.
     */
    public int bmiDuan, tzlDuan, ghlDuan, jrhlDuan, sflDuan, dbzlDuan, ggjhlDuan, jcdxDuan, fpdDuan, nzzfDuan;


    /**
     * These two complete the mFPD series, giving eight values from mFPD0 to mFPD7.
     */
    public double mFPD0, mFPD7;
    /**
     * Spelled bmiCZ rather than following the mXxxCZ pattern of the other CZ fields, so searches
     * must use this exact name.
     */
    public double bmiCZ;

    @BindView(R.id.warn_msg_xinlv)
    public TextView warn_msg_xinlv;
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;
    @BindView(R.id.xinlv10_text1)
    TextView xinlv10_text1;
    @BindView(R.id.xinlv10_text2)
    TextView xinlv10_text2;
    @BindView(R.id.rela_DBZL_xinlv10)
    RelativeLayout rela_DBZL_xinlv10;
    @BindView(R.id.linear_DBZL_xl10)
    LinearLayout linear_DBZL_xl10;
    @BindView(R.id.linear_DBZL_xl10_gv)
    LinearLayout linear_DBZL_xl10_gv;
    @BindView(R.id.xinlv10_DBZL_weight)
    TextView xinlv10_DBZL_weight;
    @BindView(R.id.xinlv10_DBZL_textmove10)
    TextView xinlv10_DBZL_textmove10;
    @BindView(R.id.xinlv10_text_dbzl10)
    TextView xinlv10_text_dbzl10;
    @BindView(R.id.linear_GGJHL_xl9)
    LinearLayout linear_GGJHL_xl9;
    @BindView(R.id.linear_GGJHL_xl9_gv)
    LinearLayout linear_GGJHL_xl9_gv;//骨骼肌含量下面的标线
    @BindView(R.id.rela_GHL_xinlvl7)
    RelativeLayout rela_GHL_xinlvl7;
    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    @BindView(R.id.rela_GGJHL_xinlv9)
    RelativeLayout rela_GGJHL_xinlv9;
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

    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    @BindView(R.id.body_relat2)
    RelativeLayout body_relat2;
    @BindView(R.id.body_linear1)
    LinearLayout body_linear1;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;
    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;
    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;


    /**
     * These are not bound by ButterKnife and stay null until code creates or inflates them.
     */
    public PopupWindow popupWindowDown;
    public PopupWindow popupWindow1;
    public View contentView1;
    public View contentViewDown;
    @BindView(R.id.body11_text1)
    public TextView body11_text1;

    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;     //体重的判断指数
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;     //BMI的判断指数
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv; //体脂率的判断指数
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang; //骨含量的判断指数
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv; //水分的判断指数
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;  //基础代谢率的判断
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;//肌肉控制量的判断
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;//脂肪控制量的判断
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;//体重控制量的判断
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;//内脏脂肪等级的判断
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;//身体年龄的判断
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;//理想体重的判断
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong; //去脂体重的判断
    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv; //心率的判断
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing; //体型的判断
    @BindView(R.id.include_body_main15_text15)
    TextView include_body_main15_text15;

    public TextView pop_bodyfat_text1, pop_bodyfat_text2, pop_tifx_jx;
    public RelativeLayout pop_tz_jx_rela;

    /**
     * Once started, both run on their own schedule until they finish or are cancelled. This does
     * not depend on whether this screen is still shown.
     */
    public CountDownTimer timer;
    public AnimatorSet animatorSet;

    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;
    public int mTZDuan;

    @BindView(R.id.xinlv11_text_weight)
    public TextView xinlv11_text_weight;
    @BindView(R.id.text111)
    public TextView text111;
    @BindView(R.id.text_move11)
    public TextView text_move11;
    @BindView(R.id.text_tz11)
    public TextView text_tz11;
    @BindView(R.id.text112)
    public TextView text112;
    @BindView(R.id.text_move12)
    public TextView text_move12;
    @BindView(R.id.text_tz12)
    public TextView text_tz12;
    @BindView(R.id.text114)
    public TextView text114;
    @BindView(R.id.text_move14)
    public TextView text_move14;
    @BindView(R.id.text_tz14)
    public TextView text_tz14;
    @BindView(R.id.text115)
    public TextView text115;
    @BindView(R.id.text_move15)
    public TextView text_move15;
    @BindView(R.id.text_tz15)
    public TextView text_tz15;
    @BindView(R.id.x0_text1)
    public TextView x0_text1;
    @BindView(R.id.linear_TZ_xl3)
    public LinearLayout linear_TZ_xl3;
    @BindView(R.id.rela_TZ_che_xinlv3)
    public RelativeLayout rela_TZ_che_xinlv3;

    public double mTZCZ;
    public int mDbzzlDuan, mSfzlDuan, mZfzlDuan, mJrlDuan;
    public double mDbzzlCZ, mSfzlCZ, mZfzlCZ, mJrlCZ;


    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;
    @BindView(R.id.lin_xl2_BMI)
    public LinearLayout lin_xl2_BMI;
    @BindView(R.id.rela_TZL_xinlv4)
    public RelativeLayout rela_TZL_xinlv4;
    @BindView(R.id.linear_TZL_xl4)
    public LinearLayout linear_TZL_xl4;
    @BindView(R.id.rela_xl11_NZZF_xinlv)
    public RelativeLayout rela_xl11_NZZF_xinlv;
    @BindView(R.id.rela_SFL_xinlv6)
    RelativeLayout rela_SFL_xinlv6;
    @BindView(R.id.rela_JRHL_xinlv8)
    RelativeLayout rela_JRHL_xinlv8;
    @BindView(R.id.linear_SFL_xl6)
    LinearLayout linear_SFL_xl6;
    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;
    @BindView(R.id.linear_JRHL_xl8)
    LinearLayout linear_JRHL_xl8;

    @BindView(R.id.in_body12_text1)
    public TextView in_body12_text1;
    @BindView(R.id.in_body12_text2)
    public TextView in_body12_text2;
    @BindView(R.id.in_body14_text1)
    public TextView in_body14_text1;
    @BindView(R.id.in_body14_text2)
    public TextView in_body14_text2;

    @BindView(R.id.linear_BMI_xl)
    public LinearLayout linear_BMI_xl;

    @BindView(R.id.rela_xl2_BMI_xinlv)
    public RelativeLayout rela_xl2_BMI_xinlv;
    @BindView(R.id.lin_xl11_NEZF)
    public LinearLayout lin_xl11_NEZF;
    @BindView(R.id.rela_JCDX_xinlv13)
    RelativeLayout rela_JCDX_xinlv13;
    @BindView(R.id.linear_JCDX_xl13)
    LinearLayout linear_JCDX_xl13;

    @BindView(R.id.rela_FPD_xinlv14)
    RelativeLayout rela_FPD_xinlv14;
    @BindView(R.id.linear_QZTZ_xl5)
    LinearLayout linear_QZTZ_xl5;

    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;
    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;
    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;
    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;
    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;
    @BindView(R.id.body_relat15)
    public LinearLayout body_relat15;

    @BindView(R.id.lin_xl11_NEZF_gv)
    public LinearLayout lin_xl11_NEZF_gv;
    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;

    @BindView(R.id.rela_inclu_body11)
    public RelativeLayout rela_inclu_body11;
    @BindView(R.id.rela_inclu_body12)
    public RelativeLayout rela_inclu_body12;
    @BindView(R.id.rela_inclu_body14)
    public RelativeLayout rela_inclu_body14;
    @BindView(R.id.rela_inclu_body15)
    public RelativeLayout rela_inclu_body15;

    @BindView(R.id.in_body11_zfzl_z)
    public TextView in_body11_zfzl_z;

    @BindView(R.id.in_body12_jrl_z)
    public TextView in_body12_jrl_z;
    @BindView(R.id.linear_FPD_xl14)
    LinearLayout linear_FPD_xl14;
    @BindView(R.id.linear_FPD_xl14_gv)
    LinearLayout linear_FPD_xl14_gv;

    @BindView(R.id.in_body14_sfzl_z)
    public TextView in_body14_sfzl_z;
    @BindView(R.id.in_body15_dbzzl_z)
    public TextView in_body15_dbzzl_z;
    @BindView(R.id.in_body_main11_text_zfzl)
    public TextView in_body_main11_text_zfzl;
    /**
     * The field name need not match the id. ButterKnife resolves the view by R.id.main_drag_view,
     * so renaming the field does not affect binding, but changing the id does.
     */
    @BindView(R.id.main_drag_view)
    DragIconView float_view;

    @BindView(R.id.include_body_main16_text16)
    TextView include_body_main16_text16;
    @BindView(R.id.include_body_main17_text17)
    TextView include_body_main17_text17;
    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;

    @BindView(R.id.xinlv13_text1)
    TextView xinlv13_text1;
    @BindView(R.id.xinlv13_text2)
    TextView xinlv13_text2;
    @BindView(R.id.xinlv13_text_jcdx)
    TextView xinlv13_text_jcdx;

    @BindView(R.id.xinlv13_JCDX_textmove13)
    TextView xinlv13_JCDX_textmove13;
    @BindView(R.id.xinlv13_JCDX_weight)
    TextView xinlv13_JCDX_weight;

    @BindView(R.id.xinlv14_FPD_text1)
    TextView xinlv14_FPD_text1;
    @BindView(R.id.xinlv14_FPD_text2)
    TextView xinlv14_FPD_text2;

    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;

    @BindView(R.id.xinlv11_NZZF_movetext)
    public TextView xinlv11_NZZF_movetext;

    @BindView(R.id.linear_TX_xl19)
    LinearLayout linear_TX_xl19;

    @BindView(R.id.in_body_weight_yyzt)
    public TextView in_body_weight_yyzt;
    @BindView(R.id.text_yyzt)
    public TextView text_yyzt;
    @BindView(R.id.body11_text2)
    public TextView body11_text2;

    @BindView(R.id.body11_text3)
    public TextView body11_text3;
    @BindView(R.id.in_body15_text1)
    public TextView in_body15_text1;
    @BindView(R.id.in_body15_text2)
    public TextView in_body15_text2;
    /**
     * This checkbox is package-private, unlike the public body_check111 to body_check115 that
     * follow. Code outside this package cannot reach it.
     */
    @BindView(R.id.body_check11)
    CheckBox body_check11;

    @BindView(R.id.body_check111)
    public CheckBox body_check111;
    @BindView(R.id.body_check112)
    public CheckBox body_check112;
    @BindView(R.id.body_check114)
    public CheckBox body_check114;
    @BindView(R.id.body_check115)
    public CheckBox body_check115;
}
