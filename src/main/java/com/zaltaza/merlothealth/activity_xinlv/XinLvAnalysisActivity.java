package com.zaltaza.merlothealth.activity_xinlv;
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
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener{


    @BindView(R.id.x0_text1)
    public TextView x0_text1;


    @BindView(R.id.text_move11)
    public TextView text_move11;
    @BindView(R.id.rela_inclu_body11)
    public RelativeLayout rela_inclu_body11;
    @BindView(R.id.in_body_main11_text_zfzl)
    public TextView in_body_main11_text_zfzl;
    @BindView(R.id.in_body11_zfzl_z)
    public TextView in_body11_zfzl_z;
    @BindView(R.id.text111)
    public TextView text111;
    @BindView(R.id.body_check11)
    CheckBox body_check11;
    @BindView(R.id.body_check111)
    public CheckBox body_check111;
    @BindView(R.id.text114)
    public TextView text114;
    @BindView(R.id.body_check114)
    public CheckBox body_check114;
    @BindView(R.id.text115)
    public TextView text115;
    @BindView(R.id.body_check115)
    public CheckBox body_check115;
    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;
    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;
    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;
    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;
    /**
     * ButterKnife casts each view to the declared field type. The "relat" ids here, and on
     * body_relat12, bocy_relat14 and body_relat15, are declared as LinearLayout. If the layout
     * changes those views to another class, binding throws ClassCastException, so the field type
     * has to follow the XML.
     */
    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;
    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;


    @BindView(R.id.text_move12)
    public TextView text_move12;
    @BindView(R.id.rela_inclu_body12)
    public RelativeLayout rela_inclu_body12;
    @BindView(R.id.body11_text1)
    public TextView body11_text1;
    @BindView(R.id.in_body12_text1)
    public TextView in_body12_text1;
    @BindView(R.id.body11_text2)
    public TextView body11_text2;
    @BindView(R.id.in_body12_text2)
    public TextView in_body12_text2;
    @BindView(R.id.in_body12_jrl_z)
    public TextView in_body12_jrl_z;


    @BindView(R.id.text_move14)
    public TextView text_move14;
    @BindView(R.id.rela_inclu_body14)
    public RelativeLayout rela_inclu_body14;
    @BindView(R.id.body11_text3)
    public TextView body11_text3;
    @BindView(R.id.in_body_weight_yyzt)
    public TextView in_body_weight_yyzt;
    @BindView(R.id.in_body14_text1)
    public TextView in_body14_text1;

    @BindView(R.id.in_body14_sfzl_z)
    public TextView in_body14_sfzl_z;
    @BindView(R.id.in_body14_text2)
    public TextView in_body14_text2;


    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;

    @BindView(R.id.text_move15)
    public TextView text_move15;
    @BindView(R.id.rela_inclu_body15)
    public RelativeLayout rela_inclu_body15;
    @BindView(R.id.in_body15_dbzzl_z)
    public TextView in_body15_dbzzl_z;
    @BindView(R.id.in_body15_text1)
    public TextView in_body15_text1;
    @BindView(R.id.in_body15_text2)
    public TextView in_body15_text2;
    @BindView(R.id.body_check112)
    public CheckBox body_check112;
    @BindView(R.id.text112)
    public TextView text112;
    @BindView(R.id.body_relat15)
    public LinearLayout body_relat15;

    @BindView(R.id.lin_xl2_BMI)
    public LinearLayout lin_xl2_BMI;
    @BindView(R.id.rela_xl2_BMI_xinlv)
    public RelativeLayout rela_xl2_BMI_xinlv;
    @BindView(R.id.lin_xl11_NEZF)
    public LinearLayout lin_xl11_NEZF;
    @BindView(R.id.rela_xl11_NZZF_xinlv)
    public RelativeLayout rela_xl11_NZZF_xinlv;
    @BindView(R.id.lin_xl11_NEZF_gv)
    public LinearLayout lin_xl11_NEZF_gv;
    @BindView(R.id.xinlv11_NZZF_movetext)
    public TextView xinlv11_NZZF_movetext;
    @BindView(R.id.linear_BMI_xl)
    public LinearLayout linear_BMI_xl;
    @BindView(R.id.linear_TZL_xl4)
    public LinearLayout linear_TZL_xl4;
    @BindView(R.id.linear_TZ_xl3)
    public LinearLayout linear_TZ_xl3;
    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;
    @BindView(R.id.rela_TZ_che_xinlv3)
    public RelativeLayout rela_TZ_che_xinlv3;
    @BindView(R.id.rela_TZL_xinlv4)
    public RelativeLayout rela_TZL_xinlv4;

    @BindView(R.id.xinlv11_text_weight)
    public TextView xinlv11_text_weight;
    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;

    @BindView(R.id.text_tz11)
    public TextView text_tz11;

    @BindView(R.id.text_tz12)
    public TextView text_tz12;

    @BindView(R.id.text_tz14)
    public TextView text_tz14;

    @BindView(R.id.text_tz15)
    public TextView text_tz15;

    /**
     * The text_image ids are bound as RadioButton despite their names. The same cast rule applies:
     * these views must stay RadioButtons, or subclasses of it, in the layout.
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


    @BindView(R.id.text_yyzt)
    public TextView text_yyzt;
    @BindView(R.id.warn_msg_xinlv)
    public TextView warn_msg_xinlv;


    @BindView(R.id.rela_JRHL_xinlv8)
    RelativeLayout rela_JRHL_xinlv8;
    @BindView(R.id.rela_SFL_xinlv6)
    RelativeLayout rela_SFL_xinlv6;
    @BindView(R.id.rela_GHL_xinlvl7)
    RelativeLayout rela_GHL_xinlvl7;
    @BindView(R.id.rela_GGJHL_xinlv9)
    RelativeLayout rela_GGJHL_xinlv9;

    @BindView(R.id.rela_FPD_xinlv14)
    RelativeLayout rela_FPD_xinlv14;
    @BindView(R.id.rela_JCDX_xinlv13)
    RelativeLayout rela_JCDX_xinlv13;
    @BindView(R.id.rela_DBZL_xinlv10)
    RelativeLayout rela_DBZL_xinlv10;

    @BindView(R.id.main_drag_view)
    DragIconView float_view;


    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;
    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;

    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;

    @BindView(R.id.include_body_main16_text16)
    TextView include_body_main16_text16;


    @BindView(R.id.linear_DBZL_xl10)
    LinearLayout linear_DBZL_xl10;
    @BindView(R.id.linear_DBZL_xl10_gv)
    LinearLayout linear_DBZL_xl10_gv;

    @BindView(R.id.linear_JCDX_xl13)
    LinearLayout linear_JCDX_xl13;

    @BindView(R.id.linear_TX_xl19)
    LinearLayout linear_TX_xl19;

    @BindView(R.id.linear_SFL_xl6)
    LinearLayout linear_SFL_xl6;
    @BindView(R.id.linear_QZTZ_xl5)
    LinearLayout linear_QZTZ_xl5;

    @BindView(R.id.linear_JRHL_xl8)
    LinearLayout linear_JRHL_xl8;
    @BindView(R.id.include_body_main17_text17)
    TextView include_body_main17_text17;

    @BindView(R.id.linear_GGJHL_xl9_gv)
    LinearLayout linear_GGJHL_xl9_gv;
    @BindView(R.id.linear_GGJHL_xl9)
    LinearLayout linear_GGJHL_xl9;
    @BindView(R.id.include_body_main15_text15)
    TextView include_body_main15_text15;

    @BindView(R.id.linear_FPD_xl14_gv)
    LinearLayout linear_FPD_xl14_gv;
    @BindView(R.id.linear_FPD_xl14)
    LinearLayout linear_FPD_xl14;



    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;

    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;
    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv;

    @BindView(R.id.xinlv10_DBZL_weight)
    TextView xinlv10_DBZL_weight;
    @BindView(R.id.xinlv10_DBZL_textmove10)
    TextView xinlv10_DBZL_textmove10;
    @BindView(R.id.xinlv10_text_dbzl10)
    TextView xinlv10_text_dbzl10;
    @BindView(R.id.xinlv10_text1)
    TextView xinlv10_text1;
    @BindView(R.id.xinlv10_text2)
    TextView xinlv10_text2;


    @BindView(R.id.xinlv13_JCDX_weight)
    TextView xinlv13_JCDX_weight;
    @BindView(R.id.xinlv13_JCDX_textmove13)
    TextView xinlv13_JCDX_textmove13;
    @BindView(R.id.xinlv13_text_jcdx)
    TextView xinlv13_text_jcdx;
    @BindView(R.id.xinlv13_text1)
    TextView xinlv13_text1;
    @BindView(R.id.xinlv13_text2)
    TextView xinlv13_text2;


    @BindView(R.id.xinlv14_FPD_text1)
    TextView xinlv14_FPD_text1;
    @BindView(R.id.xinlv14_FPD_text2)
    TextView xinlv14_FPD_text2;


    public TextView pop_tifx_jx;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    public RelativeLayout pop_tz_jx_rela;

    String nickname;
    /**
     * Java initialises these int fields to 0 and the doubles below to 0.0. Any code that reads
     * them before they are assigned gets zeros, not a value that looks unset.
     */
    public int bmiDuan;
    public int tzlDuan;
    public int sflDuan;
    public int jrhlDuan;
    public int ghlDuan;
    public int ggjhlDuan;
    public int mJrlDuan;
    public int mTZDuan;
    public int jcdxDuan;
    public int fpdDuan;
    public int dbzlDuan;
    public int mSfzlDuan;
    public int mZfzlDuan;
    public int mDbzzlDuan;
    public int nzzfDuan;
    /**
     * The doubles, like the ints above, are public so other classes can read or write them
     * directly. Renaming or retyping one affects callers outside this file.
     */
    public double bmiCZ;
    public double mBMI1, mBMI2, mBMI3, mBMI4;
    public double mTZCZ,mTZ1, mTZ2, mTZ3,mTZ4,mTZ5;


    public double mSFLCZ, mSFL1, mSFL2, mSFL3;


    public double mZfzlCZ, mZfzl1, mZfzl2, mZfzl3, mZfzl4;
    public double mSfzlCZ, mSfzl1, mSfzl2, mSfzl3;

    public double mJrlCZ, mJrl1, mJrl2, mJrl3;
    public double mTZLCZ, mTZL1, mTZL2, mTZL3, mTZL4;
    public double mDbzzlCZ, mDbzzl1, mDbzzl2, mDbzzl3;
    public double mDBZLCZ, mDBZL1, mDBZL2, mDBZL3;


    public double mNZZFCZ, mNZZF1, mNZZF2, mNZZF3, mNZZF4;

    public double mJRHLCZ, mJRHL1, mJRHL2, mJRHL3;

    public double mGHLCZ, mGHL1, mGHL2, mGHL3;

    public double mGGJHLCZ, mGGJHL1, mGGJHL2, mGGJHL3;

    public double mFPDCZ, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7;

    public double mJCDXCZ, mJCDX1, mJCDX2, mJCDX3;

    /**
     * These strings and arrays start as null. Code that reads them must handle null until they
     * have been filled.
     */
    String toX;

    String[] all2;
    String[] all1;
    String avatarurl, userId, insert_id, sfdata, ctime;


    /**
     * A PopupWindow still showing when the activity is destroyed leaks its window. Dismiss both
     * popups before the activity ends.
     */
    public View contentView1;
    public PopupWindow popupWindow1;
    public View contentViewDown;
    public PopupWindow popupWindowDown;

    /**
     * A CountDownTimer keeps ticking after the activity finishes unless cancel() is called. It has
     * to be cancelled before the activity goes away, or onTick and onFinish will run against a
     * finished activity.
     */
    public CountDownTimer timer;//倒计时

    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;//scrollview

    @BindView(R.id.body_linear1)
    LinearLayout body_linear1;
    @BindView(R.id.body_relat2)
    RelativeLayout body_relat2;

    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;
    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;

    /**
     * Running animators keep references to their target views. Cancel the set when the activity
     * ends so it does not keep animating detached views.
     */
    public AnimatorSet animatorSet;
    /**
     * This is a compile-time constant, so other classes that reference it copy the value 32768
     * into their own bytecode. Changing it only reaches those classes when they are recompiled.
     */
    public final static int IMAGE_SIZE = 32768;

    /**
     * The field is private, so the IWXAPI instance is reachable only from code inside this class.
     */
    private IWXAPI wxAPI;
    String warn_msg2, WeightNum;
}
