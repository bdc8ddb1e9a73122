/*
 * Shows one body-composition report and lets the user share it. initData asks the presenter for
 * the report, and getUserInformationView copies the returned string map into numeric fields and
 * view text, hiding each row whose value is -1. Tapping a row header or its checkbox expands the
 * row and calls animMove, animMoveTwo or animMoveFour, which slide a marker across a segmented bar
 * using those stored fields, so the fields must be filled before a row's marker lands correctly.
 * Title taps open explanation popups; the share popup sends a full-page screenshot to WeChat, and
 * share results come back through EventBus.
 */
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.RadioButton;
import android.widget.ScrollView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.HashMap;
import java.util.Map;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.widget.CompoundButton;
import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.utils.GlideUtils;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view: initPresenter supplies the presenter, initData starts the
 * request, and getUserInformationView or errorHandling receive the outcome. It is also the shared
 * OnClickListener for the explanation titles, the share button and the two entries of the share
 * popup, all dispatched by view id in onClick.
 */
public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {


    public static final int IMAGE_SIZE = 32768;


    /**
     * Report time string copied from the map key "ctime". It stays null until a report arrives,
     * and onClick checks it before opening ReleaseActivity, so a post can't be started without a
     * report time.
     */
    String ctime;
    /**
     * Report id from the intent extra "id"; sent to the presenter in initData and forwarded to
     * ReleaseActivity as "idbody".
     */
    public String idBody;

    /**
     * Image URLs and share titles parsed by mStringImage into three slots each. The same randomT
     * index picks the image in loadImageSimpleTarget and the title in share, so the two arrays
     * must stay in step.
     */
    String[] all1;
    String[] all2;

    /**
     * Bottom share popup. showPopwindow1 builds a new one on each share tap and rebinds
     * pop_bodyfat_text1 and pop_bodyfat_text2 to its content.
     */
    public PopupWindow popupWindow1;

    public RelativeLayout pop_tz_jx_rela;

    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;

    public TextView pop_tifx_jx;

    public View contentView1;

    /**
     * Most recent marker animation. shuxing replaces it on every call, so it refers to the last
     * row opened.
     */
    public AnimatorSet animatorSet;

    /**
     * Chart containers of the collapsible rows. Collapsing sets their height to 1 pixel and
     * expanding restores WRAP_CONTENT; the number in each name matches the row's text_move marker
     * and text_tz label.
     */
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
     * Header of the water-mass row (water2). It toggles body_check114 and is hidden and disabled
     * when that value is -1.
     */
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;


    /**
     * 复选框
     */
    @BindView(R.id.body_check1)
    public CheckBox body_check1;

    /**
     * Row checkboxes. Each is checked from its header's click listener or by a direct tap, and its
     * change listener in initLayout shows or hides the row. getUserInformationView disables those
     * whose value is -1.
     */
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
     * Field name and view id differ here: body_check120 is bound to the id body_check20 and drives
     * the body-age row.
     */
    @BindView(R.id.body_check20)
    public CheckBox body_check120;

    /**
     * body_check122 is bound to the id body_check22 and drives the lean-mass row (fat3), which has
     * no chart.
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

    /**
     * Header of the weight row. Tapping it flips body_check1 and, when opening, re-runs the weight
     * marker animation.
     */
    @BindView(R.id.bocy_relat1)
    public RelativeLayout bocy_relat1;

    /**
     * Measured BMI from the key "bmi". There is no -1 check for it, so the key must hold a number.
     */
    public double bmiCZ;

    /**
     * Weight segment index from "weightidx". It selects the bar segment animMove places the marker
     * in (0, 1 or 2) and the label in the weight_one array.
     */
    public int mWeightDuan;
    /**
     * Measured weight from "weight", used as the marker's data value.
     */
    public double mWeightCZ;
    /**
     * Weight boundaries taken from items 1 to 3 of the comma list "weightrange"; item 0 is not
     * read. For "x,50.2,61.4,73.6" they become 50.2, 61.4 and 73.6.
     */
    public double mWeight1;
    public double mWeight2;
    public double mWeight3;

    /**
     * Body-fat boundaries from items 1 to 4 of "fatrange", giving the four-segment bar in
     * animMoveFour. mTZL1 and mTZL2 also feed the below- or above-standard note.
     */
    public double mTZL1;
    public double mTZL2;
    public double mTZL3;
    public double mTZL4;

    /**
     * Body-age boundaries from items 1 and 2 of "bodyagerange", parsed as int, so those items must
     * be whole numbers. The animation passes 0 as the lower end.
     */
    public int mStnl1;
    public int mStnl2;

    /**
     * Raw muscle value from "muscle". A value of -1 hides the muscle row; otherwise it is copied
     * into mMuscleCZ.
     */
    public double muscleSele;

    /**
     * Muscle value and its three boundaries from items 1 to 3 of "musclerange"; used by animMove
     * for text_move6.
     */
    public double mMuscleCZ;
    public double mMuscle1;
    public double mMuscle2;
    public double mMuscle3;

    /**
     * Fat-mass (fat2) boundaries from items 1 to 4 of "fatrange2". Together with the measured
     * value mZfzlCZ and its segment mZfzlDuan from "fat2idx", they drive the four-segment bar
     * text_move11 and the fat-mass note.
     */
    public double mZfzl1;
    public double mZfzl2;
    public double mZfzl3;
    public double mZfzl4;
    public double mZfzlCZ;
    public int mZfzlDuan;

    /**
     * Sharer's name from the intent extra "nickname"; shown in the header text when toX is "6".
     */
    public String nickname;
    /**
     * Extra "did", passed unchanged to the presenter with the report id.
     */
    public String did;

    /**
     * Visceral-fat boundaries parsed with Integer.parseInt from "visceralfatlevrange", so
     * non-integer items throw NumberFormatException. They widen to double when passed to animMove.
     */
    public int mNzzf1;
    public int mNzzf2;
    public int mNzzf3;

    /**
     * Bone boundaries from items 1 to 3 of "bonerange".
     */
    public double mGl1;
    public double mGl2;
    public double mGl3;

    /**
     * Metastasis value and boundaries as ints. mJcdx1 and mJcdx2 become the norml and max of the
     * two-segment bar, with 0 as its lower end.
     */
    public int mJcdxCZ;
    public int mJcdx1;
    public int mJcdx2;

    /**
     * Protein-mass (protein2) value and boundaries from "proteinrange2", driving text_move15.
     */
    public double mDbzzlCZ;
    public double mDbzzl1;
    public double mDbzzl2;
    public double mDbzzl3;

    /**
     * Share button. initLayout hides it for toX "6" or "7", or when Config.getZiId() is not "0";
     * otherwise it opens the share popup through onClick.
     */
    @BindView(R.id.bodyfat_ada_share)
    public ImageView bodyfat_ada_share;

    /**
     * BMI boundaries from items 1 to 4 of "bmirange". Items 1 to 3 are also printed under the bar.
     */
    public double mBMI1;
    public double mBMI2;
    public double mBMI3;
    public double mBMI4;

    /**
     * Water-mass (water2) boundaries from items 1 to 3 of "waterrange2".
     */
    public double mSfzl1;
    public double mSfzl2;
    public double mSfzl3;

    /**
     * Measured water rate (key "water"), water mass (key "water2") and the water-mass segment
     * index.
     */
    public double mSflCZ;
    public double mSfzlCZ;
    public int mSfzlDuan;
    /**
     * Protein (key "protein") segment index and int boundaries from "proteinrange". mDbzlCZ holds
     * the measured value as a double.
     */
    public int mDbzlDuan;
    public int mDbzl1;
    public int mDbzl2;
    public int mDbzl3;
    public double mDbzlCZ;

    /**
     * Bone value and segment index from "boneidx".
     */
    public double mGlCZ;
    public int mGlDuan;

    /**
     * Muscle-rate (muscle2) value and segment from "muscle2idx".
     */
    public double mJrlCZ;
    public int mJrlDuan;

    /**
     * Skeletal-muscle value and segment from "skeletalmuscleidx".
     */
    public double mGgjCZ;
    public int mGgjDuan;

    /**
     * Protein-mass segment index from "protein2idx".
     */
    public int mDbzzlDuan;
    /**
     * Naming trap: mSfl1 is the first water-rate boundary, while mSfl1Duan is the water-rate
     * segment index from "wateridx". mSfl2 and mSfl3 are the other boundaries, all parsed with
     * Integer.parseInt.
     */
    public int mSfl1;
    public int mSfl1Duan;
    public int mSfl2;
    public int mSfl3;

    /**
     * Visceral-fat level parsed with Integer.parseInt, so "visceralfatlev" must be a whole number;
     * -1 hides the row.
     */
    public int mNzzfCZ;
    public int mNZZFDuan;

    /**
     * Metastasis segment index from "metastasisidx", 0 or 1 for the two-segment bar.
     */
    public int mJcdxDuan;

    /**
     * Muscle segment index from "muscleidx".
     */
    public int mMuscleDuan;

    /**
     * Body age from "bodyage", parsed as int, and its segment from "bodyageidx".
     */
    public int mStnlCZ;
    public int mStnlDuan;

    /**
     * BMI segment index from "bmiidx". It also chooses the body-shape fallback picture and text
     * when "bodyshape" is -1.
     */
    public int bmiDuan;

    // 可拖动view
    @BindView(R.id.main_drag_view)
    DragIconView float_view;
    /**
     * Explanation popup, built anew by showPopwindowDown on each title tap. It is null until the
     * first tap, which dispatchTouchEvent and onDestroy check before using it.
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;

    /**
     * Two alternative body-shape panels. The first shows the nine-picture grid chosen by
     * "bodyshape"; the second shows the four-picture fallback used when "bodyshape" is -1.
     */
    @BindView(R.id.body_tx_lin_one)
    LinearLayout body_tx_lin_one;
    @BindView(R.id.body_tx_lin_two)
    LinearLayout body_tx_lin_two;

    @BindView(R.id.body_tx_title)
    TextView body_tx_title;
    /**
     * Body-shape description text, taken from select_tx or select_tx_no depending on which panel
     * is shown.
     */
    @BindView(R.id.iv_body_tx)
    public TextView iv_body_tx;


    /**
     * Back button; finishes the activity.
     */
    @BindView(R.id.body_image_break)
    public ImageView body_image_break;


    /**
     * Report scroll view. getScrollViewBitmap captures it whole, and its scroll callbacks show and
     * hide the floating back-to-top icon.
     */
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;

    /**
     * Content parts of the rows. Chart rows switch them between VISIBLE and INVISIBLE alongside
     * the 1-pixel container, while the text-only rows (body_linear1, 3, 17, 18, 19 and 22) switch
     * between VISIBLE and GONE.
     */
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
     * Row headers; each click listener flips its row's checkbox. getUserInformationView disables
     * and hides the header of any measurement whose value is -1.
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
     * Water-rate header; note the spelling lerat in both its name and id.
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

    /**
     * Muscle-rate (musclerange2) and skeletal-muscle (skeletalmusclerange) boundaries, items 1 to
     * 3 of each list.
     */
    public double mJrl1;
    public double mJrl2;
    public double mJrl3;
    public double mGgj1;
    public double mGgj2;
    public double mGgj3;

    /**
     * Shows only the lower metastasis boundary mJcdx1.
     */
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

    /**
     * Fat-rate note stating how far the value lies below or above the standard band; hidden when
     * the fat segment is 1.
     */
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

    /**
     * Fat-mass note, filled the same way as the fat-rate note but from the fat2 fields.
     */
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

    /**
     * Absolute value of "weightcontrol"; the sign is conveyed only by the text in text_tz17.
     */
    @BindView(R.id.in_body16_main_z)
    public TextView in_body16_main_z;

    /**
     * Shows "weight2" with the unit formatting of UIUtils.mUnitText1.
     */
    @BindView(R.id.include_body_main16_text16)
    public TextView include_body_main16_text16;

    /**
     * Title texts. Each is registered with this activity as click listener and opens its
     * explanation popup in onClick.
     */
    @BindView(R.id.body_ggjzl_title)
    TextView body_ggjzl_title;

    /**
     * Report container; made visible when a report arrives and hidden by errorHandling.
     */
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

    /**
     * The screenshot share expands this section to WRAP_CONTENT before capture, and
     * getScrollViewBitmap sets its height back to 0 after drawing. As a result it is part of the
     * shared image but collapsed on the page afterwards.
     */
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

    /**
     * WeChat API handle, created and registered in initLayout; both share paths send their
     * requests through it.
     */
    private IWXAPI wxAPI;
    /**
     * Its width is the segment width animMove uses for every three-segment bar.
     */
    @BindView(R.id.text1)
    public TextView text1;//本次体脂肪率
    /**
     * Made visible only by a report with a non-empty msg; also the scroll target after the protein
     * explanation.
     */
    @BindView(R.id.warn_msg_baby)
    TextView warn_msg_baby;           //下面显示的保健预警内容  警告文字
    /**
     * Header line whose text depends on toX. For toX "1" or "2" it may be replaced by
     * xinlv_text_txqj_two.
     */
    @BindView(R.id.xinlv_text_txqj)
    public TextView xinlv_text_txqj;//体质分析图表横坐标  安全检测标准
    /**
     * Warning banner shown instead of xinlv_text_txqj when toX is "1" or "2" and the fat segment
     * is above 1; tapping it opens AnalysisZhiXunActivity.
     */
    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;
    @BindView(R.id.rela_inclu_body7)
    public RelativeLayout rela_inclu_body7;//圆圈 和三角形所在的layout
    /**
     * Weight marker; shuxing slides it along X from 0 to the computed position.
     */
    @BindView(R.id.text_move)
    public TextView text_move; //三角形显示
    /**
     * Score from the key "score".
     */
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    @BindView(R.id.text_yyzt)
    public TextView text_yyzt;    //标准的一种圆圈显示标题
    /**
     * Body-shape radio buttons 1 to 9. UIUtils.mSelectBodySex sets them up by gender, and
     * selectImageBg checks one and disables all nine.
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
    /**
     * Markers for the other chart rows, numbered like their row; each is moved by animMove,
     * animMoveTwo or animMoveFour.
     */
    @BindView(R.id.text_move4)
    public TextView text_move4;
    @BindView(R.id.text_move5)
    public TextView text_move5;
    @BindView(R.id.text_move6)
    public TextView text_move6;
    @BindView(R.id.text_move7)
    public TextView text_move7;
    @BindView(R.id.text_move8)
    public TextView text_move8;
    @BindView(R.id.text_move9)
    public TextView text_move9;
    @BindView(R.id.text_move10)
    public TextView text_move10;
    @BindView(R.id.text_move11)
    public TextView text_move11;
    @BindView(R.id.text_move12)
    public TextView text_move12;
    @BindView(R.id.text_move13)
    public TextView text_move13;
    @BindView(R.id.text_move14)
    public TextView text_move14;
    @BindView(R.id.text_move15)
    public TextView text_move15;
    @BindView(R.id.text_move20)
    public TextView text_move20;
    @BindView(R.id.text_move21)
    public TextView text_move21;
    /**
     * Row verdict labels. Each gets the entry of its *_text string array at the row's segment
     * index, so an index beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    @BindView(R.id.text_tz)
    public TextView text_tz;
    @BindView(R.id.text_tz4)
    public TextView text_tz4;
    @BindView(R.id.text_tz5)
    public TextView text_tz5;
    @BindView(R.id.text_tz6)
    public TextView text_tz6;
    @BindView(R.id.text_tz7)
    public TextView text_tz7;
    @BindView(R.id.text_tz8)
    public TextView text_tz8;
    @BindView(R.id.text_tz9)
    public TextView text_tz9;
    @BindView(R.id.text_tz10)
    public TextView text_tz10;
    @BindView(R.id.text_tz11)
    public TextView text_tz11;
    @BindView(R.id.text_tz12)
    public TextView text_tz12;
    @BindView(R.id.text_tz13)
    public TextView text_tz13;
    @BindView(R.id.text_tz14)
    public TextView text_tz14;
    @BindView(R.id.text_tz15)
    public TextView text_tz15;
    @BindView(R.id.text_tz17)
    public TextView text_tz17;
    @BindView(R.id.text_tz18)
    public TextView text_tz18;
    @BindView(R.id.text_tz19)
    public TextView text_tz19;
    @BindView(R.id.text_tz20)
    public TextView text_tz20;
    @BindView(R.id.text_tz21)
    public TextView text_tz21;
    @BindView(R.id.text_tz22)
    public TextView text_tz22;

    @BindView(R.id.rela_inclu_body8)
    public RelativeLayout rela_inclu_body8;
    @BindView(R.id.rela_inclu_body9)
    public RelativeLayout rela_inclu_body9;     //标准范围
    /**
     * Its width is the segment width for the BMI bar in animMoveFour.
     */
    @BindView(R.id.text14)
    public TextView text14;     //标准范围

    /**
     * Badge image. It is hidden at once when sharing is disabled, or by timer three seconds after
     * opening.
     */
    @BindView(R.id.tzc_jifen_image)
    ImageView tzc_jifen_image;
    /**
     * Avatar, nickname and formatted time of the report owner, set for toX "1", "2", "6" and "7".
     */
    @BindView(R.id.tizhicheng_tz_image)
    ImageView tizhicheng_tz_image;
    @BindView(R.id.tizhicheng_tz_nickname)
    TextView tizhicheng_tz_nickname;
    @BindView(R.id.tizhicheng_tz_time)
    TextView tizhicheng_tz_time;
    /**
     * Its width is the segment width for the body-fat bar in animMoveFour.
     */
    @BindView(R.id.text15)
    public TextView text15;     //标准范围 的值
    @BindView(R.id.text16)
    public TextView text16;     //标准范围
    @BindView(R.id.text17)
    public TextView text17;     //标准范围 的值
    @BindView(R.id.text18)
    public TextView text18;     //标准范围
    @BindView(R.id.text19)
    public TextView text19;     //标准范围 的值

    /**
     * Its width is the segment width for the metastasis bar in animMoveTwo.
     */
    @BindView(R.id.text110)//标准范围
    public TextView text110;     //1标准范围  医学标准的
    /**
     * Its width is the segment width for the fat-mass bar in animMoveFour.
     */
    @BindView(R.id.text111)
    public TextView text111;     //1标准范围
    @BindView(R.id.text112)
    public TextView text112;
    @BindView(R.id.text113)
    public TextView text113;     //1标准范围
    @BindView(R.id.text114)
    public TextView text114;
    @BindView(R.id.text115)
    public TextView text115;     //1标准范围

    /**
     * Four fallback body-shape pictures chosen by bmiDuan through selectImageBg_NO, using a
     * 0-based index.
     */
    @BindView(R.id.text_image10)//标准范围 头部图片
    public RadioButton text_image10;
    @BindView(R.id.text_image11)
    public RadioButton text_image11;
    @BindView(R.id.text_image12)
    public RadioButton text_image12;
    @BindView(R.id.text_image13)
    public RadioButton text_image13;
    @BindView(R.id.text_image6)
    public RadioButton text_image6;
    @BindView(R.id.text_image7)
    public RadioButton text_image7;
    @BindView(R.id.text_image8)
    public RadioButton text_image8;
    @BindView(R.id.text_image9)
    public RadioButton text_image9;
    /**
     * Its width is the segment width for the body-age bar in animMoveTwo.
     */
    @BindView(R.id.text120)
    public TextView text120;
    @BindView(R.id.text121)
    public TextView text121;


    /**
     * User id set by loadImageSimpleTarget and read by the Glide target when it calls share.
     */
    String userId;
    /**
     * Measured body-fat rate from "fat"; -1 hides the fat row.
     */
    public double tzlCZ;
    /**
     * Copy of the third weight boundary.
     */
    public double weightZ;
    public double tzlSele;
    public int tzlDuan;
    /**
     * True when "bodyshape" is -1. It makes the body-shape explanation (popup type 3) use its
     * fallback text.
     */
    public boolean txVorG = false;
    /**
     * Source code from the intent extra "toX". "1" and "2" show the owner header and fat warning,
     * while "6" and "7" show shared-report headers and disable sharing. initLayout calls equals on
     * it, so the extra must be present.
     */
    public String toX;
    /**
     * Passed unchanged as the scene of the screenshot share request.
     */
    private int mTargetScene = 0;
    /**
     * Three-second timer that hides the badge; cancelled in onDestroy.
     */
    public CountDownTimer timer;
    /**
     * Copy of the last report map, cleared and refilled on each report.
     */
    Map<String, String> mapHCData = new HashMap<>();
    /**
     * Set by target and compressed by getThumbData; null until Glide has delivered an image.
     */
    Bitmap bitmap = null;//分享到微信朋友圈的图片bitmap

    // 图片加载完成后保存bitmap并分享
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        // Stores the loaded image first, because share builds its thumbnail from the bitmap field.
        // It then sends the mini-program card for the userId field.
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + BodyFatAnalysisActivity.this.bitmap);
            BodyFatAnalysisActivity.this.bitmap = resource;
            share(false, userId);
        }
    };

    /*** 滚动获取屏幕长度之和获取bitmap*/
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // Sums the children's heights, which gives the full scrollable content height rather than
        // the visible height. A 1080-pixel-wide view with 5200 pixels of content yields a 1080 x
        // 5200 ARGB_8888 bitmap of 1080 x 5200 x 4 = 22,464,000 bytes.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima", h + "---------1----"+scrollView.getChildCount());//获取屏幕上所有view的长度之和
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima", bitmap.toString() + "---------2----"+h);
        // Draws the scroll view's tree into the bitmap through a Canvas; this must happen before
        // the QR section is collapsed below.
        scrollView.draw(new Canvas(bitmap));
        // Resets the section that was expanded for the capture to height 0; the cast requires its
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = 0;
        body_fat_lin_image_erweima.setLayoutParams(linearParams);
        return bitmap;
    }

    /**
     * Index 0 to 2, set in loadImageSimpleTarget; share reads the title at the same index.
     */
    public int randomT = 0;


    @Override
    protected BodyFatAnalysisPresenter initPresenter() {
        return new BodyFatAnalysisPresenter();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Makes the status bar transparent.
     */
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }
    @Override
    protected void initLayout() {
        // Parses the share images and titles first, so all1 and all2 exist before any share code
        // indexes them.
        mStringImage();
        Intent intent = getIntent();
        idBody = intent.getStringExtra("id");
        toX = intent.getStringExtra("toX");
        did = intent.getStringExtra("did");
        nickname = intent.getStringExtra("nickname");
        // Sharing is switched off for reports opened with toX "6" or "7", or when Config.getZiId()
        // is not "0". In that case both the share button and the badge are hidden and no timer
        // starts; otherwise the badge shows for three seconds.
        if(toX.equals("6")||toX.equals("7")|| !Config.getZiId().equals("0")){
            bodyfat_ada_share.setVisibility(View.GONE);
            tzc_jifen_image.setVisibility(View.GONE);
        }else {
            // Three-second countdown with one-second ticks. The ticks do nothing; only onFinish
            // hides the badge.
            timer = new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {//计时完毕时触发
                    tzc_jifen_image.setVisibility(View.GONE);
                }
            };
            timer.start();//开始计时
        }
        ApinLog.e("initLayout",idBody+"---"+toX+"----" +did +"------"+nickname);
        body_image_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registration is needed for onEventMainThread to receive share results; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Creates the WeChat API handle and registers the app id before any share request is sent.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID,true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        // Positions the floating icon: the left margin is screen width minus 60 dp, and the top
        // margin is three quarters of the screen height. On a 1080 x 2340 screen at density 3, 60
        // dp is 180 px, giving margins of 900 and 1755.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        float_view.setParams(params);
        params.setMargins(ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this,60),ScreenUtils.getScreenHeight(this)*3/4,0,0);
        float_view.setLayoutParams(params);
        // Limits dragging to below the status bar plus 48 dp and above a 48 dp bottom strip.
        float_view.setTopDistance(ScreenUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this,48));
        float_view.setBottomDistance(DensityUtil.dip2px(this,48));
        Glide.with(this).load(R.mipmap.ic_tizibg_hddbu).into(float_view);
        // Tapping the floating icon scrolls the report back to its top.
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                body_fat_scrollview.fullScroll(View.FOCUS_UP);
            }
        });
        bodyfat_ada_share.setOnClickListener(this);
        // Row header toggle. Calling setChecked changes the checkbox state, which also runs the
        // checkbox's change listener below. As a result, the same show or hide steps and the
        // marker animation run from both places on one header tap.
        bocy_relat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check1.isChecked()){
                    body_check1.setChecked(false);
                    body_linear.setVisibility(View.INVISIBLE);

                    // Collapses the chart container to 1 pixel instead of removing it; expanding
                    // restores WRAP_CONTENT.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body.setLayoutParams(params);
                }else{
                    body_check1.setChecked(true);
                    body_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body.setLayoutParams(params);

                    // Re-slides the weight marker with the fields filled by
                    // getUserInformationView; before a report arrives they are all 0.
                    animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan);
                }
            }
        });
        // Handles both direct taps on the checkbox and setChecked calls from the header.
        body_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body.setLayoutParams(params);

                    animMove(text_move,mWeight1,mWeight2,mWeight3,mWeightCZ,mWeightDuan);

                }else{
                    body_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body.setLayoutParams(params);

                }

            }
        });

        // Nutrition row: text only, so it toggles body_linear1 between VISIBLE and GONE with no
        // container resize or animation.
        body_relat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check11.isChecked()){
                    body_check11.setChecked(false);
                    body_linear1.setVisibility(View.GONE);
                }else{
                    body_check11.setChecked(true);
                    body_linear1.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear1.setVisibility(View.VISIBLE);
                }else{
                    body_linear1.setVisibility(View.GONE);
                }

            }
        });

        // Body-shape row: text only, toggled between VISIBLE and GONE.
        body_relat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check13.isChecked()){
                    body_check13.setChecked(false);
                    body_linear3.setVisibility(View.GONE);
                }else{
                    body_check13.setChecked(true);
                    body_linear3.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear3.setVisibility(View.VISIBLE);
                }else{
                    body_linear3.setVisibility(View.GONE);
                }

            }
        });
        // BMI row: four-segment bar whose segment width is taken from text14.
        body_relat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check14.isChecked()){
                    body_check14.setChecked(false);
                    body_linear4.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body4.setLayoutParams(params);
                }else{
                    body_check14.setChecked(true);
                    body_linear4.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body4.setLayoutParams(params);
                    ApinLog.e("mBMI1",mBMI1+"----"+mBMI2+"-------"+mBMI3+"------"+mBMI4+
                            "-----"+bmiCZ+"------"+bmiDuan);
                    animMoveFour(text_move4,mBMI1,mBMI2,mBMI3,mBMI4,bmiCZ,bmiDuan,text14);
                }
            }
        });
        body_check14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear4.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body4.setLayoutParams(params);
                    animMoveFour(text_move4,mBMI1,mBMI2,mBMI3,mBMI4,bmiCZ,bmiDuan,text14);
                }else{
                    body_linear4.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body4.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body4.setLayoutParams(params);

                }

            }
        });
        // Body-fat row: four-segment bar sized by text15.
        body_relat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check15.isChecked()){
                    body_check15.setChecked(false);
                    body_linear5.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body5.setLayoutParams(params);
                }else{
                    body_check15.setChecked(true);
                    body_linear5.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body5.setLayoutParams(params);
                    animMoveFour(text_move5,mTZL1,mTZL2,mTZL3,mTZL4,tzlCZ,tzlDuan,text15);
                }
            }
        });
        body_check15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear5.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body5.setLayoutParams(params);
                    ApinLog.e("tzlDuan",mTZL1+"----"+mTZL2+"-------"+mTZL3+"------"+mTZL4+
                            "-----"+tzlCZ+"------"+tzlDuan);
                    animMoveFour(text_move5,mTZL1,mTZL2,mTZL3,mTZL4,tzlCZ,tzlDuan,text15);
                }else{
                    body_linear5.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body5.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body5.setLayoutParams(params);

                }

            }
        });
        // Muscle row: three-segment bar sized by text1.
        body_relat6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check16.isChecked()){
                    body_check16.setChecked(false);
                    body_linear6.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body6.setLayoutParams(params);
                }else{
                    body_check16.setChecked(true);
                    body_linear6.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body6.setLayoutParams(params);
                    animMove(text_move6,mMuscle1,mMuscle2,mMuscle3,mMuscleCZ,mMuscleDuan);

                }
            }
        });
        body_check16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear6.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body6.setLayoutParams(params);
                    animMove(text_move6,mMuscle1,mMuscle2,mMuscle3,mMuscleCZ,mMuscleDuan);
                }else{
                    body_linear6.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body6.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body6.setLayoutParams(params);
                }

            }
        });
        // Visceral-fat row; the int boundaries widen to double for animMove.
        body_relat7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check17.isChecked()){
                    body_check17.setChecked(false);
                    body_linear7.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body7.setLayoutParams(params);
                }else{
                    body_check17.setChecked(true);
                    body_linear7.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body7.setLayoutParams(params);
                    animMove(text_move7,mNzzf1,mNzzf2,mNzzf3,mNzzfCZ,mNZZFDuan);
                }
            }
        });
        body_check17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear7.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body7.setLayoutParams(params);
                    animMove(text_move7,mNzzf1,mNzzf2,mNzzf3,mNzzfCZ,mNZZFDuan);
                }else{
                    body_linear7.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body7.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body7.setLayoutParams(params);
                }
            }
        });
        // Water-rate row. The segment index argument is mSfl1Duan, while mSfl1 is a boundary.
        body_lerat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check18.isChecked()){
                    body_check18.setChecked(false);
                    body_linear8.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body8.setLayoutParams(params);
                }else{
                    body_check18.setChecked(true);
                    body_linear8.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body8.setLayoutParams(params);
                    animMove(text_move8,mSfl1,mSfl2,mSfl3,mSflCZ,mSfl1Duan);
                }
            }
        });
        body_check18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear8.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body8.setLayoutParams(params);
                    animMove(text_move8,mSfl1,mSfl2,mSfl3,mSflCZ,mSfl1Duan);
                }else{
                    body_linear8.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body8.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body8.setLayoutParams(params);
                }
            }
        });
        // Bone row: three-segment bar with the bone fields.
        body_relat9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check19.isChecked()){
                    body_check19.setChecked(false);
                    body_linear9.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body9.setLayoutParams(params);
                }else{
                    body_check19.setChecked(true);
                    body_linear9.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body9.setLayoutParams(params);
                    animMove(text_move9,mGl1,mGl2,mGl3,mGlCZ,mGlDuan);
                }
            }
        });
        body_check19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear9.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body9.setLayoutParams(params);
                    animMove(text_move9,mGl1,mGl2,mGl3,mGlCZ,mGlDuan);
                }else{
                    body_linear9.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body9.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body9.setLayoutParams(params);
                }
            }
        });
        // Metastasis row: two-segment bar with 0 as its lower end and mJcdx1 and mJcdx2 as upper
        // ends, sized by text110.
        body_relat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check10.isChecked()){
                    body_check10.setChecked(false);
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);
                }else{
                    body_check10.setChecked(true);
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);
                    animMoveTwo(text_move10,0,mJcdx1,mJcdx2,mJcdxCZ,mJcdxDuan,text110);
                    ApinLog.e("body_check10",mJcdx1+"-----"+mJcdx2+"------"+mJcdxCZ+"----"+mJcdxDuan);
                }
            }
        });
        body_check10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(params);
                    animMoveTwo(text_move10,0,mJcdx1,mJcdx2,mJcdxCZ,mJcdxDuan,text110);
                }else{
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body10.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body10.setLayoutParams(params);
                }
            }
        });
        // Fat-mass row: four-segment bar sized by text111.
        body_relat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check111.isChecked()){
                    body_check111.setChecked(false);
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body11.setLayoutParams(params);
                }else{
                    body_check111.setChecked(true);
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(params);
                    animMoveFour(text_move11,mZfzl1,mZfzl2,mZfzl3,mZfzl4,mZfzlCZ,mZfzlDuan,text111);
                }
            }
        });
        body_check111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear11.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body11.setLayoutParams(params);
                    animMoveFour(text_move11,mZfzl1,mZfzl2,mZfzl3,mZfzl4,mZfzlCZ,mZfzlDuan,text111);
                }else{
                    body_linear11.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body11.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body11.setLayoutParams(params);
                }
            }
        });
        // Muscle-rate row: three-segment bar with the muscle2 fields.
        body_relat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check112.isChecked()){
                    body_check112.setChecked(false);
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body12.setLayoutParams(params);
                }else{
                    body_check112.setChecked(true);
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(params);
                    animMove(text_move12,mJrl1,mJrl2,mJrl3,mJrlCZ,mJrlDuan);
                }
            }
        });
        body_check112.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear12.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body12.setLayoutParams(params);
                    animMove(text_move12,mJrl1,mJrl2,mJrl3,mJrlCZ,mJrlDuan);
                }else{
                    body_linear12.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body12.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body12.setLayoutParams(params);
                }
            }
        });
        // Skeletal-muscle row: three-segment bar with the skeletal fields.
        body_relat13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check113.isChecked()){
                    body_check113.setChecked(false);
                    body_linear13.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body13.setLayoutParams(params);
                }else{
                    body_check113.setChecked(true);
                    body_linear13.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body13.setLayoutParams(params);
                    animMove(text_move13,mGgj1,mGgj2,mGgj3,mGgjCZ,mGgjDuan);
                }
            }
        });
        body_check113.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear13.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body13.setLayoutParams(params);
                    animMove(text_move13,mGgj1,mGgj2,mGgj3,mGgjCZ,mGgjDuan);
                }else{
                    body_linear13.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body13.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body13.setLayoutParams(params);
                }
            }
        });
        // Water-mass row: three-segment bar with the water2 fields.
        bocy_relat14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check114.isChecked()){
                    body_check114.setChecked(false);
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body14.setLayoutParams(params);
                }else{
                    body_check114.setChecked(true);
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(params);
                    animMove(text_move14,mSfzl1,mSfzl2,mSfzl3,mSfzlCZ,mSfzlDuan);
                }
            }
        });
        body_check114.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear14.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body14.setLayoutParams(params);
                    animMove(text_move14,mSfzl1,mSfzl2,mSfzl3,mSfzlCZ,mSfzlDuan);
                }else{
                    body_linear14.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body14.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body14.setLayoutParams(params);
                }
            }
        });
        // Protein-mass row: three-segment bar with the protein2 fields.
        body_relat15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check115.isChecked()){
                    body_check115.setChecked(false);
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body15.setLayoutParams(params);
                }else{
                    body_check115.setChecked(true);
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(params);
                    animMove(text_move15,mDbzzl1,mDbzzl2,mDbzzl3,mDbzzlCZ,mDbzzlDuan);
                }
            }
        });
        body_check115.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear15.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body15.setLayoutParams(params);
                    animMove(text_move15,mDbzzl1,mDbzzl2,mDbzzl3,mDbzzlCZ,mDbzzlDuan);
                }else{
                    body_linear15.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body15.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body15.setLayoutParams(params);
                }
            }
        });

        // Weight-control row: text only, toggled between VISIBLE and GONE.
        body_relat17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check117.isChecked()){
                    body_check117.setChecked(false);
                    body_linear17.setVisibility(View.GONE);
                }else{
                    body_check117.setChecked(true);
                    body_linear17.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check117.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear17.setVisibility(View.VISIBLE);
                }else{
                    body_linear17.setVisibility(View.GONE);
                }

            }
        });

        // Fat-control row: text only, toggled between VISIBLE and GONE.
        body_relat18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check118.isChecked()){
                    body_check118.setChecked(false);
                    body_linear18.setVisibility(View.GONE);
                }else{
                    body_check118.setChecked(true);
                    body_linear18.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check118.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear18.setVisibility(View.VISIBLE);
                }else{
                    body_linear18.setVisibility(View.GONE);
                }

            }
        });

        // Muscle-control row: text only, toggled between VISIBLE and GONE.
        body_relat19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check119.isChecked()){
                    body_check119.setChecked(false);
                    body_linear19.setVisibility(View.GONE);
                }else{
                    body_check119.setChecked(true);
                    body_linear19.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check119.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear19.setVisibility(View.VISIBLE);
                }else{
                    body_linear19.setVisibility(View.GONE);
                }

            }
        });

        // Body-age row: two-segment bar from 0 through mStnl1 to mStnl2, sized by text120.
        body_relat20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check120.isChecked()){
                    body_check120.setChecked(false);
                    body_linear20.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body20.setLayoutParams(params);
                }else{
                    body_check120.setChecked(true);
                    body_linear20.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body20.setLayoutParams(params);
                    animMoveTwo(text_move20,0,mStnl1,mStnl2,mStnlCZ,mStnlDuan,text120);
                }
            }
        });
        body_check120.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear20.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body20.setLayoutParams(params);
                    animMoveTwo(text_move20,0,mStnl1,mStnl2,mStnlCZ,mStnlDuan,text120);
                }else{
                    body_linear20.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body20.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body20.setLayoutParams(params);
                }
            }
        });

        // Protein row: three-segment bar with int boundaries widened to double.
        body_relat21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check21.isChecked()){
                    body_check21.setChecked(false);
                    body_linear21.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body21.setLayoutParams(params);
                }else{
                    body_check21.setChecked(true);
                    body_linear21.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body21.setLayoutParams(params);
                    animMove(text_move21,mDbzl1,mDbzl2,mDbzl3,mDbzlCZ,mDbzlDuan);
                }
            }
        });
        body_check21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear21.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body21.setLayoutParams(params);
                    animMove(text_move21,mDbzl1,mDbzl2,mDbzl3,mDbzlCZ,mDbzlDuan);
                }else{
                    body_linear21.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rela_inclu_body21.getLayoutParams();
                    params.height = 1;
                    rela_inclu_body21.setLayoutParams(params);
                }
            }
        });

        // Lean-mass row: text only, toggled between VISIBLE and GONE.
        body_relat22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check122.isChecked()){
                    body_check122.setChecked(false);
                    body_linear22.setVisibility(View.GONE);
                }else{
                    body_check122.setChecked(true);
                    body_linear22.setVisibility(View.VISIBLE);

                }
            }
        });
        body_check122.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    body_linear22.setVisibility(View.VISIBLE);
                }else{
                    body_linear22.setVisibility(View.GONE);
                }

            }
        });
        // Sets up the nine body-shape pictures for the registered gender before any report
        // arrives; getUserInformationView repeats this with the report's "gender".
        UIUtils.mSelectBodySex(text_image1,text_image2,text_image3,text_image4,text_image5,text_image6,text_image7,
                text_image8,text_image9, Config.getReggender());


        // The floating back-to-top icon is hidden when the scroll view reports reaching its start
        // and shown when it reports reaching its end.
        body_fat_scrollview.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollToStart() {
                float_view.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToEnd() {
                float_view.setVisibility(View.VISIBLE);
            }
        });
        // All explanation titles share onClick; the share popup entries are registered separately
        // in showPopwindow1.
        body_weight_title.setOnClickListener(this);
        body_yyzt_title.setOnClickListener(this);
        body_tx_title.setOnClickListener(this);
        body_bmi_title.setOnClickListener(this);
        body_tzl_title.setOnClickListener(this);
        body_jrzl_title.setOnClickListener(this);
        body_nzzf_title.setOnClickListener(this);
        body_sfl_title.setOnClickListener(this);
        body_gl_title.setOnClickListener(this);
        body_jcdx_title.setOnClickListener(this);
        body_zfzl_title.setOnClickListener(this);
        body_jrl_title.setOnClickListener(this);
        body_ggjzl_title.setOnClickListener(this);
        body_sfzl_title.setOnClickListener(this);
        body_dbzzl_title.setOnClickListener(this);
        body_lxtz_title.setOnClickListener(this);
        body_tzkzl_title.setOnClickListener(this);
        body_zfkzl_title.setOnClickListener(this);
        body_jrkzl_title.setOnClickListener(this);
        body_stnl_title.setOnClickListener(this);
        body_dbzl_title.setOnClickListener(this);
        body_tztz_title.setOnClickListener(this);

    }

    /**
     * 活动初始化
     */
    @Override
    protected void initData() {
        // Requests the report for idBody with the stored token and did. The presenter answers
        // through getUserInformationView or errorHandling.
        mPresenter.ggpRecharge(idBody, Config.getRegToken(),did);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String errorMsg) {
        // Shows the error and hides the report container, which getUserInformationView is the only
        // code here to reveal.
        ToastUtils.showErrorToast(errorMsg);
        body_lin_vb.setVisibility(View.GONE);
    }

    //将文本沿X轴平移f1，动画时长3秒
    public void shuxing(float f1, final TextView tv){
        ObjectAnimator animator = new ObjectAnimator();
        // Starts from translation 0 on each call, so reopening a row replays the slide from the
        // left edge instead of continuing from the last position.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv, "translationX", 0, f1);
        ObjectAnimator animator2 = new ObjectAnimator();
        // A Y animation from 0 to 0 keeps the vertical position fixed while it runs in the same
        // set.
        ObjectAnimator tranY = ObjectAnimator.ofFloat(tv, "translationY", 0, 0);

        animatorSet = new AnimatorSet();
        //同时执行X、Y两个平移动画的动画集
        animatorSet.playTogether(animator1, tranY);
        // Both animations run for 3000 ms.
        animatorSet.setDuration(3000);
        animatorSet.start();
        // 开始动画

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

    // Fills the report from the measurement map; a value of -1 means "not measured" and hides that row.
    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInformationView(Map<String, String> mSelectUtilsView, String msg) {
        // The warning is only shown here, never hidden, so an empty msg leaves the view's previous
        // visibility.
        if (!TextUtils.isEmpty(msg)) {
            warn_msg_baby.setVisibility(View.VISIBLE);
            warn_msg_baby.setText(msg);
        }
        // Reveals the report container that errorHandling may have hidden.
        body_lin_vb.setVisibility(View.VISIBLE);
        ctime = mSelectUtilsView.get("ctime");
        // Keeps a private copy of the whole map.
        mapHCData.clear();
        mapHCData.putAll(mSelectUtilsView);
        ApinLog.e("mapHCData", mapHCData + "------");
        ApinLog.e("getUserInformationView", mTimeUtils(mSelectUtilsView.get("ctime")) + "-------");
        xinlv_text_pf.setText(mSelectUtilsView.get("score"));
        UIUtils.mUnitText1(mSelectUtilsView.get("weight"), in_body_weight_zl);
        UIUtils.mUnitPop(include_body_unit1);
        // Every range string is split on commas and read from item 1 on. A list shorter than the
        // highest index read throws ArrayIndexOutOfBoundsException.
        String[] mStringArrayWeight = mShuzuUtils(mSelectUtilsView.get("weightrange"));
        mWeight1 = Double.parseDouble(mStringArrayWeight[1]);
        mWeight2 = Double.parseDouble(mStringArrayWeight[2]);
        mWeight3 = Double.parseDouble(mStringArrayWeight[3]);
        UIUtils.mUnitText1(mStringArrayWeight[1], in_body_weight_text_qujian1);
        UIUtils.mUnitText1(mStringArrayWeight[2], in_body_weight_text_qujian2);
        weightZ = Double.parseDouble(mStringArrayWeight[3]);
        // Each index key read with Integer.parseInt must hold a whole number; a missing key gives
        // parseInt a null and throws NumberFormatException.
        mWeightDuan = Integer.parseInt(mSelectUtilsView.get("weightidx"));
        mWeightCZ = Double.parseDouble(mSelectUtilsView.get("weight"));
        String[] TZiDingWZ = UIUtils.getStringArray(R.array.weight_one);
        // Label chosen from weight_one by the weight segment index.
        text_tz.setText(TZiDingWZ[mStringToInt(mSelectUtilsView.get("weightidx"))]);
        String[] nl_xc = UIUtils.getStringArray(R.array.select_weight);
        // Header content depends on toX. "1" and "2" delegate to UIUtils.mTZFX_ZHANGHUQIEHUAN with
        // weight, segment, "nickname2" and "weight2", while "6" and "7" show fixed shared-report
        // text. Other values leave the header and owner views unchanged.
        if (toX.equals("1") || toX.equals("2")) {
            UIUtils.mTZFX_ZHANGHUQIEHUAN(xinlv_text_txqj, Double.parseDouble(mSelectUtilsView.get("weight")), mWeightDuan, mSelectUtilsView.get("nickname2"), Double.parseDouble(mSelectUtilsView.get("weight2")));
            // The avatar loads only when "avatarurl" is non-empty.
            if (!TextUtils.isEmpty(mSelectUtilsView.get("avatarurl"))) {
                GlideUtils.displayRound(UIUtils.getContext(), mSelectUtilsView.get("avatarurl"), tizhicheng_tz_image);
            }
            tizhicheng_tz_nickname.setText(mSelectUtilsView.get("nickname"));
            tizhicheng_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        } else if (toX.equals("6")) {
            xinlv_text_txqj.setText("来自" + nickname + "分享的体质报告");
            if (!TextUtils.isEmpty(mSelectUtilsView.get("avatarurl"))) {
                GlideUtils.displayRound(UIUtils.getContext(), mSelectUtilsView.get("avatarurl"), tizhicheng_tz_image);
            }
            tizhicheng_tz_nickname.setText(mSelectUtilsView.get("nickname"));
            tizhicheng_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        } else if (toX.equals("7")) {
            xinlv_text_txqj.setText("来自成员分享的体质报告");
            if (!TextUtils.isEmpty(mSelectUtilsView.get("avatarurl"))) {
                GlideUtils.displayRound(UIUtils.getContext(), mSelectUtilsView.get("avatarurl"), tizhicheng_tz_image);
            }
            tizhicheng_tz_nickname.setText(mSelectUtilsView.get("nickname"));
            tizhicheng_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        }

        // A nutrition state of -1 shows the placeholder and disables its checkbox. Otherwise the
        // value indexes both the state-name array and the circle-title array.
        if (mStringToInt(mSelectUtilsView.get("stateofnutrition")) == -1) {
            in_body_weight_yyzt.setText("- -");
            body_check11.setEnabled(false);
        } else {
            body_check11.setEnabled(true);
            String[] TZiDingWZ1 = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
            String[] TZiDingWZ1_xc = UIUtils.getStringArray(R.array.select_yingyangzhuangtai_text);
            in_body_weight_yyzt.setText(TZiDingWZ1[mStringToInt(mSelectUtilsView.get("stateofnutrition"))]);
            text_yyzt.setText(TZiDingWZ1_xc[mStringToInt(mSelectUtilsView.get("stateofnutrition"))]);
        }
        // BMI has no -1 branch, so "bmi", "bmiidx" and four items of "bmirange" must be present.
        String[] mStringArrayBMI = mShuzuUtils(mSelectUtilsView.get("bmirange"));
        body4_text1.setText(mStringArrayBMI[1]);
        body4_text2.setText(mStringArrayBMI[2]);
        body4_text3.setText(mStringArrayBMI[3]);
        mBMI1 = Double.parseDouble(mStringArrayBMI[1]);
        mBMI2 = Double.parseDouble(mStringArrayBMI[2]);
        mBMI3 = Double.parseDouble(mStringArrayBMI[3]);
        mBMI4 = Double.parseDouble(mStringArrayBMI[4]);
        bmiCZ = Double.parseDouble(mSelectUtilsView.get("bmi"));
        bmiDuan = Integer.parseInt(mSelectUtilsView.get("bmiidx"));
        in_body4_bmi_z.setText(bmiCZ + "");
        String[] TZiDingWZ1 = UIUtils.getStringArray(R.array.select_bmi);
        String[] TZiDingWZ1_xc = UIUtils.getStringArray(R.array.select_bmitext);
        text_tz4.setText(TZiDingWZ1_xc[bmiDuan]);

        // A body shape of -1 falls back to the BMI segment: bmiDuan picks the description from
        // select_tx_no and the 0-based fallback picture, so bmiDuan 2 checks text_image12.
        // Otherwise the shape value picks from select_tx and checks picture 1 to 9 through
        // selectImageBg.
        if (Double.parseDouble(mSelectUtilsView.get("bodyshape")) == -1) {
            body_tx_lin_one.setVisibility(View.GONE);
            body_tx_lin_two.setVisibility(View.VISIBLE);
            body_relat3.setEnabled(true);
            String[] TZiDingWZ_Xingge_NO = UIUtils.getStringArray(R.array.select_tx_no);
            iv_body_tx.setText(TZiDingWZ_Xingge_NO[bmiDuan]);
            selectImageBg_NO(bmiDuan);
            body_check13.setEnabled(true);
            txVorG = true;
            UIUtils.mSelectBodySex_NO(text_image10, text_image11, text_image12, text_image13, mSelectUtilsView.get("gender"));
        } else {
            txVorG = false;
            body_relat3.setEnabled(true);
            body_tx_lin_one.setVisibility(View.VISIBLE);
            body_tx_lin_two.setVisibility(View.GONE);
            String[] TZiDingWZ_Xingge = UIUtils.getStringArray(R.array.select_tx);
            iv_body_tx.setText(TZiDingWZ_Xingge[mStringToInt(mSelectUtilsView.get("bodyshape"))]);
            selectImageBg(mStringToInt(mSelectUtilsView.get("bodyshape")));
            body_check13.setEnabled(true);
            UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5, text_image6, text_image7, text_image8, text_image9, mSelectUtilsView.get("gender"));
        }

        tzlCZ = Double.parseDouble(mSelectUtilsView.get("fat"));
        // A fat value of -1 hides the whole row, so its range fields keep their previous values.
        if (tzlCZ == -1) {
            in_body5_tzl_z.setText("- -");
            body_check15.setEnabled(false);
            body_relat5.setEnabled(false);
            body_relat5.setVisibility(View.GONE);
        } else {
            body_check15.setEnabled(true);
            body_relat5.setEnabled(true);
            body_relat5.setVisibility(View.VISIBLE);
            in_body5_tzl_z.setText(tzlCZ + "");
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("fatrange"));
            mTZL1 = Double.parseDouble(mTZL[1]);
            mTZL2 = Double.parseDouble(mTZL[2]);
            mTZL3 = Double.parseDouble(mTZL[3]);
            mTZL4 = Double.parseDouble(mTZL[4]);
            body5_text1.setText(mTZL[1]);
            body5_text2.setText(mTZL[2]);
            body5_text3.setText(mTZL[3]);
            tzlCZ = Double.parseDouble(mSelectUtilsView.get("fat"));
            double textDouble = mTZL1 - tzlCZ;
            ApinLog.e("textDouble", textDouble + "----" + mTZL1 + "_-----" + mTZL2);
            tzlDuan = Integer.parseInt(mSelectUtilsView.get("fatidx"));
            // For toX "1" or "2", a fat segment above 1 swaps the header for a clickable warning
            // that opens AnalysisZhiXunActivity.
            if (toX.equals("1") || toX.equals("2")) {
                if (tzlDuan > 1) {
                    xinlv_text_txqj_two.setVisibility(View.VISIBLE);
                    xinlv_text_txqj.setVisibility(View.GONE);
                    xinlv_text_txqj_two.setBackground(getResources().getDrawable(R.drawable.tizhifenxibaogaoxml));
                    xinlv_text_txqj_two.setTextColor(getResources().getColor(R.color.white));
                    xinlv_text_txqj_two.setText("你的体脂率已经严重超标，容易引起脂肪肝、高血脂、高血压、痛风等疾病，如需了解自己身体的具体情况，点击咨询，为你接入营养医学专家");
                    xinlv_text_txqj_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(AnalysisZhiXunActivity.class);
                        }
                    });
                }
            }
            // Segment 1 hides the note. Segment 0 reports mTZL1 minus the value, while segments 2
            // and 3 report the value minus mTZL2. With mTZL2 = 20.0 and fat 24.3, the double
            // difference is 4.300000000000001, and the float cast prints it as 4.3.
            if (tzlDuan == 1) {
                in_body_main5_text_tzjs.setVisibility(View.GONE);
            } else {
                in_body_main5_text_tzjs.setVisibility(View.VISIBLE);
                if (tzlDuan == 0) {
                    in_body_main5_text_tzjs.setText("体脂率低于标准" + (float) (mTZL1 - tzlCZ) + "%");
                } else if (tzlDuan == 2) {
                    in_body_main5_text_tzjs.setText("体脂率高于标准" + (float) (tzlCZ - mTZL2) + "%");
                } else if (tzlDuan == 3) {
                    in_body_main5_text_tzjs.setText("体脂率高于标准" + (float) (tzlCZ - mTZL2) + "%");
                }
            }
            String[] TZiDingWZ2 = UIUtils.getStringArray(R.array.select_tzl);
            String[] TZiDingWZ2_xc = UIUtils.getStringArray(R.array.select_tzl_text);
            text_tz5.setText(TZiDingWZ2_xc[tzlDuan]);
        }
        // The unit label is set before the -1 check, so it is set even when the row is hidden.
        muscleSele = Double.parseDouble(mSelectUtilsView.get("muscle"));
        UIUtils.mUnitPop(in_body6_jrzl_dw);
        if (muscleSele == -1) {
            in_body6_jrzl_z.setText("- -");
            body_check16.setEnabled(false);
            body_relat6.setEnabled(false);
            body_relat6.setVisibility(View.GONE);
        } else {
            body_check16.setEnabled(true);
            body_relat6.setEnabled(true);
            body_relat6.setVisibility(View.VISIBLE);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("musclerange"));
            mMuscle1 = Double.parseDouble(mTZL[1]);
            mMuscle2 = Double.parseDouble(mTZL[2]);
            mMuscle3 = Double.parseDouble(mTZL[3]);
            mMuscleCZ = muscleSele;
            mMuscleDuan = Integer.parseInt(mSelectUtilsView.get("muscleidx"));
            UIUtils.mUnitText1(mMuscleCZ+"", in_body6_jrzl_z);
            String[] TZiDingWZ2 = UIUtils.getStringArray(R.array.select_musc);
            String[] TZiDingWZ2_xc = UIUtils.getStringArray(R.array.select_musc_text);
            text_tz6.setText(TZiDingWZ2_xc[mMuscleDuan]);
            UIUtils.mUnitText1(mMuscle1+"", in_body6_muscle_text1);
            UIUtils.mUnitText1(mMuscle2+"", in_body6_muscle_text2);
        }
        mNzzfCZ = Integer.parseInt(mSelectUtilsView.get("visceralfatlev"));
        if (mNzzfCZ == -1) {
            in_body7_nzzf_z.setText("- -");
            body_check17.setEnabled(false);
            body_relat7.setEnabled(false);
            body_relat7.setVisibility(View.GONE);
        } else {
            body_relat7.setEnabled(true);
            body_check17.setEnabled(true);
            body_relat7.setVisibility(View.VISIBLE);
            in_body7_nzzf_z.setText(mNzzfCZ + "");
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("visceralfatlevrange"));
            mNzzf1 = Integer.parseInt(mTZL[1]);
            mNzzf2 = Integer.parseInt(mTZL[2]);
            mNzzf3 = Integer.parseInt(mTZL[3]);
            // Only the first two visceral boundaries are printed under the bar; the third is kept
            // for the animation.
            in_body7_text1.setText(mNzzf1 + "");
            in_body7_text2.setText(mNzzf2 + "");
            mNZZFDuan = Integer.parseInt(mSelectUtilsView.get("visceralfatlevidx"));
            ApinLog.e("mmmmm", mNzzf1 + "-----" + mNzzf2 + "------" + mNzzf3 + "-------" + mNzzfCZ + "-------" + mNZZFDuan);
            String[] TZiDingWZ3 = UIUtils.getStringArray(R.array.select_nzzf);
            String[] TZiDingWZ3_xc = UIUtils.getStringArray(R.array.select_nzzf_text);
            text_tz7.setText(TZiDingWZ3_xc[mNZZFDuan]);
        }

        // The water-rate value is shown raw, but its boundaries are parsed as int, so "waterrange"
        // items must be whole numbers.
        mSflCZ = Double.parseDouble(mSelectUtilsView.get("water"));
        if (mSflCZ == -1) {
            in_body8_sfl_z.setText("- -");
            body_check18.setEnabled(false);
            body_lerat8.setEnabled(false);
            body_lerat8.setVisibility(View.GONE);
        } else {
            body_lerat8.setEnabled(true);
            in_body8_sfl_z.setText(mSflCZ + "");
            body_check18.setEnabled(true);
            body_lerat8.setVisibility(View.VISIBLE);
            mSfl1Duan = Integer.parseInt(mSelectUtilsView.get("wateridx"));
            String[] TZiDingWZ4 = UIUtils.getStringArray(R.array.select_sfl);
            String[] TZiDingWZ4_xc = UIUtils.getStringArray(R.array.select_sfl_text);
            text_tz8.setText(TZiDingWZ4_xc[mSfl1Duan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("waterrange"));
            mSfl1 = Integer.parseInt(mTZL[1]);
            mSfl2 = Integer.parseInt(mTZL[2]);
            mSfl3 = Integer.parseInt(mTZL[3]);
            in_body8_text1.setText(mSfl1 + "");
            in_body8_text2.setText(mSfl2 + "");
            ApinLog.e("水分率", mSfl1 + "----" + mSfl2 + "--------" + mSfl3 + "-----" + mSflCZ + "-----" + mSfl1Duan);
        }
        mGlCZ = Double.parseDouble(mSelectUtilsView.get("bone"));
        UIUtils.mUnitPop(include_body_unit9);
        if (mGlCZ == -1) {
            in_body9_gl_z.setText("- -");
            body_check19.setEnabled(false);
            body_relat9.setEnabled(false);
            body_relat9.setVisibility(View.GONE);
        } else {
            body_relat9.setEnabled(true);
            UIUtils.mUnitText1(mGlCZ+"", in_body9_gl_z);
            body_relat9.setVisibility(View.VISIBLE);
            body_check19.setEnabled(true);
            mGlDuan = Integer.parseInt(mSelectUtilsView.get("boneidx"));
            String[] TZiDingWZ5 = UIUtils.getStringArray(R.array.select_gl);
            String[] TZiDingWZ5_xc = UIUtils.getStringArray(R.array.select_gl_text);
            text_tz9.setText(TZiDingWZ5_xc[mGlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("bonerange"));
            mGl1 = Double.parseDouble(mTZL[1]);
            mGl2 = Double.parseDouble(mTZL[2]);
            mGl3 = Double.parseDouble(mTZL[3]);
            UIUtils.mUnitText1(mGl1+"", in_body9_text1);
            UIUtils.mUnitText1(mGl2+"", in_body9_text2);

        }
        // Metastasis uses only two boundaries, items 1 and 2 of "metastasisrange".
        mJcdxCZ = Integer.parseInt(mSelectUtilsView.get("metastasis"));
        if (mJcdxCZ == -1) {
            in_body10_jcdx_z.setText("- -");
            body_check10.setEnabled(false);
            body_relat10.setEnabled(false);
            body_relat10.setVisibility(View.GONE);
        } else {
            body_relat10.setEnabled(true);
            in_body10_jcdx_z.setText(mJcdxCZ + "");
            body_check10.setEnabled(true);
            body_relat10.setVisibility(View.VISIBLE);
            mJcdxDuan = Integer.parseInt(mSelectUtilsView.get("metastasisidx"));
            String[] TZiDingWZ6 = UIUtils.getStringArray(R.array.select_jcdx);
            String[] TZiDingWZ6_xc = UIUtils.getStringArray(R.array.select_jcdx_text);
            text_tz10.setText(TZiDingWZ6_xc[mJcdxDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("metastasisrange"));
            mJcdx1 = Integer.parseInt(mTZL[1]);
            mJcdx2 = Integer.parseInt(mTZL[2]);
            body10_text.setText(mJcdx1 + "");
        }
        mZfzlCZ = Double.parseDouble(mSelectUtilsView.get("fat2"));
        UIUtils.mUnitPop(inclde_body_unit11);
        if (mZfzlCZ == -1) {
            in_body11_zfzl_z.setText("- -");
            in_body_main11_text_zfzl.setVisibility(View.GONE);
            body_check111.setEnabled(false);
            body_relat11.setEnabled(false);
            body_relat11.setVisibility(View.GONE);
        } else {
            body_relat11.setEnabled(true);
            body_relat11.setVisibility(View.VISIBLE);
            in_body11_zfzl_z.setText(mZfzlCZ + "");
            UIUtils.mUnitText1(mZfzlCZ+"", in_body11_zfzl_z);
            in_body_main11_text_zfzl.setVisibility(View.VISIBLE);
            body_check111.setEnabled(true);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("fatrange2"));
            mZfzl1 = Double.parseDouble(mTZL[1]);
            mZfzl2 = Double.parseDouble(mTZL[2]);
            mZfzl3 = Double.parseDouble(mTZL[3]);
            mZfzl4 = Double.parseDouble(mTZL[4]);
            UIUtils.mUnitText1(mTZL[1], body11_text1);
            UIUtils.mUnitText1(mTZL[2], body11_text2);
            UIUtils.mUnitText1(mTZL[3], body11_text3);
            mZfzlDuan = Integer.parseInt(mSelectUtilsView.get("fat2idx"));
            // Same note rule as for the fat rate: segment 0 reports mZfzl1 minus the value,
            // segments 2 and 3 report the value minus mZfzl2, and segment 1 hides it.
            if (mZfzlDuan == 1) {
                in_body_main11_text_zfzl.setVisibility(View.GONE);
            } else {
                in_body_main11_text_zfzl.setVisibility(View.VISIBLE);
                if (mZfzlDuan == 0) {
                    in_body_main11_text_zfzl.setText("体脂率低于标准" + (float) (mZfzl1 - mZfzlCZ) + "%");
                } else if (mZfzlDuan == 2) {
                    in_body_main11_text_zfzl.setText("体脂率高于标准" + (float) (mZfzlCZ - mZfzl2) + "%");
                } else if (mZfzlDuan == 3) {
                    in_body_main11_text_zfzl.setText("体脂率高于标准" + (float) (mZfzlCZ - mZfzl2) + "%");
                }
            }
            String[] TZiDingWZ7_xc = UIUtils.getStringArray(R.array.select_zfzl_text);
            text_tz11.setText(TZiDingWZ7_xc[mZfzlDuan]);
        }
        mJrlCZ = Double.parseDouble(mSelectUtilsView.get("muscle2"));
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
            mJrlDuan = Integer.parseInt(mSelectUtilsView.get("muscle2idx"));
            String[] TZiDingWZ8_xc = UIUtils.getStringArray(R.array.select_jrl_text);
            text_tz12.setText(TZiDingWZ8_xc[mJrlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("musclerange2"));
            mJrl1 = Double.parseDouble(mTZL[1]);
            mJrl2 = Double.parseDouble(mTZL[2]);
            mJrl3 = Double.parseDouble(mTZL[3]);
            in_body12_text1.setText(mJrl1 + "");
            in_body12_text2.setText(mJrl2 + "");
        }
        mGgjCZ = Double.parseDouble(mSelectUtilsView.get("skeletalmuscle"));
        UIUtils.mUnitPop(include_body_unit13);
        if (mGgjCZ == -1) {
            in_body13_ggj_z.setText("- -");
            body_check113.setEnabled(false);
            body_relat13.setEnabled(false);
            body_relat13.setVisibility(View.GONE);
        } else {
            body_relat13.setEnabled(true);
            body_relat13.setVisibility(View.VISIBLE);
            in_body13_ggj_z.setText(mGgjCZ + "");
            UIUtils.mUnitText1(mGgjCZ+"", in_body13_ggj_z);
            body_check113.setEnabled(true);
            mGgjDuan = Integer.parseInt(mSelectUtilsView.get("skeletalmuscleidx"));
            String[] TZiDingWZ10 = UIUtils.getStringArray(R.array.select_ggj);
            String[] TZiDingWZ10_xc = UIUtils.getStringArray(R.array.select_ggj_text);
            text_tz13.setText(TZiDingWZ10_xc[mGgjDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("skeletalmusclerange"));
            mGgj1 = Double.parseDouble(mTZL[1]);
            mGgj2 = Double.parseDouble(mTZL[2]);
            mGgj3 = Double.parseDouble(mTZL[3]);
            UIUtils.mUnitText1(mGgj1+"", in_body13_text1);
            UIUtils.mUnitText1(mGgj2+"", in_body13_text2);
        }
        mSfzlCZ = Double.parseDouble(mSelectUtilsView.get("water2"));
        UIUtils.mUnitPop(include_body_unit14);
        if (mSfzlCZ == -1) {
            in_body14_sfzl_z.setText("- -");
            body_check114.setEnabled(false);
            bocy_relat14.setEnabled(false);
            bocy_relat14.setVisibility(View.GONE);
        } else {
            bocy_relat14.setEnabled(true);
            bocy_relat14.setVisibility(View.VISIBLE);
            UIUtils.mUnitText1(mSfzlCZ+"", in_body14_sfzl_z);
            body_check114.setEnabled(true);
            mSfzlDuan = Integer.parseInt(mSelectUtilsView.get("water2idx"));
            String[] TZiDingWZ11_xc = UIUtils.getStringArray(R.array.select_sfzl_text);
            text_tz14.setText(TZiDingWZ11_xc[mSfzlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("waterrange2"));
            mSfzl1 = Double.parseDouble(mTZL[1]);
            mSfzl2 = Double.parseDouble(mTZL[2]);
            mSfzl3 = Double.parseDouble(mTZL[3]);
            UIUtils.mUnitText1(mSfzl1+"", in_body14_text1);
            UIUtils.mUnitText1(mSfzl2+"", in_body14_text2);
            ApinLog.e("sfzl", mSfzl1 + "---" + mSfzl2 + "-------" + mSfzl3 + "----" + mSfzlDuan + "------" + mSfzlCZ);
        }
        mDbzzlCZ = Double.parseDouble(mSelectUtilsView.get("protein2"));
        UIUtils.mUnitPop(include_body_unit15);
        if (mDbzzlCZ == -1) {
            in_body15_dbzzl_z.setText("- -");
            body_check115.setEnabled(false);
            body_relat15.setEnabled(false);
            body_relat15.setVisibility(View.GONE);
        } else {
            body_relat15.setEnabled(true);
            body_relat15.setVisibility(View.VISIBLE);
            UIUtils.mUnitText1(mDbzzlCZ+"", in_body15_dbzzl_z);
            body_check115.setEnabled(true);
            mDbzzlDuan = Integer.parseInt(mSelectUtilsView.get("protein2idx"));
            String[] TZiDingWZ13_xc = UIUtils.getStringArray(R.array.select_dbzzl_text);
            text_tz15.setText(TZiDingWZ13_xc[mDbzzlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("proteinrange2"));
            mDbzzl1 = Double.parseDouble(mTZL[1]);
            mDbzzl2 = Double.parseDouble(mTZL[2]);
            mDbzzl3 = Double.parseDouble(mTZL[3]);
            in_body15_text1.setText(mDbzzl1 + "");
            in_body15_text2.setText(mDbzzl2 + "");
            UIUtils.mUnitText1(mDbzzl1+"", in_body15_text1);
            UIUtils.mUnitText1(mDbzzl2+"", in_body15_text2);
        }
        // Weight control has no -1 branch. Zero shows the keep-it message, a positive value calls
        // mUnitBody5 with 1 and a negative value with 2, both with the absolute value. For -3.2
        // the row shows 3.2 and the second message form.
        UIUtils.mUnitText1(mSelectUtilsView.get("weight2"), include_body_main16_text16);
        UIUtils.mUnitPop(include_body_unit16);
        double mTZKZ = Double.parseDouble(mSelectUtilsView.get("weightcontrol"));
        UIUtils.mUnitText1(Math.abs(mTZKZ) + "", in_body16_main_z);
        UIUtils.mUnitPop(include_body_unit17);
        if (mTZKZ == 0) {
            text_tz17.setText("您当前体重标准，请继续保持。");
        } else if (mTZKZ > 0) {
            UIUtils.mUnitBody5(1, text_tz17, Math.abs(mTZKZ));
        } else if (mTZKZ < 0) {
            UIUtils.mUnitBody5(2, text_tz17, Math.abs(mTZKZ));
        }
        // Here -1 marks a missing value, so a real control amount of exactly -1 also hides the
        // row. Zero and the sign choose the message as for weight control.
        double mZFZKZ = Double.parseDouble(mSelectUtilsView.get("fatcontrol"));
        UIUtils.mUnitPop(include_body_unit18);
        if (mZFZKZ == -1) {
            in_body18_zfkzl_z.setText("- -");
            body_check118.setEnabled(false);
            body_relat18.setEnabled(false);
            body_relat18.setVisibility(View.GONE);
        } else {
            body_relat18.setEnabled(true);
            body_relat18.setVisibility(View.VISIBLE);
            UIUtils.mUnitText1(Math.abs(mZFZKZ) + "", in_body18_zfkzl_z);
            body_check118.setEnabled(true);
            if (mZFZKZ == 0) {
                text_tz18.setText("您当前脂肪质量标准，请继续保持。");
            } else if (mZFZKZ > 0) {
                UIUtils.mUnitBody6(1, text_tz18, Math.abs(mZFZKZ));
            } else if (mZFZKZ < 0) {
                UIUtils.mUnitBody6(2, text_tz18, Math.abs(mZFZKZ));
            }
        }
        // Muscle control follows the same -1, zero and sign rules through mUnitBody7.
        double mJRKZ = Double.parseDouble(mSelectUtilsView.get("musclecontrol"));
        UIUtils.mUnitPop(include_body_unit19);
        if (mJRKZ == -1) {
            in_body19_jrkzl_z.setText("- -");
            body_check119.setEnabled(false);
            body_relat19.setEnabled(false);
            body_relat19.setVisibility(View.GONE);
        } else {
            body_relat19.setEnabled(true);
            body_relat19.setVisibility(View.VISIBLE);
            UIUtils.mUnitText1(Math.abs(mJRKZ) + "", in_body19_jrkzl_z);
            body_check119.setEnabled(true);
            if (mJRKZ == 0) {
                text_tz19.setText("您当前肌肉量标准，请继续保持。");
            } else if (mJRKZ > 0) {
                UIUtils.mUnitBody7(1, text_tz19, Math.abs(mJRKZ));
            } else if (mJRKZ < 0) {
                UIUtils.mUnitBody7(2, text_tz19, Math.abs(mJRKZ));
            }
        }
        // Body age, its segment and both range items are parsed as int.
        mStnlCZ = Integer.parseInt(mSelectUtilsView.get("bodyage"));
        if (mStnlCZ == -1) {
            in_body20_snl_z.setText("- -");
            body_check120.setEnabled(false);
            body_relat20.setEnabled(false);
            body_relat20.setVisibility(View.GONE);
        } else {
            body_relat20.setEnabled(true);
            body_relat20.setVisibility(View.VISIBLE);
            in_body20_snl_z.setText(mStnlCZ + "");
            body_check120.setEnabled(true);
            mStnlDuan = Integer.parseInt(mSelectUtilsView.get("bodyageidx"));
            String[] TZiDingWZ14_xc = UIUtils.getStringArray(R.array.select_stnl_text);
            text_tz20.setText(TZiDingWZ14_xc[mStnlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("bodyagerange"));
            mStnl1 = Integer.parseInt(mTZL[1]);
            mStnl2 = Integer.parseInt(mTZL[2]);
            body20_text.setText(mStnl1 + "");
        }
        // The protein value is parsed as double, but its range items are parsed as int.
        mDbzlCZ = Double.parseDouble(mSelectUtilsView.get("protein"));
        if (mDbzlCZ == -1) {
            in_body21_dbzl_z.setText("- -");
            body_check21.setEnabled(false);
            body_relat21.setEnabled(false);
            body_relat21.setVisibility(View.GONE);
        } else {
            body_relat21.setEnabled(true);
            body_relat21.setVisibility(View.VISIBLE);
            in_body21_dbzl_z.setText(mDbzlCZ + "");
            body_check21.setEnabled(true);
            mDbzlDuan = Integer.parseInt(mSelectUtilsView.get("proteinidx"));
            String[] TZiDingWZ15_xc = UIUtils.getStringArray(R.array.select_dbzl_text);
            text_tz21.setText(TZiDingWZ15_xc[mDbzlDuan]);
            String[] mTZL = mShuzuUtils(mSelectUtilsView.get("proteinrange"));
            mDbzl1 = Integer.parseInt(mTZL[1]);
            mDbzl2 = Integer.parseInt(mTZL[2]);
            mDbzl3 = Integer.parseInt(mTZL[3]);
            in_body21_text1.setText(mDbzl1 + "");
            in_body21_text2.setText(mDbzl2 + "");
        }
        // Lean mass (fat3) has no range or chart; the row gets the value and a fixed description.
        double mQZTZ = Double.parseDouble(mSelectUtilsView.get("fat3"));
        UIUtils.mUnitPop(include_body_unit22);
        if (mQZTZ == -1) {
            in_body22_qztz_z.setText("- -");
            body_check122.setEnabled(false);
            body_relat22.setEnabled(false);
            body_relat22.setVisibility(View.GONE);
        } else {
            body_relat22.setEnabled(true);
            body_relat22.setVisibility(View.VISIBLE);
            in_body22_qztz_z.setText(mQZTZ + "");
            UIUtils.mUnitText1(mQZTZ+"", in_body22_qztz_z);
            body_check122.setEnabled(true);
            text_tz22.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
        }

    }

    /**
     * Each title case builds a new explanation popup with a background variant (first argument)
     * and a text type (second), then shows it below the title. It then calls scrollViewUtils with
     * a later title so the page scrolls along. The body_tztz_title case scrolls the page to the
     * bottom instead, and the body_dbzl_title case moves focus to the warning text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.body_weight_title:
                showPopwindowDown(2, 1);
                popupWindowDown.showAsDropDown(body_weight_title);
                scrollViewUtils(body_yyzt_title);
                break;
            case R.id.body_yyzt_title:
                showPopwindowDown(4, 2);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_tx_title);
                break;
            case R.id.body_tx_title:
                showPopwindowDown(2, 3);
                popupWindowDown.showAsDropDown(body_tx_title);
                scrollViewUtils(body_bmi_title);
                break;
            case R.id.body_bmi_title:
                showPopwindowDown(2, 4);
                popupWindowDown.showAsDropDown(body_bmi_title);
                scrollViewUtils(body_tzl_title);
                break;
            case R.id.body_tzl_title:
                showPopwindowDown(3, 5);
                popupWindowDown.showAsDropDown(body_tzl_title);
                scrollViewUtils(body_jrzl_title);
                break;
            case R.id.body_jrzl_title:
                showPopwindowDown(4, 6);
                popupWindowDown.showAsDropDown(body_jrzl_title);
                scrollViewUtils(body_nzzf_title);
                break;
            case R.id.body_nzzf_title:
                showPopwindowDown(4, 7);
                popupWindowDown.showAsDropDown(body_nzzf_title);
                scrollViewUtils(body_gl_title);
                break;
            case R.id.body_sfl_title:
                showPopwindowDown(3, 8);
                popupWindowDown.showAsDropDown(body_sfl_title);
                scrollViewUtils(body_jcdx_title);
                break;
            case R.id.body_gl_title:
                showPopwindowDown(2, 9);
                popupWindowDown.showAsDropDown(body_gl_title);
                scrollViewUtils(body_jcdx_title);
                break;
            case R.id.body_jcdx_title:
                showPopwindowDown(2, 10);
                popupWindowDown.showAsDropDown(body_jcdx_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_zfzl_title:
                showPopwindowDown(4, 11);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_jrl_title:
                showPopwindowDown(3, 12);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_ggjzl_title:
                showPopwindowDown(5, 13);
                popupWindowDown.showAsDropDown(body_ggjzl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_sfzl_title:
                showPopwindowDown(4, 14);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;
            case R.id.body_dbzzl_title:
                showPopwindowDown(5, 15);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_lxtz_title);
                break;
            case R.id.body_lxtz_title:
                showPopwindowDown(4, 16);
                popupWindowDown.showAsDropDown(body_lxtz_title);
                scrollViewUtils(body_tzkzl_title);
                break;
            case R.id.body_tzkzl_title:
                showPopwindowDown(5, 17);
                popupWindowDown.showAsDropDown(body_tzkzl_title);
                scrollViewUtils(body_zfkzl_title);
                break;
            case R.id.body_zfkzl_title:
                showPopwindowDown(5, 18);
                popupWindowDown.showAsDropDown(body_zfkzl_title);
                scrollViewUtils(body_jrkzl_title);
                break;
            case R.id.body_jrkzl_title:
                showPopwindowDown(5, 19);
                popupWindowDown.showAsDropDown(body_jrkzl_title);
                scrollViewUtils(body_stnl_title);
                break;
            case R.id.body_stnl_title:
                showPopwindowDown(4, 20);
                popupWindowDown.showAsDropDown(body_stnl_title);
                scrollViewUtils(body_tztz_title);
                break;
            case R.id.body_tztz_title:
                showPopwindowDown(4, 22);
                popupWindowDown.showAsDropDown(body_tztz_title);
                //将ScrollView滚动到底
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.body_dbzl_title:
                showPopwindowDown(4, 21);
                popupWindowDown.showAsDropDown(body_dbzl_title);
                scrollViewUtils(warn_msg_baby);
                break;
            // Builds a fresh share popup and shows it at the bottom.
            case R.id.bodyfat_ada_share:
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text1:
                // Publishing needs the report time; without it only an error toast appears.
                if (!TextUtils.isEmpty(ctime)) {
                    Intent intent = new Intent(this, ReleaseActivity.class);
                    intent.putExtra("select", "body");
                    intent.putExtra("idbody", idBody);
                    intent.putExtra("ctime", ctime);
                    startActivity(intent);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            // Screenshot share: expands the QR section, then waits 500 ms so layout can give it a
            // height before capture. If its height is still 0 when the timer ends, nothing is sent
            // and the loading dialog and popup stay open.
            case R.id.pop_bodyfat_text2:
                showSimpleLoadingDialog("正在生成图片...");
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
                layoutParams3.height= LinearLayout.LayoutParams.WRAP_CONTENT;
                body_fat_lin_image_erweima.setLayoutParams(layoutParams3);
                CountDownTimer clockTime = new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        if (body_fat_lin_image_erweima.getHeight() > 0) {
                            // Captures the whole report, wraps it as an image message and attaches
                            // a 150 x 150 thumbnail; the full bitmap is recycled once the
                            // thumbnail has been made.
                            Bitmap bitmapOld = getScrollViewBitmap(body_fat_scrollview);
                            WXImageObject wxImageObject = new WXImageObject(bitmapOld);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = wxImageObject;
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapOld, 150, 150, true);
                            bitmapOld.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction tag is "img" followed by the current milliseconds,
                            // so each send gets a time-based tag.
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            req.scene = mTargetScene;
                            wxAPI.sendReq(req);
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }
                    }
                };
                clockTime.start();
                break;
        }
    }

    /**
     * Places the marker on a three-segment bar whose segments each have text1's width. Segment 0
     * spans 0..min, segment 1 min..norml and segment 2 norml..max. type picks the segment, and the
     * position is the segment's offset plus the value's fraction of that segment times the width.
     * Each number is rounded to three decimals through a Locale.US DecimalFormat, whose dot
     * separator keeps Float.parseFloat working in comma locales. A type other than 0, 1 or 2
     * leaves the marker untouched.
     */
    public void animMove(TextView tv, double min, double norml, double max, double data, int type) {
        int bit = text1.getWidth();
        int bitOne = bit * 2;
        int bitTwo = bit * 3;
        ApinLog.e("animMove", bit + "-----" + bitOne +"----"+bitTwo);
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // The segment 0 fraction is data / min. Example with width 200, min 50, norml 60, max 70,
        // data 65 and type 2: ccThree = (65-60)/(70-60) = 0.5 and position3 = 100, so the marker
        // goes to 100 + 400 = 500.
        float ccOne = Float.parseFloat(df.format((float) data / min));
        float position1 = Float.parseFloat(df.format(ccOne * bit));
        ApinLog.e("ccOne", ccOne + "-=-------" + position1 + "------" + bit);

        float ccTwo = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        float ccThree = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position3 = Float.parseFloat(df.format(ccThree * bit));

        Log.e("drawable", (data - norml) + "---------" + ccThree + "--------" + position3 + "----天涯----");
        if (type == 0) {
            // Before each move, the anim_c drawable's fill is set to opaque white.
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);

        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position2 + bit, tv);
        } else if (type == 2) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position3 + bitOne, tv);
        }

    }

    // Four-segment bar: the segment width is taken from widthView
    public void animMoveFour(TextView tv, double min, double norml, double max, double high, double data, int type, TextView widthView) {
        // Same scheme as animMove, with a fourth segment max..high starting at three widths.
        // Example: width 180, bounds 10, 20, 30 and 40, data 35 and type 3 give ccFour =
        // (35-30)/(40-30) = 0.5 and position4 = 90, so the marker lands at 90 + 540 = 630.
        int bit = widthView.getWidth();
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int bitOne = bit * 2;
        int bitTwo = bit * 3;
        float ccOne = Float.parseFloat(df.format((float) data / min));
        float position1 = Float.parseFloat(df.format(ccOne * bit));

        float ccTwo = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        float ccThree = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position3 = Float.parseFloat(df.format(ccThree * bit));

        Log.e("drawable", (data - norml) + "---------" + ccThree + "--------" + position3 + "----天涯----");

        float ccFour = Float.parseFloat(df.format((float) (data - max) / (high - max)));
        float position4 = Float.parseFloat(df.format(ccFour * bit));
        if (type == 0) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);
        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position2 + bit, tv);
        } else if (type == 2) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position3 + bitOne, tv);
        } else if (type == 3) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position4 + bitTwo, tv);
        }
    }

    // Two-segment bar: the segment width is taken from widthView
    public void animMoveTwo(TextView tv, double min, double norml, double max, double data, int type, TextView widthView) {
        // Multiplying by 2 and dividing by 2 in int arithmetic gives back the width. Example:
        // width 300, min 0, norml 18, max 30, data 24 and type 1 give ccTwo = (24-18)/(30-18) =
        // 0.5 and position2 = 150, so the marker lands at 300 + 150 = 450. With type 0 and data 9,
        // it lands at 0.5 x 300 = 150.
        int bit = widthView.getWidth() * 2 / 2;
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        float ccOne = Float.parseFloat(df.format((float) (data - min) / (norml - min)));
        float position1 = Float.parseFloat(df.format(ccOne * bit));

        float ccTwo = Float.parseFloat(df.format((float) (data - norml) / (max - norml)));
        float position2 = Float.parseFloat(df.format(ccTwo * bit));

        Log.e("drawable", (data - norml) + "---------" + ccTwo + "--------" + position2 + "----天涯----");
        if (type == 0) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(position1, tv);
        } else if (type == 1) {
            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.anim_c);
            myGrad.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(bit + position2, tv);
        }
    }

    public String[] mShuzuUtils(String strr) {
        // String.split drops trailing empty items, so "1,2,," gives two items. Each item is also
        // printed to standard output, tab-separated, and a null input throws NullPointerException.
        String str[] = strr.split(",");
        for (int i = 0; i < str.length; i++) {
            System.out.print(str[i] + "\t");
        }
        return str;

    }

    public String mTimeUtils(String timestamp) {
        // Treats the timestamp as seconds and appends three zeros to make milliseconds, then
        // formats it in the device's default time zone. Non-numeric input throws
        // NumberFormatException when parsed.
        String dates = timestamp + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = Long.valueOf(dates).longValue();
        Date date = new Date(lt);
        String res = sdf.format(date);
        return res;

    }

    public int mStringToInt(String lastvalue) {
        // Thin wrapper over Integer.parseInt; null or non-integer text throws
        // NumberFormatException.
        return Integer.parseInt(lastvalue);
    }

    public void selectImageBg(int posistion) {
        // Disables all nine pictures so the user can't change the choice, then checks one using a
        // 1-based index. Zero or any value outside 1 to 9 checks none here.
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);
        switch (posistion) {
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

    public void selectImageBg_NO(int posistion) {
        // Disables the four fallback pictures, then checks one by 0-based index; other values
        // check none.
        text_image10.setEnabled(false);
        text_image11.setEnabled(false);
        text_image12.setEnabled(false);
        text_image13.setEnabled(false);
        switch (posistion) {
            case 0:
                text_image10.setChecked(true);
                break;
            case 1:
                text_image11.setChecked(true);
                break;
            case 2:
                text_image12.setChecked(true);
                break;
            case 3:
                text_image13.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. Returning false reports the event as not consumed. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the milliseconds; otherwise the type prefixes them.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享
     *
     * @param type 类型
     */
    public void share(boolean type ,String userId) {
        // Builds a mini-program card whose page path carries the report user id,
        // Config.getUserId() and a title with Config.getRegNickName(). The card title is
        // all2[randomT] unless that entry is empty or null, in which case a generated title is
        // used. The thumbnail comes from the bitmap field via getThumbData, so bitmap must be set
        // first, and the request goes to a chat session.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+userId+"&uid="+ Config.getUserId()+"&title=来自"+Config.getRegNickName()+"分享的体质报告";        //小程序页面路径
        miniProgramObj.withShareTicket=false;//使用带shareTicket的分享才可以获取群id
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //设置分享的标题
        if(TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";
        }else {
            msg.title=all2[randomT];
        }
        //分享的文字内容
        msg.description = "点击查看";
        msg.thumbData = getThumbData();
        // 构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //发送的数据对象
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;// 发送到微信会话即微信好友
        // 调用api接口发送数据到微信
        wxAPI.sendReq(req);
    }

    private byte[] getThumbData() {
        // Copies the compressed JPEG stream into a byte array through a 1024-byte buffer. If
        // reading throws, the stack trace is printed and the empty array initialised above is
        // returned.
        ByteArrayInputStream is = compressImage(bitmap);
        // 将ByteArrayOutputStream转换为byte[]
        byte[] data = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            data = outStream.toByteArray();
            outStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private ByteArrayInputStream compressImage(Bitmap image) {
        // 将Bitmap转换为ByteArrayOutputStream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes at quality 100, then, while the result exceeds 100 KB by integer division,
        // re-encodes at options and lowers options by 10, so the retries use 100, 90, 80 and so
        // on. The check floors the size: 103,000 bytes gives 100 and stops, while 103,424 bytes
        // gives 101 and continues.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // 将ByteArrayOutputStream转换为ByteArrayInputStream
        while (baos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩,,循环内-10
            baos.reset();//重置baos清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }
        private void loadImageSimpleTarget(String userId){
            // Math.random() is below 1, so (int)(Math.random()*3) is 0, 1 or 2. The chosen URL is
            // loaded as a Bitmap into target, whose onResourceReady stores it and calls share.
            randomT=(int) (Math.random() * 3);
            ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
            Glide.with(this).
                    asBitmap().
                    load(all1[randomT]).into(target);
            this.userId=userId;
        }

    @Subscribe()
    public void onEventMainThread(WeiXin event) {
        // Only type 2 (share) is handled. Error code 0 calls the presenter's getFXJF with the
        // token, -2 and -4 are only logged, and other codes or types are ignored.
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        // 2 分享
        switch (event.getType()) {
            case 2:// 微信分享
                switch (event.getErrCode()) {
                    case 0:
                        // 微信分享成功，
                        mPresenter.getFXJF(Config.getRegToken());
                        ApinLog.e("ansen","微信分享成功.....");
                        break;
                    case -2:// 用户取消分享
                        ApinLog.e("ansen","微信分享取消.....");
                        break;
                    case -4:// 用户拒绝分享
                        ApinLog.e("ansen","微信分享被拒绝.....");
                        break;
                }
                break;
        }
    }

    /**
     * 获取图片分享的的图片与标题
     */
    public void mStringImage(){
        // Splits the stored string into entries on 'α'; each entry holds an image URL before the
        // first 'β' and a title after it. For "u1βT1αu2βT2" this gives all1 = {u1, u2, null} and
        // all2 = {T1, T2, null}. More than three entries overflow the three-slot arrays, and an
        // entry without 'β' makes indexOf return -1, so substring throws.
        String imageString=Config.getStringImage();
        String[] strArray=imageString.split("α");
        all1=new String[3];
        all2=new String[3];
        for (int i = 0; i < strArray.length; i++) {
            String image=strArray[i].substring(0,strArray[i].indexOf("β")).replace("β","");
            String title=strArray[i].substring(image.length()+"β".length(),strArray[i].length());
            all1[i]=image;
            all2[i]=title;
            ApinLog.e("initEvent",image.replace("β","")+"---------"+all2[i]+"-------"+all1[i]);
        }
    }
    private void showPopwindow1() {
        // Each call inflates a new popup, dims the window to 50 % alpha and registers
        // popupDismissListener to restore it; outside touches dismiss the popup.
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow弹出窗体的背景
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        //setOutsideTouchable(true)，点击外面关闭，不加无法关闭
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1= contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2= contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    /**
     * Shared by both popups; restores full window alpha on dismiss. The explanation popup does not
     * dim the window, so for it the restore changes nothing.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, stops the badge timer if it was created and closes an open
        // explanation popup so it does not outlive the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(timer!=null){
            timer.cancel();
        }
        if(popupWindowDown!=null&&popupWindowDown.isShowing()){
            popupWindowDown.dismiss();
        }
    }
    private void showPopwindowDown(int zhushi,int type) {
        // 一个自定义的布局，作为显示的内容
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(false);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //setOutsideTouchable(true)，点击外面关闭，不加无法关闭
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        pop_tifx_jx= (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela= contentViewDown.findViewById(R.id.pop_tz_jx_rela);
        switch (zhushi) {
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
        switch (type) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_yyzt));
                break;
            case 3:
                if(txVorG){
                    pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx_two));
                }else {
                    pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                }
                break;
            case 4:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_bmi));
                break;
            case 5:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzl));
                break;
            case 6:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrzl));
                break;
            case 7:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_nzzfdj));
                break;
            case 8:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfl));
                break;
            case 9:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ghl));
                break;
            case 10:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jcdxl));
                break;
            case 11:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfzl));
                break;
            case 12:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrl));
                break;
            case 13:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ggjzl));
                break;
            case 14:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfzl));
                break;
            case 15:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzl));
                break;
            case 16:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_lxtz));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzlv));
                break;
            case 22:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_qztz));
                break;
        }
    }
    public void scrollViewUtils(TextView scrollView){
        // Scrolls the page to the given view by briefly making it focusable and requesting focus,
        // then removing focusability again. This runs only while the explanation popup is showing,
        // and the parameter is a TextView despite its name.
        if(popupWindowDown.isShowing()){
            scrollView.setFocusable(true);
            scrollView.setFocusableInTouchMode(true);
            scrollView.requestFocus();
            scrollView.setFocusable(false);
            scrollView.setFocusableInTouchMode(false);
            scrollView.requestFocus();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the explanation popup is showing, every touch to the activity is dropped and
        // reported as unhandled, so the page can't scroll or be tapped until the popup closes.
        if(popupWindowDown!=null&&popupWindowDown.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_analysis;
    }
}
