/*
 * Shows the detail page for one eight-electrode body-composition record. It reads the record id
 * and display fields from the launching Intent, asks the presenter for the report, and mDataTZ
 * fills dozens of indicator rows from the returned string map. Most rows pair a header click
 * handler with a CheckBox listener; both expand or collapse a scale panel, and on expand they call
 * one of the animMove placers. Each placer turns a reading and its comma-separated range bounds
 * into a horizontal offset and hands it to shuxing to slide a marker. The range fields and level
 * indexes filled by mDataTZ are shared with those listeners, so a report must have been bound
 * before any panel is opened. Help labels open a tip popup, and the share button opens a popup
 * whose image option draws the whole ScrollView into a Bitmap and sends it through the WeChat API,
 * with the result returning over EventBus.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.animation.AnimatorSet;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.MyScrollView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.utils.DensityUtil;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ScrollView;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import org.greenrobot.eventbus.Subscribe;


/**
 * ------------------------------------------------------------------
 * 文件描述：八电极数据_数据详情页面
 * ------------------------------------------------------------------
 */

public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View,FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View ,View.OnClickListener{

    /**
     * The tab strip's home inside the page; while the page is scrolled above its bottom edge, the
     * scroll listener set at the end of mDataTZ keeps mTopView in here.
     */
    @BindView(R.id.badianji_acticity_relat)
    public RelativeLayout mTabViewLayout;//滚动tab
    /**
     * Pinned holder at the top of the screen; mTopView is moved into it once scrollY reaches the
     * bottom edge of mTabViewLayout, so the tabs stay reachable while the report scrolls.
     */
    @BindView(R.id.ll_tabTopView)
    public LinearLayout mTopTabViewLayout;//自定义顶部边栏
    /**
     * The tab strip itself. It has one parent at a time, either mTabViewLayout or
     * mTopTabViewLayout, and the scroll listener checks getParent before moving it so it is not
     * added twice.
     */
    @BindView(R.id.add_remove_lin)
    public LinearLayout mTopView;//自定义顶部边栏
    @BindView(R.id.body_relat10)
    public LinearLayout body_relat10; //外部的LINEAR
    public View contentViewDown;
    /**
     * Help popup, rebuilt by showPopwindowDown on each help-label tap. While it shows,
     * dispatchTouchEvent drops every touch meant for the page, and onDestroy dismisses it if it is
     * still open.
     */
    public PopupWindow popupWindowDown;//柱状图向下边的POPUPWINDOW
    @BindView(R.id.shujuzb_lin)
    public LinearLayout shujuzb_lin;
    @BindView(R.id.stcp_lin)
    public LinearLayout stcp_lin;//体态测评  线性布局
    @BindView(R.id.shujuzb_ts_text)
    public TextView shujuzb_ts_text;//提示文字
    @BindView(R.id.body10_text)
    public TextView body10_text; //静息代谢率的TEXTVIEW
    /**
     * Level index from the report's bmi_l. It indexes R.array.select_bmi_xl and selects the branch
     * in animMoveFour, which moves the marker only for levels 0 to 3.
     */
    public int bmiDuan;//BMI 的 分段
    /**
     * Range bounds taken from elements 1 to 4 of bmi_l_dp; element 0 is not read. mBMI4 is
     * assigned only when the list has five elements, otherwise it keeps its earlier value, which
     * is 0 for the first report.
     */
    public double mBMI1,mBMI2,mBMI3,mBMI4;//BMI 的分段值
    /**
     * The measured BMI from the bmi key; it is both the number shown in xl2_BMI_num and the marker
     * position passed to animMoveFour.
     */
    public double bmiCZ; //BMi的差值，计算控件移动距离时用到

    /**
     * From bpr_l; indexes select_dbzl_text_xl and selects the animMoveTh branch 0 to 2.
     */
    public  int dbzlDuan;//蛋白质 的 分段
    /**
     * Measured protein value from the bpr key, displayed with a "%" suffix and used as the marker
     * position.
     */
    public  double mDBZLCZ;//蛋白质的差值，计算控件移动距离时用到
    /**
     * Elements 1 to 3 of bpr_l_dp; only the first two are printed on the scale, the third only
     * closes the last segment in animMoveTh.
     */
    public  double mDBZL1,mDBZL2,mDBZL3;//蛋白质 的分段值

    /**
     * From bmr_l; indexes select_jcdx_text_xl and selects the animMoveTh segment.
     */
    public  int jcdxDuan;//静息代谢率 的 分段
    /**
     * Measured basal metabolic value from the bmr key, displayed with a "Kcal" suffix.
     */
    public  double mJCDXCZ;//静息代谢率的差值，计算控件移动距离时用到
    /**
     * Elements 1 to 3 of bmr_l_dp, used the same way as the protein bounds.
     */
    public  double mJCDX1,mJCDX2,mJCDX3;//静息代谢率 的分段值

    /**
     * Elements 1 to 5 of bfw_l_dp. Only mTZ1 to mTZ4 are printed; mTZ5 only closes the fifth
     * segment in animMoveFive.
     */
    public  double mTZ1,mTZ2,mTZ3,mTZ4,mTZ5;//体重 的分段值
    /**
     * Measured weight from the weight key. It is also the base of idealWeightDiff and sbwDiff, and
     * it is doubled for the 斤 summary text.
     */
    public  double mTZCZ;//体重的差值，计算控件移动距离时用到
    /**
     * From bfw_l; selects the animMoveFive branch 0 to 4. The label lookups in mDataTZ parse bfw_l
     * again rather than reading this field.
     */
    public  int mTZDuan;//体重的 分段
    @BindView(R.id.text110)
    public  TextView text110;
    /**
     * Elements 1 to 3 of bmc_l_dp; the first two are printed through the unit helper.
     */
    public  double mGHL1,mGHL2,mGHL3;//骨含量 的分段值
    /**
     * Measured bone content from the bmc key.
     */
    public  double mGHLCZ;//骨含量 的差值，计算控件移动距离时用到
    /**
     * From bmc_l; indexes select_ghl_xl.
     */
    public  int ghlDuan;//骨含量 的 分段
    /**
     * Elements 1 to 3 of slm_l_dp; slm is the reading and slm_l the level that indexes
     * select_musc_text.
     */
    public  double mJRHL1,mJRHL2,mJRHL3;//肌肉 的分段值
    public  double mJRHLCZ;//肌肉的差值，计算控件移动距离时用到
    public  int jrhlDuan;//肌肉 的 分段
    /**
     * Elements 1 to 3 of smc_l_dp; smc is the reading and smc_l the level that indexes
     * select_ggj_text.
     */
    public  double mGGJHL1,mGGJHL2,mGGJHL3;//骨骼肌 的分段值
    public  double mGGJHLCZ;//骨骼肌的差值，计算控件移动距离时用到
    public  int ggjhlDuan;//骨骼肌 的 分段
    /**
     * Elements 1 to 3 of bwr_l_dp; bwr is the reading, shown with "%", and bwr_l the level that
     * indexes select_sfzl_text.
     */
    public  double mSFL1,mSFL2,mSFL3;//水分率 的分段值
    public  double mSFLCZ;//水分率的差值，计算控件移动距离时用到
    public  int sflDuan;//水分率 的 分段
    /**
     * Elements 1 to 4 of vfr_l_dp; the first three are printed, and mNZZF4 closes the fourth
     * segment in animMoveFour.
     */
    public  double mNZZF1,mNZZF2,mNZZF3,mNZZF4;//内脏脂肪 的分段值
    public  double mNZZFCZ;//内脏脂肪的差值，计算控件移动距离时用到
    public  int nzzfDuan;//内脏脂肪 的 分段
    /**
     * All eight elements 0 to 7 of bod_l_dp. Unlike every other scale, element 0 is read here, and
     * animMoveSIX uses it as the end of the first segment.
     */
    public  double mFPD0,mFPD1,mFPD2,mFPD3,mFPD4,mFPD5,mFPD6,mFPD7;//肥胖度 的分段值
    /**
     * The bod value; for levels above 1 it holds the absolute value, for levels 0 and 1 it keeps
     * its sign.
     */
    public  double mFPDCZ;//肥胖度的差值，计算控件移动距离时用到
    /**
     * From bod_l; indexes fpd_one_xl and selects the animMoveSIX branch 0 to 6.
     */
    public  int fpdDuan;//肥胖度 的 分段
    /**
     * Elements 1 and 2 of whr_l_dp; animMoveTwo receives 0 as its lower bound, so the scale runs 0
     * to mYTB1 to mYTB2.
     */
    public  double mYTB1,mYTB2;//腰臀比 的分段值
    public  double mYTBCZ;//腰臀比的差值，计算控件移动距离时用到
    /**
     * From whr_l; indexes badianji_taotunbi and selects animMoveTwo's branch 0 or 1.
     */
    public  int mYTBDuan;//腰臀比 的 分段
    @BindView(R.id.x0_text1)
    public TextView x0_text1;//自定义控件上下中切换标题
//跳转按钮
    @BindView(R.id.badianji_ct_back)
    ImageView badianji_ct_back;//返回按钮
    @BindView(R.id.badianji_ada_share)
    ImageView badianji_ada_share;//分享按钮
    @BindView(R.id.badianji_rela_two)
    public RelativeLayout badianji_rela_two;//基础数据正标题
//悬浮按钮
    @BindView(R.id.main_drag_view)
    DragIconView float_view;

//测量时间和头像
    @BindView(R.id.badianji_tz_time)
    TextView badianji_tz_time;//测量时间
    @BindView(R.id.badianji_tz_image)
    ImageView badianji_tz_image;//头像
    @BindView(R.id.badianji_tz_nickname)
    TextView badianji_tz_nickname;

//标签页
    @BindView(R.id.badianji_radiogroup)
    public RadioGroup badianji_radiogroup;//标签页容器
    @BindView(R.id.radiobutton_one)
    RadioButton radiobutton_one;
    @BindView(R.id.radiobutton_two)
    RadioButton radiobutton_two;
    /**
     * Replaced by a new set on each shuxing call, so it refers only to the marker animation
     * started last.
     */
    public AnimatorSet animatorSet;//动画
//总下滑控件
    @BindView(R.id.badianji_analysis_scrollview)
    public MyScrollView badianji_analysis_scrollview;//总下滑

    /**
     * Launch extras read in initLayout. toX equal to "1" marks the user's own record; any other
     * value shows nickname and avatarurl from the Intent as a shared record. insert_id identifies
     * the record for the presenter and for ReleaseActivity, and ctime is the measurement time.
     */
    String insert_id,ctime,toX,avatarurl,nickname;//插入ID ，日期
    public double SzggjZ;
    /**
     * From fscmi_l; indexes badianji_sizhigugeji and selects the animMoveTh segment.
     */
    public int mSzggjDuan;//身躯各肢重 的 分段
    /**
     * Elements 1 to 3 of fscmi_l_dp; the first two are printed into badianji_szggj_text1 and
     * badianji_szggj_text2.
     */
    public double mSzggj1,mSzggj2,mSzggj3;//身躯各肢重 的分段值
    /**
     * The parsed fscmi reading, used as the marker position; the raw fscmi string is what is
     * displayed.
     */
    public double mSzggjCZ;//身躯各肢重的 分段 差值
    @BindView(R.id.linear_TZ_xl3)
    public LinearLayout linear_TZ_xl3;
    @BindView(R.id.rela_TZ_che_xinlv3)
    public RelativeLayout rela_TZ_che_xinlv3;
    @BindView(R.id.linear_TZ_che_xl3)
    public LinearLayout linear_TZ_che_xl3;

//身躯控件
    @BindView(R.id.badianji_szggj_relat1)
    RelativeLayout badianji_szggj_relat1;//表盘1
    @BindView(R.id.badianji_szggj_check1)
    CheckBox badianji_szggj_check1;//跳转按钮1
    @BindView(R.id.badianji_szggj_textnum)
    TextView badianji_szggj_textnum;

    @BindView(R.id.badianji_szggj_relat2)
    RelativeLayout badianji_szggj_relat2;//表盘2
    @BindView(R.id.badianji_szggj_text1)
    TextView badianji_szggj_text1;//左腿重
    @BindView(R.id.badianji_szggj_text2)
    TextView badianji_szggj_text2;//右腿重
    @BindView(R.id.badianji_szggj_text3)
    TextView badianji_szggj_text3;//躯干重
    @BindView(R.id.badianji_szggj_text4)
    TextView badianji_szggj_text4;//左臂重
    @BindView(R.id.badianji_szggj_text5)
    TextView badianji_szggj_text5;//右臂重
    /**
     * Collapsible detail block of the limb section; like the other scale blocks it is hidden with
     * INVISIBLE plus a 1-pixel parent height rather than GONE.
     */
    @BindView(R.id.badianji_szggj_lin_gv)
    LinearLayout badianji_szggj_lin_gv;//分享所需
    /**
     * Set to WRAP_CONTENT just before the share image is drawn and back to height 0 by
     * getScrollViewBitmap, so it is part of the captured Bitmap but collapsed on the page
     * afterwards.
     */
    @BindView(R.id.body_fat_lin_image_erweima)
    LinearLayout body_fat_lin_image_erweima;

//自测项目
    @BindView(R.id.badianji_stxt_text)
    TextView badianji_stxt_text;//表1
    @BindView(R.id.image_stcf1)
    ImageView image_stcf1;
    @BindView(R.id.image_stcf2)
    ImageView image_stcf2;
    @BindView(R.id.image_stcf3)
    ImageView image_stcf3;
    @BindView(R.id.image_stcf4)
    ImageView image_stcf4;
    @BindView(R.id.image_stcf5)
    ImageView image_stcf5;
    @BindView(R.id.badianji_stxt_checkbox)
    CheckBox badianji_stxt_checkbox;//表左右腿标签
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
//自测服务
    @BindView(R.id.bdj_jifen_image)
    ImageView bdj_jifen_image;//积分图片
    @BindView(R.id.image_stcf_zf1)
    ImageView image_stcf_zf1;
    @BindView(R.id.image_stcf_zf2)
    ImageView image_stcf_zf2;
    @BindView(R.id.image_stcf_zf3)
    ImageView image_stcf_zf3;
    @BindView(R.id.image_stcf_zf4)
    ImageView image_stcf_zf4;
    @BindView(R.id.image_stcf_zf5)
    ImageView image_stcf_zf5;

    /**
     * 女四十岁以上
     */
    @BindView(R.id.include_body_main15_text15)
    TextView include_body_main15_text15;
    /**
     * 男四十岁以上
     */
    @BindView(R.id.include_body_main16_text16)
    TextView include_body_main16_text16;
    /**
     * 青少年
     */
    @BindView(R.id.include_body_main17_text17)
    TextView include_body_main17_text17;
/**
 * 基础数据相关
 */
    //BMI
    @BindView(R.id.rela_xl2_BMI_xinlv)
    public RelativeLayout rela_xl2_BMI_xinlv;//整个Relayout
    @BindView(R.id.lin_xl2_BMI)
    public LinearLayout lin_xl2_BMI;//外部的含有几个布局的LINEAR
    @BindView(R.id.linear_BMI_xl)
    public LinearLayout linear_BMI_xl;//标尺里面的LINEAR ，宽是自适应的
    //蛋白质
    @BindView(R.id.linear_DBZL_xl10)
    LinearLayout linear_DBZL_xl10;//值的LINEAR容器
    @BindView(R.id.xinlv10_DBZL_weight)
    TextView xinlv10_DBZL_weight;
    //内脏脂肪
    @BindView(R.id.rela_xl11_NZZF_xinlv)
    public RelativeLayout rela_xl11_NZZF_xinlv;//整个Relayout
    @BindView(R.id.lin_xl11_NEZF)
    public LinearLayout lin_xl11_NEZF;
    //肥胖度
    @BindView(R.id.linear_FPD_xl14)
    LinearLayout linear_FPD_xl14;
    @BindView(R.id.linear_FPD_xl14_gv)
    LinearLayout linear_FPD_xl14_gv;
    @BindView(R.id.xinlv14_FPD_text1)
    TextView xinlv14_FPD_text1; //显示文字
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
    @BindView(R.id.rela_FPD_xinlv14)
    RelativeLayout rela_FPD_xinlv14;
    //10蛋白质
    @BindView(R.id.rela_DBZL_xinlv10)
    RelativeLayout rela_DBZL_xinlv10;//整个Relayout
    @BindView(R.id.xinlv10_text_dbzl10)
    TextView xinlv10_text_dbzl10;//计算出来的文字1
    @BindView(R.id.xinlv10_text1)
    TextView xinlv10_text1;//计算出来的文字1
    @BindView(R.id.xinlv10_text2)
    TextView xinlv10_text2;//计算出来的文字1
    @BindView(R.id.xinlv10_DBZL_textmove10)
    TextView xinlv10_DBZL_textmove10;//移动的蛋白质的单位 g/kg
    //基础代谢
    @BindView(R.id.rela_JCDX_xinlv13)
    RelativeLayout rela_JCDX_xinlv13;//整个Relayout
    @BindView(R.id.linear_JCDX_xl13)
    LinearLayout linear_JCDX_xl13;
    @BindView(R.id.xinlv13_text_jcdx)
    TextView xinlv13_text_jcdx;
    @BindView(R.id.xinlv13_text1)
    TextView xinlv13_text1;//计算出来的文字1
    @BindView(R.id.xinlv13_text2)
    TextView xinlv13_text2;//计算出来的文字1
    @BindView(R.id.xinlv13_JCDX_weight)
    TextView xinlv13_JCDX_weight;
    @BindView(R.id.xinlv13_JCDX_textmove13)
    TextView xinlv13_JCDX_textmove13;//移动的单位
    @BindView(R.id.linear_JCDX_xl13_gv)
    LinearLayout linear_JCDX_xl13_gv;
    /**
     * Found in the share popup's view by showPopwindow1; tapping it opens ReleaseActivity for this
     * record.
     */
    public TextView pop_bodyfat_text1;
    @BindView(R.id.radio_stxt1)
    public RadioGroup radio_stxt1;
    @BindView(R.id.radio_stxt2)
    public RadioGroup radio_stxt2;
    @BindView(R.id.radio_stxt3)
    public RadioGroup radio_stxt3;
    public View contentView1;
    /**
     * Share popup, inflated anew on each share tap. It dims the window to alpha 0.5 while open,
     * and popupDismissListener restores full opacity on dismiss.
     */
    public PopupWindow popupWindow1;
    @BindView(R.id.text_move10)
    public TextView text_move10;
//体脂率
    @BindView(R.id.rela_TZL_xinlv4)
    public RelativeLayout rela_TZL_xinlv4;//整个Relayout
    @BindView(R.id.linear_TZL_xl4)
    public LinearLayout linear_TZL_xl4;//体脂率的线型布局
    @BindView(R.id.text_tz10)
    public TextView text_tz10;//体脂率的重量
    /**
     * 整个骨含量LINEAR
     */
    @BindView(R.id.linear_GHL_xl7)
    LinearLayout linear_GHL_xl7;
    public  double mTZL1,mTZL2,mTZL3,mTZL4;//体脂率 的分段值
    public  double mTZLCZ;//体脂率的差值，计算控件移动距离时用到
    public  int tzlDuan;//体脂率 的 分段
    @BindView(R.id.linear_JRHL_xl8)
    LinearLayout linear_JRHL_xl8;
    @BindView(R.id.linear_QZTZ_xl5)
    LinearLayout linear_QZTZ_xl5;//去脂体重
    @BindView(R.id.linear_SFL_xl6)
    LinearLayout linear_SFL_xl6; //水份率
    @BindView(R.id.linear_SFL_xl6_gv)
    LinearLayout linear_SFL_xl6_gv;
    @BindView(R.id.body_check10)
    public CheckBox body_check10;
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
     * Started only when the main account views its own record; it hides bdj_jifen_image after 3000
     * ms. onDestroy cancels it so onFinish cannot run after the activity ends.
     */
    public CountDownTimer timer;

    @BindView(R.id.linear_GGJHL_xl9)
    LinearLayout linear_GGJHL_xl9;
    @BindView(R.id.linear_badianji_stxt)
    LinearLayout linear_badianji_stxt;
    @BindView(R.id.linear_badianji_stxt_gv)
    LinearLayout linear_badianji_stxt_gv;
    @BindView(R.id.rela_inclu_body10)
    public RelativeLayout rela_inclu_body10;
    @BindView(R.id.jieduanzhifang_shengming_text)
    TextView jieduanzhifang_shengming_text;
    @BindView(R.id.jieduanzhifang_text_qugan_num)
    TextView jieduanzhifang_text_qugan_num;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_qugan_select)
    TextView jieduanzhifang_text_qugan_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_left_num)
    TextView jieduanzhifang_text_left_num;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_left_select)
    TextView jieduanzhifang_text_left_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_right_num)
    TextView jieduanzhifang_text_right_num;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_right_select)
    TextView jieduanzhifang_text_right_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_youxiazhi_num)
    TextView jieduanzhifang_text_youxiazhi_num;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_youxiazhi_select)
    TextView jieduanzhifang_text_youxiazhi_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_zuoxiazhi_select)
    TextView jieduanzhifang_text_zuoxiazhi_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_yzuoxiazhi_num)
    TextView jieduanzhifang_text_yzuoxiazhi_num;//分节段的数据


    @BindView(R.id.jieduanzhifang_text_qugan_num_two)
    TextView jieduanzhifang_text_qugan_num_two;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_qugan_select_two)
    TextView jieduanzhifang_text_qugan_select_two;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_left_num_two)
    TextView jieduanzhifang_text_left_num_two;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_left_select_two)
    TextView jieduanzhifang_text_left_select_two;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_right_num_two)
    TextView jieduanzhifang_text_right_num_two;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_right_select_two)
    TextView jieduanzhifang_text_right_select_two;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_youxiazhi_num_two)
    TextView jieduanzhifang_text_youxiazhi_num_two;//分节段的数据
    @BindView(R.id.jieduanzhifang_text_youxiazhi_select_two)
    TextView jieduanzhifang_text_youxiazhi_select_two;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_zuoxiazhi_select_two)
    TextView jieduanzhifang_text_zuoxiazhi_select_two;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_yzuoxiazhi_num_two)
    TextView jieduanzhifang_text_yzuoxiazhi_num_two;//分节段的数据

    @BindView(R.id.rela_GHL_xinlvl7)
    RelativeLayout rela_GHL_xinlvl7;
    @BindView(R.id.linear_GGJHL_xl9_gv)
    LinearLayout linear_GGJHL_xl9_gv;

    @BindView(R.id.rela_JRHL_xinlv8)
    RelativeLayout rela_JRHL_xinlv8; //肌肉
    @BindView(R.id.rela_GGJHL_xinlv9)
    RelativeLayout rela_GGJHL_xinlv9; //骨骼肌
    @BindView(R.id.rela_SFL_xinlv6)
    RelativeLayout rela_SFL_xinlv6; //水分率
    @BindView(R.id.shentichengfen_text_unit)
    TextView shentichengfen_text_unit;
    /**
     * Created and registered with Constant.WECHAT_APPID in initLayout; used to send the captured
     * report image.
     */
    private IWXAPI wxAPI;
    String sfdata;
    @BindView(R.id.body_linear10)
    public LinearLayout body_linear10; //静息代谢率的图片上边的第二个LINEAR
    @BindView(R.id.lin_xl11_NEZF_gv)
    public LinearLayout lin_xl11_NEZF_gv;
    @BindView(R.id.xinlv11_text_weight)
    public  TextView xinlv11_text_weight;
    @BindView(R.id.xinlv11_text_nazfdj)
    TextView xinlv11_text_nazfdj;//内脏脂肪等级
    @BindView(R.id.xinlv11_NZZF_movetext)
    public TextView xinlv11_NZZF_movetext;

    @BindView(R.id.linear_DBZL_xl10_gv)
    LinearLayout linear_DBZL_xl10_gv;
    public RelativeLayout pop_tz_jx_rela;
    /**
     * Looked up in the help popup's view by showPopwindowDown; pop_tifx_jx receives the tip text
     * and pop_tz_jx_rela the background image.
     */
    public TextView pop_tifx_jx,pop_bodyfat_text2;

    @BindView(R.id.in_body10_jcdx_z)
    public TextView in_body10_jcdx_z;


    @BindView(R.id.linear_TX_xl19)
    LinearLayout linear_TX_xl19;//体型
    @BindView(R.id.linear_TX_xl19_gv)
    LinearLayout linear_TX_xl19_gv;//体型结果 ：表格

/**
 * 不同的文本结论
 */
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;//1.体型
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;//2.bmi
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;//3.体重
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;//4.体脂
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;//5.蛋白质
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;//6.脂肪控制量
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;//7.基础代谢量
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;//8.内脏脂肪等级
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;//9.肥胖度
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;//10.肌肉控制量
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;//11.水分率
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;//12.骨骼肌重量
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;//13.体重控制量
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;//14.肌肉重量(骨骼肌)
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;//15.骨含量
    @BindView(R.id.bdj_text_why_ytb)
    TextView bdj_text_why_ytb;//16.腰臀比
    @BindView(R.id.bdj_text_why_szggj)
    TextView bdj_text_why_szggj;//17.身躯各肢重
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;//18.去脂体重
    @BindView(R.id.bdj_text_why_stxt)
    public
    TextView bdj_text_why_stxt;//19.身体形态
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;//20.身体年龄
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;//21.理想体重

    @BindView(R.id.xinlv14_FPD_textmove14) TextView xinlv14_FPD_textmove14;
    @BindView(R.id.xinlv14_FPD_weight) TextView xinlv14_FPD_weight;
    @BindView(R.id.xinlv14_text_fpd) TextView xinlv14_text_fpd;
    @BindView(R.id.xinlv2_text_tz2) TextView xinlv2_text_tz2;
    @BindView(R.id.xinlv3_text_tz3) public TextView xinlv3_text_tz3;
    @BindView(R.id.xinlv4_TZL_text1) TextView xinlv4_TZL_text1;
    @BindView(R.id.xinlv4_TZL_text2) TextView xinlv4_TZL_text2;
    @BindView(R.id.xinlv4_TZL_text3) TextView xinlv4_TZL_text3;
    @BindView(R.id.xinlv4_text_tzl4) TextView xinlv4_text_tzl4;
    @BindView(R.id.xinlv5_text_qztz) TextView xinlv5_text_qztz;
    @BindView(R.id.xinlv6_SFL_textmove6) TextView xinlv6_SFL_textmove6;
    @BindView(R.id.xinlv6_text1) TextView xinlv6_text1;
    @BindView(R.id.xinlv6_text2) TextView xinlv6_text2;
    @BindView(R.id.xinlv6_text_sfl6) TextView xinlv6_text_sfl6;
    @BindView(R.id.xinlv6_text_weight) TextView xinlv6_text_weight;
    @BindView(R.id.xinlv7_GHL_textmove7) TextView xinlv7_GHL_textmove7;
    @BindView(R.id.xinlv7_GHL_weight) TextView xinlv7_GHL_weight;
    @BindView(R.id.xinlv7_text1) TextView xinlv7_text1;
    @BindView(R.id.xinlv7_text2) TextView xinlv7_text2;
    @BindView(R.id.xinlv7_text_ghl7) TextView xinlv7_text_ghl7;
    @BindView(R.id.xinlv8_JRHL_textmove8) TextView xinlv8_JRHL_textmove8;
    @BindView(R.id.xinlv8_JRHL_weight) TextView xinlv8_JRHL_weight;
    @BindView(R.id.xinlv8_text1) TextView xinlv8_text1;
    @BindView(R.id.xinlv8_text2) TextView xinlv8_text2;
    @BindView(R.id.xinlv8_text_jrhl8) TextView xinlv8_text_jrhl8;
    @BindView(R.id.xinlv9_GGJHL_textmove9) TextView xinlv9_GGJHL_textmove9;
    @BindView(R.id.xinlv9_GGJHL_weight) TextView xinlv9_GGJHL_weight;
    @BindView(R.id.xinlv9_text1) TextView xinlv9_text1;
    @BindView(R.id.xinlv9_text2) TextView xinlv9_text2;
    @BindView(R.id.xinlv9_text_ggkzl9) TextView xinlv9_text_ggkzl9;
    @BindView(R.id.xinlvBMI_movetext) public TextView xinlvBMI_movetext;
    @BindView(R.id.xinlvBMI_text_1) public TextView xinlvBMI_text_1;
    @BindView(R.id.xinlvNZZF_text_1) public TextView xinlvNZZF_text_1;
    @BindView(R.id.xinlvNZZF_text_2) public TextView xinlvNZZF_text_2;
    @BindView(R.id.xinlvNZZF_text_3) public TextView xinlvNZZF_text_3;
    @BindView(R.id.xinlvTZ_movetext) public TextView xinlvTZ_movetext;
    @BindView(R.id.xinlvTZ_text_1) public TextView xinlvTZ_text_1;
    @BindView(R.id.xinlv_BMInum_text1) public TextView xinlv_BMInum_text1;
    @BindView(R.id.xinlv_BMInum_text2) public TextView xinlv_BMInum_text2;
    @BindView(R.id.xinlv_BMInum_text3) public TextView xinlv_BMInum_text3;
    @BindView(R.id.xinlv_TZL_text) public TextView xinlv_TZL_text;
    @BindView(R.id.xinlv_TZL_textmove4) public TextView xinlv_TZL_textmove4;
    @BindView(R.id.xinlv_text_pf) public TextView xinlv_text_pf;
    @BindView(R.id.xinlv_text_txqj) TextView xinlv_text_txqj;
    @BindView(R.id.xinlv_text_txqj_two) TextView xinlv_text_txqj_two;
    @BindView(R.id.xinlv_tz_text1) public TextView xinlv_tz_text1;
    @BindView(R.id.xinlv_tz_text2) public TextView xinlv_tz_text2;
    @BindView(R.id.xinlv_tz_text3) public TextView xinlv_tz_text3;
    @BindView(R.id.xinlv_tz_text4) public TextView xinlv_tz_text4;
    @BindView(R.id.xl10_DBZL_check) CheckBox xl10_DBZL_check;
    @BindView(R.id.xl10_text_num) TextView xl10_text_num;
    @BindView(R.id.xl11_NZZF_num) TextView xl11_NZZF_num;
    @BindView(R.id.xl11_nzzf_check1) public CheckBox xl11_nzzf_check1;
    @BindView(R.id.xl12_text_num) TextView xl12_text_num;
    @BindView(R.id.xl13_JCDX_check) CheckBox xl13_JCDX_check;
    @BindView(R.id.xl13_text_num) TextView xl13_text_num;
    @BindView(R.id.xl14_FPD_check) CheckBox xl14_FPD_check;
    @BindView(R.id.xl14_text_num) TextView xl14_text_num;
    @BindView(R.id.xl18_text_num) TextView xl18_text_num;
    @BindView(R.id.xl19_TX_check) CheckBox xl19_TX_check;
    @BindView(R.id.xl19_text_num) TextView xl19_text_num;
    @BindView(R.id.xl2_BMI_num) TextView xl2_BMI_num;
    @BindView(R.id.xl3_TZ_num) TextView xl3_TZ_num;
    @BindView(R.id.xl4_TZL_num) TextView xl4_TZL_num;
    @BindView(R.id.xl4_check1) public CheckBox xl4_check1;
    @BindView(R.id.xl5_QZTZ_check) CheckBox xl5_QZTZ_check;
    @BindView(R.id.xl5_QZTZ_linear_gv) LinearLayout xl5_QZTZ_linear_gv;
    @BindView(R.id.xl5_QZTZ_num) TextView xl5_QZTZ_num;
    @BindView(R.id.xl6_SFL_num) TextView xl6_SFL_num;
    @BindView(R.id.xl6_check) CheckBox xl6_check;
    @BindView(R.id.xl7_GHL_check) CheckBox xl7_GHL_check;
    @BindView(R.id.xl7_GHL_linear_gv) LinearLayout xl7_GHL_linear_gv;
    @BindView(R.id.xl7_GHL_num) TextView xl7_GHL_num;
    @BindView(R.id.xl8_JRHL_check) CheckBox xl8_JRHL_check;
    @BindView(R.id.xl8_linear_JRHL_gv) LinearLayout xl8_linear_JRHL_gv;
    @BindView(R.id.xl8_text_num) TextView xl8_text_num;
    @BindView(R.id.xl9_GGJHL_check) CheckBox xl9_GGJHL_check;
    @BindView(R.id.xl9_text_num) TextView xl9_text_num;
    @BindView(R.id.xl_TZL_linear) public LinearLayout xl_TZL_linear;
    @BindView(R.id.xl_bmi_check1) public CheckBox xl_bmi_check1;
    @BindView(R.id.xl_radio1) public RadioGroup xl_radio1;
    @BindView(R.id.xl_radio2) public RadioGroup xl_radio2;
    @BindView(R.id.xl_radio3) public RadioGroup xl_radio3;
    @BindView(R.id.xl_tz_check1) public CheckBox xl_tz_check1;

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    /**
     * Reads the launch extras, sends the report request, wires the tabs, header, back button and
     * back-to-top button, and registers with EventBus and the WeChat API. The report itself
     * arrives later through getTZFX.
     */
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);

        // Resets the BDJSF value kept in Config to an empty string each time this page opens.
        Config.setBDJSF("");

        // getStringExtra returns null for an absent key. toX is compared later with equals and no
        // null check, so the caller must supply it; ctime is checked with TextUtils.isEmpty before
        // it is forwarded to ReleaseActivity.
        sfdata = this.getIntent().getStringExtra("sfdata");
        ctime = this.getIntent().getStringExtra("ctime");
        insert_id = this.getIntent().getStringExtra("insert_id");
        toX = this.getIntent().getStringExtra("toX");
        avatarurl = this.getIntent().getStringExtra("avatarurl");
        // nickname and avatarurl are read only on the shared-record path. The report request that
        // follows uses the Config token and insert_id, and its answer reaches mDataTZ through
        // getTZFX.
        nickname = this.getIntent().getStringExtra("nickname");

        //提交测试体重记录id 获取体征分析
        mPresenter.putBDJ_TZ_Data(Config.getRegToken(), insert_id);

        // Finishing triggers onDestroy, which unregisters from EventBus, cancels the hint timer
        // and dismisses an open help popup.
        badianji_ct_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaDianJiAnalysisActivity.this.finish();
            }
        });

        //Tab选项卡
        badianji_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The two tabs swap which block is GONE: radiobutton_one shows the indicator block
            // shujuzb_lin, radiobutton_two the composition block stcp_lin; any other checked id
            // changes nothing.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //数据指标
                if(checkedId == radiobutton_one.getId()){
                    stcp_lin.setVisibility(View.GONE);
                    shujuzb_lin.setVisibility(View.VISIBLE);
                }
                //身体成分
                if(checkedId == radiobutton_two.getId()){
                    stcp_lin.setVisibility(View.VISIBLE);
                    shujuzb_lin.setVisibility(View.GONE);
                }
            }
        });	                                        //选项卡点击事件

        //斤 / 千克（kg）
        if(Config.getBooleUnitText()){
            // Config.getBooleUnitText true means kilograms; false switches labels to 斤, and the
            // summary text in mDataTZ doubles kilogram values for that unit.
            shentichengfen_text_unit.setText("节段肌肉(kg)");
        }
        else{
            shentichengfen_text_unit.setText("节段肌肉(斤)");
        }

        // Own record: the main account (getZiId "0") shows the registered nickname and image, a
        // sub-account its own Zi nickname and image. Shared record: the Intent's nickname and
        // avatarurl. The time is formatted by the same helper in all three branches.
        if(toX.equals("1")){
            if(Config.getZiId().equals("0")){
                badianji_tz_nickname.setText(Config.getRegNickName()); //昵称
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), badianji_tz_image); //头像
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
            }
            else{
                badianji_tz_nickname.setText(Config.getZiNickName()); //昵称
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), badianji_tz_image); //头像
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
            }
        }
        else{
            badianji_tz_nickname.setText(nickname); //昵称
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, badianji_tz_image); //头像
            badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));    //时间
        }

        // 只有主账号查看自己的记录时显示分享和积分提示
        if(Config.getZiId().equals("0") && toX.equals("1")){
            // Share and the points hint appear only when the main account views its own record;
            // for sub-accounts and shared records both are GONE, so the share button cannot be
            // tapped there.
            badianji_ada_share.setVisibility(View.VISIBLE);
            bdj_jifen_image.setVisibility(View.VISIBLE);

            //提示信息 3秒显示 倒计时
            timer = new CountDownTimer(3000, 1000) {
                // Only onFinish matters here; the 1000 ms ticks do nothing.
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    bdj_jifen_image.setVisibility(View.GONE);
                }
            }.start();
        }
        else{
            badianji_ada_share.setVisibility(View.GONE);
            bdj_jifen_image.setVisibility(View.GONE);
        }

        // Share taps go to this activity's onClick, whose badianji_ada_share case scrolls to the
        // top and opens the share popup.
        badianji_ada_share.setOnClickListener(this);



        //悬浮返回顶部按钮====================================================================================================
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) float_view.getLayoutParams();
        // The margins put the button's left edge 60 dp in from the right screen edge and its top
        // at three quarters of the screen height; for example, 1080 by 1920 pixels at density 3
        // give a left margin of 1080 − 180 = 900 and a top margin of 1440.
        float_view.setParams(layoutParams);
        layoutParams.setMargins(ScreenUtils.getScreenWidth(this)
                        - DensityUtil.dip2px(this, 60),
                ScreenUtils.getScreenHeight(this) * 3 / 4, 0, 0);
        float_view.setLayoutParams(layoutParams);
        // The top distance is the status bar height plus 48 dp and the bottom distance is 48 dp;
        // at density 3 with a 72-pixel status bar that is 216 and 144 pixels.
        float_view.setTopDistance
                (ScreenUtils.getStatusBarHeight(this)
                        + DensityUtil.dip2px(this, 48));
        float_view.setBottomDistance(DensityUtil.dip2px(this, 48));
        Glide.with(BaDianJiAnalysisActivity.this)
                .load(R.mipmap.ic_tizibg_hddbu)
                .into(float_view);
        float_view.setOnClickListener(new DragIconView.OnClickListener() {
            @Override
            public void onClick() {
                // Jumps the report to its top; the scroll-change listener set in mDataTZ hides
                // this button when the scroll view reports its start.
                badianji_analysis_scrollview.fullScroll(View.FOCUS_UP);
            }
        });

        // Pairs with the unregister in onDestroy; without it onEventMainThread would not receive
        // the share result. The WeChat API object is created and registered with
        // Constant.WECHAT_APPID right after.
        EventBus.getDefault().register(this);



        //微信分享======================================================================================================
        // 实例化微信Api
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // 将应用的appId注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);

    }

    /**
     * presenter层通过持有view层的引用,来更新view层
     * @param bodydata
     * @param zst
     */
    @Override
    public void getTZFX(Map<String, String> bodydata, String zst) {
        // Presenter callback: bodydata is the report map and zst the tip text; all parsing and
        // binding happens in mDataTZ on the calling thread.
        mDataTZ(bodydata, zst);
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String msg) {
        // Only msg is shown; errorCode takes no part in any branching here.
        ToastUtils.showErrorToast(msg);
    }


    @Override
    protected FragmentShuJuZZ_Present initPresenter() {
        // Returns a new presenter; initLayout and onEventMainThread reach it through mPresenter.
        return new FragmentShuJuZZ_Present();
    }


    /**
     * 将体质报告数据填充到各项指标界面，并设置展开收起的监听
     */
    public void mDataTZ(Map<String, String> map, String s) {
            /*---------------BMI提示----------*/
        xinlv_text_pf.setText(map.get("score"));
        // Every report value in this method goes through Double.parseDouble or Integer.parseInt,
        // so an absent key throws NullPointerException and a non-numeric one
        // NumberFormatException, which stops binding for every later section. Each *_l level is
        // also used as an array index and must fall inside its string array.
        String value = map.get("bmi_l_dp");
        // mShuzuUtils splits on commas; here element 0 is skipped and elements 1 to 3 or 4 become
        // bounds. For example "10,18.5,24,28" gives mBMI1 18.5, mBMI2 24 and mBMI3 28, and with
        // only four elements mBMI4 is not assigned.
        String[] shuzuMUSC = mShuzuUtils(value);
        ApinLog.e("shuzhuMUSC", shuzuMUSC.length + "----");
        mBMI1 = Double.parseDouble(shuzuMUSC[1]);
        mBMI2 = Double.parseDouble(shuzuMUSC[2]);
        mBMI3 = Double.parseDouble(shuzuMUSC[3]);
        // With four elements mBMI4 keeps its earlier value; animMoveFour still divides by mBMI4
        // minus mBMI3 even when the level is below 3, because it computes every segment's fraction
        // up front.
        if (shuzuMUSC.length == 5) {
            mBMI4 = Double.parseDouble(shuzuMUSC[4]);
        }
        bmiCZ = Double.parseDouble(map.get("bmi"));
        bmiDuan = Integer.parseInt(map.get("bmi_l"));
        String[] select_bmi_xl = UIUtils.getStringArray(R.array.select_bmi_xl);
        // Doubles joined with an empty string print through Double.toString, so a bound of 24
        // appears as "24.0" in these labels.
        xinlv2_text_tz2.setText(select_bmi_xl[bmiDuan]);
        xinlv_BMInum_text1.setText(mBMI1 + "");
        xinlv_BMInum_text2.setText(mBMI2 + "");
        xinlv_BMInum_text3.setText(mBMI3 + "");
        xl2_BMI_num.setText(bmiCZ + "");


        // Tapping the row flips the CheckBox with setChecked, which fires the
        // OnCheckedChangeListener below; that listener already resizes and animates, and this
        // handler then repeats the same steps, so shuxing runs twice and the marker slide restarts
        // from 0.
        linear_BMI_xl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // INVISIBLE keeps the scale's space, so the parent height is forced to 1 pixel
                    // to collapse it; WRAP_CONTENT in the other branch restores its natural
                    // height.
                    param.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);
                } else if (xl_bmi_check1.isChecked() == false) {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);

                    // The marker offset is computed from the current widths of the segment views.
                    // Because collapsing uses INVISIBLE and a 1-pixel parent instead of GONE,
                    // those views keep their laid-out widths and the width read at this point is
                    // usable.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                }
            }
        });
        // Fires for taps on the CheckBox itself and for setChecked calls from the row handler
        // above; true expands and animates, false collapses.
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                } else {

                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    param.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);

                }
            }
        });
            /*-------------tz提示---------*/
        String value_tz = map.get("bfw_l_dp");
        // bfw_l_dp must have at least six comma-separated elements, since index 5 is read; its
        // five bounds give the weight scale five segments.
        String[] shuzuMUSC_tz = mShuzuUtils(value_tz);
        mTZ1 = Double.parseDouble(shuzuMUSC_tz[1]);
        mTZ2 = Double.parseDouble(shuzuMUSC_tz[2]);
        mTZ3 = Double.parseDouble(shuzuMUSC_tz[3]);
        mTZ4 = Double.parseDouble(shuzuMUSC_tz[4]);
        mTZ5 = Double.parseDouble(shuzuMUSC_tz[5]);
        mTZCZ = Double.parseDouble(map.get("weight"));
        mTZDuan = Integer.parseInt(map.get("bfw_l"));
        // Kept for the summary sentence near the end of this method, which indexes it again with a
        // fresh parse of bfw_l.
        final String[] weight_one_xl = UIUtils.getStringArray(R.array.weight_one_xl);
        xinlv3_text_tz3.setText(weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);

        // idealWeightDiff is ideal minus measured weight, narrowed to float. It is shown only as
        // an absolute value further down. For example, an ideal of 60 and a weight of 65.5 give
        // -5.5, which is shown as "5.5kg".
        double idealWeight = Double.parseDouble(Config.getIdealWeight());//获取理想体重
        // mTZCZ passes through a string and back; parsing Double.toString output returns the same
        // double.
        double currentWeight = Double.parseDouble(mTZCZ + "");//实际体重
        float idealWeightDiff = (float) (idealWeight - currentWeight);
        ApinLog.e("mubiao1", idealWeight + "-------" + currentWeight + "--------" + idealWeightDiff);
        // The four printed bounds go through UIUtils.mUnitText1 and the reading through
        // mUnitTextDCD; mTZ5 is not printed.
        UIUtils.mUnitText1(mTZ1 + "", xinlv_tz_text1);
        UIUtils.mUnitText1(mTZ2 + "", xinlv_tz_text2);
        UIUtils.mUnitText1(mTZ3 + "", xinlv_tz_text3);
        UIUtils.mUnitText1(mTZ4 + "", xinlv_tz_text4);
        UIUtils.mUnitTextDCD(mTZCZ + "", xl3_TZ_num);
        // Same toggle pattern as the BMI row, but the weight scale has five segments, so
        // animMoveFive places the marker.
        linear_TZ_che_xl3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (xl_tz_check1.isChecked()) {
                    xl_tz_check1.setChecked(false);
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    param.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(param);
                } else if (xl_tz_check1.isChecked() == false) {
                    xl_tz_check1.setChecked(true);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(param);
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                }
            }
        });
        xl_tz_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ApinLog.e("mBMI1", mTZ1 + "----" + mTZ2 + "-------" + mTZ3 + "------" + mTZ4 + "------" + mTZ5 + "-----" + mTZCZ + "------" + mTZDuan);
                    linear_TZ_xl3.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZ_che_xinlv3.setLayoutParams(param);
                    animMoveFive(xinlvTZ_movetext, mTZ1, mTZ2, mTZ3, mTZ4, mTZ5, mTZCZ, mTZDuan, xinlvTZ_text_1);
                } else {
                    linear_TZ_xl3.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZ_che_xinlv3.getLayoutParams();
                    param.height = 1;
                    rela_TZ_che_xinlv3.setLayoutParams(param);

                }
            }
        });

        /*-----------tzl 体脂率-------------------*/

        String ED = map.get("bfr_l_dp");
        // bfr_l_dp needs at least five elements. Elements 1 to 3 are printed; mTZL4 is only the
        // upper end of the last segment.
        String[] DANGE = mShuzuUtils(ED);
        mTZL1 = Double.parseDouble(DANGE[1]);
        mTZL2 = Double.parseDouble(DANGE[2]);
        mTZL3 = Double.parseDouble(DANGE[3]);
        mTZL4 = Double.parseDouble(DANGE[4]);
        mTZLCZ = Double.parseDouble(map.get("bfr"));
        tzlDuan = Integer.parseInt(map.get("bfr_l"));
        String[] select_tzl_text_xl = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        xinlv4_text_tzl4.setText(select_tzl_text_xl[tzlDuan]);
        xinlv4_TZL_text1.setText(mTZL1 + "");
        xinlv4_TZL_text2.setText(mTZL2 + "");
        xinlv4_TZL_text3.setText(mTZL3 + "");
        xl4_TZL_num.setText(mTZLCZ + "%");

        // Raising mTZL4 to the reading keeps the top segment's fraction at or below 1, so the
        // marker stays within the last block. For example mTZL3 30, mTZL4 35 and a reading of 40
        // give mTZL4 40 and a fraction of (40 − 30) / (40 − 30) = 1.
        if (mTZLCZ > mTZL4) {
            mTZL4 = mTZLCZ;
        }
        // Levels above 1 on the user's own record hide the normal summary and show a highlighted
        // warning instead, which opens AnalysisZhiXunActivity when tapped. Shared records keep the
        // normal xinlv_text_txqj text.
        if (tzlDuan > 1) {
            if (toX.equals("1")) {
                xinlv_text_txqj_two.setVisibility(View.VISIBLE);
                xinlv_text_txqj.setVisibility(View.GONE);
                xinlv_text_txqj_two.setBackground(getResources().getDrawable(R.drawable.tizhifenxibaogaoxml));
                xinlv_text_txqj_two.setTextColor(getResources().getColor(R.color.white));
                xinlv_text_txqj_two.setText("你的体脂率已经严重超标，容易引起脂肪肝、高血脂、高血压、痛风等疾病，如需了解自己身体的具体情况，点击咨询，为你接入营养医学专家");
                xinlv_text_txqj_two.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses a startActivity overload taking a Class, which comes from the base
                        // activity since Activity itself has none.
                        startActivity(AnalysisZhiXunActivity.class);
                    }
                });
            }

        }
        // Four-segment scale, so animMoveFour is used, with the possibly raised mTZL4 as the last
        // bound.
        linear_TZL_xl4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl4_check1.isChecked()) {
                    xl4_check1.setChecked(false);

                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    param.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(param);
                } else if (xl4_check1.isChecked() == false) {
                    xl4_check1.setChecked(true);
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(param);
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);

                }

            }
        });
        xl4_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl_TZL_linear.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_TZL_xinlv4.setLayoutParams(param);
                    animMoveFour(xinlv_TZL_textmove4, mTZL1, mTZL2, mTZL3, mTZL4, mTZLCZ, tzlDuan, xinlv_TZL_text);
                } else {
                    xl_TZL_linear.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_TZL_xinlv4.getLayoutParams();
                    param.height = 1;
                    rela_TZL_xinlv4.setLayoutParams(param);

                }
            }
        });


        /*------------------------去脂体重-------------*/
        double qzZL = Double.parseDouble(map.get("lbm"));
        UIUtils.mUnitTextDCD(qzZL + "", xl5_QZTZ_num);
        // Lean mass has no scale: its row only switches the explanation block between VISIBLE and
        // GONE, so no height change or animation is involved.
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");

        linear_QZTZ_xl5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl5_QZTZ_check.isChecked()) {
                    xl5_QZTZ_check.setChecked(false);
                    xl5_QZTZ_linear_gv.setVisibility(View.GONE);

                } else if (xl5_QZTZ_check.isChecked() == false) {
                    xl5_QZTZ_check.setChecked(true);
                    xl5_QZTZ_linear_gv.setVisibility(View.VISIBLE);

                }

            }
        });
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


        /*--------------------水分率-------*/
        String value_sfz = map.get("bwr_l_dp");
        // bwr_l_dp needs at least four elements. Water rate, bone, muscle, skeletal muscle,
        // protein, basal metabolism and the limb section all use three bounds and animMoveTh.
        String[] shuzuMUSC_sfz = mShuzuUtils(value_sfz);
        mSFL1 = Double.parseDouble(shuzuMUSC_sfz[1]);
        mSFL2 = Double.parseDouble(shuzuMUSC_sfz[2]);
        mSFL3 = Double.parseDouble(shuzuMUSC_sfz[3]);
        mSFLCZ = Double.parseDouble(map.get("bwr"));
        sflDuan = Integer.parseInt(map.get("bwr_l"));
        String[] select_sfxl_text = UIUtils.getStringArray(R.array.select_sfzl_text);
        xinlv6_text_sfl6.setText(select_sfxl_text[sflDuan]);
        xinlv6_text1.setText(mSFL1 + "");
        xinlv6_text2.setText(mSFL2 + "");
        xl6_SFL_num.setText(mSFLCZ + "%");
        // Three-segment toggle; animMoveTh subtracts the marker's own width, so the marker's right
        // edge lands on the reading.
        linear_SFL_xl6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl6_check.isChecked()) {
                    xl6_check.setChecked(false);
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    param.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(param);
                } else if (xl6_check.isChecked() == false) {
                    xl6_check.setChecked(true);
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(param);
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);

                }

            }
        });
        xl6_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_SFL_xl6_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_SFL_xinlv6.setLayoutParams(param);
                    animMoveTh(xinlv6_SFL_textmove6, mSFL1, mSFL2, mSFL3, mSFLCZ, sflDuan, xinlv6_text_weight);
                } else {
                    linear_SFL_xl6_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_SFL_xinlv6.getLayoutParams();
                    param.height = 1;
                    rela_SFL_xinlv6.setLayoutParams(param);

                }
            }
        });
        /*--------骨含量-----7---*/
        String value_ghl = map.get("bmc_l_dp");
        // bmc_l_dp needs at least four elements. Bone bounds and reading are printed through the
        // unit helpers rather than plain concatenation.
        String[] shuzuMUSC_ghl = mShuzuUtils(value_ghl);
        mGHL1 = Double.parseDouble(shuzuMUSC_ghl[1]);
        mGHL2 = Double.parseDouble(shuzuMUSC_ghl[2]);
        mGHL3 = Double.parseDouble(shuzuMUSC_ghl[3]);
        mGHLCZ = Double.parseDouble(map.get("bmc"));

        ghlDuan = Integer.parseInt(map.get("bmc_l"));
        String[] xl7_gGHL_text_xl = UIUtils.getStringArray(R.array.select_ghl_xl);
        xinlv7_text_ghl7.setText(xl7_gGHL_text_xl[ghlDuan]);
        UIUtils.mUnitText1(mGHL1 + "", xinlv7_text1);
        UIUtils.mUnitText1(mGHL2 + "", xinlv7_text2);
        UIUtils.mUnitTextDCD(mGHLCZ + "", xl7_GHL_num);
        // Same three-segment pattern; the collapsed parent here is rela_GHL_xinlvl7.
        linear_GHL_xl7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl7_GHL_check.isChecked()) {
                    xl7_GHL_check.setChecked(false);
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    param.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(param);

                } else if (xl7_GHL_check.isChecked() == false) {
                    xl7_GHL_check.setChecked(true);
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(param);
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);

                }

            }
        });
        xl7_GHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl7_GHL_linear_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GHL_xinlvl7.setLayoutParams(param);
                    animMoveTh(xinlv7_GHL_textmove7, mGHL1, mGHL2, mGHL3, mGHLCZ, ghlDuan, xinlv7_GHL_weight);
                } else {
                    xl7_GHL_linear_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GHL_xinlvl7.getLayoutParams();
                    param.height = 1;
                    rela_GHL_xinlvl7.setLayoutParams(param);

                }
            }
        });
/*--------肌肉量---8----*/
        String value_jrhl = map.get("slm_l_dp");
        // slm_l_dp needs at least four elements; the level indexes select_musc_text.
        String[] shuzuMUSC_jrhl = mShuzuUtils(value_jrhl);
        mJRHL1 = Double.parseDouble(shuzuMUSC_jrhl[1]);
        mJRHL2 = Double.parseDouble(shuzuMUSC_jrhl[2]);
        mJRHL3 = Double.parseDouble(shuzuMUSC_jrhl[3]);
        mJRHLCZ = Double.parseDouble(map.get("slm"));
        jrhlDuan = Integer.parseInt(map.get("slm_l"));
        String[] xl8_jrhl_text_xl = UIUtils.getStringArray(R.array.select_musc_text);
        xinlv8_text_jrhl8.setText(xl8_jrhl_text_xl[jrhlDuan]);
        UIUtils.mUnitText1(mJRHL1 + "", xinlv8_text1);
        UIUtils.mUnitText1(mJRHL2 + "", xinlv8_text2);
        UIUtils.mUnitTextDCD(mJRHLCZ + "", xl8_text_num);
        linear_JRHL_xl8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl8_JRHL_check.isChecked()) {
                    xl8_JRHL_check.setChecked(false);
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    param.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(param);

                } else if (xl8_JRHL_check.isChecked() == false) {
                    xl8_JRHL_check.setChecked(true);
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(param);
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                }

            }
        });
        xl8_JRHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xl8_linear_JRHL_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JRHL_xinlv8.setLayoutParams(param);
                    animMoveTh(xinlv8_JRHL_textmove8, mJRHL1, mJRHL2, mJRHL3, mJRHLCZ, jrhlDuan, xinlv8_JRHL_weight);
                } else {
                    xl8_linear_JRHL_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JRHL_xinlv8.getLayoutParams();
                    param.height = 1;
                    rela_JRHL_xinlv8.setLayoutParams(param);

                }
            }
        });
        /*----骨骼肌--9---*/
        String value_ggjhl = map.get("smc_l_dp");
        // smc_l_dp needs at least four elements; the level indexes select_ggj_text.
        String[] shuzuMUSC_ggjhl = mShuzuUtils(value_ggjhl);
        mGGJHL1 = Double.parseDouble(shuzuMUSC_ggjhl[1]);
        mGGJHL2 = Double.parseDouble(shuzuMUSC_ggjhl[2]);
        mGGJHL3 = Double.parseDouble(shuzuMUSC_ggjhl[3]);
        mGGJHLCZ = Double.parseDouble(map.get("smc"));
        ggjhlDuan = Integer.parseInt(map.get("smc_l"));
        String[] xl9_GGJHL_text_xl = UIUtils.getStringArray(R.array.select_ggj_text);
        xinlv9_text_ggkzl9.setText(xl9_GGJHL_text_xl[ggjhlDuan]);
        UIUtils.mUnitText1(mGGJHL1 + "", xinlv9_text1);
        UIUtils.mUnitText1(mGGJHL2 + "", xinlv9_text2);
        UIUtils.mUnitTextDCD(mGGJHLCZ + "", xl9_text_num);
        linear_GGJHL_xl9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl9_GGJHL_check.isChecked()) {
                    xl9_GGJHL_check.setChecked(false);
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    param.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(param);

                } else if (xl9_GGJHL_check.isChecked() == false) {
                    xl9_GGJHL_check.setChecked(true);

                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(param);
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);

                }

            }
        });
        xl9_GGJHL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_GGJHL_xl9_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_GGJHL_xinlv9.setLayoutParams(param);
                    animMoveTh(xinlv9_GGJHL_textmove9, mGGJHL1, mGGJHL2, mGGJHL3, mGGJHLCZ, ggjhlDuan, xinlv9_GGJHL_weight);
                } else {
                    linear_GGJHL_xl9_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_GGJHL_xinlv9.getLayoutParams();
                    param.height = 1;
                    rela_GGJHL_xinlv9.setLayoutParams(param);

                }
            }
        });
        /*------蛋白质_各占比---10--*/

        String ED_dbz = map.get("bpr_l_dp");
        // bpr_l_dp needs at least four elements; the level indexes select_dbzl_text_xl.
        String[] DANGE_JCDX_dbzl = mShuzuUtils(ED_dbz);
        mDBZL1 = Double.parseDouble(DANGE_JCDX_dbzl[1]);
        mDBZL2 = Double.parseDouble(DANGE_JCDX_dbzl[2]);
        mDBZL3 = Double.parseDouble(DANGE_JCDX_dbzl[3]);
        mDBZLCZ = Double.parseDouble(map.get("bpr"));
        dbzlDuan = Integer.parseInt(map.get("bpr_l"));
        String[] xl10_DBZL_text_xl = UIUtils.getStringArray(R.array.select_dbzl_text_xl);
        xinlv10_text_dbzl10.setText(xl10_DBZL_text_xl[dbzlDuan]);
        xinlv10_text1.setText(mDBZL1 + "");
        xinlv10_text2.setText(mDBZL2 + "");
        xl10_text_num.setText(mDBZLCZ + "%");
        linear_DBZL_xl10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl10_DBZL_check.isChecked()) {
                    xl10_DBZL_check.setChecked(false);
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    param.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(param);

                } else if (xl10_DBZL_check.isChecked() == false) {
                    xl10_DBZL_check.setChecked(true);
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(param);
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);

                }

            }
        });
        xl10_DBZL_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_DBZL_xl10_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_DBZL_xinlv10.setLayoutParams(param);
                    animMoveTh(xinlv10_DBZL_textmove10, mDBZL1, mDBZL2, mDBZL3, mDBZLCZ, dbzlDuan, xinlv10_DBZL_weight);
                } else {
                    linear_DBZL_xl10_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_DBZL_xinlv10.getLayoutParams();
                    param.height = 1;
                    rela_DBZL_xinlv10.setLayoutParams(param);

                }
            }
        });
        /*------脏器脂肪等级---11--*/
        String value_nzzf = map.get("vfr_l_dp");
        // vfr_l_dp needs at least five elements, as index 4 is read.
        String[] shuzuMUSC_nzzf = mShuzuUtils(value_nzzf);
        mNZZF1 = Double.parseDouble(shuzuMUSC_nzzf[1]);
        mNZZF2 = Double.parseDouble(shuzuMUSC_nzzf[2]);
        mNZZF3 = Double.parseDouble(shuzuMUSC_nzzf[3]);
        mNZZF4 = Double.parseDouble(shuzuMUSC_nzzf[4]);
        mNZZFCZ = Double.parseDouble(map.get("vfr"));

        nzzfDuan = Integer.parseInt(map.get("vfr_l"));
        String[] select_nzzf_text_xl = UIUtils.getStringArray(R.array.select_nzzf_text_xl);
        xinlv11_text_nazfdj.setText(select_nzzf_text_xl[nzzfDuan]);
        xinlvNZZF_text_1.setText(mNZZF1 + "");
        xinlvNZZF_text_2.setText(mNZZF2 + "");
        xinlvNZZF_text_3.setText(mNZZF3 + "");
        xl11_NZZF_num.setText(mNZZFCZ + "");
        // Four-segment scale placed by animMoveFour against the width of xinlv11_text_weight.
        lin_xl11_NEZF.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl11_nzzf_check1.isChecked()) {
                    xl11_nzzf_check1.setChecked(false);
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    param.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(param);
                } else if (xl11_nzzf_check1.isChecked() == false) {

                    xl11_nzzf_check1.setChecked(true);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(param);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);

                }

            }
        });
        xl11_nzzf_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // This log line prints the BMI fields under the "mBMI1" tag rather than the
                    // visceral fat values.
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl11_NEZF_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl11_NZZF_xinlv.setLayoutParams(param);
                    animMoveFour(xinlv11_NZZF_movetext, mNZZF1, mNZZF2, mNZZF3, mNZZF4, mNZZFCZ, nzzfDuan, xinlv11_text_weight);
                } else {
                    lin_xl11_NEZF_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl11_NZZF_xinlv.getLayoutParams();
                    param.height = 1;
                    rela_xl11_NZZF_xinlv.setLayoutParams(param);

                }
            }
        });
        /*-------------理想体重 ---12---*/
        double QZTZ = Double.parseDouble(map.get("sbw"));
        // sbw is parsed again near the end of this method for sbwDiff.
        UIUtils.mUnitTextDCD(QZTZ + "", xl12_text_num);
        /*-------基础代谢量--13---*/
        String ED_jcdx = map.get("bmr_l_dp");
        // bmr_l_dp needs at least four elements.
        String[] DANGE_TZL_jcdx = mShuzuUtils(ED_jcdx);
        mJCDX1 = Double.parseDouble(DANGE_TZL_jcdx[1]);
        mJCDX2 = Double.parseDouble(DANGE_TZL_jcdx[2]);
        mJCDX3 = Double.parseDouble(DANGE_TZL_jcdx[3]);
        mJCDXCZ = Double.parseDouble(map.get("bmr"));
        jcdxDuan = Integer.parseInt(map.get("bmr_l"));
        String[] xl13_JCDX_text_xl = UIUtils.getStringArray(R.array.select_jcdx_text_xl);
        xinlv13_text_jcdx.setText(xl13_JCDX_text_xl[jcdxDuan]);
        xinlv13_text1.setText(mJCDX1 + "");
        xinlv13_text2.setText(mJCDX2 + "");
        // The reading is printed with a "Kcal" suffix.
        xl13_text_num.setText(mJCDXCZ + "Kcal");
        linear_JCDX_xl13.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl13_JCDX_check.isChecked()) {
                    xl13_JCDX_check.setChecked(false);
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    param.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(param);

                } else if (xl13_JCDX_check.isChecked() == false) {
                    xl13_JCDX_check.setChecked(true);
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(param);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);

                }

            }
        });
        xl13_JCDX_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_JCDX_xl13_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_JCDX_xinlv13.setLayoutParams(param);
                    animMoveTh(xinlv13_JCDX_textmove13, mJCDX1, mJCDX2, mJCDX3, mJCDXCZ, jcdxDuan, xinlv13_JCDX_weight);
                } else {
                    linear_JCDX_xl13_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_JCDX_xinlv13.getLayoutParams();
                    param.height = 1;
                    rela_JCDX_xinlv13.setLayoutParams(param);

                }
            }
        });
        /*---------肥胖度----14-*/
        String value_fpd = map.get("bod_l_dp");
        // bod_l_dp needs at least eight elements, indexes 0 to 7.
        String[] shuzuMUSC_fpd = mShuzuUtils(value_fpd);
        mFPD0 = Double.parseDouble(shuzuMUSC_fpd[0]);
        mFPD1 = Double.parseDouble(shuzuMUSC_fpd[1]);
        mFPD2 = Double.parseDouble(shuzuMUSC_fpd[2]);
        mFPD3 = Double.parseDouble(shuzuMUSC_fpd[3]);
        mFPD4 = Double.parseDouble(shuzuMUSC_fpd[4]);
        mFPD5 = Double.parseDouble(shuzuMUSC_fpd[5]);
        mFPD6 = Double.parseDouble(shuzuMUSC_fpd[6]);
        mFPD7 = Double.parseDouble(shuzuMUSC_fpd[7]);
        fpdDuan = Integer.parseInt(map.get("bod_l"));
        // Only levels 0 and 1 keep a negative reading, which animMoveSIX then uses with its sign.
        // For example bod "-12.5" at level 1 stays −12.5, while "-12.5" at level 3 becomes 12.5.
        if (fpdDuan > 1) {
            mFPDCZ = (Math.abs(Double.parseDouble(map.get("bod"))));
        } else {
            mFPDCZ = (Double.parseDouble(map.get("bod")));
        }

        String[] fpd_one_xl = UIUtils.getStringArray(R.array.fpd_one_xl);
        xinlv14_text_fpd.setText(fpd_one_xl[fpdDuan]);
        xinlv14_FPD_text1.setText(mFPD1 + "");
        xinlv14_FPD_text2.setText(mFPD2 + "");
        xinlv14_FPD_text3.setText(mFPD3 + "");
        xinlv14_FPD_text4.setText(mFPD4 + "");
        xinlv14_FPD_text5.setText(mFPD5 + "");
        xinlv14_FPD_text6.setText(mFPD6 + "");

        // The displayed number drops the sign at every level, so −12.5 shows as "12.5%".
        xl14_text_num.setText(Math.abs(mFPDCZ) + "%");


        linear_FPD_xl14.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl14_FPD_check.isChecked()) {
                    xl14_FPD_check.setChecked(false);
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    param.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(param);

                } else if (xl14_FPD_check.isChecked() == false) {
                    xl14_FPD_check.setChecked(true);
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(param);
                    // Seven-segment scale placed by animMoveSIX with all eight bounds.
                    animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ, fpdDuan, xinlv14_FPD_weight);

                }

            }
        });
        xl14_FPD_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_FPD_xl14_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_FPD_xinlv14.setLayoutParams(param);
                    // mFPD0 + mFPD1 is added numerically before the string join, so bounds 5 and
                    // 10 log as "15.0-------".
                    ApinLog.e("xl14_FPD_check", mFPD0 + mFPD1 + "-------");
                    animMoveSIX(xinlv14_FPD_textmove14, mFPD0, mFPD1, mFPD2, mFPD3, mFPD4, mFPD5, mFPD6, mFPD7, mFPDCZ, fpdDuan, xinlv14_FPD_weight);
                } else {
                    linear_FPD_xl14_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_FPD_xinlv14.getLayoutParams();
                    param.height = 1;
                    rela_FPD_xinlv14.setLayoutParams(param);

                }
            }
        });
        /*-这里是体重管理的数据*/
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(map.get("wtc"))) + "", include_body_main15_text15);
        // wtc, ftc and mtc are all shown through Math.abs, so the sign they carry in the report is
        // not displayed.
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(map.get("ftc"))) + "", include_body_main16_text16);
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(map.get("mtc"))) + "", include_body_main17_text17);
        /*-------------体年龄--18--*/
        xl18_text_num.setText(map.get("phyage"));
        /*----19这是体型------*/
        int bodytypeInteger = mStringToInt(map.get("bodytype"));
        // The body type code is folded before lookup: 1, 2 and 3 become 7, 8 and 9, while 7, 8 and
        // 9 become 1, 2 and 3. Codes 4 to 6 pass through unchanged. For example, 8 becomes 2. The
        // result is used both as the image index and as the index into select_tx_xl, so it must
        // stay inside that array.
        if (bodytypeInteger == 1 || bodytypeInteger == 2 || bodytypeInteger == 3) {
            bodytypeInteger = bodytypeInteger + 6;
        } else if (bodytypeInteger == 7 || bodytypeInteger == 8 || bodytypeInteger == 9) {
            bodytypeInteger = bodytypeInteger - 6;
        }
        // selectImageBg disables all nine type buttons and checks the one matching the folded
        // code; 0 or anything above 9 checks none.
        selectImageBg(bodytypeInteger);
        ApinLog.e("bodytypeInteger", map.get("bodytype") + "========" + map.get("id"));
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5, text_image6, text_image7, text_image8, text_image9, map.get("gender"));
        String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
        // Also indexed by the folded code, so select_tx_xl needs at least bodytypeInteger + 1
        // entries.
        xl19_text_num.setText(select_tx_xl[bodytypeInteger]);
        // Body type has no scale; the row toggles linear_TX_xl19_gv between VISIBLE and GONE.
        linear_TX_xl19.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl19_TX_check.isChecked()) {
                    xl19_TX_check.setChecked(false);

                    linear_TX_xl19_gv.setVisibility(View.GONE);
                } else if (xl19_TX_check.isChecked() == false) {
                    xl19_TX_check.setChecked(true);
                    linear_TX_xl19_gv.setVisibility(View.VISIBLE);

                }
            }
        });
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
        /*--------身体形态---男女两个形态----*/

        String[] select_tx_STXT = UIUtils.getStringArray(R.array.badianji_select_shentixingtai);
        // Two shape arrays, one per gender, indexed with different offsets below.
        String[] select_tx_STXT_MAN = UIUtils.getStringArray(R.array
                .badianji_select_shentixingtai_man);
        ApinLog.e("select_tx_STXT_MAN", mStringToInt(map.get("bodyshape")) + "---------");
        // gender "1" uses the men's array at bodyshape − 4 and shows only radio_stxt3; any other
        // gender uses the other array at bodyshape − 2 with radio_stxt1 and radio_stxt2. For
        // example bodyshape 5 with gender "1" gives index 1 and checks stxt_text_image7; bodyshape
        // 3 otherwise gives index 1 and checks stxt_text_image2. gender must be non-null, and
        // bodyshape at least 4 or 2, or the index is negative.
        if (map.get("gender").equals("1")) {

            badianji_stxt_text.setText(select_tx_STXT_MAN[mStringToInt(map.get("bodyshape")) - 4]);
            selectImageBgSTXT_MAN(mStringToInt(map.get("bodyshape")) - 4);
            radio_stxt1.setVisibility(View.GONE);
            radio_stxt2.setVisibility(View.GONE);
            radio_stxt3.setVisibility(View.VISIBLE);
        } else {
            badianji_stxt_text.setText(select_tx_STXT[mStringToInt(map.get("bodyshape")) - 2]);

            selectImageBgSTXT(mStringToInt(map.get("bodyshape")) - 2);
            radio_stxt1.setVisibility(View.VISIBLE);
            radio_stxt2.setVisibility(View.VISIBLE);
            radio_stxt3.setVisibility(View.GONE);
        }

        // The shape section only toggles its block between VISIBLE and GONE.
        linear_badianji_stxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (badianji_stxt_checkbox.isChecked()) {
                    badianji_stxt_checkbox.setChecked(false);
                    linear_badianji_stxt_gv.setVisibility(View.GONE);

                } else if (badianji_stxt_checkbox.isChecked() == false) {
                    badianji_stxt_checkbox.setChecked(true);
                    linear_badianji_stxt_gv.setVisibility(View.VISIBLE);

                }
            }
        });
        badianji_stxt_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linear_badianji_stxt_gv.setVisibility(View.VISIBLE);
                } else {
                    linear_badianji_stxt_gv.setVisibility(View.GONE);
                }
            }
        });
         /*腰臀比*/

        mYTBDuan = Integer.parseInt(map.get("whr_l"));
        // whr_l indexes badianji_taotunbi; whr_l_dp needs at least three elements.
        String[] select_smrq = UIUtils.getStringArray(R.array.badianji_taotunbi);
        text_tz10.setText(select_smrq[mYTBDuan]);
        String ED_TB = map.get("whr_l_dp");
        String[] DANGE_TB = mShuzuUtils(ED_TB);
        mYTB1 = Double.parseDouble(DANGE_TB[1]);
        mYTB2 = Double.parseDouble(DANGE_TB[2]);
        mYTBCZ = Double.parseDouble(map.get("whr"));
        body10_text.setText(mYTB1 + "");
        // The raw whr string is shown as given, while its parsed value mYTBCZ drives the marker.
        in_body10_jcdx_z.setText(map.get("whr"));
        body_relat10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (body_check10.isChecked()) {
                    body_check10.setChecked(false);
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    param.height = 1;
                    rela_inclu_body10.setLayoutParams(param);
                } else if (body_check10.isChecked() == false) {
                    body_check10.setChecked(true);
                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(param);
                    // With 0 as the first bound, level 0 spans 0 to mYTB1 and level 1 spans mYTB1
                    // to mYTB2; higher levels move nothing. For example mYTB1 0.85, mYTB2 0.9, a
                    // reading of 0.88 at level 1 and a 200-pixel block give 200 + 0.6 × 200 = 320
                    // pixels.
                    animMoveTwo(text_move10, 0, mYTB1, mYTB2, mYTBCZ, mYTBDuan, text110);
                    ApinLog.e("body_check10", mYTB1 + "-----" + mYTB2 + "------" + mYTBCZ + "----" + mYTBDuan);

                }
            }
        });
        body_check10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    body_linear10.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_inclu_body10.setLayoutParams(param);
                    animMoveTwo(text_move10, 0, mYTB1, mYTB2, mYTBCZ, mYTBDuan, text110);
                    ApinLog.e("body_check10", mYTB1 + "-----" + mYTB2 + "------" + mYTBCZ + "----" + mYTBDuan);

                } else {
                    body_linear10.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_inclu_body10.getLayoutParams();
                    param.height = 1;
                    rela_inclu_body10.setLayoutParams(param);

                }
            }
        });
    /*----四肢骨骼肌----*/
        mSzggjDuan = Integer.parseInt(map.get("fscmi_l"));
        // fscmi_l indexes badianji_sizhigugeji, and the level label is written into
        // badianji_szggj_text5.
        String[] select_szggj = UIUtils.getStringArray(R.array.badianji_sizhigugeji);
        badianji_szggj_text5.setText(select_szggj[mSzggjDuan]);
        String gangge = map.get("fscmi_l_dp");
        // fscmi_l_dp needs at least four elements.
        String[] DANGGG = mShuzuUtils(gangge);
        mSzggj1 = Double.parseDouble(DANGGG[1]);
        mSzggj2 = Double.parseDouble(DANGGG[2]);
        mSzggj3 = Double.parseDouble(DANGGG[3]);
        mSzggjCZ = Double.parseDouble(map.get("fscmi"));
        badianji_szggj_text1.setText(mSzggj1 + "");
        badianji_szggj_text2.setText(mSzggj2 + "");
        badianji_szggj_textnum.setText(map.get("fscmi"));
        // Same three-segment toggle; the marker is badianji_szggj_text4, measured against the
        // width of badianji_szggj_text3, and the collapsed parent is badianji_szggj_relat2.
        badianji_szggj_relat1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (badianji_szggj_check1.isChecked()) {
                    badianji_szggj_check1.setChecked(false);
                    badianji_szggj_lin_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    param.height = 1;
                    badianji_szggj_relat2.setLayoutParams(param);

                } else if (badianji_szggj_check1.isChecked() == false) {
                    badianji_szggj_check1.setChecked(true);
                    badianji_szggj_lin_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    badianji_szggj_relat2.setLayoutParams(param);
                    animMoveTh(badianji_szggj_text4, mSzggj1, mSzggj2, mSzggj3, mSzggjCZ, mSzggjDuan, badianji_szggj_text3);

                }

            }
        });
        badianji_szggj_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    badianji_szggj_lin_gv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    badianji_szggj_relat2.setLayoutParams(param);
                    animMoveTh(badianji_szggj_text4, mSzggj1, mSzggj2, mSzggj3, mSzggjCZ, mSzggjDuan, badianji_szggj_text3);

                } else {
                    badianji_szggj_lin_gv.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) badianji_szggj_relat2.getLayoutParams();
                    param.height = 1;
                    badianji_szggj_relat2.setLayoutParams(param);

                }
            }
        });


        // s, the tip text from the presenter, is shown here and again at the top of the segmental
        // section.
        shujuzb_ts_text.setText(s);
        // sbwDiff follows the same rule as idealWeightDiff, but it uses the report's sbw value
        // instead of the configured ideal weight. For example, an sbw of 58 and a weight of 65.5
        // give -7.5, which is shown as 7.5.
        float sbwDiff = (float) (Double.parseDouble(map.get("sbw")) - currentWeight);
        // Own record, main account: distance to Config's ideal weight. Own record, sub-account:
        // distance to the report's sbw, prefixed with the sub-account's nickname. Shared record:
        // only a line naming who shared it. In 斤 mode kilogram values are doubled, so 65.5 kg and
        // a 5.5 kg gap read 131.0 and 11.0.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                if (Config.getBooleUnitText() == true) {
                    // The level label comes from weight_one_xl with a fresh parse of bfw_l, the
                    // same index that mTZDuan holds.
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg" + "，距离目标体重还有" + Math.abs(idealWeightDiff) + "kg," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);

                } else {
                    xinlv_text_txqj.setText("您的体重是" + 2 * mTZCZ + "斤" + "，距离目标体重还有" + Math.abs(idealWeightDiff) * 2 + "斤," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);
                }

            } else {
                if (Config.getBooleUnitText() == true) {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ + "kg" + "，距离理想体重还有" + Math.abs(sbwDiff) + "kg," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + 2 * mTZCZ + "斤，" + "距离理想体重还有" + Math.abs(sbwDiff) * 2 + "斤," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);
                }
            }
        } else {
            xinlv_text_txqj.setText("来自" + nickname + "分享的体质报告");
        }
       /*-----------分阶段脂肪的------------*/
        jieduanzhifang_shengming_text.setText(s);
        // Fat levels index badianji_jieduan and muscle levels index badianji_jieduan_jirou; every
        // level read below must lie within its array.
        String[] _jieduanzhifang = UIUtils.getStringArray(R.array.badianji_jieduan);
        String[] _jieduanzhifang_jirou = UIUtils.getStringArray(R.array.badianji_jieduan_jirou);

        /*------------------脂肪部分*******/

        //左边的手骨脂肪-----软件字体的字体角标颜色----起点
        jieduanzhifang_text_left_num.setText(map.get("lafc"));
        // Fat levels 0, 1 and 2 map to the _di, plain and _gao button backgrounds and to the pdi,
        // bz and pgao images through setTextBG and setImageBG; any other level leaves background
        // and image unchanged.
        int bfc_la_l = Integer.parseInt(map.get("bfc_la_l"));
        setTextBG(jieduanzhifang_text_left_select, bfc_la_l);
        Drawable pic_tzbgzhif_zsz_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pdi);
        Drawable pic_tzbgzhif_zsz_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_bz);
        Drawable pic_tzbgzhif_zsz_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pgao);
        // image_stcf_zf1 is the left upper limb, zf3 the right upper limb, zf2 the trunk, zf4 the
        // left lower limb and zf5 the right lower limb.
        setImageBG(image_stcf_zf1, bfc_la_l, pic_tzbgzhif_zsz_pdi, pic_tzbgzhif_zsz_bz, pic_tzbgzhif_zsz_pgao);
        jieduanzhifang_text_left_select.setText(_jieduanzhifang[bfc_la_l]);
        //右边的手骨脂肪-----软件字体的字体角标颜色----起点
        jieduanzhifang_text_right_num.setText(map.get("rafc"));
        int bfc_ra_l = Integer.parseInt(map.get("bfc_ra_l"));
        setTextBG(jieduanzhifang_text_right_select, bfc_ra_l);
        Drawable pic_tzbgzhif_ysz_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_pdi);
        Drawable pic_tzbgzhif_ysz_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_bz);
        Drawable pic_tzbgzhif_ysz_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_pgao);
        setImageBG(image_stcf_zf3, bfc_ra_l, pic_tzbgzhif_ysz_pdi, pic_tzbgzhif_ysz_bz, pic_tzbgzhif_ysz_pgao);
        jieduanzhifang_text_right_select.setText(_jieduanzhifang[bfc_ra_l]);
        //躯干脂肪-----软件字体的字体角标颜色----起点
        jieduanzhifang_text_qugan_num.setText(map.get("btfc"));
        int bfc_bt_l = Integer.parseInt(map.get("bfc_bt_l"));
        setTextBG(jieduanzhifang_text_qugan_select, bfc_bt_l);
        Drawable pic_tzbgzhif_qg_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_pdi);
        Drawable pic_tzbgzhif_qg_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_bz);
        Drawable pic_tzbgzhif_qg_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_pgao);
        setImageBG(image_stcf_zf2, bfc_bt_l, pic_tzbgzhif_qg_pdi, pic_tzbgzhif_qg_bz, pic_tzbgzhif_qg_pgao);
        jieduanzhifang_text_qugan_select.setText(_jieduanzhifang[bfc_bt_l]);

        //左下肢脂肪
        jieduanzhifang_text_yzuoxiazhi_num.setText(map.get("llfc"));
        int bfc_ll_l = Integer.parseInt(map.get("bfc_ll_l"));
        setTextBG(jieduanzhifang_text_zuoxiazhi_select, bfc_ll_l);
        Drawable pic_tzbgzhif_zxz_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_pdi);
        Drawable pic_tzbgzhif_zxz_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_bz);
        Drawable pic_tzbgzhif_zxz_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_pgao);
        setImageBG(image_stcf_zf4, bfc_ll_l, pic_tzbgzhif_zxz_pdi, pic_tzbgzhif_zxz_bz, pic_tzbgzhif_zxz_pgao);
        jieduanzhifang_text_zuoxiazhi_select.setText(_jieduanzhifang[bfc_ll_l]);
        //右下肢脂肪----软件字体的字体角标颜色----起点
        jieduanzhifang_text_youxiazhi_num.setText(map.get("rlfc"));
        int bfc_rl_l = Integer.parseInt(map.get("bfc_rl_l"));
        setTextBG(jieduanzhifang_text_youxiazhi_select, bfc_rl_l);
        Drawable pic_tzbgzhif_yxz_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_pdi);
        Drawable pic_tzbgzhif_yxz_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_bz);
        Drawable pic_tzbgzhif_yxz_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_pgao);
        setImageBG(image_stcf_zf5, bfc_rl_l, pic_tzbgzhif_yxz_pdi, pic_tzbgzhif_yxz_bz, pic_tzbgzhif_yxz_pgao);
        jieduanzhifang_text_youxiazhi_select.setText(_jieduanzhifang[bfc_rl_l]);

      /* ---------肌肉部分----*/

        UIUtils.mUnitText1(Double.parseDouble(map.get("lasm")) + "", jieduanzhifang_text_left_num_two);
        // Muscle levels use the _TWO helpers in a different order: level 0 shows the pgao image
        // and _gao background, 1 the pdi image and _di background, 2 the bz image and plain
        // background. The local variable names differ from the resources they hold; the resource
        // names decide what is shown.
        int smc_la_l = Integer.parseInt(map.get("smc_la_l"));
        setTextBG_TWO(jieduanzhifang_text_left_select_two, smc_la_l);
        Drawable pic_tzbgzhif_zsz_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pgao);
        Drawable pic_tzbgzhif_zsz_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pdi);
        Drawable pic_tzbgzhif_zsz_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_bz);
        // The third, fourth and fifth arguments arrive in setImageBG_TWO as drawable_gao,
        // drawable_di and drawable_zhong.
        setImageBG_TWO(image_stcf1, smc_la_l, pic_tzbgzhif_zsz_pdi1, pic_tzbgzhif_zsz_bz1, pic_tzbgzhif_zsz_pgao1);
        jieduanzhifang_text_left_select_two.setText(_jieduanzhifang_jirou[smc_la_l]);
           /*右上肢肌肉*/

        UIUtils.mUnitText1(Double.parseDouble(map.get("rasm")) + "", jieduanzhifang_text_right_num_two);
        int smc_ra_l = Integer.parseInt(map.get("smc_ra_l"));
        setTextBG_TWO(jieduanzhifang_text_right_select_two, smc_ra_l);
        Drawable pic_tzbgzhif_ysz_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_pgao);
        Drawable pic_tzbgzhif_ysz_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_pdi);
        Drawable pic_tzbgzhif_ysz_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_bz);
        setImageBG_TWO(image_stcf3, smc_ra_l, pic_tzbgzhif_ysz_pdi1, pic_tzbgzhif_ysz_bz1, pic_tzbgzhif_ysz_pgao1);
        jieduanzhifang_text_right_select_two.setText(_jieduanzhifang_jirou[smc_ra_l]);


            /*-----------躯干肌肉---------*/

        UIUtils.mUnitText1(Double.parseDouble(map.get("btsm")) + "", jieduanzhifang_text_qugan_num_two);
        int smc_bt_l = Integer.parseInt(map.get("smc_bt_l"));
        setTextBG_TWO(jieduanzhifang_text_qugan_select_two, smc_bt_l);
        Drawable pic_tzbgzhif_qg_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_pgao);
        Drawable pic_tzbgzhif_qg_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_pdi);
        Drawable pic_tzbgzhif_qg_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_bz);
        setImageBG_TWO(image_stcf2, smc_bt_l, pic_tzbgzhif_qg_pdi1, pic_tzbgzhif_qg_bz1, pic_tzbgzhif_qg_pgao1);
        jieduanzhifang_text_qugan_select_two.setText(_jieduanzhifang_jirou[smc_bt_l]);
            /*左下肢肌肉*/

        UIUtils.mUnitText1(Double.parseDouble(map.get("llsm")) + "", jieduanzhifang_text_yzuoxiazhi_num_two);
        int smc_ll_l = Integer.parseInt(map.get("smc_ll_l"));
        setTextBG_TWO(jieduanzhifang_text_zuoxiazhi_select_two, smc_ll_l);
        Drawable pic_tzbgzhif_zxz_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_pgao);
        Drawable pic_tzbgzhif_zxz_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_pdi);
        Drawable pic_tzbgzhif_zxz_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_bz);
        setImageBG_TWO(image_stcf4, smc_ll_l, pic_tzbgzhif_zxz_pdi1, pic_tzbgzhif_zxz_bz1, pic_tzbgzhif_zxz_pgao1);
        jieduanzhifang_text_zuoxiazhi_select_two.setText(_jieduanzhifang_jirou[smc_ll_l]);

            /*右下肢肌肉*/

        UIUtils.mUnitText1(Double.parseDouble(map.get("rlsm")) + "", jieduanzhifang_text_youxiazhi_num_two);
        int smc_rl_l = Integer.parseInt(map.get("smc_rl_l"));
        setTextBG_TWO(jieduanzhifang_text_youxiazhi_select_two, smc_rl_l);
        Drawable pic_tzbgzhif_yxz_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_pgao);
        Drawable pic_tzbgzhif_yxz_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_pdi);
        Drawable pic_tzbgzhif_yxz_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_bz);
        setImageBG_TWO(image_stcf5, smc_rl_l, pic_tzbgzhif_yxz_pdi1, pic_tzbgzhif_yxz_bz1, pic_tzbgzhif_yxz_pgao1);
        jieduanzhifang_text_youxiazhi_select_two.setText(_jieduanzhifang_jirou[smc_rl_l]);
        ApinLog.e("lafcARR", bfc_la_l + "-----" + bfc_ra_l + "-----" + bfc_bt_l + "----" + bfc_ll_l + "-------" + bfc_rl_l + "----" + smc_la_l + "-----" + smc_ra_l + "-----" + smc_bt_l + "----" + smc_ll_l + "-------" + smc_rl_l);

        // Moves the tab strip between its in-page home and the pinned holder as the page scrolls,
        // comparing scrollY with the bottom edge of mTabViewLayout within its parent.
        badianji_analysis_scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // For example a top of 400 and a height of 120 give 520, so scrollY 530 pins the
                // tabs and 510 returns them.
                int locationY = mTabViewLayout.getHeight() + mTabViewLayout.getTop();
                ApinLog.e("mTabViewLayout", locationY + "---------" + scrollY);
                if (scrollY > 0 && scrollY >= locationY) {
                    // The parent checks make each move happen once per crossing; adding a view
                    // that still has a parent throws IllegalStateException.
                    if (mTopView.getParent() != mTopTabViewLayout) {
                        mTabViewLayout.removeView(mTopView);
                        mTopTabViewLayout.addView(mTopView);
                    }
                } else {
                    if (mTopView.getParent() != mTabViewLayout) {
                        mTopTabViewLayout.removeView(mTopView);
                        mTabViewLayout.addView(mTopView);
                        // Passing through the LinearLayout replaces the view's params with
                        // LinearLayout params, so on re-adding, RelativeLayout generates fresh
                        // params without rules and the BELOW rule has to be set again.
                        RelativeLayout.LayoutParams passParam = (RelativeLayout.LayoutParams) mTopView.getLayoutParams();
                        //放回badianji_rela_two之下
                        passParam.addRule(RelativeLayout.BELOW, R.id.badianji_rela_two);
                        mTopView.setLayoutParams(passParam);
                    }
                }
            }
        });
        // The back-to-top button is hidden when the scroll view reports its start and shown when
        // it reports its end.
        badianji_analysis_scrollview.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
                float_view.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToEnd() {
                float_view.setVisibility(View.VISIBLE);
            }
        });
        /*---------这里是点击弹出来提示文字的界面----一下的一些列的*/
        bdj_text_why_tz.setOnClickListener(this);
        // All 21 help labels, including bdj_text_why_tz above, route to this activity's onClick,
        // where each has its own case.
        bdj_text_why_tixing.setOnClickListener(this);
        bdj_text_why_stxt.setOnClickListener(this);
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
        bdj_text_why_ytb.setOnClickListener(this);
        bdj_text_why_szggj.setOnClickListener(this);
        bdj_text_why_tzkzl.setOnClickListener(this);
        bdj_text_why_zfkzl.setOnClickListener(this);
        bdj_text_why_jrkzl.setOnClickListener(this);
        bdj_text_why_stnl.setOnClickListener(this);
    }



    /**
     * Splits on commas; split drops trailing empty strings, so "1,2," gives two elements, and an
     * empty string gives one empty element that later fails to parse. A null argument throws
     * NullPointerException. Each element is also printed to standard output followed by a tab.
     */
    public String[] mShuzuUtils(String str_biaoqian) {
        String[] str = str_biaoqian.split(",");
        //遍历截取的字符串数组
        for (int i = 0; i < str.length; i++) {
            System.out.print(str[i] + "\t");
        }
        return str;
    }

    /**
     * Levels 0, 1 and 2 pick the _di, plain and _gao backgrounds; other values leave the
     * background as it was.
     */
    public void setTextBG(TextView textView, int faka) {
        switch (faka) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
        }
    }

    /**
     * Same 0 to 2 mapping as setTextBG, applied to the three supplied images.
     */
    public void setImageBG(ImageView imageView, int faka, Drawable drawable_di, Drawable drawable_zhong, Drawable drawable_gao) {
        switch (faka) {
            case 0:
                imageView.setImageDrawable(drawable_di);
                break;
            case 1:
                imageView.setImageDrawable(drawable_zhong);
                break;
            case 2:
                imageView.setImageDrawable(drawable_gao);
                break;
        }
    }

    /**
     * Shifted mapping for muscle levels: 0 gives _gao, 1 gives _di and 2 the plain background.
     */
    public void setTextBG_TWO(TextView textView, int faka) {
        switch (faka) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
        }
    }

    /**
     * Order matches setTextBG_TWO: level 0 shows the third argument, 1 the fourth and 2 the fifth;
     * other levels leave the image unchanged.
     */
    public void setImageBG_TWO(ImageView imageView, int faka, Drawable drawable_gao, Drawable drawable_di, Drawable drawable_zhong) {
        switch (faka) {
            case 0:
                imageView.setImageDrawable(drawable_gao);
                break;
            case 1:
                imageView.setImageDrawable(drawable_di);
                break;
            case 2:
                imageView.setImageDrawable(drawable_zhong);
                break;
        }
    }

    /**
     * Disabling all nine first makes the body type display read-only; values 1 to 9 check the
     * matching button, any other value checks none.
     */
    public void selectImageBg(int faka) {
        text_image1.setEnabled(false);
        text_image2.setEnabled(false);
        text_image3.setEnabled(false);
        text_image4.setEnabled(false);
        text_image5.setEnabled(false);
        text_image6.setEnabled(false);
        text_image7.setEnabled(false);
        text_image8.setEnabled(false);
        text_image9.setEnabled(false);


        switch (faka) {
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
     * Indexes 0 to 4 check stxt_text_image1 to stxt_text_image5; the buttons are disabled first so
     * the shape cannot be changed by tapping.
     */
    public void selectImageBgSTXT(int faka) {
        stxt_text_image1.setEnabled(false);
        stxt_text_image2.setEnabled(false);
        stxt_text_image3.setEnabled(false);
        stxt_text_image4.setEnabled(false);
        stxt_text_image5.setEnabled(false);


        switch (faka) {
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
     * Men's variant: indexes 0 to 2 check stxt_text_image6 to stxt_text_image8, after disabling
     * them.
     */
    public void selectImageBgSTXT_MAN(int faka) {
        stxt_text_image6.setEnabled(false);
        stxt_text_image7.setEnabled(false);
        stxt_text_image8.setEnabled(false);

        switch (faka) {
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

    //String 转 int工具
    public int mStringToInt(String mQiangdu1) {
        // Throws NumberFormatException for null or non-integer text such as "4.0".
        return Integer.parseInt(mQiangdu1);
    }


    /**
     * Two-segment placement: level 0 moves the marker by (reading − b0) / (b1 − b0) of one block
     * width, level 1 by one block plus (reading − b1) / (zds − b1) of a block. Other levels move
     * nothing, and no marker-width correction is applied.
     */
    public void animMoveTwo(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double zds, double mMoAnniu0, int t, TextView weight) {
        // Multiplying by 2 and dividing by 2 in integer arithmetic leaves the width unchanged, for
        // example 201 stays 201.
        int widthZZ = weight.getWidth() * 2 / 2;//重量块宽度

        // Locale.US forces "." as the decimal separator so Float.parseFloat can read the rounded
        // text back; the "0.000" pattern rounds each fraction and offset to three decimals.
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // Only the numerator is cast to float; dividing by a double makes the quotient a double
        // again before it is formatted.
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float posX02 = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));

        float posX11 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle1) / (zds - mWanjieAngle1))));
        float posX12 = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        double mTop = mMoAnniu0 - mWanjieAngle1;
        double mBottom = zds - mWanjieAngle1;
        float block = Float.parseFloat(decimalFormat.format(((float) mTop / mBottom)));
        float posX = Float.parseFloat(decimalFormat.format((block * widthZZ)));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        // The cast requires R.drawable.anim_c to inflate to a GradientDrawable; every branch sets
        // it to opaque white.
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        Log.e("drawable", mTop + "---------" + block + "--------" + posX + "----青木----");
        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(posX02, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + posX12, textmove);

        }
    }

    //3FPD
    public void animMoveTh(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mMoAnniu0, int t, TextView weight) {
        // Three-segment placement with bounds b0, b1 and b2 and 0 as the implicit start. Each
        // offset subtracts the marker's own width so its right edge lands on the reading. For
        // example bounds 10, 20 and 30, a 200-pixel block, a 40-pixel marker and a reading of 25
        // at level 2 give 400 + 0.5 × 200 − 40 = 460.
        int widthZZ = weight.getWidth();//重量块宽度
        int widthFS = textmove.getWidth();
        ApinLog.e("animMove", widthZZ + "-----" + widthZZ * 2 + "----" + widthZZ * 3);
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // Level 0 measures from 0: the marker moves reading / b0 of one block.
        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float ccOne = formatOne - widthFS;
        ApinLog.e("ccOne", posX0 + "-=-------" + ccOne + "------" + widthZZ);
        // Each divisor is the gap between two neighbouring bounds, and all three fractions are
        // computed whatever the level, so neighbouring bounds must differ.
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float posX02 = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));
        float ccTwo = posX02 - widthFS;

        double mTop = mMoAnniu0 - mWanjieAngle1;
        double mBottom = mWanjieAngle2 - mWanjieAngle1;
        float block = Float.parseFloat(decimalFormat.format(((float) mTop / mBottom)));
        float posX = Float.parseFloat(decimalFormat.format((block * widthZZ)));
        float ccFour = posX - widthFS;

        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        Log.e("drawable", mTop + "---------" + block + "--------" + ccFour + "----青木----");
        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + ccTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ * 2 + ccFour, textmove);

        }
    }

    //4FPD
    public void animMoveFour(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mMoAnniu0, int t, TextView weight) {
        // Four-segment placement with 0 as the implicit start and no marker-width correction:
        // level k moves k block widths plus the fraction of segment k. For example bounds 18.5 and
        // 24 with a reading of 22 at level 1 and a 150-pixel block give 3.5 / 5.5 = 0.636, then
        // 150 + 95.4 = 245.4.
        int widthZZ = weight.getWidth();//重量块宽度

        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // widthFS, widthFSA and widthFSB are the start offsets of blocks 1, 2 and 3.
        int widthFS = widthZZ;
        int widthFSA = widthZZ * 2;
        int widthFSB = widthZZ * 3;

        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float formatTwo = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));


        double moo = mMoAnniu0 - mWanjieAngle1;
        float posX11 = Float.parseFloat(decimalFormat.format(((float) moo / (mWanjieAngle2 - mWanjieAngle1))));
        float formatThree = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        Log.e("drawable", moo + "---------" + posX11 + "--------" + formatThree + "----青木----");
        float formatFour = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle2) / (mWanjieAngle3 - mWanjieAngle2))));
        float ccFour = Float.parseFloat(decimalFormat.format((formatFour * widthZZ)));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(formatOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFS + formatTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + formatThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        }
    }

    //5FPD
    public void animMoveFive(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mWanjieAngle4, double mMoAnniu0, int t, TextView weight) {
        // Five-segment placement on the same scheme as animMoveFour: levels 0 to 4 start at 0, W,
        // 2W, 3W and 4W, where W is the width of the weight view, with no marker-width correction.
        int widthZZ = weight.getWidth();//重量块宽度

        double zConstantA = mWanjieAngle3 - mWanjieAngle2;

        double zConstantB = mWanjieAngle4 - mWanjieAngle3;
        // By value, widthFS is 2W, widthFSB is 3W and widthFSA is 4W, which is the order the
        // branches below use them in.
        int widthFSA = widthZZ * 4;
        int widthFSB = widthZZ * 3;
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        int widthFS = widthZZ * 2;
        float posX0 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0) / (mWanjieAngle0))));
        float pp0 = (posX0 * widthZZ);
        float formatOne = Float.parseFloat(decimalFormat.format(pp0));
        float posX01 = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle0) / (mWanjieAngle1 - mWanjieAngle0))));
        float formatTwo = Float.parseFloat(decimalFormat.format((posX01 * widthZZ)));


        double moo = mMoAnniu0 - mWanjieAngle1;
        float posX11 = Float.parseFloat(decimalFormat.format(((float) moo / (mWanjieAngle2 - mWanjieAngle1))));
        float formatThree = Float.parseFloat(decimalFormat.format((posX11 * widthZZ)));

        Log.e("drawable", moo + "---------" + posX11 + "--------" + formatThree + "----青木----");

        float formatFour = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle2) / zConstantA)));
        float ccFour = Float.parseFloat(decimalFormat.format(formatFour * widthZZ));
        float formatFive = Float.parseFloat(decimalFormat.format(((float) (mMoAnniu0 - mWanjieAngle3) / zConstantB)));
        float ccFive = Float.parseFloat(decimalFormat.format(formatFive * widthZZ));
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(formatOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthZZ + formatTwo, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFS + formatThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        } else if (t == 4) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + ccFive, textmove);

        }
    }

    /**
     * Seven-segment placement for obesity degree. Level 0 uses reading / b0; level k from 1 to 6
     * uses (reading − bk) / (b(k+1) − bk), so segment k runs between bounds k and k + 1. Each
     * offset starts k block widths in and subtracts half the marker width. For example level 2, a
     * 100-pixel block, bounds 10 and 20, a reading of 15 and a 40-pixel marker give 200 + 50 − 20
     * = 230.
     */
    public void animMoveSIX(TextView textmove, double mWanjieAngle0, double mWanjieAngle1, double mWanjieAngle2, double mWanjieAngle3, double mWanjieAngle4, double mWanjieAngle5, double mWanjieAngle6, double mWanjieAngle7, double mMoAnniu0, int t, TextView weight) {
        int widthZZ = weight.getWidth();//重量块宽度
        // half of the moving label's width, subtracted to center it
        float zCount = textmove.getWidth() / 2;
        // zCount above comes from integer division before widening, so an odd width of 45 gives
        // 22, not 22.5. widthFSA to widthFSC below are the block starts 2W to 6W.
        int widthFSA = widthZZ * 2;
        int widthFSB = widthZZ * 3;

        double zConstant0 = mWanjieAngle2 - mWanjieAngle1;
        double zConstantA = mWanjieAngle3 - mWanjieAngle2;
        double zConstantB = mWanjieAngle4 - mWanjieAngle3;
        double zConstantC = mWanjieAngle5 - mWanjieAngle4;
        double zConstantD = mWanjieAngle6 - mWanjieAngle5;
        double zConstantE = mWanjieAngle7 - mWanjieAngle6;

        int widthFSC = widthZZ * 6;
        int widthFSBC = widthZZ * 5;
        int widthFSAC = widthZZ * 4;
        DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));

        // Same Locale.US three-decimal round trip as the other placers; the intermediate text is
        // kept for the log line.
        String posX0Text = decimalFormat.format((float) (mMoAnniu0) / mWanjieAngle0);
        float posX0 = Float.parseFloat(posX0Text);
        float pp0 = (posX0 * widthZZ);
        String formatOneText = decimalFormat.format(pp0);
        float formatOne = Float.parseFloat(formatOneText);
        float ccOne = formatOne - zCount;
        Log.e("formatOne", posX0Text + "=======" + posX0 + "===========" + formatOneText + "=========" + ccOne + "========" + widthZZ);
        float posX01 = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle1) / zConstant0));
        float formatTwo = Float.parseFloat(decimalFormat.format(posX01 * widthZZ));
        float ccTwo = formatTwo - zCount;

        double moo = mMoAnniu0 - mWanjieAngle2;
        float posX11 = Float.parseFloat(decimalFormat.format((float) moo / zConstantA));
        float formatThree = Float.parseFloat(decimalFormat.format(posX11 * widthZZ));
        float ccThree = formatThree - zCount;
        Log.e("drawable", moo + "---------" + posX11 + "--------" + ccThree + "----青木----");

        float formatFour = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle3) / zConstantB));
        float ccFour = Float.parseFloat(decimalFormat.format(formatFour * widthZZ)) - zCount;
        float formatFive = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle4) / zConstantC));
        float ccFive = Float.parseFloat(decimalFormat.format(formatFive * widthZZ)) - zCount;
        float formatSix = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle5) / zConstantD));
        float ccSix = Float.parseFloat(decimalFormat.format(formatSix * widthZZ)) - zCount;
        float formatSeven = Float.parseFloat(decimalFormat.format((float) (mMoAnniu0 - mWanjieAngle6) / zConstantE));
        float ccSeven = Float.parseFloat(decimalFormat.format(formatSeven * widthZZ)) - zCount;
        Drawable drawable = getResources().getDrawable(R.drawable.anim_c); //获取原图
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        if (t == 0) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccOne, textmove);
        } else if (t == 1) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(ccTwo + widthZZ, textmove);

        } else if (t == 2) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSA + ccThree, textmove);

        } else if (t == 3) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSB + ccFour, textmove);

        } else if (t == 4) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSAC + ccFive, textmove);

        } else if (t == 5) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSBC + ccSix, textmove);

        } else if (t == 6) {

            gradientDrawable.setColor(Color.parseColor("#FFFFFFFF"));
            shuxing(widthFSC + ccSeven, textmove);

        }
    }

    /**
     * Animates translationX from 0 to movenumbe over 3000 ms; since every run starts at 0,
     * re-expanding a row replays the slide from the left edge. translationY runs from 0 to 0, so
     * the vertical position stays put.
     */
    public void shuxing(float movenumbe, TextView textmove) {
        ObjectAnimator animator = new ObjectAnimator();
        animator = ObjectAnimator.ofFloat(textmove, "translationX", 0, movenumbe);

        ObjectAnimator animator1 = new ObjectAnimator();
        animator1 = ObjectAnimator.ofFloat(textmove, "translationY", 0, 0);
        // Stored in the field, replacing the reference to any set started earlier.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.setDuration(3000);//设置动画时间
        animatorSet.start();
        // The listener is attached after start, and all four callbacks are empty.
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
     * Undoes what initLayout and the help labels set up: the EventBus registration, the
     * points-hint timer and a help popup that is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null)
            timer.cancel();
        if (null != popupWindowDown && popupWindowDown.isShowing()) {
            popupWindowDown.dismiss();
        }

    }


    /**
     * Builds cumulative bounds for the obesity scale: zFPD01 = |b0 + b1|, zFPD02 adds |b2|, and
     * zFPD03 to zFPD07 add b3 to b7 with their signs. The reading is shifted by the cumulative
     * start of its level and passed to animMoveSIX with these bounds. For example b0 −20, b1 −10
     * and b2 10 give 30 and 40, and level 2 with a reading of 5 gives 45.
     */
    public void mFPDUtils() {

        double zFPD01 = Math.abs(mFPD0 + mFPD1);
        double zFPD02 = zFPD01 + Math.abs(mFPD2);
        double zFPD03 = zFPD02 + mFPD3;
        double zFPD04 = zFPD03 + mFPD4;
        double zFPD05 = zFPD04 + mFPD5;
        double zFPD06 = zFPD05 + mFPD6;
        double zFPD07 = zFPD06 + mFPD7;

        double mMoNiaoNian = 0.0;

        // Level 6 adds zFPD07 rather than zFPD06; levels above 6 leave the position at 0.
        switch (fpdDuan) {

            case 0:

                mMoNiaoNian = zFPD01 + mFPDCZ;

                break;

            case 1:

                mMoNiaoNian = zFPD01 + Math.abs(mFPDCZ);

                break;

            case 2:

                mMoNiaoNian = zFPD02 + mFPDCZ;

                break;

            case 3:

                mMoNiaoNian = zFPD03 + mFPDCZ;

                break;
            case 4:

                mMoNiaoNian = zFPD04 + mFPDCZ;

                break;

            case 5:

                mMoNiaoNian = zFPD05 + mFPDCZ;

                break;
            case 6:

                mMoNiaoNian = zFPD07 + mFPDCZ;

                break;
        }

        ApinLog.e("xl14_FPD_check", (mFPD0 + mFPD1) + "===" + zFPD01 + "===" + zFPD02 + "===" + zFPD03 + "===" + zFPD04 + "===" + zFPD05 + "===" + zFPD06 + "===" + zFPD07);
        animMoveSIX(xinlv14_FPD_textmove14, mFPD0, zFPD01, zFPD02, zFPD03, zFPD04, zFPD05, zFPD06, zFPD07, mMoNiaoNian, fpdDuan, xinlv14_FPD_weight);

    }


    /**
     * WXSceneSession sends the image to a chat session; it is copied into req.scene when sharing.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    /**
     * Content height is the sum of the children's heights, which for a ScrollView is normally its
     * single child. ARGB_8888 uses 4 bytes per pixel, so 1080 by 6000 pixels take about 25.9 MB. A
     * zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        //获取ScrollView实际高度
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());


        //创建对应大小的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);

        final Canvas canvas = new Canvas(bitmap);
        // Children are drawn offset by the current scroll position; the share case in onClick
        // scrolls to the top before the popup opens.
        scrollView.draw(canvas);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
        // Collapses the QR block again once it has been drawn into the bitmap.
        layoutParams.height = 0;
        body_fat_lin_image_erweima.setLayoutParams(layoutParams);
        return bitmap;
    }

    /**
     * Gives each request a distinct id per millisecond: "img" followed by the current epoch
     * milliseconds, or the milliseconds alone for a null type.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_analysis;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }




    /**
     * Builds a new share popup on each call; the caller shows it at the bottom of the screen. It
     * is focusable, so it takes input focus while open, and outside touches dismiss it.
     */
    private void showPopwindow1() {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow可获得焦点
        popupWindow1.setFocusable(true);

        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //popupWindow背景半透明
        backgroundAlpha(0.5f);
        // The dismiss listener resets the window alpha to 1, undoing the 0.5 dimming applied just
        // before.
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        // 进入退出的动画
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);

        // Both options are handled by this activity's onClick through their view ids.
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    //背景颜色透明度
    public void backgroundAlpha(float v) {
        // Changes the alpha of the whole activity window; 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;
        getWindow().setAttributes(params);
    }

    /**
     * Shared by both popups; for the help popup, which does not dim the window, resetting to 1
     * leaves the window as it was.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Subscribe
    public void onEventMainThread(WeiXin message) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + message.getType());
        if (message.getType() == 2 ){//微信分享
            switch (message.getErrCode()) {
                case 0://发送成功
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case -2://发送取消
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case -4://发送被拒绝
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }


    /**
     * Inflates a fresh help popup. bgType 2 to 5 picks its background image and any other value
     * keeps the layout's own; tipType 1 to 21 picks the tip string and any other value leaves the
     * text unchanged. The caller shows it with showAsDropDown under the tapped label.
     */
    private void showPopwindowDown( int bgType,int tipType) {
        // 利用layoutInflater获得View
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not focusable, so touches outside it also reach the page window; dispatchTouchEvent
        // drops those while the popup shows, and setOutsideTouchable lets the same touch dismiss
        // the popup.
        popupWindowDown.setFocusable(false);

        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        pop_tifx_jx = (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = (RelativeLayout) contentViewDown.findViewById(R.id.pop_tz_jx_rela);

        switch (bgType) {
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

        switch (tipType) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                break;
            case 3:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stxt));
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
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ytb));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_szggj));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
            default:
                break;
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops every touch on the page while a help popup is open, so a tap
        // outside can close the popup without also hitting a row or label beneath it.
        if (popupWindowDown != null && popupWindowDown.isShowing()) {

            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // Each help case builds the popup, shows it under the tapped label, and then
        // scrollViewUtils focuses another label, usually the next one down, to scroll the view.
        // The life-age case scrolls to the bottom first and skips that step.
        switch (v.getId()) {
            case R.id.badianji_ada_share:
                // Scrolling to the top before the share popup opens matters for the image option,
                // since getScrollViewBitmap draws with the current scroll offset.
                badianji_analysis_scrollview.fullScroll(ScrollView.FOCUS_UP);
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bdj_text_why_tz:
                showPopwindowDown(2, 1);
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                scrollViewUtils(bdj_text_why_tixing);
                break;
            case R.id.bdj_text_why_tixing:
                showPopwindowDown(2, 2);
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_stxt);
                break;

            case R.id.bdj_text_why_stxt:
                showPopwindowDown(4, 3);
                popupWindowDown.showAsDropDown(bdj_text_why_stxt);
                scrollViewUtils(bdj_text_why_bmi);
                break;
            case R.id.bdj_text_why_bmi:
                showPopwindowDown(2, 4);
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;

            case R.id.bdj_text_why_tizhilv:
                showPopwindowDown(3, 5);
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;
            case R.id.bdj_text_why_quzhitizhong:
                showPopwindowDown(4, 6);
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;

            case R.id.bdj_text_why_guhanliang:
                showPopwindowDown(3, 8);
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            // Water rate focuses bdj_text_why_jrzl, the same target as the bone content case.
            case R.id.bdj_text_why_shuifenlv:
                showPopwindowDown(3, 7);
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_jrzl:
                showPopwindowDown(4, 9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;
            case R.id.bdj_text_why_ggjzl:
                showPopwindowDown(5, 10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;
            case R.id.bdj_text_why_dbzl:
                showPopwindowDown(4, 11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_nzzfdj:
                showPopwindowDown(5, 13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;
            // The ideal-weight label uses tip type 12 and focuses the visceral-fat label.
            case R.id.bdj_text_why_lxtz:
                showPopwindowDown(4, 12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_jcdxl:
                showPopwindowDown(5, 14);
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_ytb);
                break;
            case R.id.bdj_text_why_ytb:
                showPopwindowDown(3, 16);
                popupWindowDown.showAsDropDown(bdj_text_why_ytb);
                scrollViewUtils(bdj_text_why_szggj);
                break;
            case R.id.bdj_text_why_fpd:
                showPopwindowDown(3, 15);
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_ytb);
                break;
            case R.id.bdj_text_why_zfkzl:
                showPopwindowDown(5, 19);
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;
            case R.id.bdj_text_why_tzkzl:
                showPopwindowDown(4, 18);
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;
            case R.id.bdj_text_why_szggj:
                showPopwindowDown(5, 17);
                popupWindowDown.showAsDropDown(bdj_text_why_szggj);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            case R.id.bdj_text_why_stnl:
                badianji_analysis_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                showPopwindowDown(4, 21);
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;
            case R.id.bdj_text_why_jrkzl:
                showPopwindowDown(5, 20);
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;


            // Opens ReleaseActivity for this body record with select "body", an empty idbody,
            // ctime and insert_id as bid; without ctime it shows a reload message and leaves the
            // popup open.
            case R.id.pop_bodyfat_text1:

                if (!TextUtils.isEmpty(ctime)){
                    Intent intent = new Intent(this,ReleaseActivity.class);
                    intent.putExtra("select","body");
                    intent.putExtra("idbody","");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("bid",insert_id);
                    startActivity(intent);
                    popupWindow1.dismiss();
                }else {

                    ToastUtils.showErrorToast("请重新加载页面");
                }

                break;
            case R.id.pop_bodyfat_text2:

                // The QR block is expanded first and the capture waits 500 ms so a layout pass can
                // give it a height. If it still has no height then, nothing is sent and the
                // loading dialog and popup stay open.
                showSimpleLoadingDialog("正在生成图片...");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                body_fat_lin_image_erweima.setLayoutParams(layoutParams);
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (body_fat_lin_image_erweima.getHeight()>0){
                            Bitmap bm = getScrollViewBitmap(badianji_analysis_scrollview);
                            WXImageObject imgObj = new WXImageObject(bm);

                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            // The 150 by 150 thumbnail ignores the aspect ratio; bm is recycled
                            // right after it is scaled, so it must not be used past this line.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 150, 150, true);
                            bm.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction string differs per send because it ends in the
                            // current milliseconds.
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            req.scene = mTargetScene;
                            // The outcome arrives later; onEventMainThread handles a WeiXin event
                            // of type 2 and, on success, requests share points.
                            wxAPI.sendReq(req);
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }


                    }
                }.start();


                break;
        }
    }

    /**
     * Briefly makes the label focusable and requests focus, which lets the ScrollView scroll that
     * label into view, then removes focusability again; the second requestFocus returns false
     * because the view is no longer focusable. popupWindowDown must be non-null, which holds for
     * every caller in onClick since each builds the popup first.
     */
    public void scrollViewUtils(TextView textView) {

        if (popupWindowDown.isShowing()) {
            textView.setFocusable(true);

            textView.setFocusableInTouchMode(true);

            textView.requestFocus();

            textView.setFocusable(false);

            textView.setFocusableInTouchMode(false);
            textView.requestFocus();
        }
    }

}
