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

/**
 * ------------------------------------------------------------------
 * 文件描述：八电极数据_数据详情页面
 * ------------------------------------------------------------------
 */

public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View,FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View ,View.OnClickListener{

    @BindView(R.id.badianji_acticity_relat)
    public RelativeLayout mTabViewLayout;//滚动tab
    @BindView(R.id.ll_tabTopView)
    public LinearLayout mTopTabViewLayout;//自定义顶部边栏
    @BindView(R.id.add_remove_lin)
    public LinearLayout mTopView;//自定义顶部边栏
    @BindView(R.id.body_relat10)
    public LinearLayout body_relat10; //外部的LINEAR
    public View contentViewDown;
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
     * Each measure uses the same group of fields: ordered boundary values, a segment index
     * ("Duan") and a difference ("CZ") used to move the marker. Until they are computed, the ints
     * are 0 and the doubles are 0.0.
     */
    public int bmiDuan;//BMI 的 分段
    /**
     * BMI has four boundary values, numbered from 1.
     */
    public double mBMI1,mBMI2,mBMI3,mBMI4;//BMI 的分段值
    public double bmiCZ; //BMi的差值，计算控件移动距离时用到

    public  int dbzlDuan;//蛋白质 的 分段
    public  double mDBZLCZ;//蛋白质的差值，计算控件移动距离时用到
    public  double mDBZL1,mDBZL2,mDBZL3;//蛋白质 的分段值

    public  int jcdxDuan;//静息代谢率 的 分段
    public  double mJCDXCZ;//静息代谢率的差值，计算控件移动距离时用到
    public  double mJCDX1,mJCDX2,mJCDX3;//静息代谢率 的分段值

    /**
     * Weight has five boundary values, the most of any group numbered from 1.
     */
    public  double mTZ1,mTZ2,mTZ3,mTZ4,mTZ5;//体重 的分段值
    public  double mTZCZ;//体重的差值，计算控件移动距离时用到
    public  int mTZDuan;//体重的 分段
    @BindView(R.id.text110)
    public  TextView text110;
    public  double mGHL1,mGHL2,mGHL3;//骨含量 的分段值
    public  double mGHLCZ;//骨含量 的差值，计算控件移动距离时用到
    public  int ghlDuan;//骨含量 的 分段
    public  double mJRHL1,mJRHL2,mJRHL3;//肌肉 的分段值
    public  double mJRHLCZ;//肌肉的差值，计算控件移动距离时用到
    public  int jrhlDuan;//肌肉 的 分段
    public  double mGGJHL1,mGGJHL2,mGGJHL3;//骨骼肌 的分段值
    public  double mGGJHLCZ;//骨骼肌的差值，计算控件移动距离时用到
    public  int ggjhlDuan;//骨骼肌 的 分段
    public  double mSFL1,mSFL2,mSFL3;//水分率 的分段值
    public  double mSFLCZ;//水分率的差值，计算控件移动距离时用到
    public  int sflDuan;//水分率 的 分段
    public  double mNZZF1,mNZZF2,mNZZF3,mNZZF4;//内脏脂肪 的分段值
    public  double mNZZFCZ;//内脏脂肪的差值，计算控件移动距离时用到
    public  int nzzfDuan;//内脏脂肪 的 分段
    /**
     * The obesity-degree boundaries run from mFPD0 to mFPD7. That is eight values numbered from 0,
     * unlike the other groups, which start at 1. Index loops over these must not assume a 1-based
     * start.
     */
    public  double mFPD0,mFPD1,mFPD2,mFPD3,mFPD4,mFPD5,mFPD6,mFPD7;//肥胖度 的分段值
    public  double mFPDCZ;//肥胖度的差值，计算控件移动距离时用到
    public  int fpdDuan;//肥胖度 的 分段
    /**
     * The waist-hip ratio has only two boundary values.
     */
    public  double mYTB1,mYTB2;//腰臀比 的分段值
    public  double mYTBCZ;//腰臀比的差值，计算控件移动距离时用到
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
     * Not bound, so it is null until an animation is built in code.
     */
    public AnimatorSet animatorSet;//动画
//总下滑控件
    @BindView(R.id.badianji_analysis_scrollview)
    public MyScrollView badianji_analysis_scrollview;//总下滑

    /**
     * These strings default to null, not the empty string, until they are assigned.
     */
    String insert_id,ctime,toX,avatarurl,nickname;//插入ID ，日期
    /**
     * Unlike the other groups, this value has no boundary index of its own.
     */
    public double SzggjZ;
    public int mSzggjDuan;//身躯各肢重 的 分段
    public double mSzggj1,mSzggj2,mSzggj3;//身躯各肢重 的分段值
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
    @BindView(R.id.badianji_szggj_lin_gv)
    LinearLayout badianji_szggj_lin_gv;//分享所需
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
     * Not annotated, so it is not bound from the activity layout. It stays null until code assigns
     * it.
     */
    public TextView pop_bodyfat_text1;
    @BindView(R.id.radio_stxt1)
    public RadioGroup radio_stxt1;
    @BindView(R.id.radio_stxt2)
    public RadioGroup radio_stxt2;
    @BindView(R.id.radio_stxt3)
    public RadioGroup radio_stxt3;
    /**
     * Like popupWindowDown, this content view and window pair is only set by code. Both stay null
     * until then.
     */
    public View contentView1;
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
    /**
     * The body-fat-rate group follows the same boundary, difference and segment pattern as the
     * groups above, although it is declared here.
     */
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
     * A running CountDownTimer keeps delivering ticks until cancel() is called, so if it is
     * started it outlives the activity unless cancelled.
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
    /**
     * The segmental fields come in pairs per body part: a "num" view for the value and a "select"
     * view for the result.
     */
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
    /**
     * The left-lower-limb pair uses unmatched ids: "zuoxiazhi" for the result and "yzuoxiazhi" for
     * the value. Renaming by pattern must keep both spellings.
     */
    @BindView(R.id.jieduanzhifang_text_zuoxiazhi_select)
    TextView jieduanzhifang_text_zuoxiazhi_select;//分节段的结果
    @BindView(R.id.jieduanzhifang_text_yzuoxiazhi_num)
    TextView jieduanzhifang_text_yzuoxiazhi_num;//分节段的数据


    /**
     * This second segmental set is bound to the ids with the "_two" suffix. Writing to one set
     * never updates the other.
     */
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

    /**
     * This id is spelled "xinlvl7" with an extra "l", unlike the "xinlv" ids of the other
     * measures. A search for the usual spelling will miss it.
     */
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
     * Private and not annotated, so ButterKnife ignores it. It is null until assigned in code.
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
    /**
     * These popup views are set by code, not by ButterKnife, and stay null until then.
     */
    public RelativeLayout pop_tz_jx_rela;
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
    /**
     * The modifier sits on its own line, but the field is public like the other views bound here.
     */
    @BindView(R.id.bdj_text_why_stxt)
    public
    TextView bdj_text_why_stxt;//19.身体形态
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;//20.身体年龄
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;//21.理想体重
}
