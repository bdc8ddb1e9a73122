package com.zaltaza.merlothealth.activity_xinlv;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Heart-rate analysis screen.
 */
public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener{


    @BindView(R.id.x0_text1)
    public TextView x0_text1;


    /**
     * Views of the bfr2 row: body_relat11 toggles body_check111, whose listener collapses
     * rela_inclu_body11 to 1 px or expands it and slides text_move11 across segments as wide as
     * text111.
     */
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
    /**
     * Checkbox of the stateofnutrition row; body_relat2 toggles it, it shows or hides
     * body_linear1, and mDataTZ disables it when stateofnutrition is -1.
     */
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
    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;
    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;


    /**
     * Views of the slm2 row, filled only when slm2 is not -1; text_move12 is the marker that
     * body_relat12 and body_check112 slide, and in_body12_text1 and in_body12_text2 show the first
     * two range boundaries.
     */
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


    /**
     * Views of the bwr2 row, hidden as a whole through bocy_relat14 when bwr2 is -1; text_move14
     * is its marker. in_body_weight_yyzt in this group shows the stateofnutrition label or two
     * dashes.
     */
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

    /**
     * Views of the bpr2 row, shown only when bpr2 is not -1. body_check112, declared in this
     * group, belongs to the slm2 row, where body_relat12 toggles it.
     */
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

    /**
     * bmi row: lin_xl2_BMI holds the range strip and rela_xl2_BMI_xinlv is the box whose height
     * switches between 1 px and WRAP_CONTENT when xl_bmi_check1 changes. The next fields do the
     * same for the vfr row through xl11_nzzf_check1.
     */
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
    /**
     * Tap areas and boxes of the bmi, bfr and bfw rows: linear_BMI_xl, linear_TZL_xl4 and
     * linear_TZ_che_xl3 flip their row checkbox, while linear_TZ_xl3, rela_TZ_che_xinlv3 and
     * rela_TZL_xinlv4 are the parts that collapse.
     */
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

    /**
     * Segment-width reference for the vfr marker; animMoveFour reads its width at call time, not
     * when mDataTZ runs.
     */
    @BindView(R.id.xinlv11_text_weight)
    public TextView xinlv11_text_weight;
    /**
     * Shows the select_nzzf_text_xl entry picked by the vfr_l level.
     */
    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;

    /**
     * Level labels of the bfr2, slm2, bwr2 and bpr2 rows, each picked from its string array by the
     * matching "_l" level.
     */
    @BindView(R.id.text_tz11)
    public TextView text_tz11;

    @BindView(R.id.text_tz12)
    public TextView text_tz12;

    @BindView(R.id.text_tz14)
    public TextView text_tz14;

    @BindView(R.id.text_tz15)
    public TextView text_tz15;

    /**
     * Nine body-type buttons; selectImageBg disables all of them and checks the one matching the
     * swapped bodytype, so they only display the result.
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
     * Shows the select_yingyangzhuangtai_text entry for stateofnutrition; it is left unchanged
     * when that value is -1.
     */
    @BindView(R.id.text_yyzt)
    public TextView text_yyzt;
    /**
     * Shows the warnMsg passed to mDataTZ, taken from the warn_msg2 extra or from the presenter
     * reply.
     */
    @BindView(R.id.warn_msg_xinlv)
    public TextView warn_msg_xinlv;


    /**
     * Boxes collapsed to 1 px height or restored to WRAP_CONTENT by the slm, bwr, bmc, smc, bod,
     * bmr and bpr rows.
     */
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

    /**
     * Draggable icon placed near the lower right in initLayout; a click scrolls the report to the
     * top, and the scroll listener hides it at the start and shows it at the end.
     */
    @BindView(R.id.main_drag_view)
    DragIconView float_view;


    /**
     * Strips and tap areas of the bmr, bodytype, bmc, bwr, bpr, lbm, slm, smc and bod rows; each
     * plain linear_*_xlN view is the tap area that flips the row checkbox and each *_gv view is
     * the part hidden or shown.
     */
    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;
    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;

    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;

    /**
     * Shows the absolute ftc value; include_body_main15_text15 and include_body_main17_text17 show
     * wtc and mtc the same way, so none of the three shows a sign.
     */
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



    /**
     * Info buttons; onClick opens an explanation popup below each one and then hands another
     * button to scrollViewUtils.
     */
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

    /**
     * Views of the bpr row: xinlv10_DBZL_textmove10 is the marker, xinlv10_DBZL_weight sets the
     * segment width, and xinlv10_text1 and xinlv10_text2 show the first two boundaries.
     */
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


    /**
     * Views of the bmr row, laid out like the bpr row above; xinlv13_JCDX_weight sets its segment
     * width.
     */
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


    /**
     * First two of the six bod boundary labels; xinlv14_FPD_text3 to xinlv14_FPD_text6 further
     * down show the rest, and mFPD0 and mFPD7 get no label.
     */
    @BindView(R.id.xinlv14_FPD_text1)
    TextView xinlv14_FPD_text1;
    @BindView(R.id.xinlv14_FPD_text2)
    TextView xinlv14_FPD_text2;


    /**
     * Views found inside the popups; each showPopwindowDown or showPopwindow1 call inflates a new
     * layout and reassigns them.
     */
    public TextView pop_tifx_jx;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    public RelativeLayout pop_tz_jx_rela;

    /**
     * Sharer's name from the nickname extra, shown with avatarurl when toX is not "1".
     */
    String nickname;
    /**
     * Level index of each metric, parsed from its "_l" key in mDataTZ. It picks the label from the
     * metric's string array and the segment the marker lands in, so it must be smaller than the
     * array length and within the levels the chosen animMove method handles; animMoveTh, for
     * example, starts no slide above level 2.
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
     * Measured value (the CZ field) and range boundaries of each metric. Boundaries come from the
     * comma list under the matching "_l_dp" key and are read from index 1 upward; only the bod
     * list also uses index 0, as mFPD0.
     */
    public double bmiCZ;
    public double mBMI1, mBMI2, mBMI3, mBMI4;
    /**
     * mTZCZ is the current weight from the WeightNum extra or the reply's weight key, not from the
     * report's bfw entries.
     */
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

    /**
     * mFPDCZ keeps the sign of bod only for levels 0 and 1; from level 2 on it holds the absolute
     * value.
     */
    public double mFPDCZ, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7;

    public double mJCDXCZ, mJCDX1, mJCDX2, mJCDX3;

    /**
     * Launch mode extra: "1" shows the owner's own profile, the share button and the bfr warning,
     * and "6" makes getTZFX keep the ctime extra instead of the reply's.
     */
    String toX;

    /**
     * Filled by mStringImage with three slots each: all1 holds the text before β, loaded as an
     * image source by loadImageSimpleTarget, and all2 the text after it, used as the share title.
     */
    String[] all2;
    String[] all1;
    /**
     * insert_id names the report for the presenter request and the post screen; userId is set by
     * loadImageSimpleTarget and becomes the id in the mini program path; ctime is the report time
     * passed on to ReleaseActivity.
     */
    String avatarurl, userId, insert_id, sfdata, ctime;


    /**
     * Share popup and explanation popup with their content views; both are null until first shown
     * and replaced on each show.
     */
    public View contentView1;
    public PopupWindow popupWindow1;
    public View contentViewDown;
    public PopupWindow popupWindowDown;

    /**
     * Created only when toX is "1" and Config.getZiId is "0"; onDestroy cancels it when set, so
     * onFinish does not run after the activity is gone.
     */
    public CountDownTimer timer;//倒计时

    /**
     * Scrolled by the floating icon, the stnl button and scrollViewUtils, and drawn whole into the
     * shared image.
     */
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;//scrollview

    /**
     * stateofnutrition detail, toggled by body_relat2 with GONE rather than the 1 px collapse.
     */
    @BindView(R.id.body_linear1)
    LinearLayout body_linear1;
    @BindView(R.id.body_relat2)
    RelativeLayout body_relat2;

    /**
     * Section titles that open explanation texts 19 to 23 through onClick.
     */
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
     * Set started by the latest shuxing call; each call replaces it.
     */
    public AnimatorSet animatorSet;
    public final static int IMAGE_SIZE = 32768;

    /**
     * Created and registered with Constant.WECHAT_APPID in initLayout; every share request is sent
     * through it.
     */
    private IWXAPI wxAPI;
    /**
     * Extras forwarded to mDataTZ on the direct paths; WeightNum must hold a number there because
     * mDataTZ parses it as the current weight.
     */
    String warn_msg2, WeightNum;


    /**
     * bmi row checkbox, the view whose width sets the bmi segment width, and the bmi marker.
     */
    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;

    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;

    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;

    @BindView(R.id.xl_lin_xl)
    LinearLayout xl_lin_xl;

    /**
     * bfw row checkbox, its segment-width view and its marker, used by animMoveFive.
     */
    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;

    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;

    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    /**
     * Report parsed from Config.getXinLvSF on the direct paths; the history path passes the
     * presenter's map to mDataTZ and leaves this one empty.
     */
    Map<String, String> map = new HashMap<>();

    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;

    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;


    /**
     * Labels for bmi boundaries 1 to 3; mBMI4 has no label.
     */
    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;

    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;

    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;

    /**
     * Labels for vfr boundaries 1 to 3; mNZZF4 has no label.
     */
    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;

    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;

    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;


    /**
     * bfr strip, the view whose width sets its segments, and its marker.
     */
    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;


    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;

    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;

    /**
     * Checkboxes of the bwr, bmc, slm and smc rows; each row's tap area flips one of them and its
     * listener does the collapse or expand.
     */
    @BindView(R.id.xl6_check)
    CheckBox xl6_check;

    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;

    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;

    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;

    /**
     * Labels for the first four bfw boundaries, written through UIUtils.mUnitText1; mTZ5 has no
     * label.
     */
    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;

    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;

    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;

    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;

    @BindView(R.id.xl_radio1)
    public RadioGroup xl_radio1;

    @BindView(R.id.xl_radio2)
    public RadioGroup xl_radio2;

    @BindView(R.id.xl_radio3)
    public RadioGroup xl_radio3;

    /**
     * Value labels of the numbered rows: xl10 shows bpr with %, xl11 vfr, xl12 sbw, xl13 bmr with
     * Kcal, xl14 the absolute bod with %, xl18 phyage and xl19 the body-type name.
     */
    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;

    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;

    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;

    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;

    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;

    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;

    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;

    /**
     * xl1 shows bpm with its unit, xl2 the bmi value and xl3 the current weight.
     */
    @BindView(R.id.xl1_text_num)
    TextView xl1_text_num;

    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;


    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;

    /**
     * Shows the score key as given in the report.
     */
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;

    /**
     * Labels for bfr boundaries 1 to 3; mTZL4 has no label.
     */
    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;


    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;

    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;

    /**
     * xl4 shows bfr with %, xl6 bwr with %, and xl7, xl8 and xl9 the bmc, slm and smc values
     * through UIUtils.mUnitTextDCD.
     */
    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;

    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;

    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;

    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;

    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;

    /**
     * lbm row: the checkbox and xl5_QZTZ_linear_gv switch with GONE, and xl5_QZTZ_num shows the
     * value.
     */
    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;

    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;

    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;

    /**
     * Level labels from string arrays: xinlv2 for bmi, xinlv3 for bfw (weight_one_xl, whose entry
     * is also appended to the weight sentence), xinlv4 for bfr and xinlv5 a fixed lbm text.
     */
    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;

    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;

    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;

    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;

    /**
     * bwr row views; xinlv6_text_weight also sets the segment width for the bwr2, slm2 and bpr2
     * markers.
     */
    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;

    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;

    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;

    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;

    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;

    /**
     * bmc row views: marker, two boundary labels, level label and the segment-width view.
     */
    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;

    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;

    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;

    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;


    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;

    /**
     * slm row views, laid out like the bmc row.
     */
    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;

    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;

    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;

    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;


    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;

    /**
     * smc row views, laid out like the bmc row.
     */
    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;

    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;

    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;

    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;


    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;

    /**
     * Share entry; initLayout shows it only in the owner's own view, and a click opens
     * popupWindow1.
     */
    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;

    /**
     * Strips hidden and shown by the bmc and slm rows.
     */
    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;

    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;

    /**
     * Profile name and avatar: from Config for toX "1", from the extras otherwise.
     */
    @BindView(R.id.xinlv_nickname)
    public TextView xinlv_nickname;

    /**
     * Shown together with the share button and hidden again by the 3-second timer.
     */
    @BindView(R.id.xinlv_jifen_image)
    ImageView xinlv_jifen_image;

    @BindView(R.id.xinlv_image)
    public ImageView xinlv_image;

    /**
     * xinlv_text_txqj shows the weight sentence or the shared-report line; xinlv_text_txqj_two
     * replaces it with the bfr warning when tzlDuan is above 1 and toX is "1".
     */
    @BindView(R.id.xinlv_text_txqj)
    TextView xinlv_text_txqj;

    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;

    /**
     * Section set to WRAP_CONTENT just before the screenshot and back to height 0 by
     * getScrollViewBitmap, so it appears in the shared image but not on screen afterwards.
     */
    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;

    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;

    /**
     * Report time, formatted from ctime by UIUtils.mTimeUtilsBabyTh.
     */
    @BindView(R.id.xinlv_time)
    public TextView xinlv_time;

    /**
     * bod row: xinlv14_FPD_weight sets the segment width and xinlv14_FPD_textmove14 is the marker
     * that animMoveSIX centres.
     */
    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_FPD_text3)
    TextView xinlv14_FPD_text3;
    @BindView(R.id.xinlv14_FPD_text4)
    TextView xinlv14_FPD_text4;
    @BindView(R.id.xinlv14_FPD_text5)
    TextView xinlv14_FPD_text5;
    @BindView(R.id.xinlv14_FPD_text6)
    TextView xinlv14_FPD_text6;
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;

    /**
     * Scene for the image share; share sets WXSceneSession on its request directly.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Bitmap delivered by target; getThumbData compresses it into the mini program thumbnail, so
     * share needs it set first.
     */
    Bitmap bitmap = null;

    // 图片加载完成后保存并分享
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        // Glide calls this with the loaded image; the field is stored before share because share
        // reads it through getThumbData.
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", bitmap + "-------" + XinLvAnalysisActivity.this.bitmap);
            XinLvAnalysisActivity.this.bitmap = bitmap;
            share(false, userId);
        }
    };

    /**
     * Index 0 to 2 chosen in loadImageSimpleTarget and used for both all1 and all2.
     */
    public int randomT = 0;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);//透明状态栏
    }

    /**
     * Reads the launch extras, fills the report by one of three paths, and sets up the share, back
     * and floating-icon views. sfdata and toX are compared with equals, so both extras must be
     * present; a missing one makes getStringExtra return null and the call throw
     * NullPointerException.
     */
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        sfdata = getIntent().getStringExtra("sfdata");
        warn_msg2 = getIntent().getStringExtra("warn_msg2");
        ctime = getIntent().getStringExtra("ctime");
        WeightNum = getIntent().getStringExtra("WeightNum");
        insert_id = getIntent().getStringExtra("insert_id");
        toX = getIntent().getStringExtra("toX");
        nickname = getIntent().getStringExtra("nickname");
        avatarurl = getIntent().getStringExtra("avatarurl");

        if (sfdata.equals("1")) { //上一页判断直接 传过来的一些参数
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + ctime);
            // mDataTZ runs before mStringImage and the SDK registration, so a parse failure in the
            // report stops initLayout before those steps.
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.VISIBLE);
        } else if (sfdata.equals("2")) {  //查看历史分析

            xl_lin_xl.setVisibility(View.VISIBLE);
            // The reply arrives later in getTZFX, which calls mDataTZ; until then the rows keep
            // their layout defaults and no row listeners are set.
            mPresenter.getXinLvData(Config.getRegToken(), insert_id);

        } else {

            // Same parsing as the "1" path; only xl_lin_xl is hidden instead of shown.
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + map.toString());
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.GONE);
        }
        // Must run before share or loadImageSimpleTarget, which index all1 and all2 with randomT.
        mStringImage();

        // onDestroy unregisters it; the share result reaches onEventMainThread through this
        // registration.
        EventBus.getDefault().register(this);  //注册eventbus

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // 将应用的appId注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);


        xinlv_image_break.setOnClickListener(this);
        // Both views stay hidden, and no timer is created, unless toX is "1" and Config.getZiId is
        // "0"; the timer later hides only the points image.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_ada_share.setVisibility(View.VISIBLE);
                xinlv_jifen_image.setVisibility(View.VISIBLE);
                //倒计时3秒后隐藏
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        xinlv_jifen_image.setVisibility(View.GONE);
                    }
                };
                timer.start();
            } else {
                xinlv_ada_share.setVisibility(View.GONE);
                xinlv_jifen_image.setVisibility(View.GONE);
            }
        } else {
            xinlv_ada_share.setVisibility(View.GONE);
            xinlv_jifen_image.setVisibility(View.GONE);
        }

        xinlv_ada_share.setOnClickListener(this);

        // The cast requires float_view's parent to be a RelativeLayout. The same params object
        // goes to setParams before its margins change and is then set back on the view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(params);

        // Left margin is screen width minus 60 dp and top margin three quarters of screen height;
        // for a 1080 x 1920 px screen where 60 dp is 180 px, the margins are 900 and 1440.
        params.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this, 60.f),
                ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);

        float_view.setLayoutParams(params);

        // Top distance is the status bar height plus 48 dp and bottom distance is 48 dp; with a 72
        // px status bar and 144 px for 48 dp, the top value is 216 px.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 48.f));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48.f));

        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu)
                .into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });

    }

    /**FPD
     * 加法
     */
    public void mFPDUtils() {
        // Builds running totals of the bod boundaries: the first two are added and made positive,
        // the third is added as an absolute value, and the rest are added as they are. For
        // boundaries -20, -10, 0, 10, 20, 30, 40, 50 this gives sum01 30, sum02 30, sum03 40,
        // sum04 60, sum05 90, sum06 130 and sum07 180.
        double sum01 = Math.abs(mFPD0 + mFPD1);
        double sum02 = sum01 + Math.abs(mFPD2);
        double sum03 = sum02 + mFPD3;
        double sum04 = sum03 + mFPD4;
        double sum05 = sum04 + mFPD5;
        double sum06 = sum05 + mFPD6;
        double sum07 = sum06 + mFPD7;
        double sumCZ = 0;
        // sumCZ adds mFPDCZ to the total for the level; level 1 adds the absolute value, level 6
        // uses sum07, and a level outside 0 to 6 leaves sumCZ at 0. With mFPDCZ 5 at level 3 and
        // the totals above, sumCZ is 45.
        switch (fpdDuan) {
            case 0:
                sumCZ = mFPDCZ + sum01;
                break;
            case 1:
                sumCZ = Math.abs(mFPDCZ) + sum01;
                break;

            case 2:
                sumCZ = mFPDCZ + sum02;
                break;
            case 3:
                sumCZ = mFPDCZ + sum03;
                break;
            case 4:
                sumCZ = mFPDCZ + sum04;
                break;
            case 5:
                sumCZ = mFPDCZ + sum05;
                break;
            case 6:
                sumCZ = mFPDCZ + sum07;
                break;
        }

        ApinLog.e("xl14_FPD_check",  (mFPD0 + mFPD1) + "===" + sum01 + "===" + sum02 + "===" + sum03 + "===" + sum04 + "===" + sum05 + "===" + sum06 + "===" + sum07);
        // Passes mFPD0 and the running totals as boundaries to animMoveSIX, while the bod row
        // listeners pass the raw boundaries.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, sum01, sum02, sum03, sum04, sum05, sum06, sum07, sumCZ, fpdDuan, xinlv14_FPD_weight);

    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * errorCode is not used; only the message is shown.
     */
    @Override
    public void errorHandling(int errorCode, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected XinLvAnalysisActivityPresenter initPresenter() {
        return new XinLvAnalysisActivityPresenter();
    }

    /**
     * Fills every row from dataMap and registers its listeners; each metric keeps its value,
     * boundaries and level in fields so the listeners can use them later. Every key read here must
     * be present and numeric: Double.parseDouble throws NullPointerException on a missing key and
     * NumberFormatException on other text, and either aborts the rest of the method. Running it
     * again registers fresh listeners that replace the old ones.
     */
    public void mDataTZ(Map<String, String> dataMap, String warnMsg, String ctime, String currweight) {
        ApinLog.e("dataMap", ctime + "----------------" + toX);
        warn_msg_xinlv.setText(warnMsg);

        xinlv_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));

        xinlv_text_pf.setText(dataMap.get("score"));
        //心率
        xl1_text_num.setText(dataMap.get("bpm") + "bpm");

        // mShuzuUtils splits the comma list and indexes 1 to 4 are read, so the list needs at
        // least five entries; for "0,18.5,24,28,35", mBMI1 to mBMI4 become 18.5, 24, 28 and 35.
        String[] mbmi_l_dp = mShuzuUtils(dataMap.get("bmi_l_dp"));
        mBMI1 = Double.parseDouble(mbmi_l_dp[1]);
        mBMI2 = Double.parseDouble(mbmi_l_dp[2]);
        mBMI3 = Double.parseDouble(mbmi_l_dp[3]);
        mBMI4 = Double.parseDouble(mbmi_l_dp[4]);
        bmiCZ = Double.parseDouble(dataMap.get("bmi"));
        // bmi_l picks the label from select_bmi_xl and later the marker segment, so it must be a
        // valid index into that array.
        bmiDuan = Integer.parseInt(dataMap.get("bmi_l"));
        String[] select_bmi_xl = UIUtils.getStringArray(R.array.select_bmi_xl);
        xinlv2_text_tz2.setText(select_bmi_xl[bmiDuan]);
        xinlv_BMInum_text1.setText("" + mBMI1);
        xinlv_BMInum_text2.setText("" + mBMI2);
        xinlv_BMInum_text3.setText("" + mBMI3);
        xl2_BMI_num.setText("" + bmiCZ);
        // Tapping the row flips the checkbox; setChecked also fires the checkbox listener below,
        // which makes the same visibility and height change, so expanding reaches animMoveFour
        // from both places.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // Collapsing pattern used by most rows below: the strip turns INVISIBLE and
                    // its box stays in the layout at 1 px high, and expanding restores
                    // WRAP_CONTENT; the lbm, bodytype and stateofnutrition rows use GONE instead.
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                    // Arguments are boundaries 1 to 4, then the value, the level and the view
                    // whose width sets each segment; with a 200 px segment, value 22 at level 1
                    // lands at (22 - 18.5) / (24 - 18.5) x 200 + 200, about 327 px.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);

                }
            }
        });

        // Fires on user taps and on the setChecked calls in the row listener; b is the new state.
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                } else {
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                }
            }
        });

        // bfw_l_dp needs at least six entries because indexes 1 to 5 feed the five-boundary strip
        // of animMoveFive.
        String[] bfw_l_dp = mShuzuUtils(dataMap.get("bfw_l_dp"));
        mTZ1 = Double.parseDouble(bfw_l_dp[1]);
        mTZ2 = Double.parseDouble(bfw_l_dp[2]);
        mTZ3 = Double.parseDouble(bfw_l_dp[3]);
        mTZ4 = Double.parseDouble(bfw_l_dp[4]);
        mTZ5 = Double.parseDouble(bfw_l_dp[5]);
        // The weight comes from the currweight argument, not from the map; "" + null gives "null",
        // which fails to parse, so callers must pass a number.
        mTZCZ = Double.parseDouble("" + currweight);
        mTZDuan = Integer.parseInt(dataMap.get("bfw_l"));
        String[] weight_one_xl = UIUtils.getStringArray(R.array.weight_one_xl);
        xinlv3_text_tz3.setText(weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
        // idealGap is target weight minus current weight; for example, ideal 60 and current 65.5 give
        // -5.5. Only its absolute value is shown later, so the text never says whether the gap is
        // above or below the target. Config.getIdealWeight must return parseable text.
        double idealWeight = Double.parseDouble(Config.getIdealWeight());
        // currentWeight equals mTZCZ; it is reused further down for sbwGap.
        double currentWeight = Double.parseDouble("" + mTZCZ);
        float idealGap = (float) (idealWeight - currentWeight);
        ApinLog.e("mubiao1", idealWeight + "-------" + currentWeight + "--------" + idealGap);

        UIUtils.mUnitText1("" + mTZ1, xinlv_tz_text1);
        UIUtils.mUnitText1("" + mTZ2, xinlv_tz_text2);
        UIUtils.mUnitText1("" + mTZ3, xinlv_tz_text3);
        UIUtils.mUnitText1("" + mTZ4, xinlv_tz_text4);
        UIUtils.mUnitTextDCD("" + mTZCZ, xl3_TZ_num);

        linear_TZ_che_xl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_tz_check1.isChecked()) {
                    xl_tz_check1.setChecked(false);
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    layoutParams.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(layoutParams);
                } else {
                    xl_tz_check1.setChecked(true);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(layoutParams);
                    // Weight strip: five boundaries, so levels 0 to 4 move the marker. With
                    // boundaries 45, 55, 65, 75, 85, value 70 at level 3 and 180 px segments, the
                    // offset is (70 - 65) / (75 - 65) x 180 + 540 = 630 px.
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);

                }
            }
        });

        xl_tz_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mTZ1 + "----" + mTZ2 + "-------" + mTZ3 + "------" + mTZ4 + "------" + mTZ5 + "-----" + mTZCZ + "------" + mTZDuan);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(layoutParams);
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                } else {
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    layoutParams.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(layoutParams);
                }
            }
        });

        // bfr_l_dp needs five entries; as for bmi, index 0 is skipped.
        String[] bfr_l_dp = mShuzuUtils(dataMap.get("bfr_l_dp"));
        mTZL1 = Double.parseDouble(bfr_l_dp[1]);
        mTZL2 = Double.parseDouble(bfr_l_dp[2]);
        mTZL3 = Double.parseDouble(bfr_l_dp[3]);
        mTZL4 = Double.parseDouble(bfr_l_dp[4]);
        mTZLCZ = Double.parseDouble(dataMap.get("bfr"));
        tzlDuan = Integer.parseInt(dataMap.get("bfr_l"));
        String[] select_tzl_text_xl = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        xinlv4_text_tzl4.setText(select_tzl_text_xl[tzlDuan]);
        xinlv4_TZL_text1.setText("" + mTZL1);
        xinlv4_TZL_text2.setText("" + mTZL2);
        xinlv4_TZL_text3.setText("" + mTZL3);
        xl4_TZL_num.setText("" + mTZLCZ + "%");
        //判断体脂率是否严重超标
        if (tzlDuan >1&&toX.equals("1")){
            // The warning replaces xinlv_text_txqj, which later still receives the weight sentence
            // but stays GONE.
            xinlv_text_txqj_two.setVisibility(View.VISIBLE);
            xinlv_text_txqj.setVisibility(View.GONE);

            xinlv_text_txqj_two.setBackground(getResources().getDrawable(R.drawable.tizhifenxibaogaoxml));
            xinlv_text_txqj_two.setTextColor(getResources().getColor(R.color.white));
            xinlv_text_txqj_two.setText("你的体脂率已经严重超标，容易引起脂肪肝、高血脂、高血压、痛风等疾病，如需了解自己身体的具体情况，点击咨询，为你接入营养医学专家");
            xinlv_text_txqj_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(AnalysisZhiXunActivity.class);
                }
            });
        }
        linear_TZL_xl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl4_check1.isChecked()) {
                    xl4_check1.setChecked(false);
                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    layoutParams.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(layoutParams);
                } else {
                    xl4_check1.setChecked(true);
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(layoutParams);
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                }
            }
        });
        xl4_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(layoutParams);
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                } else {
                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    layoutParams.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(layoutParams);
                }
            }
        });

        // lbm is shown only as a number, with no range strip.
        UIUtils.mUnitTextDCD("" + Double.parseDouble(dataMap.get("lbm")), xl5_QZTZ_num);
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
        // This row hides its detail with GONE and runs no marker slide.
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
                if (b) {
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);

                } else {
                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);
                }
            }
        });

        // bwr_l_dp is read at indexes 1 to 3 for a three-boundary strip; only the first two become
        // labels.
        String[] bwr_l_dp = mShuzuUtils(dataMap.get("bwr_l_dp"));
        mSFL1 = Double.parseDouble(bwr_l_dp[1]);
        mSFL2 = Double.parseDouble(bwr_l_dp[2]);
        mSFL3 = Double.parseDouble(bwr_l_dp[3]);

        mSFLCZ = Double.parseDouble(dataMap.get("bwr"));
        sflDuan = Integer.parseInt(dataMap.get("bwr_l"));
        String[] select_sfzl_text = UIUtils.getStringArray(R.array.select_sfzl_text);
        xinlv6_text_sfl6.setText(select_sfzl_text[sflDuan]);
        xinlv6_text1.setText("" + mSFL1);
        xinlv6_text2.setText("" + mSFL2);
        xl6_SFL_num.setText("" + mSFLCZ + "%");

        linear_SFL_xl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl6_check.isChecked()) {
                    xl6_check.setChecked(false);
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    layoutParams.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(layoutParams);
                } else {
                    xl6_check.setChecked(true);
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(layoutParams);
                    // Three-boundary rows go through animMoveTh, which subtracts the marker width
                    // and handles levels 0 to 2. For boundaries 50, 60, 70, value 55 at level 1,
                    // 200 px segments and a 40 px marker, the offset is (55 - 50) / (60 - 50) x
                    // 200 - 40 + 200 = 260 px.
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);

                }
            }
        });

        xl6_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(layoutParams);
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);

                } else {
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    layoutParams.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(layoutParams);
                }
            }
        });

        // bmc uses the same three-boundary scheme; its labels and value go through
        // UIUtils.mUnitText1 and mUnitTextDCD instead of plain text.
        String[] bmc_l_dp = mShuzuUtils(dataMap.get("bmc_l_dp"));
        mGHL1 = Double.parseDouble(bmc_l_dp[1]);
        mGHL2 = Double.parseDouble(bmc_l_dp[2]);
        mGHL3 = Double.parseDouble(bmc_l_dp[3]);
        mGHLCZ = Double.parseDouble(dataMap.get("bmc"));
        ghlDuan = Integer.parseInt(dataMap.get("bmc_l"));
        String[] select_ghl_xl = UIUtils.getStringArray(R.array.select_ghl_xl);
        xinlv7_text_ghl7.setText(select_ghl_xl[ghlDuan]);
        UIUtils.mUnitText1("" + mGHL1, xinlv7_text1);
        UIUtils.mUnitText1("" + mGHL2, xinlv7_text2);
        UIUtils.mUnitTextDCD("" + mGHLCZ, xl7_GHL_num);
        linear_GHL_xl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl7_GHL_check.isChecked()) {
                    xl7_GHL_check.setChecked(false);
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    layoutParams.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(layoutParams);

                } else {
                    xl7_GHL_check.setChecked(true);
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(layoutParams);
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);
                }
            }
        });
        xl7_GHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(layoutParams);
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);
                } else {
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    layoutParams.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(layoutParams);
                }
            }
        });

        // slm follows the bmc pattern: three boundaries, level from slm_l, marker through
        // animMoveTh.
        String[] slm_l_dp = mShuzuUtils(dataMap.get("slm_l_dp"));
        mJRHL1 = Double.parseDouble(slm_l_dp[1]);
        mJRHL2 = Double.parseDouble(slm_l_dp[2]);
        mJRHL3 = Double.parseDouble(slm_l_dp[3]);
        mJRHLCZ = Double.parseDouble(dataMap.get("slm"));
        jrhlDuan = Integer.parseInt(dataMap.get("slm_l"));
        String[] select_musc_text = UIUtils.getStringArray(R.array.select_musc_text);
        xinlv8_text_jrhl8.setText(select_musc_text[jrhlDuan]);
        UIUtils.mUnitText1("" + mJRHL1, xinlv8_text1);
        UIUtils.mUnitText1("" + mJRHL2, xinlv8_text2);
        UIUtils.mUnitTextDCD("" + mJRHLCZ, xl8_text_num);
        linear_JRHL_xl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (xl8_JRHL_check.isChecked()) {
                    xl8_JRHL_check.setChecked(false);
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    layoutParams.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(layoutParams);
                } else {
                    xl8_JRHL_check.setChecked(true);
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(layoutParams);
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);

                }
            }
        });

        xl8_JRHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(layoutParams);
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);

                } else {
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    layoutParams.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(layoutParams);
                }
            }
        });

        // smc follows the same pattern, with its level from smc_l.
        String[] smc_l_dp = mShuzuUtils(dataMap.get("smc_l_dp"));
        mGGJHL1 = Double.parseDouble(smc_l_dp[1]);
        mGGJHL2 = Double.parseDouble(smc_l_dp[2]);
        mGGJHL3 = Double.parseDouble(smc_l_dp[3]);
        mGGJHLCZ = Double.parseDouble(dataMap.get("smc"));
        ggjhlDuan = Integer.parseInt(dataMap.get("smc_l"));
        String[] select_ggj_text = UIUtils.getStringArray(R.array.select_ggj_text);
        xinlv9_text_ggkzl9.setText(select_ggj_text[ggjhlDuan]);
        UIUtils.mUnitText1("" + mGGJHL1, xinlv9_text1);
        UIUtils.mUnitText1("" + mGGJHL2, xinlv9_text2);
        UIUtils.mUnitTextDCD("" + mGGJHLCZ, xl9_text_num);

        linear_GGJHL_xl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl9_GGJHL_check.isChecked()) {
                    xl9_GGJHL_check.setChecked(false);
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    layoutParams.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(layoutParams);
                } else {

                    xl9_GGJHL_check.setChecked(true);
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(layoutParams);
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                }

            }
        });

        xl9_GGJHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(layoutParams);
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                } else {
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    layoutParams.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(layoutParams);
                }
            }
        });


        // bpr uses three boundaries as well, and its value is shown as a plain percentage.
        String[] bpr_l_dp = mShuzuUtils(dataMap.get("bpr_l_dp"));
        mDBZL1 = Double.parseDouble(bpr_l_dp[1]);
        mDBZL2 = Double.parseDouble(bpr_l_dp[2]);
        mDBZL3 = Double.parseDouble(bpr_l_dp[3]);
        mDBZLCZ = Double.parseDouble(dataMap.get("bpr"));
        dbzlDuan = Integer.parseInt(dataMap.get("bpr_l"));
        String[] select_dbzl_text_xl = UIUtils.getStringArray(R.array.select_dbzl_text_xl);
        xinlv10_text_dbzl10.setText(select_dbzl_text_xl[dbzlDuan]);
        xinlv10_text1.setText("" + mDBZL1);
        xinlv10_text2.setText("" + mDBZL2);
        xl10_text_num.setText("" + mDBZLCZ + "%");
        linear_DBZL_xl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl10_DBZL_check.isChecked()) {
                    xl10_DBZL_check.setChecked(false);
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    layoutParams.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(layoutParams);
                } else {
                    xl10_DBZL_check.setChecked(true);
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(layoutParams);
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);

                }
            }
        });

        xl10_DBZL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(layoutParams);
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);

                } else {
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    layoutParams.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(layoutParams);
                }
            }
        });

        // vfr uses four boundaries and animMoveFour, so levels 0 to 3 move the marker.
        String[] vfr_l_dp = mShuzuUtils(dataMap.get("vfr_l_dp"));
        mNZZF1 = Double.parseDouble(vfr_l_dp[1]);
        mNZZF2 = Double.parseDouble(vfr_l_dp[2]);
        mNZZF3 = Double.parseDouble(vfr_l_dp[3]);
        mNZZF4 = Double.parseDouble(vfr_l_dp[4]);
        mNZZFCZ = Double.parseDouble(dataMap.get("vfr"));
        nzzfDuan = Integer.parseInt(dataMap.get("vfr_l"));
        String[] select_nzzf_text_xl = UIUtils.getStringArray(R.array.select_nzzf_text_xl);
        xinlv11_text_nazfdj.setText(select_nzzf_text_xl[nzzfDuan]);
        xinlvNZZF_text_1.setText("" + mNZZF1);
        xinlvNZZF_text_2.setText("" + mNZZF2);
        xinlvNZZF_text_3.setText("" + mNZZF3);
        xl11_NZZF_num.setText("" + mNZZFCZ);
        lin_xl11_NEZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl11_nzzf_check1.isChecked()) {
                    xl11_nzzf_check1.setChecked(false);
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl11_nzzf_check1.setChecked(true);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);

                }

            }
        });

        xl11_nzzf_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                } else {
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                }
            }
        });

        // sbw is shown here and parsed again further down for sbwGap.
        UIUtils.mUnitTextDCD(dataMap.get("sbw"), xl12_text_num);

        //基础代谢
        String[] bmr_l_dp = mShuzuUtils(dataMap.get("bmr_l_dp"));
        // bmr uses three boundaries; the value is shown with a Kcal suffix.
        mJCDX1 = Double.parseDouble(bmr_l_dp[1]);
        mJCDX2 = Double.parseDouble(bmr_l_dp[2]);
        mJCDX3 = Double.parseDouble(bmr_l_dp[3]);
        mJCDXCZ = Double.parseDouble(dataMap.get("bmr"));
        jcdxDuan = Integer.parseInt(dataMap.get("bmr_l"));
        String[] select_jcdx_text_xl = UIUtils.getStringArray(R.array.select_jcdx_text_xl);
        xinlv13_text_jcdx.setText(select_jcdx_text_xl[jcdxDuan]);
        xinlv13_text1.setText("" + mJCDX1);
        xinlv13_text2.setText("" + mJCDX2);
        xl13_text_num.setText(mJCDXCZ + "Kcal");

        linear_JCDX_xl13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl13_JCDX_check.isChecked()) {
                    xl13_JCDX_check.setChecked(false);
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    layoutParams.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(layoutParams);
                } else {
                    xl13_JCDX_check.setChecked(true);
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(layoutParams);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                }

            }
        });

        xl13_JCDX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(layoutParams);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                } else {
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    layoutParams.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(layoutParams);
                }
            }
        });


        String[] bod_l_dp = mShuzuUtils(dataMap.get("bod_l_dp"));
        // bod_l_dp is the only list read from index 0, and it needs eight entries for mFPD0 to
        // mFPD7.
        mFPD0 = Double.parseDouble(bod_l_dp[0]);
        mFPD1 = Double.parseDouble(bod_l_dp[1]);
        mFPD2 = Double.parseDouble(bod_l_dp[2]);
        mFPD3 = Double.parseDouble(bod_l_dp[3]);
        mFPD4 = Double.parseDouble(bod_l_dp[4]);
        mFPD5 = Double.parseDouble(bod_l_dp[5]);
        mFPD6 = Double.parseDouble(bod_l_dp[6]);
        mFPD7 = Double.parseDouble(bod_l_dp[7]);

        fpdDuan = Integer.parseInt(dataMap.get("bod_l"));
        // Levels 0 and 1 keep the sign of bod for the marker; from level 2 the value is made
        // positive. For bod "-12.5", level 0 keeps -12.5 and level 3 gives 12.5.
        if (fpdDuan > 1) {
            mFPDCZ = Math.abs(Double.parseDouble(dataMap.get("bod")));
        } else {
            mFPDCZ = Double.parseDouble(dataMap.get("bod"));
        }

        String[] fpd_one_xl = UIUtils.getStringArray(R.array.fpd_one_xl);
        xinlv14_text_fpd.setText(fpd_one_xl[fpdDuan]);
        xinlv14_FPD_text1.setText("" + mFPD1);
        xinlv14_FPD_text2.setText("" + mFPD2);
        xinlv14_FPD_text3.setText("" + mFPD3);
        xinlv14_FPD_text4.setText("" + mFPD4);
        xinlv14_FPD_text5.setText("" + mFPD5);
        xinlv14_FPD_text6.setText("" + mFPD6);
        // The label always shows the absolute value, so -12.5 appears as 12.5%.
        xl14_text_num.setText("" + Math.abs(mFPDCZ) + "%");

        linear_FPD_xl14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl14_FPD_check.isChecked()) {
                    xl14_FPD_check.setChecked(false);
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    layoutParams.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(layoutParams);
                } else {
                    xl14_FPD_check.setChecked(true);
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(layoutParams);
                    // animMoveSIX centres the marker and handles levels 0 to 6. With boundaries
                    // -20, -10, 0, 10, 20, 30, 40, 50, value 15 at level 3, 100 px segments and a
                    // 40 px marker, the offset is (15 - 10) / (20 - 10) x 100 - 20 + 300 = 330 px.
                    animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ, fpdDuan, xinlv14_FPD_weight);
                }

            }
        });

        xl14_FPD_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(layoutParams);
                    ApinLog.e("xl14_FPD_check", mFPD0 + mFPD1 + "-------");
                    animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ, fpdDuan, xinlv14_FPD_weight);
                } else {
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    layoutParams.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(layoutParams);
                }
            }
        });

        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("wtc"))), include_body_main15_text15);//水分差
        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("ftc"))), include_body_main16_text16);//脂肪差

        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("mtc"))), include_body_main17_text17);//肌肉差

        xl18_text_num.setText(dataMap.get("phyage"));
        // body types 1-3 and 7-9 swap places before the image and text are picked
        int bodytype = Math.abs(mStringToInt(dataMap.get("bodytype")));

        // The absolute value is taken first, so "-2" becomes 2 and then 8, 8 becomes 2, and 0, 4,
        // 5 or 6 stay as they are.
        if (bodytype == 1 || bodytype == 2 || bodytype == 3) {
            bodytype = bodytype + 6;
        } else if (bodytype == 7 || bodytype == 8 || bodytype == 9) {
            bodytype = bodytype - 6;
        }


        selectImageBg(bodytype);
        ApinLog.e("bodytypeselectImageBg", dataMap.get("bodytype") + "========" + dataMap.get("bodyshape"));
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5,
                text_image6, text_image7, text_image8, text_image9, Config.getReggender());

        String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
        // Both selectImageBg and select_tx_xl use the swapped type; the array needs ten entries to
        // cover type 9, and a type of 0 or above 9 checks no button.
        xl19_text_num.setText(select_tx_xl[bodytype]);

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
                if (b) {
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);
                } else {
                    linear_TX_xl19_gv.setVisibility(View.GONE);
                }
            }
        });

        // sbwGap is sbw minus current weight; for example, sbw 58 and weight 62 give -4, shown as 4 kg
        // or 8 斤. It is used only in the branch where Config.getZiId is not "0", but a missing sbw
        // throws here for every report.
        Double sbwMuBioa= Double.parseDouble(dataMap.get("sbw"));
        float sbwGap = (float) (sbwMuBioa - currentWeight);
        // Only the owner's view gets the weight sentence and the profile from Config; other modes
        // show the sharer from the extras.
        if(toX.equals("1")) {

            // A ZiId of "0" shows the Reg profile with the gap to Config.getIdealWeight (idealGap).
            // Any other id shows the Zi profile with the gap to sbw from the report (sbwGap).
            if (Config.getZiId().equals("0")) {
                xinlv_nickname.setText(Config.getRegNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image);
                // true shows kilograms; false doubles weight and gap into 斤, so 65.5 kg with an
                // idealGap of -5.5 reads as 131.0 斤 and 11.0 斤.
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg，距离目标体重还有" + Math.abs(idealGap) + "kg," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ * 2 + "斤，距离目标体重还有" + Math.abs(idealGap) * 2 + "斤," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);

                }
            } else {
                xinlv_nickname.setText(Config.getZiNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), xinlv_image);
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ + "kg，距离理想体重还有" + Math.abs(sbwGap) + "kg," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ * 2 + "斤，距离理想体重还有" + Math.abs(sbwGap) * 2 + "斤," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                }
            }

        }else{
            // Shared view: name and avatar come from the extras and the sentence names the sharer.
            xinlv_nickname.setText(nickname);
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, xinlv_image);
            xinlv_text_txqj.setText("来自"+nickname+"分享的体质报告");
        }
        // Stores the ctime actually used so pop_bodyfat_text1 can pass it on; in the history path
        // this replaces the extra with the value given to mDataTZ.
        this.ctime = ctime;




        // The floating icon is hidden when the scroll view reports its start and shown when it
        // reports its end.
        body_fat_scrollview.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
                float_view.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToEnd() {
                float_view.setVisibility(View.VISIBLE);
            }
        });

        // The stateofnutrition row opens and closes with GONE and slides no marker.
        body_relat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check11.isChecked()) {
                    body_check11.setChecked(false);
                    body_linear1.setVisibility(View.GONE);
                } else {
                    body_check11.setChecked(true);
                    body_linear1.setVisibility(View.VISIBLE);

                }
            }
        });

        body_check11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    body_linear1.setVisibility(View.VISIBLE);
                } else {
                    body_linear1.setVisibility(View.GONE);
                }
            }
        });


        // -1 marks a missing nutrition state: the label shows dashes and the checkbox is disabled;
        // any other value indexes both string arrays, so it must be within both.
        if (mStringToInt(dataMap.get("stateofnutrition")) == -1) {
            in_body_weight_yyzt.setText("- -");
            body_check11.setEnabled(false);
        } else {
            body_check11.setEnabled(true);
            String[] yingyangzhuangtai = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
            String[] yingyangzhuangtai_text = UIUtils.getStringArray(R.array.select_yingyangzhuangtai_text);
            in_body_weight_yyzt.setText(yingyangzhuangtai[mStringToInt(dataMap.get("stateofnutrition"))]);
            text_yyzt.setText(yingyangzhuangtai_text[mStringToInt(dataMap.get("stateofnutrition"))]);

        }


        //脂肪重量

        mZfzlCZ = Double.parseDouble(dataMap.get("bfr2"));
        // -1 hides the whole bfr2 row and disables its controls, and bfr2_l and bfr2_l_dp are then
        // not read, so they may be absent. Double.parseDouble("-1") yields exactly -1.0, so the
        // equality test matches that text.
        if (mZfzlCZ == -1) {
            in_body11_zfzl_z.setText("- -");
            in_body_main11_text_zfzl.setVisibility(View.GONE);
            body_check111.setEnabled(false);
            body_relat11.setEnabled(false);
            body_relat11.setVisibility(View.GONE);
        } else {
            body_relat11.setEnabled(true);
            body_relat11.setVisibility(View.VISIBLE);
            UIUtils.mUnitTextDCD("" + mZfzlCZ, in_body11_zfzl_z);
            in_body_main11_text_zfzl.setVisibility(View.VISIBLE);
            body_check111.setEnabled(true);
            String[] mZFZL = mShuzuUtils(dataMap.get("bfr2_l_dp"));
            mZfzl1 = Double.parseDouble(mZFZL[1]);
            mZfzl2 = Double.parseDouble(mZFZL[2]);
            mZfzl3 = Double.parseDouble(mZFZL[3]);
            mZfzl4 = Double.parseDouble(mZFZL[4]);

            UIUtils.mUnitText1(mZFZL[1], body11_text1);
            UIUtils.mUnitText1(mZFZL[2], body11_text2);
            UIUtils.mUnitText1(mZFZL[3], body11_text3);
            mZfzlDuan = Integer.parseInt(dataMap.get("bfr2_l"));

            String[] select_zfzl_text = UIUtils.getStringArray(R.array.select_zfzl_text);
            text_tz11.setText(select_zfzl_text[mZfzlDuan]);

        }

        // Registered even when the row is hidden; the boundaries it animates keep their field
        // defaults, or the values from an earlier mDataTZ call, until this branch sets them.
        body_relat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check111.isChecked()) {
                    body_check111.setChecked(false);
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body11.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body11.setLayoutParams(layoutParams);
                } else {
                    body_check111.setChecked(true);
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body11.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(layoutParams);
                    animMoveFour(text_move11, mZfzl1, mZfzl2, mZfzl3, mZfzl4, mZfzlCZ, mZfzlDuan, text111);

                }
            }
        });

        body_check111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body11.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(layoutParams);
                    animMoveFour(text_move11, mZfzl1, mZfzl2, mZfzl3, mZfzl4, mZfzlCZ, mZfzlDuan, text111);

                } else {
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body11.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body11.setLayoutParams(layoutParams);
                }
            }
        });


        // -1 hides the bpr2 row the same way; otherwise bpr2_l and bpr2_l_dp must be present.
        mDbzzlCZ = Double.parseDouble(dataMap.get("bpr2"));
        if (mDbzzlCZ == -1) {
            in_body15_dbzzl_z.setText("- -");
            body_check115.setEnabled(false);
            body_relat15.setEnabled(false);
            body_relat15.setVisibility(View.GONE);
        } else {
            body_relat15.setEnabled(true);
            body_relat15.setVisibility(View.VISIBLE);

            UIUtils.mUnitTextDCD("" + mDbzzlCZ, in_body15_dbzzl_z);
            body_check115.setEnabled(true);

            mDbzzlDuan = Integer.parseInt(dataMap.get("bpr2_l"));
            String[] select_dbzzl_text = UIUtils.getStringArray(R.array.select_dbzzl_text);
            text_tz15.setText(select_dbzzl_text[mDbzzlDuan]);
            //设置数据
            String[] mBPR2_l_dp = mShuzuUtils(dataMap.get("bpr2_l_dp"));
            // mDbzzl3 is parsed as the third boundary for the marker but gets no label.
            mDbzzl1 = Double.parseDouble(mBPR2_l_dp[1]);
            mDbzzl2 = Double.parseDouble(mBPR2_l_dp[2]);
            mDbzzl3 = Double.parseDouble(mBPR2_l_dp[3]);
            in_body15_text1.setText("" + mDbzzl1);
            in_body15_text2.setText("" + mDbzzl2);

            UIUtils.mUnitText1(mDbzzl1 + "", in_body15_text1);
            UIUtils.mUnitText1(mDbzzl2 + "", in_body15_text2);
        }

        body_relat15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check115.isChecked()) {
                    body_check115.setChecked(false);
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body15.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body15.setLayoutParams(layoutParams);
                } else {
                    body_check115.setChecked(true);
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body15.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(layoutParams);
                    // The segment width is read from xinlv6_text_weight, the bwr row's reference
                    // view, for this row as well as for the bwr2 and slm2 rows.
                    animMoveTh(text_move15, mDbzzl1, mDbzzl2, mDbzzl3, mDbzzlCZ, mDbzzlDuan, xinlv6_text_weight);

                }
            }
        });

        body_check115.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body15.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(layoutParams);
                    animMoveTh(text_move15, mDbzzl1, mDbzzl2, mDbzzl3, mDbzzlCZ, mDbzzlDuan, xinlv6_text_weight);
                } else {
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body15.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body15.setLayoutParams(layoutParams);
                }
            }
        });


        // -1 hides the bwr2 row through bocy_relat14; otherwise bwr2_l and bwr2_l_dp must be
        // present.
        mSfzlCZ = Double.parseDouble(dataMap.get("bwr2"));
        if (mSfzlCZ == -1) {
            in_body14_sfzl_z.setText("- -");
            body_check114.setEnabled(false);
            bocy_relat14.setEnabled(false);
            bocy_relat14.setVisibility(View.GONE);
        } else {
            bocy_relat14.setEnabled(true);
            bocy_relat14.setVisibility(View.VISIBLE);
            UIUtils.mUnitTextDCD("" + mSfzlCZ, in_body14_sfzl_z);
            body_check114.setEnabled(true);
            mSfzlDuan = Integer.parseInt(dataMap.get("bwr2_l"));
            // Reuses the local array declared for the bwr row and reloads the same
            // select_sfzl_text resource into it.
            select_sfzl_text = UIUtils.getStringArray(R.array.select_sfzl_text);
            text_tz14.setText(select_sfzl_text[mSfzlDuan]);

            String[] mSFZL = mShuzuUtils(dataMap.get("bwr2_l_dp"));
            mSfzl1 = Double.parseDouble(mSFZL[1]);
            mSfzl2 = Double.parseDouble(mSFZL[2]);
            mSfzl3 = Double.parseDouble(mSFZL[3]);

            UIUtils.mUnitText1("" + mSfzl1, in_body14_text1);
            UIUtils.mUnitText1("" + mSfzl2, in_body14_text2);
            ApinLog.e("sfzl", mSfzl1 + "---" + mSfzl2 + "-------" + mSfzl3 + "----" + mSfzlDuan + "------" + mSfzlCZ);
        }

        bocy_relat14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check114.isChecked()) {
                    body_check114.setChecked(false);
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body14.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body14.setLayoutParams(layoutParams);

                } else {
                    body_check114.setChecked(true);
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body14.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(layoutParams);
                    animMoveTh(text_move14, mSfzl1, mSfzl2, mSfzl3, mSfzlCZ, mSfzlDuan, xinlv6_text_weight);

                }
            }
        });

        body_check114.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body14.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(layoutParams);
                    animMoveTh(text_move14, mSfzl1, mSfzl2, mSfzl3, mSfzlCZ, mSfzlDuan, xinlv6_text_weight);

                } else {
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body14.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body14.setLayoutParams(layoutParams);
                }
            }
        });


        // -1 hides the slm2 row; otherwise the value is shown as plain text, and slm2_l and
        // slm2_l_dp must be present.
        mJrlCZ = Double.parseDouble(dataMap.get("slm2"));
        if (mJrlCZ == -1) {
            in_body12_jrl_z.setText("- -");
            body_check112.setEnabled(false);
            body_relat12.setEnabled(false);
            body_relat12.setVisibility(View.GONE);
        } else {
            body_relat12.setEnabled(true);
            in_body12_jrl_z.setText("" + mJrlCZ);
            body_check112.setEnabled(true);
            body_relat12.setVisibility(View.VISIBLE);
            mJrlDuan = Integer.parseInt(dataMap.get("slm2_l"));
            String[] select_jrl_text = UIUtils.getStringArray(R.array.select_jrl_text);
            text_tz12.setText(select_jrl_text[mJrlDuan]);
            //计算肌肉重量
            String[] mJrl2_l_dp = mShuzuUtils(dataMap.get("slm2_l_dp"));

            mJrl1 = Double.parseDouble(mJrl2_l_dp[1]);
            mJrl2 = Double.parseDouble(mJrl2_l_dp[2]);
            mJrl3 = Double.parseDouble(mJrl2_l_dp[3]);
            in_body12_text1.setText("" + mJrl1);
            in_body12_text2.setText("" + mJrl2);
        }

        body_relat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (body_check112.isChecked()) {

                    body_check112.setChecked(false);
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body12.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body12.setLayoutParams(layoutParams);
                } else {
                    body_check112.setChecked(true);
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body12.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(layoutParams);
                    animMoveTh(text_move12, mJrl1, mJrl2, mJrl3, mJrlCZ, mJrlDuan, xinlv6_text_weight);

                }
            }
        });

        body_check112.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body12.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(layoutParams);
                    animMoveTh(text_move12, mJrl1, mJrl2, mJrl3, mJrlCZ, mJrlDuan, xinlv6_text_weight);

                } else {
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body12.getLayoutParams();
                    layoutParams.height = 1;
                    rela_inclu_body12.setLayoutParams(layoutParams);
                }
            }
        });
        // All info buttons and section titles route to onClick, which picks the popup by view id.
        bdj_text_why_xinlv.setOnClickListener(this);
        bdj_text_why_tz.setOnClickListener(this);
        bdj_text_why_tixing.setOnClickListener(this);
        bdj_text_why_bmi.setOnClickListener(this);
        bdj_text_why_tizhilv.setOnClickListener(this);
        bdj_text_why_quzhitizhong.setOnClickListener(this);
        bdj_text_why_shuifenlv.setOnClickListener(this);
        bdj_text_why_guhanliang.setOnClickListener(this);
        bdj_text_why_jrzl.setOnClickListener(this);
        bdj_text_why_ggjzl.setOnClickListener(this);
        bdj_text_why_dbzl.setOnClickListener(this);
        bdj_text_why_lxtz.setOnClickListener(this);
        bdj_text_why_nzzfdj.setOnClickListener(this);
        bdj_text_why_jcdxl.setOnClickListener(this);
        bdj_text_why_fpd.setOnClickListener(this);
        bdj_text_why_tzkzl.setOnClickListener(this);
        bdj_text_why_zfkzl.setOnClickListener(this);
        bdj_text_why_jrkzl.setOnClickListener(this);
        bdj_text_why_stnl.setOnClickListener(this);
        body_yyzt_title.setOnClickListener(this);
        body_zfzl_title.setOnClickListener(this);
        body_dbzzl_title.setOnClickListener(this);
        body_sfzl_title.setOnClickListener(this);
        body_jrl_title.setOnClickListener(this);
    }

    /**
     * Shared by both popups: on dismiss it restores the window alpha of 1, undoing the 0.5 set by
     * showPopwindow1; after the explanation popup, which does not dim the window, the alpha is
     * already 1.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // popupWindow隐藏时恢复屏幕正常透明度
            backgroundAlpha(1f);
        }
    }

    // 按数值在所在区间中的比例计算指示标记的平移距离
    public void animMoveTh(TextView textView, double weight, double four, double five, double six, int position, TextView textView2) {
        // width3 is the width of one range segment, taken from textView2, and width2 is the
        // marker's own width; both are read at call time, so they are 0 until layout has run. The
        // offset is the segment start, level x width3, plus the value's share of that segment
        // times width3, minus the marker width. Level 0 measures the share as value / first
        // boundary; level n from 1 uses the segment between the boundaries at list index n and n +
        // 1. Levels above 2 start no slide.
        int width3 = textView2.getWidth();
        int width2=textView.getWidth();
        int a = width3+width3;
        ApinLog.e("animMove",width3+"-----"+a+"----"+(width3+width3+width3));
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // Each quotient goes through the "0.000" US-locale format, which rounds to three decimals
        // and keeps a dot so Float.parseFloat can read it back. A zero first boundary or two equal
        // boundaries can make a quotient infinite, and DecimalFormat writes infinity as the ∞
        // sign, which Float.parseFloat rejects with NumberFormatException before any level is
        // checked.
        float ccOne = Float.parseFloat(df.format((float)six/weight));
       float oneW =Float.parseFloat(df.format(ccOne*width3))-Float.valueOf(width2);
        ApinLog.e("ccOne",ccOne+"-=-------"+oneW+"------"+width3);
        float wcc0 =Float.parseFloat(df.format((float)(six-weight)/(four-weight)));
        float wcc1 =Float.parseFloat(df.format(wcc0*width3))-Float.valueOf(width2);
        double wcc =(six-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3))-Float.valueOf(width2);
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(oneW, textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        }
    }
    public void animMoveFour(TextView textView, double weight, double four, double five, double six, double seven, int position, TextView textView2) {
        // Same scheme as animMoveTh for four boundaries and levels 0 to 3, but no marker width is
        // subtracted, so the offset places the marker's left edge; a and b are the starts of
        // segments 2 and 3.
        int width3 = textView2.getWidth();
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int a = width3+width3;
        int b = width3 * 3;

        float ww0 = Float.parseFloat(df.format((float)seven/weight));
        float aaa1 = Float.parseFloat(df.format(ww0*width3));
        float aaa2 =Float.parseFloat(df.format((float)(seven-weight)/(four-weight)));
        float ww1 =Float.parseFloat(df.format(aaa2*width3)) ;
        double wcc =(seven-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3)) ;
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        // bbb1 rounds twice, first the share and then the pixels: with boundaries 18.5, 24, 28,
        // 35, value 30 and 200 px segments, (30 - 28) / (35 - 28) = 0.2857 becomes 0.286 and then
        // 57.2, so level 3 lands at 657.2 px.
        float bbb1 =Float.parseFloat(df.format(Float.parseFloat(df.format((float)(seven-five)/(six-five)))*width3));
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((aaa1), textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ww1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        } else if (position == 3) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((bbb1+b), textView);
        }
    }

    public void animMoveFive(TextView textView, double weight, double four, double five, double six, double seven, double eight, int position, TextView textView2) {
        // Five boundaries and levels 0 to 4, again without subtracting the marker width; a, c and
        // c1 are the starts of segments 2, 3 and 4, and level 4 measures the share between the
        // fourth and fifth boundaries.
        int width3 = textView2.getWidth();
        double five1 = (six-five);
        double five2 = (seven-six);
        int c1 = width3 + width3 + width3+ width3;
        int c = width3 + width3 + width3;
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int a = width3+width3;
        float ww0 = Float.parseFloat(df.format((float)eight/weight));
        float aaa1 = Float.parseFloat(df.format(ww0*width3));
        float aaa2 =Float.parseFloat(df.format((float)(eight-weight)/(four-weight)));
        float ww1 =Float.parseFloat(df.format(aaa2*width3)) ;
        double wcc =(eight-four);
        double wcc2=(five-four);
        float wcc11 =Float.parseFloat(df.format((float)wcc/wcc2));
        float wcc3 =Float.parseFloat(df.format(wcc11*width3)) ;
        Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
        float bbb1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(eight-five)/five1))*width3));
        float ccc1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(eight-six)/five2))*width3));
        if (position == 0) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((aaa1), textView);
        } else if (position == 1) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ww1+width3), textView);
        } else if (position == 2) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((wcc3+a), textView);
        } else if (position == 3) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((bbb1+c), textView);
        } else if (position == 4) {
            GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((ccc1+c1), textView);
        }
    }

/**
 * Eight boundaries and levels 0 to 6; width2 is half the marker width, so each offset places the
 * marker's centre. Level 0 scales by value / weight, the boundary at list index 0, and level n
 * from 1 uses the segment between list index n and n + 1 and adds n x width3, with a, b, d, e and
 * f holding 2, 3, 4, 5 and 6 segment widths.
 */
public void animMoveSIX(TextView textView, double weight, double four, double five, double six, double seven, double eight, double nine, double nine1, double nine2, int position, TextView textView2) {
    int width3 = textView2.getWidth();
    int width2 =textView.getWidth()/2;
    int a = width3+width3;
    int b = width3 * 3;
    double five1 = (five-four);
    double five2 = (six-five);
    double five3 = (seven-six);
    double five4 = (eight-seven);
    double five5 = (nine-eight);
    double five6 = (nine1-nine);
    int f = width3 * 6;
    DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
    int e = width3 * 5;
    String ww0 = df.format((float)nine2/weight);
    float www0 = Float.parseFloat(ww0);
    int d = width3 * 4;
    String aaa1 =  df.format(www0*width3) ;
    float aaaa1 = Float.parseFloat(aaa1);
    float aaa11 =aaaa1-Float.valueOf(width2);
    ApinLog.e("formatOne",ww0+"======="+www0+"==========="+aaa1+"========="+aaa11+"========"+width3);
    float bbb1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-four)/five1))*width3))-Float.valueOf(width2);
    double wcc =(nine2-five);
    float wcc11 =Float.parseFloat(df.format((float)wcc/five2));
    float wcc3 =Float.parseFloat(df.format(wcc11*width3))-Float.valueOf(width2) ;
    Log.e("drawable",wcc+"---------"+wcc11+"--------"+wcc3+"----天涯----");
    float ccc1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-six)/five3))*width3))-Float.valueOf(width2);
    float ddd1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-seven)/five4))*width3))-Float.valueOf(width2);
    float eee1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-eight)/five5))*width3))-Float.valueOf(width2);
    float fff1 = Float.parseFloat(df.format(Float.parseFloat(df.format((float)(nine2-nine)/five6))*width3))-Float.valueOf(width2);
    if (position == 0) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((aaa11), textView);
    } else if (position == 1) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((bbb1+width3), textView);
    } else if (position == 2) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((wcc3+a), textView);
    } else if (position == 3) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((ccc1+b), textView);
    } else if (position == 4) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((ddd1+d), textView);
    }  else if (position == 5) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((eee1+e), textView);
    }  else if (position == 6) {
        GradientDrawable myShapeDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
        myShapeDrawable.setColor(Color.parseColor("#FFFFFFFF"));
        shuxing((fff1+f), textView);
    }
}
    /**
     * Slides textView horizontally from 0 to moveValue over 3000 ms; the translationY animator
     * runs from 0 to 0, so height never changes. Starting from 0 each time means every expand
     * replays the full slide instead of continuing from the last spot.
     */
    public void shuxing(float moveValue, TextView textView) {
        ObjectAnimator translationX = new ObjectAnimator();
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(textView, "translationX", 0, moveValue);
        ObjectAnimator translationY1 = new ObjectAnimator();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, "translationY", 0, 0);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX1, translationY);
        animatorSet.setDuration(3000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Splits a comma list as used by the "_l_dp" keys; "10,18.5,24" gives three strings. A null
     * input throws NullPointerException, and String.split drops trailing empty entries, so
     * "10,20,," yields two. Each entry is also printed to standard output followed by a tab.
     */
    public String[] mShuzuUtils(String str) {
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            System.out.print(split[i] + "\t");
        }
        return split;

    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-integer text such as "2.0", so
     * stateofnutrition and bodytype must be whole numbers.
     */
    public int mStringToInt(String str) {
        return Integer.parseInt(str);
    }

    /**
     * Disables all nine buttons before checking one, so the user cannot change the shown type.
     */
    public void selectImageBg(int position) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        switch (position) {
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
     * Presenter callback for the history request. toX "6" keeps the ctime from the launch extras
     * and every other mode uses the reply's ctime; the current weight always comes from the
     * reply's weight key.
     */
    @Override
    public void getTZFX(Map<String, String> dataMap, String warnMsg) {
        ApinLog.e("dataMap", ctime+"----------"+dataMap.get("ctime")+"------"+toX);
        if (toX.equals("6")) {
            mDataTZ(dataMap, warnMsg, ctime, dataMap.get("weight"));
        } else {
            mDataTZ(dataMap, warnMsg, dataMap.get("ctime"), dataMap.get("weight"));
        }
    }

    /**
     * Builds a new share popup on each call; the caller shows it at the bottom. Being focusable
     * with a background drawable and outside touches enabled, it closes on a tap outside, and its
     * dismiss listener restores the alpha that backgroundAlpha(0.5f) lowers here.
     */
    private void showPopwindow1() {
         contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        //点击外部popueWindow消失
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        //弹出、弹入的动画效果
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);
        // Both options route back to this activity's onClick.
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }
    /**
     * Dispatches by view id. Each info case builds a new explanation popup from a background
     * variant and an explanation index, shows it below the tapped view, then passes another view
     * to scrollViewUtils; because popupWindowDown is created first, scrollViewUtils always finds
     * it set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xinlv_image_break:
                finish();
                break;
            case R.id.bdj_text_why_tz://点击查看细节
                showPopwindowDown(2,2);//体重
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                scrollViewUtils(bdj_text_why_tixing);
                break;
            case R.id.xinlv_ada_share:
                //分享逻辑
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text2:
                showSimpleLoadingDialog("正在生成图片...");
                //微信好友分享图片
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
                layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
                xinlv_lin_image_erweima.setLayoutParams(layoutParams);
                // The 500 ms timer gives layout time to apply WRAP_CONTENT; onFinish captures only
                // when the section has height, otherwise nothing is sent and the loading dialog
                // and popup stay up.
                new CountDownTimer(500,500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        if(xinlv_lin_image_erweima.getHeight()>0) {
                            Bitmap bmp = getScrollViewBitmap(body_fat_scrollview);
                            // 初始化一个WXImageObject对象
                            WXImageObject imageObject = new WXImageObject(bmp);
                            // 用WXImageObject对象初始化一个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObject;
                            // 设置缩略图
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            ApinLog.e("thumbBmp",thumbBmp.getRowBytes()*thumbBmp.getHeight()+"--------------");
                            bmp.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            // mTargetScene is fixed to the chat session scene.
                            req.scene = mTargetScene;
                            wxAPI.sendReq(req);
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }
                    }
                }.start();
                break;
            case R.id.pop_bodyfat_text1:
                // ctime comes from the extras or from the value mDataTZ last used; ReleaseActivity
                // receives it together with insert_id as xid.
                if(TextUtils.isEmpty(ctime)){
                    ToastUtils.showErrorToast("请重新加载页面");
                    return;
                }
                //跳到发布界面
                Intent intent = new Intent(XinLvAnalysisActivity.this, ReleaseActivity.class);
                intent.putExtra("select","body");
                intent.putExtra("idbody","");
                intent.putExtra("ctime",ctime);
                intent.putExtra("xid",insert_id);
                startActivity(intent);
                popupWindow1.dismiss();
                break;
            case R.id.body_zfzl_title:
                showPopwindowDown(4,20);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;
            case R.id.body_yyzt_title:
                showPopwindowDown(4,19);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_zfzl_title);
                break;
            case R.id.body_dbzzl_title:
                showPopwindowDown(5,21);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_sfzl_title:
                showPopwindowDown(4,22);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_jrl_title:
                showPopwindowDown(3,23);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(bdj_text_why_stnl);
                break;
            case R.id.bdj_text_why_bmi://点击查看细节
                showPopwindowDown(2,4);//bmi
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;
            case R.id.bdj_text_why_tizhilv://点击查看细节
                showPopwindowDown(3,5);//体脂率
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;
            case R.id.bdj_text_why_tixing://点击查看细节
                showPopwindowDown(2,3);//体型
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_bmi);
                break;
            case R.id.bdj_text_why_xinlv://点击查看细节
                showPopwindowDown(2,1);//心率
                popupWindowDown.showAsDropDown(bdj_text_why_xinlv);
                scrollViewUtils(bdj_text_why_tz);
                break;
            case R.id.bdj_text_why_quzhitizhong://点击查看细节
                showPopwindowDown(4,6);//去脂体重
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;
            case R.id.bdj_text_why_guhanliang://点击查看细节
                showPopwindowDown(3,8);//骨含量
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_shuifenlv://点击查看细节
                showPopwindowDown(3,7);//水分率
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_lxtz://点击查看细节
                showPopwindowDown(4,12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;
            case R.id.bdj_text_why_nzzfdj://点击查看细节
                showPopwindowDown(5,13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;
            case R.id.bdj_text_why_jrzl://点击查看细节
                showPopwindowDown(4,9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;
            case R.id.bdj_text_why_ggjzl://点击查看细节
                showPopwindowDown(5,10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;
            case R.id.bdj_text_why_dbzl://点击查看细节
                showPopwindowDown(4,11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;
            case R.id.bdj_text_why_fpd://点击查看细节
                showPopwindowDown(3,15);//肥胖度
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;
            case R.id.bdj_text_why_jcdxl://点击查看细节
                showPopwindowDown(5,14);//基础代谢率
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;
            case R.id.bdj_text_why_tzkzl://点击查看细节
                showPopwindowDown(4,16);//体重控制量
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;
            case R.id.bdj_text_why_zfkzl://点击查看细节
                showPopwindowDown(5,17);//脂肪控制量
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;
            case R.id.bdj_text_why_jrkzl://点击查看细节
                showPopwindowDown(5,18);//肌肉控制量
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;
            // The last info button scrolls to the bottom first and, with no button after it, skips
            // scrollViewUtils.
            case R.id.bdj_text_why_stnl://点击查看细节
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                showPopwindowDown(4,24);//身体年龄
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;
            default:

                break;
        }

    }

    /**
     * Briefly makes the given view focusable and requests focus; a ScrollView scrolls a child that
     * gains focus into view, so this brings the next info button on screen, and focusability is
     * then removed again. Nothing happens unless popupWindowDown is showing, and popupWindowDown
     * must not be null.
     */
    public void scrollViewUtils(TextView bdj_text_why){
        if(popupWindowDown.isShowing()){
            bdj_text_why.setFocusable(true);
            bdj_text_why.setFocusableInTouchMode(true);
            bdj_text_why.requestFocus();
            bdj_text_why.setFocusable(false);
            bdj_text_why.setFocusableInTouchMode(false);
            bdj_text_why.requestFocus();
        }
    }

    /**
     * Returns the type followed by the current time in milliseconds, so "img" at 123456 ms gives
     * "img123456"; a null type gives just the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * scrollView生成Bitmap，之后把二维码区域的高度重新设为0
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // Sums the heights of all children to get the full scrolled content height rather than the
        // visible part; a ScrollView holds one direct child, so h is that child's height.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 6000 px report needs about 26 MB; a width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
        // Height 0 hides the section again right after the capture, undoing the WRAP_CONTENT set
        // in onClick.
        layoutParams.height =  0;
        xinlv_lin_image_erweima.setLayoutParams(layoutParams);
        return bitmap;
    }

    /*
     * 分享小程序
     */
    public void share(boolean isWX, String path) {
        // Builds a mini program message whose path carries the path argument as id, the user id
        // and a title line, and sends it to the chat session. It runs after target has stored
        // bitmap, because getThumbData compresses that field.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+path +"&uid="+ Config.getUserId()+"&title="+"来自"+Config.getRegNickName()+"分享的体质报告";            //小程序页面路径
        miniProgramObj.withShareTicket = false;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // TextUtils.isEmpty is true for null as well, so a slot that mStringImage never filled
        // falls back to the default title.
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";              // 小程序消息title
        } else {
            msg.title = all2[randomT];              // 小程序消息title
        }

        msg.description = "点击查看";         // 小程序消息desc

        msg.thumbData = getThumbData();           // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;// 目前支持会话
        wxAPI.sendReq(req);
    }

    /**
     * 获取bitmap的 byte[] 数组
     */
    private byte[] getThumbData() {
        //在这里压缩一下图片
        ByteArrayInputStream inputStream = compressImage(bitmap);
        //微信需要把图片以 byte[] 数组的形式传递
        byte[] buffer = new byte[0];
        // Copies the compressed stream into a byte array in 1024-byte chunks; if reading fails,
        // the method returns the empty array it started with.
        try {
            /**
             * 将图片的二进制流写入byte[]字节组中
             */
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int read;
            while ((read = inputStream.read(buff)) != -1) {
                output.write(buff, 0, read);
            }
            buffer = output.toByteArray();
            output.close();
            inputStream.close();
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * 将图片进行质量压缩并生成字节流
     */
    private ByteArrayInputStream compressImage(Bitmap image) {

        // The passes use JPEG quality 100, then 100 again, 90, 80 and so on, since options drops
        // only after each pass. Integer division makes the test true only from 101 KB, so up to
        // 103423 bytes pass. If even quality 0 stays above the limit, the next pass gets -10,
        // which Bitmap.compress rejects with IllegalArgumentException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }


    /**
     * Picks index 0, 1 or 2 by truncating Math.random() x 3 and loads all1 at that index as a
     * bitmap into target, whose callback calls share with the userId field; randomT keeps the same
     * index for the title lookup in share.
     */
    private void loadImageSimpleTarget(String userId) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
        Glide.with(XinLvAnalysisActivity.this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
        this.userId = userId;
    }

    /**
     * EventBus delivers WeiXin events here because of the registration in initLayout. Type 2 is
     * handled as the share result: only ERR_OK asks the presenter for points with the registration
     * token, and cancel, denial and other codes are just logged.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("lorin", "收到eventbus请求 type:" + event.getType());
        switch (event.getType()) {
            case 2://微信分享回调
                switch (event.getErrCode()) {
                    case BaseResp.ErrCode.ERR_OK: {
                            //分享成功,获取积分
                            mPresenter.getFXJF(Config.getRegToken());
                            ApinLog.e("lorin", "微信分享成功.....");
                            break;
                        }
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //分享取消
                        ApinLog.e("lorin", "微信分享取消.....");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //分享被拒绝
                        ApinLog.e("lorin", "微信分享被拒绝.....");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xin_lv_analysis;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }
    /**
     * 字符串转数组
     */
    public void mStringImage() {

        // Splits Config.getStringImage on α into entries and each entry at its first β: the text
        // before it goes to all1 and the text after it to all2. For "p1βt1αp2βt2" this gives all1
        // {p1, p2, null} and all2 {t1, t2, null}. An entry without β makes indexOf return -1 and
        // substring throw, and a fourth entry overflows the three-slot arrays.
        String str = Config.getStringImage();
        String delims = "α";
        String[] all = str.split(delims);

        all1 = new String[3];
        all2 = new String[3];

        for (int i = 0; i < all.length; i++) {
            delims = "β";
            int betaIndex = all[i].indexOf(delims);
            String prefix = all[i].substring(0, betaIndex);
            prefix=prefix.replace("β","");
            String suffix = all[i].substring(prefix.length() + 1, all[i].length());
            all1[i] = prefix;
            all2[i] = suffix;
            ApinLog.e("initEvent", prefix.replace("β", "") + "---------" + all2[i]+"-------"+all1[i]);
        }
    }


    /**
     * Sets the alpha of the whole activity window: 0.5f while the share popup is up, and back to
     * 1f when either popup is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops WeiXin events from reaching a destroyed activity; the timer is
        // cancelled only if initLayout created it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer!=null){
            timer.cancel();
        }

        // Dismisses the popups before the activity goes away so their windows do not outlive the
        // activity.
        if (popupWindowDown!=null&&popupWindowDown.isShowing()){
            popupWindowDown.dismiss();
        }
        if (popupWindow1!=null&&popupWindow1.isShowing()){
            popupWindow1.dismiss();
        }
    }

    /**
     * 弹窗
     */
    private void showPopwindowDown(int countTi, int explanationIndex) {
        // 一个自定义的布局，作为显示的内容
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);

//创建popWindow
        popupWindowDown = new PopupWindow(contentViewDown, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the popup leaves input focus with the activity window; while it shows,
        // dispatchTouchEvent drops every touch sent to the activity, and the outside-touch setting
        // with a background drawable lets a tap outside close it. Each call inflates a fresh
        // layout and a new PopupWindow, which onClick shows right away.
        popupWindowDown.setFocusable(false);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);

        pop_tifx_jx = contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = contentViewDown.findViewById(R.id.pop_tz_jx_rela);

        // countTi picks one of four background images for values 2 to 5; any other value keeps the
        // layout's own background.
        switch (countTi) {
            case 2:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi));
                break;
            case 3:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_3));
                break;
            case 4:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_4));
                break;
            case 5:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_5));
                break;
            default:
                break;
        }

        // Only explanationIndex values 1 to 24 choose an explanation text. Any other value leaves the
        // layout's own text.
        switch (explanationIndex) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_xl));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 3:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                break;
            case 4:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_bmi));
                break;
            case 5:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzl));
                break;
            case 6:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_qztz));
                break;
            case 7:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfl));
                break;
            case 8:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ghl));
                break;
            case 9:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrzl));
                break;
            case 10:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ggjzl));
                break;
            case 11:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzlv));
                break;
            case 12:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_lxtz));
                break;
            case 13:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_nzzfdj));
                break;
            case 14:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jcdxl));
                break;
            case 15:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_fpd));
                break;
            case 16:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_yyzt));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfzl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzl));
                break;
            case 22:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfzl));
                break;
            case 23:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrl));
                break;
            case 24:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
            default:
        }
    }

    /**
     * Returning false without calling super drops the whole event, so while the explanation popup
     * shows, no view in the activity sees a tap, scroll or click; the share popup is not checked
     * here, and once the explanation popup is dismissed, events reach the views again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (popupWindowDown!=null&&popupWindowDown.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }}
