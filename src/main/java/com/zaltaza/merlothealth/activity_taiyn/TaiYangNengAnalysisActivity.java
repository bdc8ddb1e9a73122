/*
 * Renders a body-composition report from a map of string values, either parsed from cached JSON in
 * Config or delivered by the presenter through getTZFX, and lays out each metric as a level text,
 * boundary labels and a measured value. mDataTZ fills the views and wires the expandable rows;
 * expanding a row calls one of the animMove helpers, which turn the value's place inside its
 * segment into a pixel offset and hand it to shuxing for a three-second slide. Help labels open a
 * newly built popup through showPopwindowDown, and while it shows, dispatchTouchEvent keeps
 * touches away from the report. The share menu either opens a posting screen or captures the whole
 * scroll view as one bitmap and sends it to WeChat, and a WeiXin event posted through EventBus
 * with type 2 and code 0 triggers the presenter's getFXJF call. initLayout has to run before the
 * other entry points, since it reads the intent extras, registers with EventBus and creates the
 * WeChat API object that later calls use.
 */
package com.zaltaza.merlothealth.activity_taiyn;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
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
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 太阳能解析界面
 * Screen that displays the body-composition analysis results: the bound views
 * and the stored measurement values and ranges used to lay them out.
 * Shows a body-composition report. Each section prints a measured value, a level text and labels,
 * and can be expanded to run one of the animMove helpers. The activity also serves as the click
 * listener for the explanation labels and section titles.
 * Shows the analysis report with one help popup per metric row. The report can be shared to WeChat
 * as one long screenshot or as a mini-program card, and the share result event is used to claim a
 * reward.
 */
public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView,
        TaiYangNengAnalysisActivityPresenter> implements TaiYangNengAnalysisActivityView, View.OnClickListener {

    /**
     * A byte size of 32 × 1024 = 32768; compressImage below works against its own limit of 100 KB
     * instead of this value.
     */
    public static final int IMAGE_SIZE = 32 * 1024;


    /**
     * WeChat SDK handle created and registered with Constant.WECHAT_APPID in initLayout; share and
     * the image branch of onClick send their requests through it, so neither can run before
     * initLayout.
     */
    private IWXAPI wxAPI;


    /**
     * Set by loadImageSimpleTarget and read by the Glide target, which passes it to share as the
     * id placed in the mini-program page path.
     */
    String userId;
    /**
     * nickname and avatarurl come from the intent and appear in the header only when toX is not
     * "1"; otherwise the header reads names and avatars from Config.
     */
    String nickname;
    String avatarurl;
    /**
     * Chooses the data source in initLayout: "1" parses Config.getXinLvSF() and shows xl_lin_xl,
     * "2" fetches by insert_id through the presenter and shows xl_lin_xl, and any other value
     * parses the cached JSON but hides xl_lin_xl. It must be non-null, because equals is called on
     * it directly.
     */
    String sfdata;
    /**
     * Filled by mStringImage with three slots each: all1[i] is the text before the first β of
     * segment i and is loaded through Glide, all2[i] is the text after it and becomes the
     * mini-program card title.
     */
    String[] all1;
    String[] all2;
    /**
     * Report time shown in the header and passed to ReleaseActivity; mDataTZ overwrites it with
     * its ctime argument, so after getTZFX it holds the server value unless toX is "6".
     */
    String ctime;
    /**
     * Record id sent to getXinLvData when sfdata is "2" and forwarded as the xid extra when the
     * report is posted.
     */
    String insert_id;
    /**
     * Compared with "1" to decide whether the share button, points badge, body-fat warning banner
     * and weight header text apply, and with "6" in getTZFX to keep the intent's ctime; it must be
     * present in the intent, since equals is called on it.
     */
    String toX;
    /**
     * Weight string from the intent; for the cached-data branches mDataTZ parses it into mTZCZ.
     */
    String WeightNum;
    /**
     * Warning text shown in warn_msg_xinlv for the cached-data branches; the fetched branch uses
     * the testtypeid argument of getTZFX instead.
     */
    String warn_msg2;

    /**
     * Segment boundaries read from the comma-split *_l_dp strings; the trailing digit is the array
     * index they come from, so mBMI1 is ss[1] of bmi_l_dp, and index 0 is skipped for every metric
     * except bod.
     */
    public double mTZ1, mBMI1, mTZL1, mGHL1, mJRHL1, mSFL1, mDBZL1, mGGJHL1, mJCDX1, mFPD1, mJrl1, mNZZF1, mDbzzl1, mSfzl1, mZfzl1;
    public double mTZ2, mBMI2, mTZL2, mGHL2, mJRHL2, mSFL2, mDBZL2, mGGJHL2, mJCDX2, mFPD2, mJrl2, mNZZF2, mDbzzl2, mSfzl2, mZfzl2;
    public double mTZ3, mBMI3, mTZL3, mGHL3, mJRHL3, mSFL3, mDBZL3, mGGJHL3, mJCDX3, mFPD3, mJrl3, mNZZF3, mDbzzl3, mSfzl3, mZfzl3;
    /**
     * Fourth boundaries exist only for the scales with four or more segments: the bmi, bfw, bfr,
     * vfr, bfr2 and bod ranges.
     */
    public double mTZ4, mBMI4, mTZL4, mFPD4, mNZZF4, mZfzl4;
    /**
     * mTZ5 closes the fifth bfw segment; mFPD5 and mFPD6, together with mFPD0 and mFPD7, give the
     * bod scale its eight boundaries.
     */
    public double mTZ5, mFPD5;
    public double mFPD6;


    /**
     * Measured values that the markers slide to; mFPDCZ is made non-negative when fpdDuan is above
     * 1 and keeps its sign for levels 0 and 1.
     */
    public double mTZLCZ, mGHLCZ, mJRHLCZ, mSFLCZ, mDBZLCZ, mGGJHLCZ, mJCDXCZ, mFPDCZ, mNZZFCZ;


    /**
     * Level indices parsed from the *_l keys; each one picks the level text from its string array
     * and names the segment the marker lands in, so a level past the array's length throws
     * ArrayIndexOutOfBoundsException.
     */
    public int bmiDuan, tzlDuan, ghlDuan, jrhlDuan, sflDuan, dbzlDuan, ggjhlDuan, jcdxDuan, fpdDuan, nzzfDuan;


    /**
     * Outer boundaries of the bod scale, taken from indices 0 and 7 of bod_l_dp.
     */
    public double mFPD0, mFPD7;
    /**
     * Measured value of the bmi key, printed next to the BMI row and used as the marker target.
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

    /**
     * The whole report: getScrollViewBitmap draws it for the image share, fullScroll calls jump it
     * to the top or bottom, and its scroll callbacks show or hide float_view.
     */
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
     * popupWindowDown is replaced by a new PopupWindow on every help click, so it refers to the
     * latest help popup; popupWindow1 is the share menu built by showPopwindow1.
     */
    public PopupWindow popupWindowDown;
    public PopupWindow popupWindow1;
    /**
     * Root views inflated for those two popups; the popup's inner views are looked up from them.
     */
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

    /**
     * Views found inside the inflated popups; they are reassigned each time a popup is built, so
     * they point into the newest one.
     */
    public TextView pop_bodyfat_text1, pop_bodyfat_text2, pop_tifx_jx;
    public RelativeLayout pop_tz_jx_rela;

    /**
     * Three-second timer that hides the points badge; it is created in initLayout only when toX is
     * "1" and Config.getZiId() is "0", which is why onDestroy checks it for null.
     */
    public CountDownTimer timer;
    /**
     * Most recent marker animation; each shuxing call replaces it with a new set.
     */
    public AnimatorSet animatorSet;

    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;
    /**
     * Level from bfw_l; selects the weight text and the segment for animMoveFive.
     */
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

    /**
     * Measured weight parsed from the weight string handed to mDataTZ; also the base for both
     * distance-to-target figures in the header.
     */
    public double mTZCZ;
    /**
     * Level indices for the rows driven by bpr2, bwr2, bfr2 and slm2; they are parsed only when
     * the row's value is not -1 and otherwise keep their previous value.
     */
    public int mDbzzlDuan, mSfzlDuan, mZfzlDuan, mJrlDuan;
    /**
     * Measured values for those rows; -1 marks a missing value and hides and disables the row.
     */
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
     * Draggable button; initLayout places it near the right edge at three quarters of the screen
     * height, tapping it scrolls the report to the top, and scroll callbacks toggle its
     * visibility.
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
    @BindView(R.id.xl_radio1)
    public RadioGroup xl_radio1;
    @BindView(R.id.xl_bmi_check1)
    public CheckBox xl_bmi_check1;
    @BindView(R.id.xl1_text_num)
    TextView xl1_text_num;
    @BindView(R.id.xl2_BMI_num)
    TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num)
    TextView xl3_TZ_num;
    @BindView(R.id.xl_TZL_linear)
    public LinearLayout xl_TZL_linear;
    @BindView(R.id.xl4_TZL_num)
    TextView xl4_TZL_num;
    @BindView(R.id.xl5_QZTZ_linear_gv)
    LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl5_QZTZ_num)
    TextView xl5_QZTZ_num;
    @BindView(R.id.xl6_SFL_num)
    TextView xl6_SFL_num;
    @BindView(R.id.xl7_GHL_linear_gv)
    LinearLayout xl7_GHL_linear_gv;
    @BindView(R.id.xl7_GHL_num)
    TextView xl7_GHL_num;
    @BindView(R.id.xl8_linear_JRHL_gv)
    LinearLayout xl8_linear_JRHL_gv;
    @BindView(R.id.xl8_text_num)
    TextView xl8_text_num;
    @BindView(R.id.xl9_text_num)
    TextView xl9_text_num;
    @BindView(R.id.xl10_text_num)
    TextView xl10_text_num;
    @BindView(R.id.xl11_NZZF_num)
    TextView xl11_NZZF_num;
    @BindView(R.id.xl12_text_num)
    TextView xl12_text_num;
    @BindView(R.id.xl13_text_num)
    TextView xl13_text_num;
    @BindView(R.id.xl14_text_num)
    TextView xl14_text_num;
    @BindView(R.id.xl18_text_num)
    TextView xl18_text_num;
    @BindView(R.id.xl19_text_num)
    TextView xl19_text_num;
    //xinlv_big_data
    @BindView(R.id.xinlv_image)
    public ImageView xinlv_image;
    @BindView(R.id.xinlv_nickname)
    public TextView xinlv_nickname;
    @BindView(R.id.xinlv_time)
    public TextView xinlv_time;
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    @BindView(R.id.xinlv_text_txqj)
    TextView xinlv_text_txqj;
    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;
    @BindView(R.id.xinlv_tz_text1)
    public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2)
    public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3)
    public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4)
    public TextView xinlv_tz_text4;
    //xinlv_bmi
    @BindView(R.id.xinlv_BMInum_text1)
    public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlvBMI_text_1)
    public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvBMI_movetext)
    public TextView xinlvBMI_movetext;
    @BindView(R.id.xinlv2_text_tz2)
    TextView xinlv2_text_tz2;
    @BindView(R.id.xinlv_BMInum_text2)
    public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3)
    public TextView xinlv_BMInum_text3;
    @BindView(R.id.xinlv_TZL_text)
    public TextView xinlv_TZL_text;
    @BindView(R.id.xinlv_TZL_textmove4)
    public TextView xinlv_TZL_textmove4;
    @BindView(R.id.xinlv3_text_tz3)
    public TextView xinlv3_text_tz3;
    @BindView(R.id.xinlv4_TZL_text1)
    TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2)
    TextView xinlv4_TZL_text2;
    @BindView(R.id.xinlv4_TZL_text3)
    TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4)
    TextView xinlv4_text_tzl4;
    @BindView(R.id.xinlv5_text_qztz)
    TextView xinlv5_text_qztz;
    @BindView(R.id.xinlv6_text1)
    TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2)
    TextView xinlv6_text2;
    @BindView(R.id.xinlv6_SFL_textmove6)
    TextView xinlv6_SFL_textmove6;
    @BindView(R.id.xinlv6_text_sfl6)
    TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text_weight)
    TextView xinlv6_text_weight;
    @BindView(R.id.xinlv7_text1)
    TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2)
    TextView xinlv7_text2;
    @BindView(R.id.xinlv7_GHL_textmove7)
    TextView xinlv7_GHL_textmove7;
    @BindView(R.id.xinlv7_GHL_weight)
    TextView xinlv7_GHL_weight;
    @BindView(R.id.xinlv7_text_ghl7)
    TextView xinlv7_text_ghl7;
    @BindView(R.id.xinlv8_text1)
    TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2)
    TextView xinlv8_text2;
    @BindView(R.id.xinlv8_JRHL_textmove8)
    TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xinlv8_JRHL_weight)
    TextView xinlv8_JRHL_weight;
    @BindView(R.id.xinlv8_text_jrhl8)
    TextView xinlv8_text_jrhl8;
    @BindView(R.id.xinlv9_text1)
    TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2)
    TextView xinlv9_text2;
    @BindView(R.id.xinlv9_GGJHL_textmove9)
    TextView xinlv9_GGJHL_textmove9;
    @BindView(R.id.xinlv9_GGJHL_weight)
    TextView xinlv9_GGJHL_weight;
    @BindView(R.id.xinlv9_text_ggkzl9)
    TextView xinlv9_text_ggkzl9;
    @BindView(R.id.xl4_check1)
    public CheckBox xl4_check1;
    @BindView(R.id.xinlv14_FPD_textmove14)
    TextView xinlv14_FPD_textmove14;
    @BindView(R.id.xinlv14_FPD_weight)
    TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_text_fpd)
    TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv14_FPD_text3)
    TextView xinlv14_FPD_text3;
    @BindView(R.id.xinlv14_FPD_text4)
    TextView xinlv14_FPD_text4;
    @BindView(R.id.xinlv14_FPD_text5)
    TextView xinlv14_FPD_text5;
    @BindView(R.id.xinlv14_FPD_text6)
    TextView xinlv14_FPD_text6;
    @BindView(R.id.xl_radio2)
    public RadioGroup xl_radio2;
    @BindView(R.id.xinlvTZ_text_1)
    public TextView xinlvTZ_text_1;
    @BindView(R.id.xinlvTZ_movetext)
    public TextView xinlvTZ_movetext;
    @BindView(R.id.xl_tz_check1)
    public CheckBox xl_tz_check1;
    @BindView(R.id.xl6_check)
    CheckBox xl6_check;
    @BindView(R.id.xl8_JRHL_check)
    CheckBox xl8_JRHL_check;
    @BindView(R.id.xl9_GGJHL_check)
    CheckBox xl9_GGJHL_check;
    @BindView(R.id.xl10_DBZL_check)
    CheckBox xl10_DBZL_check;
    @BindView(R.id.xl_radio3)
    public RadioGroup xl_radio3;
    @BindView(R.id.xinlvNZZF_text_1)
    public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2)
    public TextView xinlvNZZF_text_2;
    @BindView(R.id.xl11_nzzf_check1)
    public CheckBox xl11_nzzf_check1;
    @BindView(R.id.xinlvNZZF_text_3)
    public TextView xinlvNZZF_text_3;
    @BindView(R.id.xl14_FPD_check)
    CheckBox xl14_FPD_check;
    @BindView(R.id.xl5_QZTZ_check)
    CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl7_GHL_check)
    CheckBox xl7_GHL_check;
    @BindView(R.id.xl13_JCDX_check)
    CheckBox xl13_JCDX_check;
    /**
     * Shown when sfdata is "1" or "2", hidden for any other value.
     */
    @BindView(R.id.xl_lin_xl)
    LinearLayout xl_lin_xl;
    @BindView(R.id.xl19_TX_check)
    CheckBox xl19_TX_check;

    /**
     * Back arrow; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;
    /**
     * Report values keyed by names such as bmi, bmi_l and bmi_l_dp; initLayout replaces this empty
     * map with the parsed cached JSON, while fetched data arrives as a separate map in getTZFX.
     */
    Map<String, String> map = new HashMap<>();
    @BindView(R.id.xinlv_jifen_image)
    ImageView xinlv_jifen_image;
    /**
     * Scene for the image share; 0 equals SendMessageToWX.Req.WXSceneSession, which sends into a
     * chat conversation.
     */
    private int mTargetScene = 0;
    //图片分享
    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;
    /**
     * Section expanded to WRAP_CONTENT just before a capture and set back to height 0 right after
     * drawing, so it is part of the shared image.
     */
    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;
    /**
     * Bitmap delivered by the Glide target; getThumbData compresses it into the mini-program card
     * thumbnail, so it has to be set before share runs.
     */
    Bitmap bitmap = null;
    /**
     * Glide callback: stores the decoded bitmap in the field and then shares the mini-program card
     * with the current userId, so the card is sent as soon as the image arrives.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, userId);
        }
    };
    /**
     * Index from 0 to 2 chosen in loadImageSimpleTarget; the same index picks the image from all1
     * and the title from all2, keeping the two in step.
     */
    public int randomT = 0;

    /**
     * Makes the status bar transparent through StatusBarCompat before the layout is shown.
     */
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    /**
     * Reads the intent extras, fills the report from cached data or starts a server fetch, and
     * sets up WeChat, the points badge and the floating button. sfdata and toX must be present,
     * since equals is called on both.
     */
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        // getStringExtra returns null for a missing extra, so absent strings reach the later
        // equals and parse calls as null.
        sfdata = getIntent().getStringExtra("sfdata");
        warn_msg2 = getIntent().getStringExtra("warn_msg2");
        ctime = getIntent().getStringExtra("ctime");
        WeightNum = getIntent().getStringExtra("WeightNum");
        insert_id = getIntent().getStringExtra("insert_id");
        toX = getIntent().getStringExtra("toX");
        nickname = getIntent().getStringExtra("nickname");
        avatarurl = getIntent().getStringExtra("avatarurl");
        if (sfdata.equals("1")) {
            // Cached report JSON from Config turned into a flat string map; mDataTZ runs right
            // away with the intent's warning text, time and weight.
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + ctime);
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.VISIBLE);
        } else if (sfdata.equals("2")) {
            xl_lin_xl.setVisibility(View.VISIBLE);
            // No map is parsed here; the report is filled when the presenter calls back getTZFX
            // with the fetched data.
            mPresenter.getXinLvData(Config.getRegToken(), insert_id);
        } else {
            map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getXinLvSF());
            ApinLog.e("XinLvAnalysisActivity", map.size() + "------" + map.toString());
            mDataTZ(map, warn_msg2, ctime, WeightNum);
            xl_lin_xl.setVisibility(View.GONE);
        }
        // Splits Config.getStringImage() into all1 and all2 before any share path can read them.
        mStringImage();
        // Paired with the unregister call in onDestroy; without it onEventMainThread would not
        // receive share results.
        EventBus.getDefault().register(this);
        //微信分享
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        xinlv_image_break.setOnClickListener(this);
        // The share button and points badge show only for toX "1" with Config.getZiId() "0"; every
        // other combination hides both.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_ada_share.setVisibility(View.VISIBLE);
                xinlv_jifen_image.setVisibility(View.VISIBLE);
                // CountDownTimer(3000, 1000): the ticks do nothing, and onFinish hides the badge
                // three seconds after start.
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // hide the points badge after the countdown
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
        // The listener is attached even when the button is hidden; a GONE view cannot be tapped,
        // so it has no effect then.
        xinlv_ada_share.setOnClickListener(this);
        //拖拽
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(layoutParams);
        // Left margin is screen width minus 60 dp, top margin three quarters of screen height; for
        // example a 1080 × 1920 px screen at density 3 gives 1080 − 180 = 900 px left and 1440 px
        // top.
        layoutParams.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this, 60f), ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);
        float_view.setLayoutParams(layoutParams);
        // Passes a top distance of the status bar height plus 48 dp and a bottom distance of 48 dp
        // to the drag view.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 48f));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48f));
        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu).into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {

            @Override
            public void onClick() {
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Presenter callbacks that show or hide the shared loading dialog with the given text.
     */
    @Override
    public void showLoading(String str) {
        showSimpleLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Shows str as an error toast; the code argument does not change the output.
     */
    @Override
    public void errorHandling(int code, String str) {
        ToastUtils.showErrorToast(str);
    }

    /**
     * Creates the presenter; the mPresenter calls getXinLvData and getFXJF go to this type.
     */
    @Override
    protected TaiYangNengAnalysisActivityPresenter initPresenter() {
        return new TaiYangNengAnalysisActivityPresenter();
    }

    /**
     * Builds cumulative boundaries for the bod scale and moves its marker against them. a1 is
     * |mFPD0 + mFPD1|, a2 adds |mFPD2|, and the rest add mFPD3 to mFPD7 unchanged; fpdDuan chooses
     * the boundary that mFPDCZ is added to, with 0 for levels outside 0–6. Example: mFPD0 −20,
     * mFPD1 −10, mFPD2 −10, mFPD3 10 give a1 30, a2 40, a3 50, and fpdDuan 2 with mFPDCZ 5 gives
     * sum 45.
     */
    public void mFPDUtils() {
        // cumulative segment boundaries, then the marker position for the current segment
        double a1 = Math.abs(mFPD0 + mFPD1);
        double a2 = a1 + (Math.abs(mFPD2));
        double a3 = a2 + mFPD3;
        double a4 = a3 + mFPD4;
        double a5 = a4 + mFPD5;
        double a6 = a5 + mFPD6;
        double a7 = a6 + mFPD7;
        double sum;
        switch (fpdDuan) {
            case 0:
                sum = a1 + (mFPDCZ);
                break;
            case 1:
                sum = a1 + (Math.abs(mFPDCZ));

                break;
            case 2:
                sum = a2 + (mFPDCZ);
                break;
            case 3:
                sum = a3 + (mFPDCZ);
                break;
            case 4:
                sum = a4 + (mFPDCZ);
                break;
            case 5:
                sum = a5 + (mFPDCZ);
                break;
            case 6:
                sum = a7 + (mFPDCZ);
                break;
            default:
                sum = 0.0;
                break;
        }
        ApinLog.e("xl14_FPD_check", (mFPD0 + mFPD1) + "===" + a1 + "===" + a2 + "===" + a3 + "===" + a4 + "===" + a5 + "===" + a6 + "===" + a7);
        // The cumulative values take the place of the raw boundaries, with mFPD0 kept as the first
        // one and sum as the value to move to.
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, a1, a2, a3, a4, a5, a6, a7, sum, fpdDuan, xinlv14_FPD_weight);
    }

    /**
     * Fills the header and the metric rows from map and wires their expand and collapse handlers;
     * called from initLayout for cached data and from getTZFX for fetched data. A missing key or
     * non-numeric string makes parseDouble or parseInt throw, so the map must hold every key read
     * below. weightCz is the measured weight, and ctime ends up stored in the field.
     */
    public void mDataTZ(Map<String, String> map, String warnMsg, String ctime, String weightCz) {
        ApinLog.e("dataMap", ctime + "----------------" + toX);
        warn_msg_xinlv.setText(warnMsg);
        xinlv_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        xinlv_text_pf.setText(map.get("score"));
        xl1_text_num.setText(map.get("bpm") + "bpm");
        //BMI
        String[] ss = mShuzuUtils(map.get("bmi_l_dp"));
        // bmi_l_dp is a comma list; indices 1–4 become the scale boundaries and index 0 is not
        // read. Example: "0,18.5,24,28,40" gives mBMI1 18.5 through mBMI4 40, and the first three
        // are printed as labels.
        mBMI1 = Double.parseDouble(ss[1]);
        mBMI2 = Double.parseDouble(ss[2]);
        mBMI3 = Double.parseDouble(ss[3]);
        mBMI4 = Double.parseDouble(ss[4]);
        bmiCZ = Double.parseDouble(map.get("bmi"));
        // bmi_l indexes select_bmi_xl for the level text and also names the segment for
        // animMoveFour.
        bmiDuan = Integer.parseInt(map.get("bmi_l"));
        String[] stringArray = UIUtils.getStringArray(R.array.select_bmi_xl);
        xinlv2_text_tz2.setText(stringArray[bmiDuan]);
        xinlv_BMInum_text1.setText(mBMI1 + "");
        xinlv_BMInum_text2.setText(mBMI2 + "");
        xinlv_BMInum_text3.setText(mBMI3 + "");
        xl2_BMI_num.setText(bmiCZ + "");
        // Tapping the row toggles the checkbox; setChecked also fires the checkbox listener below,
        // which carries out the same expand steps and animation when turning on.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    // Collapsing keeps the container one pixel high with its content invisible;
                    // expanding restores WRAP_CONTENT.
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl_bmi_check1.setChecked(true);

                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                    // Each expand restarts the slide from translationX 0, since shuxing animates
                    // from 0 to the computed offset.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                }
            }
        });
        // Handles direct checkbox changes as well as the setChecked calls from the row listener
        // above.
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3
                            + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //体重判断
        String[] ss1 = mShuzuUtils(map.get("bfw_l_dp"));
        mTZ1 = Double.parseDouble(ss1[1]);
        mTZ2 = Double.parseDouble(ss1[2]);
        mTZ3 = Double.parseDouble(ss1[3]);
        mTZ4 = Double.parseDouble(ss1[4]);
        mTZ5 = Double.parseDouble(ss1[5]);
        // weightCz is concatenated with "" before parsing, so a null argument becomes "null" and
        // parseDouble throws NumberFormatException.
        mTZCZ = Double.parseDouble(weightCz + "");
        mTZDuan = Integer.parseInt(map.get("bfw_l"));
        // bfw_l indexes weight_one_xl; the same text is appended later to the header sentence.
        String[] stringArray1 = UIUtils.getStringArray(R.array.weight_one_xl);
        xinlv3_text_tz3.setText(stringArray1[Integer.parseInt(map.get("bfw_l"))]);
        // Difference to Config.getIdealWeight(), shown in the header when toX is "1" and getZiId()
        // is "0". Example: ideal 60 and measured 65.5 give −5.5, shown as 5.5 kg, or as 11 斤 when
        // Config.getBooleUnitText() is false.
        double parseDouble = Double.parseDouble(Config.getIdealWeight());
        double parseDouble1 = Double.parseDouble(mTZCZ + "");
        float idealDiff = (float) (parseDouble - parseDouble1);
        ApinLog.e("mubiao1", parseDouble + "-------" + parseDouble1 + "--------" + idealDiff);
        // The first four bfw boundaries and the measured weight are written through the UIUtils
        // unit helpers rather than plain setText.
        UIUtils.mUnitText1(mTZ1 + "", xinlv_tz_text1);
        UIUtils.mUnitText1(mTZ2 + "", xinlv_tz_text2);
        UIUtils.mUnitText1(mTZ3 + "", xinlv_tz_text3);
        UIUtils.mUnitText1(mTZ4 + "", xinlv_tz_text4);
        UIUtils.mUnitTextDCD(mTZCZ + "", xl3_TZ_num);
        // The weight row follows the BMI pattern, but slides its marker with animMoveFive across
        // five segments.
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(layoutParams);
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                }
            }
        });
        xl_tz_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mTZ1 + "----" + mTZ2 + "-------" + mTZ3
                            + "------" + mTZ4 + "------" + mTZ5 + "-----" + mTZCZ + "------" + mTZDuan);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //体脂率
        String[] ss2 = mShuzuUtils(map.get("bfr_l_dp"));
        // bfr_l_dp indices 1–4 bound four segments; mTZL1–mTZL3 are printed as labels and mTZL4
        // only bounds the last segment.
        mTZL1 = Double.parseDouble(ss2[1]);
        mTZL2 = Double.parseDouble(ss2[2]);
        mTZL3 = Double.parseDouble(ss2[3]);
        mTZL4 = Double.parseDouble(ss2[4]);
        mTZLCZ = Double.parseDouble(map.get("bfr"));
        tzlDuan = Integer.parseInt(map.get("bfr_l"));
        String[] stringArray2 = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        xinlv4_text_tzl4.setText(stringArray2[tzlDuan]);
        xinlv4_TZL_text1.setText(mTZL1 + "");
        xinlv4_TZL_text2.setText(mTZL2 + "");
        xinlv4_TZL_text3.setText(mTZL3 + "");
        xl4_TZL_num.setText(mTZLCZ + "%");
        // For a bfr_l level above 1 on a toX "1" report, the plain header text is hidden in favour
        // of a highlighted banner whose tap opens AnalysisZhiXunActivity.
        if (tzlDuan > 1 && toX.equals("1")) {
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
        // The bfr row uses animMoveFour with xinlv_TZL_text as the width reference for one
        // segment.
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //去脂体重
        UIUtils.mUnitTextDCD(Double.parseDouble(map.get("lbm")) + "", xl5_QZTZ_num);
        // The lbm row has no scale or animation; its checkbox only shows or hides
        // xl5_QZTZ_linear_gv, using GONE rather than the one-pixel collapse.
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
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
        //水分率
        String[] ss3 = mShuzuUtils(map.get("bwr_l_dp"));
        // bwr_l_dp supplies three boundaries for animMoveTh; only the first two are printed as
        // labels, and the value is shown with a literal %.
        mSFL1 = Double.parseDouble(ss3[1]);
        mSFL2 = Double.parseDouble(ss3[2]);
        mSFL3 = Double.parseDouble(ss3[3]);
        mSFLCZ = Double.parseDouble(map.get("bwr"));
        // bwr_l picks from select_sfzl_text, the same array used for bwr2_l further down.
        sflDuan = Integer.parseInt(map.get("bwr_l"));
        String[] stringArray3 = UIUtils.getStringArray(R.array.select_sfzl_text);
        xinlv6_text_sfl6.setText(stringArray3[sflDuan]);
        xinlv6_text1.setText(mSFL1 + "");
        xinlv6_text2.setText(mSFL2 + "");
        xl6_SFL_num.setText(mSFLCZ + "%");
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(layoutParams);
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //骨含量
        String[] ss4 = mShuzuUtils(map.get("bmc_l_dp"));
        // The bmc, slm, smc, bpr and bmr rows repeat one pattern: three boundaries from indices
        // 1–3, a level index into their own string array, and a three-segment marker moved by
        // animMoveTh.
        mGHL1 = Double.parseDouble(ss4[1]);
        mGHL2 = Double.parseDouble(ss4[2]);
        mGHL3 = Double.parseDouble(ss4[3]);
        mGHLCZ = Double.parseDouble(map.get("bmc"));
        ghlDuan = Integer.parseInt(map.get("bmc_l"));
        String[] stringArray4 = UIUtils.getStringArray(R.array.select_ghl_xl);
        xinlv7_text_ghl7.setText(stringArray4[ghlDuan]);
        UIUtils.mUnitText1(mGHL1 + "", xinlv7_text1);
        UIUtils.mUnitText1(mGHL2 + "", xinlv7_text2);
        UIUtils.mUnitTextDCD(mGHLCZ + "", xl7_GHL_num);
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //肌肉含量
        String[] ss5 = mShuzuUtils(map.get("slm_l_dp"));
        mJRHL1 = Double.parseDouble(ss5[1]);
        mJRHL2 = Double.parseDouble(ss5[2]);
        mJRHL3 = Double.parseDouble(ss5[3]);
        mJRHLCZ = Double.parseDouble(map.get("slm"));
        jrhlDuan = Integer.parseInt(map.get("slm_l"));
        String[] stringArray5 = UIUtils.getStringArray(R.array.select_musc_text);
        xinlv8_text_jrhl8.setText(stringArray5[jrhlDuan]);
        UIUtils.mUnitText1(mJRHL1 + "", xinlv8_text1);
        UIUtils.mUnitText1(mJRHL2 + "", xinlv8_text2);
        UIUtils.mUnitTextDCD(mJRHLCZ + "", xl8_text_num);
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //骨骼肌
        String[] ss6 = mShuzuUtils(map.get("smc_l_dp"));
        mGGJHL1 = Double.parseDouble(ss6[1]);
        mGGJHL2 = Double.parseDouble(ss6[2]);
        mGGJHL3 = Double.parseDouble(ss6[3]);
        mGGJHLCZ = Double.parseDouble(map.get("smc"));
        ggjhlDuan = Integer.parseInt(map.get("smc_l"));
        String[] stringArray6 = UIUtils.getStringArray(R.array.select_ggj_text);
        xinlv9_text_ggkzl9.setText(stringArray6[ggjhlDuan]);
        UIUtils.mUnitText1(mGGJHL1 + "", xinlv9_text1);
        UIUtils.mUnitText1(mGGJHL2 + "", xinlv9_text2);
        UIUtils.mUnitTextDCD(mGGJHLCZ + "", xl9_text_num);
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //蛋白质率
        String[] ss7 = mShuzuUtils(map.get("bpr_l_dp"));
        mDBZL1 = Double.parseDouble(ss7[1]);
        mDBZL2 = Double.parseDouble(ss7[2]);
        mDBZL3 = Double.parseDouble(ss7[3]);
        mDBZLCZ = Double.parseDouble(map.get("bpr"));
        dbzlDuan = Integer.parseInt(map.get("bpr_l"));
        String[] stringArray7 = UIUtils.getStringArray(R.array.select_dbzl_text_xl);
        xinlv10_text_dbzl10.setText(stringArray7[dbzlDuan]);
        xinlv10_text1.setText(mDBZL1 + "");
        xinlv10_text2.setText(mDBZL2 + "");
        xl10_text_num.setText(mDBZLCZ + "%");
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //内脏脂肪等级
        String[] ss8 = mShuzuUtils(map.get("vfr_l_dp"));
        // vfr_l_dp gives four boundaries for animMoveFour; the vfr value is printed without a
        // unit, and xinlv11_text_weight serves as the width reference.
        mNZZF1 = Double.parseDouble(ss8[1]);
        mNZZF2 = Double.parseDouble(ss8[2]);
        mNZZF3 = Double.parseDouble(ss8[3]);
        mNZZF4 = Double.parseDouble(ss8[4]);
        mNZZFCZ = Double.parseDouble(map.get("vfr"));
        nzzfDuan = Integer.parseInt(map.get("vfr_l"));
        String[] stringArray8 = UIUtils.getStringArray(R.array.select_nzzf_text_xl);
        xinlv11_text_nazfdj.setText(stringArray8[nzzfDuan]);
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
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl11_nzzf_check1.setChecked(true);

                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(layoutParams);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                }
            }
        });
        xl11_nzzf_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3
                            + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //标准体重
        UIUtils.mUnitTextDCD(map.get("sbw"), xl12_text_num);
        //基础代谢
        String[] ss9 = mShuzuUtils(map.get("bmr_l_dp"));
        // bmr follows the three-segment pattern and its value is labelled with Kcal.
        mJCDX1 = Double.parseDouble(ss9[1]);
        mJCDX2 = Double.parseDouble(ss9[2]);
        mJCDX3 = Double.parseDouble(ss9[3]);
        mJCDXCZ = Double.parseDouble(map.get("bmr"));
        jcdxDuan = Integer.parseInt(map.get("bmr_l"));
        String[] stringArray9 = UIUtils.getStringArray(R.array.select_jcdx_text_xl);
        xinlv13_text_jcdx.setText(stringArray9[jcdxDuan]);
        xinlv13_text1.setText(mJCDX1 + "");
        xinlv13_text2.setText(mJCDX2 + "");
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //肥胖度
        String[] ss10 = mShuzuUtils(map.get("bod_l_dp"));
        // bod_l_dp must have at least eight entries; all of them, index 0 included, feed the
        // seven-segment scale.
        mFPD0 = Double.parseDouble(ss10[0]);
        mFPD1 = Double.parseDouble(ss10[1]);
        mFPD2 = Double.parseDouble(ss10[2]);
        mFPD3 = Double.parseDouble(ss10[3]);
        mFPD4 = Double.parseDouble(ss10[4]);
        mFPD5 = Double.parseDouble(ss10[5]);
        mFPD6 = Double.parseDouble(ss10[6]);
        mFPD7 = Double.parseDouble(ss10[7]);
        // bod_l is read before bod, because the level decides whether the sign of bod is kept.
        fpdDuan = Integer.parseInt(map.get("bod_l"));
        // For levels above 1 the measured value is made non-negative; levels 0 and 1 keep the
        // sign, which animMoveSIX then uses for the offset. Example: bod "-12.5" with bod_l 1
        // stays −12.5, while the label shows 12.5%.
        if (fpdDuan > 1) {
            mFPDCZ = Math.abs(Double.parseDouble(map.get("bod")));
        } else {
            mFPDCZ = Double.parseDouble(map.get("bod"));
        }
        // fpd_one_xl is indexed by bod_l, and the six inner boundaries mFPD1–mFPD6 are printed as
        // labels.
        String[] stringArray10 = UIUtils.getStringArray(R.array.fpd_one_xl);
        xinlv14_text_fpd.setText(stringArray10[fpdDuan]);
        xinlv14_FPD_text1.setText(mFPD1 + "");
        xinlv14_FPD_text2.setText(mFPD2 + "");
        xinlv14_FPD_text3.setText(mFPD3 + "");
        xinlv14_FPD_text4.setText(mFPD4 + "");
        xinlv14_FPD_text5.setText(mFPD5 + "");
        xinlv14_FPD_text6.setText(mFPD6 + "");
        xl14_text_num.setText(Math.abs(mFPDCZ) + "%");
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(layoutParams);
                    // The raw mFPD0–mFPD7 values are the boundaries here, not the cumulative ones
                    // built in mFPDUtils.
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        //体重、脂肪、肌肉控制量
        UIUtils.mUnitTextDCD(Math.abs((Double.parseDouble(map.get("wtc")))) + "", include_body_main15_text15);
        // Like wtc above, ftc and mtc are shown as absolute values, so the sign of each figure is
        // dropped.
        UIUtils.mUnitTextDCD(Math.abs((Double.parseDouble(map.get("ftc")))) + "", include_body_main16_text16);
        UIUtils.mUnitTextDCD(Math.abs((Double.parseDouble(map.get("mtc")))) + "", include_body_main17_text17);
        xl18_text_num.setText(map.get("phyage"));
        // bodytype is mirrored around the middle of 1–9: 1–3 become 7–9, 7–9 become 1–3, and 4–6
        // stay. Example: "-2" gives 2 and then 8. Other values pass through unchanged; 0 checks no
        // option in selectImageBg.
        int ti = Math.abs(mStringToInt(map.get("bodytype")));
        switch (ti) {
            case 1:
            case 2:
            case 3:
                ti = ti + 6;
                break;
            case 7:
            case 8:
            case 9:
                ti = ti - 6;
                break;
        }
        // selectImageBg and the select_tx_xl text below both use the mirrored index, so the
        // checked option and the label agree.
        selectImageBg(ti);
        ApinLog.e("bodytypeselectImageBg", map.get("bodytype") + "========" + map.get("bodyshape"));
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5,
                text_image6, text_image7, text_image8, text_image9, Config.getReggender());
        String[] stringArray11 = UIUtils.getStringArray(R.array.select_tx_xl);
        xl19_text_num.setText(stringArray11[ti]);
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
        // Difference between sbw and the measured weight, used in the header when getZiId() is not
        // "0".
        float mubiao2 = (float) (Double.parseDouble(map.get("sbw")) - parseDouble1);

        // For toX "1" the name and avatar come from Config: the registration values when getZiId()
        // is "0", the getZi* values otherwise; other toX values use the intent's nickname and
        // avatar with a fixed line.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_nickname.setText(Config.getRegNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image);
                // Config.getBooleUnitText() true prints values with kg; false doubles them and
                // prints 斤. Example: 65.5 kg becomes 131.0 斤.
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg，距离目标体重还有" + Math.abs(idealDiff) + "kg," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ * 2 + "斤，距离目标体重还有" + Math.abs(idealDiff) * 2 + "斤," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
                }
            } else {
                xinlv_nickname.setText(Config.getZiNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), xinlv_image);
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ + "kg，距离理想体重还有" + Math.abs(mubiao2) + "kg," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ * 2 + "斤，距离理想体重还有" + Math.abs(mubiao2) * 2 + "斤," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
                }
            }
        } else {
            // This header carries no weight figures, only the name from the intent inside a fixed
            // sentence.
            xinlv_nickname.setText(nickname);
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, xinlv_image);
            xinlv_text_txqj.setText("来自" + nickname + "分享的体质报告");
        }

        // Keeps the ctime given here, so posting and sharing read the one that was displayed.
        this.ctime = ctime;
        // float_view hides when the scroll reaches the top and reappears when it reaches the end.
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
        // 营养判断
        body_relat2.setOnClickListener(new View.OnClickListener() {
            // This row's checkbox, body_check11, is the one disabled below when stateofnutrition
            // is -1; it shows or hides body_linear1 with GONE.
            @Override
            public void onClick(View v) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    body_linear1.setVisibility(View.VISIBLE);
                } else {
                    body_linear1.setVisibility(View.GONE);
                }
            }
        });
        // A stateofnutrition of -1 means no value: the row shows "- -" and its checkbox is
        // disabled; other values index two parallel arrays, one for the short label and one for
        // the explanation.
        if (mStringToInt(map.get("stateofnutrition")) == -1) {
            in_body_weight_yyzt.setText("- -");
            body_check11.setEnabled(false);
        } else {
            body_check11.setEnabled(true);
            String[] stringArrays = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
            String[] string_arrays = UIUtils.getStringArray(R.array.select_yingyangzhuangtai_text);
            in_body_weight_yyzt.setText(stringArrays[mStringToInt(map.get("stateofnutrition"))]);
            text_yyzt.setText(string_arrays[mStringToInt(map.get("stateofnutrition"))]);
        }
        // 脂肪量


        mZfzlCZ = Double.parseDouble(map.get("bfr2"));
        // A bfr2 of -1 hides and disables the whole row; otherwise its four boundaries and level
        // come from bfr2_l_dp and bfr2_l. The click listeners below are attached in both cases.
        if (mZfzlCZ == -1) {
            in_body11_zfzl_z.setText("- -");
            in_body_main11_text_zfzl.setVisibility(View.GONE);
            body_check111.setEnabled(false);
            body_relat11.setEnabled(false);
            body_relat11.setVisibility(View.GONE);
        } else {
            body_relat11.setEnabled(true);
            body_relat11.setVisibility(View.VISIBLE);
            UIUtils.mUnitTextDCD(mZfzlCZ + "", in_body11_zfzl_z);
            in_body_main11_text_zfzl.setVisibility(View.VISIBLE);
            body_check111.setEnabled(true);
            // The labels here take the raw strings from bfr2_l_dp rather than the parsed doubles,
            // so "12" stays "12" instead of becoming "12.0".
            String[] ss11 = mShuzuUtils(map.get("bfr2_l_dp"));
            mZfzl1 = Double.parseDouble(ss11[1]);
            mZfzl2 = Double.parseDouble(ss11[2]);
            mZfzl3 = Double.parseDouble(ss11[3]);
            mZfzl4 = Double.parseDouble(ss11[4]);
            UIUtils.mUnitText1(ss11[1], body11_text1);
            UIUtils.mUnitText1(ss11[2], body11_text2);
            UIUtils.mUnitText1(ss11[3], body11_text3);
            mZfzlDuan = Integer.parseInt(map.get("bfr2_l"));
            String[] stringArray12 = UIUtils.getStringArray(R.array.select_zfzl_text);
            text_tz11.setText(stringArray12[mZfzlDuan]);
        }
        // While the row is GONE and disabled, taps cannot reach this listener.
        body_relat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(layoutParams);
                    // Four boundaries with animMoveFour, using text111 as the width reference.
                    animMoveFour(text_move11, mZfzl1, mZfzl2, mZfzl3, mZfzl4, mZfzlCZ, mZfzlDuan, text111);

                }
            }
        });
        body_check111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body11.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        // 蛋白质
        mDbzzlCZ = Double.parseDouble(map.get("bpr2"));
        // The same -1 rule for bpr2; this row uses three boundaries and animMoveTh.
        if (mDbzzlCZ == -1) {
            in_body15_dbzzl_z.setText("- -");
            body_check115.setEnabled(false);
            body_relat15.setEnabled(false);
            body_relat15.setVisibility(View.GONE);
        } else {
            body_relat15.setEnabled(true);
            body_relat15.setVisibility(View.VISIBLE);
            UIUtils.mUnitTextDCD(mDbzzlCZ + "", in_body15_dbzzl_z);
            body_check115.setEnabled(true);
            // bpr2_l is parsed only in this branch, so mDbzzlDuan keeps its previous value when
            // bpr2 is -1.
            mDbzzlDuan = Integer.parseInt(map.get("bpr2_l"));
            String[] stringArray12 = UIUtils.getStringArray(R.array.select_dbzzl_text);
            text_tz15.setText(stringArray12[mDbzzlDuan]);
            String[] ss11 = mShuzuUtils(map.get("bpr2_l_dp"));
            mDbzzl1 = Double.parseDouble(ss11[1]);
            mDbzzl2 = Double.parseDouble(ss11[2]);
            mDbzzl3 = Double.parseDouble(ss11[3]);
            in_body15_text1.setText(mDbzzl1 + "");
            in_body15_text2.setText(mDbzzl2 + "");
            UIUtils.mUnitText1(mDbzzl1 + "", in_body15_text1);
            UIUtils.mUnitText1(mDbzzl2 + "", in_body15_text2);
        }

        body_relat15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(layoutParams);
                    // The width reference is xinlv6_text_weight, the bwr row's view, here and for
                    // the bwr2 and slm2 markers.
                    animMoveTh(text_move15, mDbzzl1, mDbzzl2, mDbzzl3, mDbzzlCZ, mDbzzlDuan, xinlv6_text_weight);
                }
            }
        });
        body_check115.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body15.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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

        // 水分

        mSfzlCZ = Double.parseDouble(map.get("bwr2"));
        // The same -1 rule for bwr2, whose level reuses select_sfzl_text.
        if (mSfzlCZ == -1) {
            in_body14_sfzl_z.setText("- -");
            body_check114.setEnabled(false);
            bocy_relat14.setEnabled(false);
            bocy_relat14.setVisibility(View.GONE);
        } else {
            bocy_relat14.setEnabled(true);
            bocy_relat14.setVisibility(View.VISIBLE);
            UIUtils.mUnitTextDCD(mSfzlCZ + "", in_body14_sfzl_z);
            body_check114.setEnabled(true);
            mSfzlDuan = Integer.parseInt(map.get("bwr2_l"));
            String[] stringArray12 = UIUtils.getStringArray(R.array.select_sfzl_text);
            text_tz14.setText(stringArray12[mSfzlDuan]);
            String[] ss11 = mShuzuUtils(map.get("bwr2_l_dp"));
            mSfzl1 = Double.parseDouble(ss11[1]);
            mSfzl2 = Double.parseDouble(ss11[2]);
            mSfzl3 = Double.parseDouble(ss11[3]);
            UIUtils.mUnitText1(mSfzl1 + "", in_body14_text1);
            UIUtils.mUnitText1(mSfzl2 + "", in_body14_text2);
            ApinLog.e("sfzl", mSfzl1 + "---" + mSfzl2 + "-------" + mSfzl3 + "----" + mSfzlDuan + "------" + mSfzlCZ);
        }

        bocy_relat14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(layoutParams);
                    animMoveTh(text_move14, mSfzl1, mSfzl2, mSfzl3, mSfzlCZ, mSfzlDuan, xinlv6_text_weight);
                }
            }
        });
        body_check114.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body14.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        // 肌肉率

        mJrlCZ = Double.parseDouble(map.get("slm2"));
        // The slm2 value and its two boundaries are printed as plain doubles such as "35.0",
        // without the unit helpers.
        if (mJrlCZ == -1) {
            in_body12_jrl_z.setText("- -");
            body_check112.setEnabled(false);
            body_relat12.setEnabled(false);
            body_relat12.setVisibility(View.GONE);
        } else {
            body_relat12.setEnabled(true);
            in_body12_jrl_z.setText(mJrlCZ + "");
            body_check112.setEnabled(true);
            body_relat12.setVisibility(View.VISIBLE);
            mJrlDuan = Integer.parseInt(map.get("slm2_l"));
            String[] stringArray12 = UIUtils.getStringArray(R.array.select_jrl_text);
            text_tz12.setText(stringArray12[mJrlDuan]);
            String[] ss11 = mShuzuUtils(map.get("slm2_l_dp"));
            mJrl1 = Double.parseDouble(ss11[1]);
            mJrl2 = Double.parseDouble(ss11[2]);
            mJrl3 = Double.parseDouble(ss11[3]);
            in_body12_text1.setText(mJrl1 + "");
            in_body12_text2.setText(mJrl2 + "");
        }

        body_relat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(layoutParams);
                    animMoveTh(text_move12, mJrl1, mJrl2, mJrl3, mJrlCZ, mJrlDuan, xinlv6_text_weight);

                }
            }
        });
        body_check112.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_inclu_body12.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        // This activity handles the help labels through onClick, which maps each one to its help
        // text.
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

        // The section titles route to onClick too, which gives them help texts 19–23.
        body_yyzt_title.setOnClickListener(this);
        body_zfzl_title.setOnClickListener(this);
        body_dbzzl_title.setOnClickListener(this);
        body_sfzl_title.setOnClickListener(this);
        body_jrl_title.setOnClickListener(this);
    }

    /**
     * Shared dismiss listener for both popups: sets the window alpha back to 1, undoing the 0.5
     * set in showPopwindow1.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    /**
     * 属性动画：三段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveTh(TextView tvIncome, double doubel5, double doubel4, double doubel3,
                           double from, int tag, TextView tvDesc) {
        // Turns from into a translationX for the marker. tvDesc's width x1 is one segment; the
        // segment named by tag contributes tag × x1 plus the fraction of that segment the value
        // covers, and the marker's full width is subtracted. Example: boundaries 18.5, 24, 28,
        // from 22, tag 1, x1 100 px, marker 40 px: (22 − 18.5)/(24 − 18.5) = 0.636, × 100 = 63.6,
        // − 40 = 23.6, + 100 = 123.6 px.
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        int toX11 = tvIncome.getWidth();
        int toXTh = x1 * 2;
        ApinLog.e("animMove", x1 + "-----" + toXTh + "----" + x1 * 3);
        // Ratios and distances are rounded to three decimals by formatting and parsing them back,
        // so 0.63636 becomes 0.636.
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0

        // Segment 0 is measured from 0, so a value of 9.25 against a first boundary of 18.5 gives
        // 0.5.
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        float widhtOne = Float.parseFloat(df.format(ccOne * x1)); //计算出tvIncome移动的距离
        float toXOne = widhtOne - toX11;    /*移动的位置*/
        ApinLog.e("ccOne", ccOne + "-=-------" + toXOne + "------" + x1);
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1))
                - toX11;
        /*第三段*/
        double hh1= from-doubel4;
        // Segments 1 and 2 measure from their lower boundary: the value minus that bound over the
        // segment length. All three offsets are computed, but only the one for tag is used.
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1)) - toX11;  /*移动的位置*/
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");



        // Each branch first recolours the anim_c shape drawable to opaque white and then starts
        // the slide; a tag outside 0–2 moves nothing.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));

            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + toXTh), tvIncome);
        }
    }

    /***
     * 属性动画：四段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param doubel2   第四段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveFour(TextView tvIncome, double doubel5, double doubel4, double doubel3, double doubel2,
                             double from, int tag, TextView tvDesc) {
        // The same scheme as animMoveTh with four segments and no width correction, so the
        // marker's left edge lands on the value. Example with tag 3: boundaries 18.5, 24, 28, 40,
        // from 31, x1 90 px: (31 − 28)/(40 − 28) = 0.25, × 90 = 22.5, + 3 × 90 = 292.5 px.
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int toXTh = x1 * 2;/*目的位置为第几项占的位置*/
        int toXThr = x1 * 3;/*目的位置为第几项占的位置*/


        /*第一段*/
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        // When the reference view has not been laid out, x1 is 0 and every offset comes out as 0.
        float toXOne = Float.parseFloat(df.format(ccOne * x1));  /*移动的位置*/
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1));
        /*第三段*/
        double hh1= from-doubel4;
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1));  /*移动的位置*/
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / (doubel2 - doubel3))) * x1));
        // A tag outside 0–3 leaves the marker where it is.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));

            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + toXTh), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXFour + toXThr), tvIncome);
        }
    }

    /**
     * 属性动画：五段刻度，按数值所在的区间计算控件的平移距离
     * @param tvIncome  要移动的控件
     * @param doubel5   第一段的上限
     * @param doubel4   第二段的上限
     * @param doubel3   第三段的上限
     * @param doubel2   第四段的上限
     * @param doubel1   第五段的上限
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveFive(TextView tvIncome, double doubel5, double doubel4, double doubel3, double doubel2, double doubel1,
                             double from, int tag, TextView tvDesc) {
        // Five-segment version of the same scheme, also without marker width correction. Example
        // with tag 4: boundaries 40, 50, 60, 70, 80, from 75, x1 60 px: (75 − 70)/(80 − 70) = 0.5,
        // × 60 = 30, + 4 × 60 = 270 px.
        int x1 = tvDesc.getWidth();// 移动的目的位置参照组件： 宽度itemWidth
        double hQ=doubel2-doubel3;/*第四段的长度*/
        double hQR=doubel1-doubel2;/*第五段的长度*/
        int x4 = x1 * 4;/*移动目的位置为第四项所占的位置*/
        int x3 = x1 * 3;/*移动目的位置为第三项所占的位置*/

        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int x2 = x1 * 2;/*移动目的位置为第二项所占的位置*/
        /*第一段*/
        float ccOne = Float.parseFloat(df.format((float) from / doubel5));//数值占第一段的比例
        float toXOne = Float.parseFloat(df.format(ccOne * x1));  /*移动的位置*/
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / (doubel4 - doubel5))) * x1));
        /*第三段*/
        double hh1= from-doubel4;
        // Segments 2 to 4 measure the value from their lower boundary over their own length, as in
        // the four-segment version.
        float ccThr = Float.parseFloat(df.format((float) hh1 / (doubel3 - doubel4)));
        float toXThr1 = Float.parseFloat(df.format(ccThr * x1));
        Log.e("drawable",hh1+"---------"+ccThr+"--------"+toXThr1+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / hQ)) * x1));
        /*第五段*/
        float toXFive = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel2) / hQR)) * x1));

        // Tag 0 uses from / doubel5 times x1; tags 1–4 add that many segment widths to their own
        // segment's fraction; other tags start no animation.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));


            shuxing((toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXThr1 + x2), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXFour + x3), tvIncome);
        } else if (tag == 4) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing((toXFive + x4), tvIncome);
        }
    }

    /**
     * 属性动画：七段刻度，按数值所在的区间计算控件的平移距离，结果减去移动控件宽度的一半
     * @param tvIncome  要移动的控件
     * @param doubel6   第一段的上限
     * @param doubel5   区间分界数值
     * @param doubel4   区间分界数值
     * @param doubel3   区间分界数值
     * @param doubel2   区间分界数值
     * @param doubel1   区间分界数值
     * @param doubel0   区间分界数值
     * @param doubelL   区间分界数值
     * @param from      需要移动到的数值
     * @param tag       数值所在区间的序号
     * @param tvDesc    作为移动距离参照的控件，其宽度为一段的宽度
     */
    public void animMoveSIX(final TextView tvIncome, double doubel6, double doubel5, double doubel4
            , double doubel3, double doubel2, double doubel1
            , double doubel0, double doubelL, double from, int tag, TextView tvDesc) {
        // Seven-segment version used by the bod row; unlike the others it subtracts half the
        // marker width, which centres the marker on the value. Example with tag 0: doubel6 10,
        // from 5, x1 80 px, marker 40 px: 5 / 10 = 0.5, × 80 = 40, − 20 = 20 px. A negative from
        // over a negative first boundary still gives a positive ratio.
        int x1 = tvDesc.getWidth();// 移动目的位置参照组件： 宽度itemWidth
        int x12 = tvIncome.getWidth() / 2;/*移动控件宽度的一半*/
        int x2 = x1 * 2;/*第二项宽度*/
        int x3 = x1 * 3;/*第三项宽度*/
        double focusOne=doubel4-doubel5;/*第二段的长度*/
        double focusTwo=doubel3-doubel4;/*第三段的长度*/
        double focusThr=doubel2-doubel3;/*第四段的长度*/
        double focusFou=doubel1-doubel2;/*第五段的长度*/
        double focusFive=doubel0-doubel1;/*第六段的长度*/
        double focusSix=doubelL-doubel0;/*第七段的长度*/
        int x6 = x1 * 6;/*第六项宽度*/
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数，不足的补0
        int x5 = x1 * 5;/*第五项宽度*/


        /*第一段*/
        String ccOneStr = df.format((float) from / doubel6);
        float ccOne = Float.parseFloat(ccOneStr);//数值占第一段的比例
        int x4 = x1 * 4;/*第四项宽度*/
        String widhtOneStr = df.format(ccOne * x1);
        float widhtOne = Float.parseFloat(widhtOneStr); //计算出tvIncome移动的距离
        float toXOne = widhtOne - x12;    /*移动的位置*/
        ApinLog.e("formatOne", ccOneStr + "=======" + ccOne + "===========" + widhtOneStr + "=========" + toXOne + "========" + x1);
        /*第二段*/
        float toXTwo = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel5) / focusOne)) * x1)) - x12;  /*移动的位置*/
        /*第三段*/
        double focussum=from - doubel4;
        // The later segments measure from their lower boundary over focusOne to focusSix, each
        // minus the same half width.
        float ccThr = Float.parseFloat(df.format((float) focussum / focusTwo));
        float toXThr = Float.parseFloat(df.format(ccThr * x1)) - x12;  /*移动的位置*/
        Log.e("drawable",focussum+"---------"+ccThr+"--------"+toXThr+"----天涯----");
        /*第四段*/
        float toXFour = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel3) / focusThr)) * x1)) - x12;  /*移动的位置*/
        /*第五段*/
        float toXFive = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel2) / focusFou)) * x1)) - x12;
        /*第六段*/
        float toXSix = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel1) / focusFive)) * x1)) - x12;  /*移动的位置*/
        /*第七段*/
        float toXSeven = Float.parseFloat(df.format(Float.parseFloat(df.format((float) (from - doubel0) / focusSix)) * x1)) - x12;  /*移动的位置*/

        // Tags 0–6 map to toXOne through toXSeven plus tag × x1; any other tag starts no
        // animation.
        if (tag == 0) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXOne), tvIncome);
        } else if (tag == 1) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXTwo + x1), tvIncome);
        } else if (tag == 2) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXThr + x2), tvIncome);
        } else if (tag == 3) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXFour + x3), tvIncome);
        } else if (tag == 4) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXFive + x4), tvIncome);
        } else if (tag == 5) {
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXSix + x5), tvIncome);
        } else if (tag == 6) {/*第7项*/
            GradientDrawable drawable1 = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            drawable1.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(( toXSeven + x6), tvIncome);
        }

    }

    /*将控件从原点沿X轴平移到指定位置，时长3秒*/
    public void shuxing(float ov, TextView tvIncome) {
        // Slides tvIncome along X from 0 to ov over 3000 ms; the Y animator runs from 0 to 0 and
        // leaves the vertical position alone. Because the start is fixed at 0, a new call snaps
        // the view back to its resting place before sliding again. The set is stored in
        // animatorSet, replacing the previous one.
        ObjectAnimator obj;
        obj = new ObjectAnimator();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(tvIncome, "translationX", 0f, ov);
        obj = new ObjectAnimator();
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(tvIncome, "translationY", 0f, 0f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(3000);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {

        });
    }

    /***
     * 将字符串按逗号分割成数组
     * @param str   要分割的字符串
     * @return 分割后的数组
     */
    public String[] mShuzuUtils(String str) {
        // Splits on commas and echoes each part to standard output; callers read fixed indices, so
        // the string needs enough parts, and null input throws NullPointerException. String.split
        // drops trailing empty parts, so "0,18.5,24,," yields three entries.
        String np[] = str.split(",");
        for (int i = 0; i < np.length; i++) {
            System.out.print(np[i] + "\t");
        }
        return np;
    }
    /***
     *将string 转换为int类型
     * @param str
     * @return
     */
    public int mStringToInt(String str) {
        // Integer.parseInt, so "2.0" or null throws NumberFormatException; a leading minus is
        // accepted, which the bodytype and stateofnutrition checks depend on.
        return Integer.parseInt(str);
    }


    /*禁用全部选项，并选中对应位置的选项*/
    public void selectImageBg( int position) {
        // Disables the nine options so the body type cannot be changed by tapping, then checks the
        // one for position 1–9; any other position checks nothing, and states checked earlier are
        // not cleared here.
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
            default:
                break;
        }
    }

    /**
     * Presenter callback for the sfdata "2" fetch. testtypeid is passed on as the warning text and
     * the weight comes from the weight key; toX "6" keeps the ctime from the intent, other values
     * take dataMap's ctime.
     */
    @Override
    public void getTZFX(Map<String,String> dataMap,String testtypeid) {

        ApinLog.e("dataMap", ctime+"----------"+dataMap.get("ctime")+"------"+toX);
      if (toX.equals("6"))/*toX为6时使用当前的ctime*/
      {
          mDataTZ(dataMap, testtypeid,ctime,dataMap.get("weight"));
      }else
      {
          mDataTZ(dataMap,testtypeid,dataMap.get("ctime"),dataMap.get("weight"));

      }

    }
    /**
     * Builds the share menu anew on each open: a full-width, focusable popup with the
     * BottomDialog_text animation that sets the window alpha to 0.5 until its dismiss listener
     * restores 1. Its two entries route back into onClick.
     */
    private void showPopwindow1() {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);

        popupWindow1 = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);//透明度


        //添加pop窗口关闭事件
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1= (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2= (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);


        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);


    }


    /**
     * While the help popup shows, briefly makes ivId focusable and requests focus, which lets the
     * scroll view bring it into view, then switches focusability off again. popupWindowDown must
     * already exist, because isShowing is called on it; onClick builds it just before.
     */
    public void scrollViewUtils(TextView ivId) {
        if (popupWindowDown.isShowing()){
            ivId.setFocusable(true);
            ivId.setFocusableInTouchMode(true);
            ivId.requestFocus();
            ivId.setFocusable(false);
            ivId.setFocusableInTouchMode(false);
            ivId.requestFocus();
        }

    }

    /**
     * Help labels call showPopwindowDown(flag, position), where flag picks a background (2–5) and
     * position the text (1–24); the popup is shown under the label and scrollViewUtils then
     * focuses a label further down. The share button opens the share menu, the back image
     * finishes, and the menu entries post the report or share it as an image.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bdj_text_why_bmi:
                showPopwindowDown(2,4);
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;

            case R.id.bdj_text_why_dbzl:
                showPopwindowDown(4,11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_fpd:
                showPopwindowDown(3,15);
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            case R.id.bdj_text_why_ggjzl:
                showPopwindowDown(5,10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;

            case R.id.bdj_text_why_guhanliang:
                showPopwindowDown(3,8);
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;

            case R.id.bdj_text_why_jcdxl:
                showPopwindowDown(5,14);
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            case R.id.bdj_text_why_jrkzl:
                showPopwindowDown(5,18);
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;

            case R.id.bdj_text_why_jrzl:
                showPopwindowDown(4,9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;

            case R.id.bdj_text_why_lxtz:
                showPopwindowDown(4,12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_nzzfdj:
                showPopwindowDown(5,13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;

            case R.id.bdj_text_why_quzhitizhong:
                // 去脂体重
                showPopwindowDown(4,6);
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;

            case R.id.bdj_text_why_shuifenlv:
                // 水分率
                showPopwindowDown(3,7);
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;

            case R.id.bdj_text_why_stnl:
                // 身体年龄
                body_fat_scrollview.fullScroll(View.FOCUS_DOWN);
                // Here the report is scrolled to the bottom first instead of focusing another
                // label.
                showPopwindowDown(4,24);
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;

            case R.id.bdj_text_why_tixing:
                //体型
                showPopwindowDown(2,3);
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_bmi);
                break;

            case R.id.bdj_text_why_tizhilv:
                //体脂率
                showPopwindowDown(3,5);
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;

            case R.id.bdj_text_why_tz:
                //体重
                showPopwindowDown(2,2);
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                scrollViewUtils(bdj_text_why_tixing);
                break;

            case R.id.bdj_text_why_tzkzl:
                showPopwindowDown(4,16);
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;

            case R.id.bdj_text_why_xinlv:
                //心率
                showPopwindowDown(2,1);
                popupWindowDown.showAsDropDown(bdj_text_why_xinlv);
                scrollViewUtils(bdj_text_why_tz);
                break;

            case R.id.bdj_text_why_zfkzl:
                showPopwindowDown(5,17);
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;

            case R.id.body_dbzzl_title:
                showPopwindowDown(5,21);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_sfzl_title);
                break;


            case R.id.body_jrl_title:
                showPopwindowDown(3,23);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(bdj_text_why_stnl);
                break;

            case R.id.body_sfzl_title:
                showPopwindowDown(4,22);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_jrl_title);
                break;


            case R.id.body_yyzt_title:
                showPopwindowDown(4,19);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_zfzl_title);
                break;

            case R.id.body_zfzl_title:
                showPopwindowDown(4,20);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;





            case R.id.xinlv_ada_share:
                showPopwindow1();
                // The share menu is placed at the bottom of the window, using its own content view
                // as the parent.
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM,0,0);
                break;

            case R.id.xinlv_image_break:
                finish();
                break;

            case R.id.pop_bodyfat_text1:
                // Posting needs a ctime; ReleaseActivity gets select "body", an empty idbody, the
                // ctime and the record id as xid.
                if (!TextUtils.isEmpty(ctime)){
                    Intent intent = new Intent(this, ReleaseActivity.class);
                    intent.putExtra("select","body");
                    intent.putExtra("idbody","");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("xid",insert_id);

                    startActivity(intent);
                    // The menu closes only after the activity has been started; with an empty
                    // ctime it stays open behind the toast.
                    popupWindow1.dismiss();
                }else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }

                break;

            case R.id.pop_bodyfat_text2:

              showSimpleLoadingDialog("正在生成图片...");
                // Expands xinlv_lin_image_erweima so it becomes part of the capture;
                // getScrollViewBitmap collapses it again after drawing.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)xinlv_lin_image_erweima.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                xinlv_lin_image_erweima.setLayoutParams(params);
                // 等待布局完成后再截取长图并分享到微信
                new CountDownTimer(500, 500) {
                    // Waits 500 ms for the expanded layout to be measured; if the section still
                    // has height 0 when the timer ends, the capture is skipped.
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        if (xinlv_lin_image_erweima.getHeight()>0){
                            // Full-length capture of the report, including the expanded section.
                            Bitmap bitmap = getScrollViewBitmap(body_fat_scrollview);
                            WXImageObject imageObj = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObj;
                            // A 150 × 150 thumbnail for the message preview; the full bitmap is
                            // recycled after the image object and thumbnail have been created.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                            ApinLog.e("thumbBmp",thumbBmp.getRowBytes()*thumbBmp.getHeight()+"--------------");
                            bitmap.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction is "img" followed by the current milliseconds.
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            // mTargetScene 0 sends into a chat; the share result is handled later
                            // in onEventMainThread.
                            req.scene = mTargetScene;
                            wxAPI.sendReq(req);
                            // The loading dialog and the menu close once the request has been
                            // handed to the WeChat API.
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }
                    }
                }.start();

                break;
            default:
                break;
        }

    }

    /**
     * Prefixes the current epoch milliseconds with type, or returns the milliseconds alone when
     * type is null; two calls in the same millisecond give the same value.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Adds up the children's heights (a ScrollView hosts one direct child), draws the whole
     * content into an ARGB_8888 bitmap of that height and the scroll view's width, then collapses
     * xinlv_lin_image_erweima to height 0. The bitmap takes width × height × 4 bytes, so 1080 ×
     * 6000 px is 25,920,000 bytes. A content height of 0 makes createBitmap throw.
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
        params.height = 0;
        xinlv_lin_image_erweima.setLayoutParams(params);

        return bitmap;
    }

    /**
     * Sends the report to WeChat as a mini-program card; all goes into the page path as id,
     * together with Config.getUserId() and a title built from the registered nickname. The card
     * title is all2[randomT], falling back to that default text when the entry is empty or null;
     * the thumbnail comes from getThumbData, so the Glide bitmap must already be set.
     */
    public void share(boolean type,String all){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_xxxxxxxxxxxx";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+all+"&uid="+Config.getUserId()+"&title=来自"+Config.getRegNickName()+"分享的体质报告";                                // 小程序页面路径
        miniProgramObj.withShareTicket = false;   // 设置成true以启用分享到群功能。

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if(TextUtils.isEmpty(all2[randomT])){
            msg.title  = "来自"+Config.getRegNickName()+"分享的体质报告";
        }else {
            msg.title  = all2[randomT];
        }
        msg.description = "点击查看";
        msg.thumbData   = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Scene 0 is WXSceneSession, the same chat target as the image share.
        req.scene = 0;
        wxAPI.sendReq(req);
    }

    /**
     * Copies the compressed JPEG stream into a byte array in 1024-byte chunks; if an exception is
     * thrown, the empty array created at the start is returned.
     */
    private byte[] getThumbData() {
        // bitmap must be set by the Glide target before this runs, since compressImage calls
        // compress on it.
        ByteArrayInputStream bais = compressImage(bitmap);
        byte[] buffer = new byte[0];
        try {
            byte[] b=new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while(true)
            {
                int n = bais.read(b);
                if (n==-1)
                    break;
                output.write(b,0,n);
            }
            buffer=output.toByteArray();
            output.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and, while the result is over 100 KB by integer
     * division (103,424 bytes or more), re-encodes at options and lowers options by 10. The first
     * loop pass still uses 100, so the qualities tried are 100, 100, 90, 80 and so on. Example:
     * 250 KB twice at 100, then 140 KB at 90, then 95 KB at 80 ends the loop.
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while ( baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            //第一个参数 ：图片压缩格式，JPEG是有损压缩，PNG是无损压缩
            //第二个参数 ： 压缩率，表示压缩后的图片质量，范围0-100;压缩后的数据存放到baos中
            //第三个参数：就是承载我们压缩后数据的容器
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10

        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return isBm;
    }

    /**
     * Picks randomT in 0–2 by truncating Math.random() × 3, loads all1[randomT] as a bitmap
     * through Glide into target, and stores userId for that target's share call.
     */
    private void loadImageSimpleTarget(String userId) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);

        this.userId = userId;
    }

    /**
     * EventBus delivers WeiXin events here; with no threadMode given, the call runs on the posting
     * thread. Only type 2 is handled: code 0 asks the presenter for getFXJF with the registration
     * token, -2 and -4 are logged, and other codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin modelPay) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + modelPay.getType());
        if(modelPay.getType()==2){
            switch (modelPay.getErrCode()) {
                case 0:
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case -2:
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case -4:
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }


    /**
     * 拆分图片字符串
     */
    public void mStringImage() {
        // Splits Config.getStringImage() on α into segments and each segment at its first β.
        // Example: "aβxαbβy" gives all1 {"a", "b", null} and all2 {"x", "y", null}. A segment
        // without β makes substring(0, -1) throw, and a fourth segment runs past the three-slot
        // arrays.
        String substring1 = Config.getStringImage();
        String[] split = substring1.split("α");
        all1 = new String[3];
        all2 = new String[3];
        for (int i = 0; i < split.length; i++) {
            // 截取位置取自当前片段中第一个β的位置
            String digui12 = split[i].substring(0, split[i].indexOf("β")).replace("β", "");
            String digui22 = split[i].substring(digui12.length() + 1, split[i].length());
            //进行赋值
            all1[i] = digui12;
            all2[i] = digui22;
            ApinLog.e("initEvent", digui12.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the activity window's alpha in the range 0 to 1: 0.5 while the share menu is open,
        // 1 when either popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        // The changed attributes take effect only once they are written back to the window.
        getWindow().setAttributes(lp);
    }

    /**
     * Undoes initLayout's EventBus registration, stops the badge timer if it was created, and
     * closes the latest help popup if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        if ((popupWindowDown != null) && (popupWindowDown.isShowing())) {
            popupWindowDown.dismiss();
        }
    }

    /**
     * @param flag     决定弹窗背景
     * @param position 决定弹窗显示的文字
     */
    private void showPopwindowDown(int flag, final int position) {
        // Inflates popwindown_tz_jx into a new full-width help popup that does not take focus but
        // is outside-touchable, so a touch outside closes it and the shared dismiss listener
        // resets the alpha. flag 2–5 selects one of four background images, other values keep the
        // layout's; position 1–24 selects a string from tz_jx_xl to tz_jx_stnl, other values keep
        // the layout text. The caller shows it.
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindowDown.setFocusable(false);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //设置PopupWindow之外的地方是否可以点击
        popupWindowDown.setOutsideTouchable(true);
        //设置PopupWindow可触摸
        popupWindowDown.setTouchable(true);

        pop_tifx_jx = (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = (RelativeLayout) contentViewDown.findViewById(R.id.pop_tz_jx_rela);


        switch (flag) {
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
        }

        switch (position) {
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
        }
    }

    /**
     * While the help popup is showing, touch events are not dispatched to the activity's views and
     * false is returned; otherwise normal dispatch applies.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((popupWindowDown != null) && popupWindowDown.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


    /**
     * Layout resource the base activity inflates; the bound views above must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_taiyangneng_analysis;
    }

    /**
     * Left empty: data is loaded in initLayout and getTZFX.
     */
    @Override
    protected void initData() {

    }

    /**
     * Left empty: listeners are wired in initLayout and mDataTZ.
     */
    @Override
    protected void initEvent() {

    }
}
