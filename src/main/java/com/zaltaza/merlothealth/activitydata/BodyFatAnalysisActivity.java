package com.zaltaza.merlothealth.activitydata;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DragIconView;

public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {


    /**
     * A public static final int is a compile-time constant, so other classes copy its value when
     * they are compiled. Changing it means recompiling everything that uses it.
     */
    public static final int IMAGE_SIZE = 32768;


    /**
     * Plain strings with no binding. They stay null until code assigns them.
     */
    String ctime;
    public String idBody;

    /**
     * These arrays are null until assigned. Check for null before reading their length.
     */
    String[] all1;
    String[] all2;

    /**
     * These popup fields are not annotated, so ButterKnife never fills them. They stay null until
     * code creates the popup and its content view.
     */
    public PopupWindow popupWindow1;

    public RelativeLayout pop_tz_jx_rela;

    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;

    public TextView pop_tifx_jx;

    public View contentView1;

    /**
     * Null until an animation is built. Guard any cancel or end call against null.
     */
    public AnimatorSet animatorSet;

    @BindView(R.id.rela_inclu_body)
    public RelativeLayout rela_inclu_body;
    @BindView(R.id.rela_inclu_body4)
    public RelativeLayout rela_inclu_body4;

    @BindView(R.id.rela_inclu_body5)
    public RelativeLayout rela_inclu_body5;
    @BindView(R.id.rela_inclu_body6)
    public RelativeLayout rela_inclu_body6;
    @BindView(R.id.rela_inclu_body10)
    public RelativeLayout rela_inclu_body10;
    @BindView(R.id.rela_inclu_body11)
    public RelativeLayout rela_inclu_body11;
    @BindView(R.id.rela_inclu_body12)
    public RelativeLayout rela_inclu_body12;

    @BindView(R.id.rela_inclu_body13)
    public RelativeLayout rela_inclu_body13;

    @BindView(R.id.rela_inclu_body14)
    public RelativeLayout rela_inclu_body14;

    @BindView(R.id.rela_inclu_body15)
    public RelativeLayout rela_inclu_body15;

    @BindView(R.id.rela_inclu_body20)
    public RelativeLayout rela_inclu_body20;

    @BindView(R.id.rela_inclu_body21)
    public RelativeLayout rela_inclu_body21;

    /**
     * This one is a LinearLayout, while bocy_relat1 is a RelativeLayout. Keep each type in step
     * with the layout when editing the XML.
     */
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;


    /**
     * 复选框
     */
    @BindView(R.id.body_check1)
    public CheckBox body_check1;

    @BindView(R.id.body_check10)
    public CheckBox body_check10;

    @BindView(R.id.body_check11)
    public CheckBox body_check11;

    @BindView(R.id.body_check111)
    public CheckBox body_check111;

    @BindView(R.id.body_check112)
    public CheckBox body_check112;

    @BindView(R.id.body_check113)
    public CheckBox body_check113;

    @BindView(R.id.body_check114)
    public CheckBox body_check114;

    @BindView(R.id.body_check115)
    public CheckBox body_check115;

    @BindView(R.id.body_check117)
    public CheckBox body_check117;

    @BindView(R.id.body_check118)
    public CheckBox body_check118;

    @BindView(R.id.body_check119)
    public CheckBox body_check119;

    /**
     * The field name and the view id differ. This field holds the view with id body_check20, so
     * search by the id when tracing it.
     */
    @BindView(R.id.body_check20)
    public CheckBox body_check120;

    /**
     * The field name and the view id differ here as well. This field holds the view with id
     * body_check22.
     */
    @BindView(R.id.body_check22)
    public CheckBox body_check122;

    @BindView(R.id.body_check13)
    public CheckBox body_check13;

    @BindView(R.id.body_check14)
    public CheckBox body_check14;

    @BindView(R.id.body_check15)
    public CheckBox body_check15;

    @BindView(R.id.body_check16)
    public CheckBox body_check16;

    @BindView(R.id.body_check17)
    public CheckBox body_check17;

    @BindView(R.id.body_check18)
    public CheckBox body_check18;

    @BindView(R.id.body_check19)
    public CheckBox body_check19;

    @BindView(R.id.body_check21)
    public CheckBox body_check21;

    @BindView(R.id.bocy_relat1)
    public RelativeLayout bocy_relat1;

    /**
     * These numeric fields start at 0 or 0.0 until code assigns them. A zero can mean either a
     * real value or one that was never set.
     */
    public double bmiCZ;

    public int mWeightDuan;
    public double mWeightCZ;
    public double mWeight1;
    public double mWeight2;
    public double mWeight3;

    public double mTZL1;
    public double mTZL2;
    public double mTZL3;
    public double mTZL4;

    public int mStnl1;
    public int mStnl2;

    public double muscleSele;

    public double mMuscleCZ;
    public double mMuscle1;
    public double mMuscle2;
    public double mMuscle3;

    public double mZfzl1;
    public double mZfzl2;
    public double mZfzl3;
    public double mZfzl4;
    public double mZfzlCZ;
    public int mZfzlDuan;

    public String nickname;
    public String did;

    public int mNzzf1;
    public int mNzzf2;
    public int mNzzf3;

    public double mGl1;
    public double mGl2;
    public double mGl3;

    public int mJcdxCZ;
    public int mJcdx1;
    public int mJcdx2;

    public double mDbzzlCZ;
    public double mDbzzl1;
    public double mDbzzl2;
    public double mDbzzl3;

    @BindView(R.id.bodyfat_ada_share)
    public ImageView bodyfat_ada_share;

    public double mBMI1;
    public double mBMI2;
    public double mBMI3;
    public double mBMI4;

    public double mSfzl1;
    public double mSfzl2;
    public double mSfzl3;

    public double mSflCZ;
    public double mSfzlCZ;
    public int mSfzlDuan;
    /**
     * mDbzlCZ is a double, but these are int. Storing a fractional value in them needs an explicit
     * cast, and the cast drops the fraction. For example, 3.7 becomes 3.
     */
    public int mDbzlDuan;
    public int mDbzl1;
    public int mDbzl2;
    public int mDbzl3;
    public double mDbzlCZ;

    public double mGlCZ;
    public int mGlDuan;

    public double mJrlCZ;
    public int mJrlDuan;

    public double mGgjCZ;
    public int mGgjDuan;

    public int mDbzzlDuan;
    /**
     * mSflCZ is a double, but mSfl1 to mSfl3 are int. The same cast rule applies when assigning a
     * decimal reading.
     */
    public int mSfl1;
    public int mSfl1Duan;
    public int mSfl2;
    public int mSfl3;

    public int mNzzfCZ;
    public int mNZZFDuan;

    public int mJcdxDuan;

    public int mMuscleDuan;

    public int mStnlCZ;
    public int mStnlDuan;

    public int bmiDuan;

    // 可拖动view
    @BindView(R.id.main_drag_view)
    DragIconView float_view;
    /**
     * Like popupWindow1, these are not bound by annotation. They stay null until the popup is
     * built.
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;

    @BindView(R.id.body_tx_lin_one)
    LinearLayout body_tx_lin_one;
    @BindView(R.id.body_tx_lin_two)
    LinearLayout body_tx_lin_two;

    /**
     * Package-private bound fields work the same as the public ones. The binding only needs them
     * to be non-private.
     */
    @BindView(R.id.body_tx_title)
    TextView body_tx_title;
    /**
     * This field is declared as a TextView despite its prefix. The view with id iv_body_tx must be
     * a TextView, or a subclass of one, in the layout.
     */
    @BindView(R.id.iv_body_tx)
    public TextView iv_body_tx;


    @BindView(R.id.body_image_break)
    public ImageView body_image_break;


    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;

    @BindView(R.id.body_linear)
    public LinearLayout body_linear;
    @BindView(R.id.body_linear1)
    public LinearLayout body_linear1;
    @BindView(R.id.body_linear3)
    public LinearLayout body_linear3;
    @BindView(R.id.body_linear4)
    public LinearLayout body_linear4;
    @BindView(R.id.body_linear5)
    public LinearLayout body_linear5;
    @BindView(R.id.body_linear6)
    public LinearLayout body_linear6;
    @BindView(R.id.body_linear7)
    public LinearLayout body_linear7;
    @BindView(R.id.body_linear8)
    public LinearLayout body_linear8;
    @BindView(R.id.body_linear9)
    public LinearLayout body_linear9;
    @BindView(R.id.body_linear10)
    public LinearLayout body_linear10;
    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;
    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;
    @BindView(R.id.body_linear13)
    public LinearLayout body_linear13;
    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;
    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;
    @BindView(R.id.body_linear18)
    public LinearLayout body_linear18;

    @BindView(R.id.body_linear17)
    public LinearLayout body_linear17;

    @BindView(R.id.body_linear19)
    public LinearLayout body_linear19;
    @BindView(R.id.body_linear20)
    public LinearLayout body_linear20;
    @BindView(R.id.body_linear21)
    public LinearLayout body_linear21;
    @BindView(R.id.body_linear22)
    public LinearLayout body_linear22;

    /**
     * Fields named body_relat use two different types. Numbers 2, 4 and 17 are RelativeLayout and
     * the rest are LinearLayout, so check the layout before changing one.
     */
    @BindView(R.id.body_relat2)
    public RelativeLayout body_relat2;
    @BindView(R.id.body_relat3)
    public LinearLayout body_relat3;
    @BindView(R.id.body_relat4)
    public RelativeLayout body_relat4;
    @BindView(R.id.body_relat5)
    public LinearLayout body_relat5;
    @BindView(R.id.body_relat6)
    public LinearLayout body_relat6;
    @BindView(R.id.body_relat7)
    public LinearLayout body_relat7;

    /**
     * The spelling body_lerat8 matches its id, R.id.body_lerat8. Renaming only one side breaks the
     * generated binding.
     */
    @BindView(R.id.body_lerat8)
    public LinearLayout body_lerat8;

    @BindView(R.id.body_relat20)
    public LinearLayout body_relat20;
    @BindView(R.id.body_relat21)
    public LinearLayout body_relat21;
    @BindView(R.id.body_relat22)
    public LinearLayout body_relat22;

    @BindView(R.id.body_relat9)
    public LinearLayout body_relat9;
    @BindView(R.id.body_relat10)
    public LinearLayout body_relat10;
    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;
    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;
    @BindView(R.id.body_relat13)
    public LinearLayout body_relat13;


    @BindView(R.id.body_relat15)
    public LinearLayout body_relat15;
    @BindView(R.id.body_relat17)
    public RelativeLayout body_relat17;
    @BindView(R.id.body_relat18)
    public LinearLayout body_relat18;
    @BindView(R.id.body_relat19)
    public LinearLayout body_relat19;

    public double mJrl1;
    public double mJrl2;
    public double mJrl3;
    public double mGgj1;
    public double mGgj2;
    public double mGgj3;

    @BindView(R.id.body10_text)
    public TextView body10_text;

    @BindView(R.id.body11_text1)
    public TextView body11_text1;
    @BindView(R.id.body11_text2)
    public TextView body11_text2;
    @BindView(R.id.body11_text3)
    public TextView body11_text3;
    @BindView(R.id.body4_text1)
    public TextView body4_text1;

    @BindView(R.id.body4_text2)
    public TextView body4_text2;
    @BindView(R.id.body4_text3)
    public TextView body4_text3;


    @BindView(R.id.body5_text1)
    public TextView body5_text1;
    @BindView(R.id.body5_text2)
    public TextView body5_text2;
    @BindView(R.id.body5_text3)
    public TextView body5_text3;

    @BindView(R.id.in_body_main5_text_tzjs)
    public TextView in_body_main5_text_tzjs;

    @BindView(R.id.in_body5_tzl_z)
    public TextView in_body5_tzl_z;

    @BindView(R.id.body20_text)
    public TextView body20_text;

    @BindView(R.id.inclde_body_unit11)
    public TextView inclde_body_unit11;

    @BindView(R.id.in_body18_zfkzl_z)
    public TextView in_body18_zfkzl_z;

    @BindView(R.id.in_body19_jrkzl_z)
    public TextView in_body19_jrkzl_z;

    @BindView(R.id.in_body13_text1)
    public TextView in_body13_text1;


    @BindView(R.id.in_body13_text2)
    public TextView in_body13_text2;


    @BindView(R.id.in_body13_ggj_z)
    public TextView in_body13_ggj_z;

    @BindView(R.id.in_body21_dbzl_z)
    public TextView in_body21_dbzl_z;

    @BindView(R.id.in_body21_text1)
    public TextView in_body21_text1;
    @BindView(R.id.in_body21_text2)
    public TextView in_body21_text2;

    @BindView(R.id.in_body20_snl_z)
    public TextView in_body20_snl_z;

    @BindView(R.id.in_body22_qztz_z)
    public TextView in_body22_qztz_z;

    @BindView(R.id.in_body6_muscle_text1)
    public TextView in_body6_muscle_text1;


    @BindView(R.id.in_body6_muscle_text2)
    public TextView in_body6_muscle_text2;

    @BindView(R.id.in_body6_jrzl_z)
    public TextView in_body6_jrzl_z;
    @BindView(R.id.in_body6_jrzl_dw)
    public TextView in_body6_jrzl_dw;
    @BindView(R.id.include_body_unit1)
    public TextView include_body_unit1;

    @BindView(R.id.in_body12_text1)
    public TextView in_body12_text1;

    @BindView(R.id.in_body12_text2)
    public TextView in_body12_text2;

    @BindView(R.id.in_body12_jrl_z)
    public TextView in_body12_jrl_z;

    @BindView(R.id.in_body14_text1)
    public TextView in_body14_text1;

    @BindView(R.id.in_body14_text2)
    public TextView in_body14_text2;

    @BindView(R.id.in_body14_sfzl_z)
    public TextView in_body14_sfzl_z;

    @BindView(R.id.in_body15_dbzzl_z)
    public TextView in_body15_dbzzl_z;

    @BindView(R.id.in_body15_text1)
    public TextView in_body15_text1;

    @BindView(R.id.in_body15_text2)
    public TextView in_body15_text2;

    @BindView(R.id.in_body7_nzzf_z)
    public TextView in_body7_nzzf_z;
    @BindView(R.id.in_body7_text1)
    public TextView in_body7_text1;
    @BindView(R.id.in_body7_text2)
    public TextView in_body7_text2;

    @BindView(R.id.in_body8_sfl_z)
    public TextView in_body8_sfl_z;
    @BindView(R.id.in_body8_text1)
    public TextView in_body8_text1;
    @BindView(R.id.in_body8_text2)
    public TextView in_body8_text2;

    @BindView(R.id.in_body9_gl_z)
    public TextView in_body9_gl_z;
    @BindView(R.id.in_body9_text1)
    public TextView in_body9_text1;
    @BindView(R.id.in_body9_text2)
    public TextView in_body9_text2;

    @BindView(R.id.in_body4_bmi_z)
    public TextView in_body4_bmi_z;

    @BindView(R.id.in_body_main11_text_zfzl)
    public TextView in_body_main11_text_zfzl;

    @BindView(R.id.in_body11_zfzl_z)
    public TextView in_body11_zfzl_z;

    @BindView(R.id.include_body_unit13)
    public TextView include_body_unit13;

    @BindView(R.id.include_body_unit14)
    public TextView include_body_unit14;
    @BindView(R.id.include_body_unit15)
    public TextView include_body_unit15;
    @BindView(R.id.include_body_unit16)
    public TextView include_body_unit16;
    @BindView(R.id.include_body_unit17)
    public TextView include_body_unit17;
    @BindView(R.id.include_body_unit18)
    public TextView include_body_unit18;
    @BindView(R.id.include_body_unit19)
    public TextView include_body_unit19;
    @BindView(R.id.include_body_unit22)
    public TextView include_body_unit22;
    @BindView(R.id.include_body_unit9)
    public TextView include_body_unit9;

    @BindView(R.id.in_body16_main_z)
    public TextView in_body16_main_z;

    @BindView(R.id.include_body_main16_text16)
    public TextView include_body_main16_text16;

    /**
     * The title views below are package-private. Code outside this package cannot reach them.
     */
    @BindView(R.id.body_ggjzl_title)
    TextView body_ggjzl_title;

    @BindView(R.id.body_lin_vb)
    public LinearLayout body_lin_vb;

    @BindView(R.id.body_dbzl_title)
    TextView body_dbzl_title;

    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;

    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;

    @BindView(R.id.body_stnl_title)
    TextView body_stnl_title;
    @BindView(R.id.body_tzkzl_title)
    TextView body_tzkzl_title;

    @BindView(R.id.body_jrzl_title)
    TextView body_jrzl_title;

    @BindView(R.id.body_jrkzl_title)
    TextView body_jrkzl_title;

    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;

    @BindView(R.id.body_gl_title)
    TextView body_gl_title;

    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;

    @BindView(R.id.body_bmi_title)
    TextView body_bmi_title;

    @BindView(R.id.body_lxtz_title)
    TextView body_lxtz_title;

    @BindView(R.id.body_sfl_title)
    TextView body_sfl_title;

    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;

    @BindView(R.id.body_tzl_title)
    TextView body_tzl_title;

    @BindView(R.id.body_jcdx_title)
    TextView body_jcdx_title;

    @BindView(R.id.body_fat_lin_image_erweima)
    LinearLayout body_fat_lin_image_erweima;

    @BindView(R.id.body_zfkzl_title)
    TextView body_zfkzl_title;

    @BindView(R.id.body_nzzf_title)
    TextView body_nzzf_title;

    @BindView(R.id.body_weight_title)
    TextView body_weight_title;


    @BindView(R.id.in_body_weight_yyzt)
    public TextView in_body_weight_yyzt;

    @BindView(R.id.in_body_weight_zl)
    public TextView in_body_weight_zl;

    @BindView(R.id.in_body_weight_text_qujian1)
    public TextView in_body_weight_text_qujian1;

    @BindView(R.id.in_body_weight_text_qujian2)
    public TextView in_body_weight_text_qujian2;

    @BindView(R.id.body_tztz_title)
    TextView body_tztz_title;

    @BindView(R.id.in_body10_jcdx_z)
    public TextView in_body10_jcdx_z;
}
