package com.zaltaza.merlothealth.activity_badianji;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.DragIconView;
import com.zaltaza.merlothealth.utils.MyScrollView;
import com.zaltaza.merlothealth.utils.UIUtils;
import java.util.Map;

/**
 * This activity renders one body composition report and also serves as the MVP view for
 * FragmentShuJuZZ_Present. It implements OnClickListener so the "why" labels can share one
 * handler.
 */
public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View, FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View, OnClickListener {
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;                   //体重的提示弹框
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;               //体型提示弹框
    @BindView(R.id.bdj_text_why_stxt)
    public TextView bdj_text_why_stxt;                 //身体形态提示的弹框
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;                  //BMI提示弹框
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;              //体脂率提示弹框
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;              //去脂体重
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;              //水分率
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;              //骨含量
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;              //肌肉重量
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;              //骨骼肌重
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;              //蛋白质重量
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;       //内脏脂肪等级
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;       //基础代谢率
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;       //肥胖度
    @BindView(R.id.bdj_text_why_ytb)
    TextView bdj_text_why_ytb;       //腰臀比
    @BindView(R.id.bdj_text_why_szggj)
    TextView bdj_text_why_szggj;       //四肢骨骼肌
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;

    /**
     * 身体形态
     */
    @BindView(R.id.badianji_stxt_text)
    TextView badianji_stxt_text;
    /**
     * This checkbox tracks whether the body shape section is open, and its listener alone decides
     * visibility.
     */
    @BindView(R.id.badianji_stxt_checkbox)
    CheckBox badianji_stxt_checkbox;
    /**
     * 计算BMI的
     */
    public double bmiCZ;
    /**
     * These level fields hold each section's grade index. They are read by the listeners after
     * mDataTZ returns, so they must be set before any section opens.
     */
    public int bmiDuan;
    /**
     * 骨含量
     */
    public int ghlDuan;
    /**
     * 骨骼肌
     */
    public int ggjhlDuan;
    /**
     * 蛋白质
     */
    public int dbzlDuan;
    /**
     * 肥胖度
     */
    public int fpdDuan;

    /**
     * 四肢骨骼肌
     */
    @BindView(R.id.badianji_szggj_text1)
    TextView badianji_szggj_text1;
    @BindView(R.id.badianji_szggj_text2)
    TextView badianji_szggj_text2;
    @BindView(R.id.badianji_szggj_text3)
    TextView badianji_szggj_text3;
    @BindView(R.id.badianji_szggj_text4)
    TextView badianji_szggj_text4;
    @BindView(R.id.badianji_szggj_text5)
    TextView badianji_szggj_text5;
    @BindView(R.id.badianji_szggj_textnum)
    TextView badianji_szggj_textnum;
    /**
     * This checkbox holds the open state of the limb muscle section. badianji_szggj_relat1 toggles
     * it, and badianji_szggj_relat2 is the part that collapses.
     */
    @BindView(R.id.badianji_szggj_check1)
    CheckBox badianji_szggj_check1;
    @BindView(R.id.badianji_szggj_relat1)
    RelativeLayout badianji_szggj_relat1;
    @BindView(R.id.badianji_szggj_relat2)
    RelativeLayout badianji_szggj_relat2;

    @BindView(R.id.badianji_szggj_lin_gv)
    LinearLayout badianji_szggj_lin_gv;
    /**
     * The scroll listeners on this view move the tab row between two containers and toggle the
     * floating icon.
     */
    @BindView(R.id.badianji_analysis_scrollview)
    public MyScrollView badianji_analysis_scrollview;
    @BindView(R.id.badianji_rela_two)
    public RelativeLayout badianji_rela_two;
    /**
     * 腰臀比
     */
    @BindView(R.id.body10_text)
    public TextView body10_text;
    /**
     * This checkbox holds the open state of the waist-hip section. body_relat10 toggles it, and
     * body_linear10 is the content that is hidden.
     */
    @BindView(R.id.body_check10)
    public CheckBox body_check10;
    @BindView(R.id.body_relat10)
    public LinearLayout body_relat10;
    @BindView(R.id.body_linear10)
    public LinearLayout body_linear10;

    /*-----------------------界面--------------------*/
    @BindView(R.id.main_drag_view)
    DragIconView float_view;
    /**
     * The muscle images by segment are image_stcf1 left arm, image_stcf3 right arm, image_stcf2
     * trunk, image_stcf4 left leg and image_stcf5 right leg.
     */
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

    /**
     * The fat images use image_stcf_zf1 for the left arm, zf3 for the right arm, zf2 for the trunk
     * and zf4 for the left leg. They follow the same segment order as the muscle images.
     */
    @BindView(R.id.image_stcf_zf1)
    ImageView image_stcf_zf1;
    @BindView(R.id.image_stcf_zf2)
    ImageView image_stcf_zf2;
    @BindView(R.id.image_stcf_zf3)
    ImageView image_stcf_zf3;
    @BindView(R.id.image_stcf_zf4)
    ImageView image_stcf_zf4;

    /**
     * 将体质报告数据填充到各项指标界面，并设置展开收起的监听
     */
    public void mDataTZ(Map<String, String> map, String s) {
            /*---------------BMI提示----------*/
        xinlv_text_pf.setText(map.get("score"));
        // This method fills every section from one flat string map. Each numeric key goes through
        // Double.parseDouble or Integer.parseInt, so a missing or non-numeric value throws and
        // stops the method. Every section after the failing one is then left unfilled, and its
        // listeners are never attached. Each "_l" value is a level used directly as an index into
        // a string array, so it must fall within that array.
        String value = map.get("bmi_l_dp");
        String[] shuzuMUSC = mShuzuUtils(value);
        ApinLog.e("shuzhuMUSC", shuzuMUSC.length + "----");
        // Index 0 of the split range string is skipped; the bounds start at index 1. If the string
        // splits into fewer parts than the highest index read, this throws
        // ArrayIndexOutOfBoundsException.
        mBMI1 = Double.parseDouble(shuzuMUSC[1]);
        mBMI2 = Double.parseDouble(shuzuMUSC[2]);
        mBMI3 = Double.parseDouble(shuzuMUSC[3]);
        // A five-part BMI string supplies a fourth bound. With fewer parts, mBMI4 keeps whatever
        // value it held before, and that value goes to animMoveFour.
        if (shuzuMUSC.length == 5) {
            mBMI4 = Double.parseDouble(shuzuMUSC[4]);
        }
        bmiCZ = Double.parseDouble(map.get("bmi"));
        bmiDuan = Integer.parseInt(map.get("bmi_l"));
        String[] select_bmi_xl = UIUtils.getStringArray(R.array.select_bmi_xl);
        // bmiDuan indexes select_bmi_xl directly. A level outside the array throws
        // ArrayIndexOutOfBoundsException.
        xinlv2_text_tz2.setText(select_bmi_xl[bmiDuan]);
        xinlv_BMInum_text1.setText(mBMI1 + "");
        xinlv_BMInum_text2.setText(mBMI2 + "");
        xinlv_BMInum_text3.setText(mBMI3 + "");
        xl2_BMI_num.setText(bmiCZ + "");


        linear_BMI_xl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click only flips the checkbox and mirrors the change. setChecked fires
                // the OnCheckedChangeListener below in the same call, and that listener applies
                // the same visibility, height and animation. The two blocks must therefore stay in
                // step, because tapping the checkbox directly runs only the listener. Every
                // section below repeats this pattern.
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // The section collapses to a height of 1 pixel while its content is INVISIBLE.
                    // WRAP_CONTENT restores the measured height on expand.
                    param.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);
                } else if (xl_bmi_check1.isChecked() == false) {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);

                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                }
            }
        });
        xl_bmi_check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ApinLog.e("mBMI1", mBMI1 + "----" + mBMI2 + "-------" + mBMI3 + "------" + mBMI4 + "-----" + bmiCZ + "------" + bmiDuan);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(param);
                    // The marker animation runs each time the section opens, so it always starts
                    // from the stored bounds and value.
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
        String[] shuzuMUSC_tz = mShuzuUtils(value_tz);
        mTZ1 = Double.parseDouble(shuzuMUSC_tz[1]);
        mTZ2 = Double.parseDouble(shuzuMUSC_tz[2]);
        mTZ3 = Double.parseDouble(shuzuMUSC_tz[3]);
        mTZ4 = Double.parseDouble(shuzuMUSC_tz[4]);
        mTZ5 = Double.parseDouble(shuzuMUSC_tz[5]);
        mTZCZ = Double.parseDouble(map.get("weight"));
        mTZDuan = Integer.parseInt(map.get("bfw_l"));
        final String[] weight_one_xl = UIUtils.getStringArray(R.array.weight_one_xl);
        // The level is parsed again here instead of reusing mTZDuan. The two always hold the same
        // value, and the same lookup is repeated in the banner text below.
        xinlv3_text_tz3.setText(weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);

        // CC is ideal weight minus measured weight, narrowed to float. It is shown only as an
        // absolute value further down. For example, an ideal of 60 and a weight of 65.5 give -5.5,
        // which is shown as "5.5kg".
        double AA = Double.parseDouble(Config.getIdealWeight());//获取理想体重
        double BB = Double.parseDouble(mTZCZ + "");//实际体重
        float CC = (float) (AA - BB);
        ApinLog.e("mubiao1", AA + "-------" + BB + "--------" + CC);
        // Only the first four of the five weight bounds get labels. mTZ5 is used only by
        // animMoveFive.
        UIUtils.mUnitText1(mTZ1 + "", xinlv_tz_text1);
        UIUtils.mUnitText1(mTZ2 + "", xinlv_tz_text2);
        UIUtils.mUnitText1(mTZ3 + "", xinlv_tz_text3);
        UIUtils.mUnitText1(mTZ4 + "", xinlv_tz_text4);
        // The measured weight goes through mUnitTextDCD, and the bound labels go through
        // mUnitText1.
        UIUtils.mUnitTextDCD(mTZCZ + "", xl3_TZ_num);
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
        String[] DANGE = mShuzuUtils(ED);
        mTZL1 = Double.parseDouble(DANGE[1]);
        mTZL2 = Double.parseDouble(DANGE[2]);
        mTZL3 = Double.parseDouble(DANGE[3]);
        mTZL4 = Double.parseDouble(DANGE[4]);
        mTZLCZ = Double.parseDouble(map.get("bfr"));
        tzlDuan = Integer.parseInt(map.get("bfr_l"));
        String[] select_tzl_text_xl = UIUtils.getStringArray(R.array.select_tzl_text_xl);
        xinlv4_text_tzl4.setText(select_tzl_text_xl[tzlDuan]);
        // The percentage sign is appended here, so bfr is expected to arrive as a percent value
        // rather than a fraction.
        xinlv4_TZL_text1.setText(mTZL1 + "");
        xinlv4_TZL_text2.setText(mTZL2 + "");
        xinlv4_TZL_text3.setText(mTZL3 + "");
        xl4_TZL_num.setText(mTZLCZ + "%");

        // The top bound is raised to the measured rate when the rate is higher, so the marker
        // never runs past the end of the scale. For example, a bound of 35 with a rate of 38.2
        // becomes 38.2. This runs after the labels are set, and only mTZL1 to mTZL3 are shown, so
        // the change reaches only animMoveFour.
        if (mTZLCZ > mTZL4) {
            mTZL4 = mTZLCZ;
        }
        // Only levels above 1 show the warning banner, and only when toX is "1". The banner
        // replaces xinlv_text_txqj and opens the consultation screen on tap. toX is compared with
        // equals, so it must not be null here.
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
                        startActivity(AnalysisZhiXunActivity.class);
                    }
                });
            }

        }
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
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");

        linear_QZTZ_xl5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xl5_QZTZ_check.isChecked()) {
                    xl5_QZTZ_check.setChecked(false);
                    // This section and the body type and body shape sections use GONE without
                    // touching any height, so they take no space when closed.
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
        String[] shuzuMUSC_sfz = mShuzuUtils(value_sfz);
        mSFL1 = Double.parseDouble(shuzuMUSC_sfz[1]);
        mSFL2 = Double.parseDouble(shuzuMUSC_sfz[2]);
        mSFL3 = Double.parseDouble(shuzuMUSC_sfz[3]);
        mSFLCZ = Double.parseDouble(map.get("bwr"));
        sflDuan = Integer.parseInt(map.get("bwr_l"));
        String[] select_sfxl_text = UIUtils.getStringArray(R.array.select_sfzl_text);
        xinlv6_text_sfl6.setText(select_sfxl_text[sflDuan]);
        // Only the lower two bounds are labelled. The third bound reaches only animMoveTh, which
        // is the same for the bone, muscle, skeletal muscle, protein, metabolism and limb muscle
        // sections.
        xinlv6_text1.setText(mSFL1 + "");
        xinlv6_text2.setText(mSFL2 + "");
        xl6_SFL_num.setText(mSFLCZ + "%");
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
        String[] shuzuMUSC_ghl = mShuzuUtils(value_ghl);
        mGHL1 = Double.parseDouble(shuzuMUSC_ghl[1]);
        mGHL2 = Double.parseDouble(shuzuMUSC_ghl[2]);
        mGHL3 = Double.parseDouble(shuzuMUSC_ghl[3]);
        mGHLCZ = Double.parseDouble(map.get("bmc"));

        ghlDuan = Integer.parseInt(map.get("bmc_l"));
        String[] xl7_gGHL_text_xl = UIUtils.getStringArray(R.array.select_ghl_xl);
        xinlv7_text_ghl7.setText(xl7_gGHL_text_xl[ghlDuan]);
        // Bone content labels go through mUnitText1, while the water and protein labels are plain
        // numbers with "%" on the value.
        UIUtils.mUnitText1(mGHL1 + "", xinlv7_text1);
        UIUtils.mUnitText1(mGHL2 + "", xinlv7_text2);
        UIUtils.mUnitTextDCD(mGHLCZ + "", xl7_GHL_num);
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
        // The visceral fat level is shown without a unit, and its fourth bound is used only by the
        // animation.
        xl11_NZZF_num.setText(mNZZFCZ + "");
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
        // sbw is shown here, and it is parsed again later for the ideal weight gap in the banner.
        UIUtils.mUnitTextDCD(QZTZ + "", xl12_text_num);
        /*-------基础代谢量--13---*/
        String ED_jcdx = map.get("bmr_l_dp");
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
        // The metabolism value is shown with a fixed "Kcal" suffix.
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
        String[] shuzuMUSC_fpd = mShuzuUtils(value_fpd);
        // Unlike every other range string, the obesity string is read from index 0 up to index 7,
        // so it must split into at least eight parts. mFPD0 and mFPD7 are only passed to the
        // animation; the labels show 1 to 6.
        mFPD0 = Double.parseDouble(shuzuMUSC_fpd[0]);
        mFPD1 = Double.parseDouble(shuzuMUSC_fpd[1]);
        mFPD2 = Double.parseDouble(shuzuMUSC_fpd[2]);
        mFPD3 = Double.parseDouble(shuzuMUSC_fpd[3]);
        mFPD4 = Double.parseDouble(shuzuMUSC_fpd[4]);
        mFPD5 = Double.parseDouble(shuzuMUSC_fpd[5]);
        mFPD6 = Double.parseDouble(shuzuMUSC_fpd[6]);
        mFPD7 = Double.parseDouble(shuzuMUSC_fpd[7]);
        fpdDuan = Integer.parseInt(map.get("bod_l"));
        // Above level 1 the stored obesity value is made positive. At levels 0 and 1 it keeps its
        // sign, so animMoveSIX can receive a negative value there. For example, -12.5 at level 0
        // stays -12.5 for the animation but is displayed as 12.5%.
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

        // Math.abs is applied again for display, so both signed and positive stored values print
        // without a minus sign.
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
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(map.get("ftc"))) + "", include_body_main16_text16);
        UIUtils.mUnitTextDCD(Math.abs(Double.parseDouble(map.get("mtc"))) + "", include_body_main17_text17);
        /*-------------体年龄--18--*/
        xl18_text_num.setText(map.get("phyage"));
        /*----19这是体型------*/
        int bodytypeInteger = mStringToInt(map.get("bodytype"));
        // The body type code is folded before lookup: 0, 1 and 2 become 6, 7 and 8, while 7, 8 and
        // 9 become 1, 2 and 3. Codes 3 to 6 pass through unchanged. For example, 8 becomes 2. The
        // result is used both as the image index and as the index into select_tx_xl, so it must
        // stay inside that array.
        if (bodytypeInteger == 1 || bodytypeInteger == 2 || bodytypeInteger == 0) {
            bodytypeInteger = bodytypeInteger + 6;
        } else if (bodytypeInteger == 7 || bodytypeInteger == 8 || bodytypeInteger == 9) {
            bodytypeInteger = bodytypeInteger - 6;
        }
        selectImageBg(bodytypeInteger);
        ApinLog.e("bodytypeInteger", map.get("bodytype") + "========" + map.get("id"));
        UIUtils.mSelectBodySex(text_image1, text_image2, text_image3, text_image4, text_image5, text_image6, text_image7, text_image8, text_image9, map.get("gender"));
        String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
        xl19_text_num.setText(select_tx_xl[bodytypeInteger]);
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
        String[] select_tx_STXT_MAN = UIUtils.getStringArray(R.array
                .badianji_select_shentixingtai_man);
        ApinLog.e("select_tx_STXT_MAN", mStringToInt(map.get("bodyshape")) + "---------");
        // gender is compared with equals on the map value, so the key must be present. The same
        // value is also passed to mSelectBodySex above.
        if (map.get("gender").equals("1")) {

            // For gender "1" the shape code is shifted down by 4 before it indexes the male array
            // and picks the male image, so code 5 selects entry 1. A code below 4, or past the
            // array end, throws ArrayIndexOutOfBoundsException.
            badianji_stxt_text.setText(select_tx_STXT_MAN[mStringToInt(map.get("bodyshape")) - 4]);
            selectImageBgSTXT_MAN(mStringToInt(map.get("bodyshape")) - 4);
            radio_stxt1.setVisibility(View.GONE);
            radio_stxt2.setVisibility(View.GONE);
            radio_stxt3.setVisibility(View.VISIBLE);
        } else {
            // Every gender other than "1" shifts the shape code down by 2 instead, so code 3
            // selects entry 1 of the general array. The same shifted index drives
            // selectImageBgSTXT, so the text and the image always agree.
            badianji_stxt_text.setText(select_tx_STXT[mStringToInt(map.get("bodyshape")) - 2]);

            selectImageBgSTXT(mStringToInt(map.get("bodyshape")) - 2);
            radio_stxt1.setVisibility(View.VISIBLE);
            radio_stxt2.setVisibility(View.VISIBLE);
            radio_stxt3.setVisibility(View.GONE);
        }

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
        // The waist-hip level is parsed before its range string, so a bad level fails before any
        // bound is read.
        String[] select_smrq = UIUtils.getStringArray(R.array.badianji_taotunbi);
        text_tz10.setText(select_smrq[mYTBDuan]);
        String ED_TB = map.get("whr_l_dp");
        String[] DANGE_TB = mShuzuUtils(ED_TB);
        mYTB1 = Double.parseDouble(DANGE_TB[1]);
        mYTB2 = Double.parseDouble(DANGE_TB[2]);
        mYTBCZ = Double.parseDouble(map.get("whr"));
        body10_text.setText(mYTB1 + "");
        // The waist-hip value is shown as the raw string, while the animation uses the parsed
        // mYTBCZ.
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
                    // The waist-hip scale starts at a fixed 0. Only two bounds come from the
                    // report, and only mYTB1 is labelled.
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
        String[] select_szggj = UIUtils.getStringArray(R.array.badianji_sizhigugeji);
        // mSzggjDuan indexes badianji_sizhigugeji before the range string is read, so the level
        // must fit that array.
        badianji_szggj_text5.setText(select_szggj[mSzggjDuan]);
        String gangge = map.get("fscmi_l_dp");
        String[] DANGGG = mShuzuUtils(gangge);
        mSzggj1 = Double.parseDouble(DANGGG[1]);
        mSzggj2 = Double.parseDouble(DANGGG[2]);
        mSzggj3 = Double.parseDouble(DANGGG[3]);
        mSzggjCZ = Double.parseDouble(map.get("fscmi"));
        badianji_szggj_text1.setText(mSzggj1 + "");
        badianji_szggj_text2.setText(mSzggj2 + "");
        // The limb muscle value is shown as the raw string, while the animation uses the parsed
        // mSzggjCZ.
        badianji_szggj_textnum.setText(map.get("fscmi"));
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
                    // The marker view and the value view are passed as text4 and text3, in that
                    // order.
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


        // The same caption s is set again under the segmental section.
        shujuzb_ts_text.setText(s);
        // sbwDiff follows the same rule as CC, but it uses the sbw value from the report instead
        // of the configured ideal weight. For example, an sbw of 58 and a weight of 65.5 give
        // -7.5, which is shown as 7.5.
        float sbwDiff = (float) (Double.parseDouble(map.get("sbw")) - BB);
        // When toX is not "1", the banner shows only the sharer's nickname instead of any weight
        // text.
        if (toX.equals("1")) {
            // A ZiId of "0" takes the configured ideal weight and the "目标体重" wording. Any other
            // ZiId takes the report's sbw with the sub-user nickname and the "理想体重" wording.
            if (Config.getZiId().equals("0")) {
                if (Config.getBooleUnitText() == true) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg" + "，距离目标体重还有" + Math.abs(CC) + "kg," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);

                } else {
                    // The non-kg branch doubles every kilogram figure to show 斤. For example, 65.5
                    // kg becomes 131.0 and a 5.5 kg gap becomes 11.0.
                    xinlv_text_txqj.setText("您的体重是" + 2 * mTZCZ + "斤" + "，距离目标体重还有" + Math.abs(CC) * 2 + "斤," + weight_one_xl[Integer.parseInt(map.get("bfw_l"))]);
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
        String[] _jieduanzhifang = UIUtils.getStringArray(R.array.badianji_jieduan);
        String[] _jieduanzhifang_jirou = UIUtils.getStringArray(R.array.badianji_jieduan_jirou);

        /*------------------脂肪部分*******/

        //左边的手骨脂肪-----软件字体的字体角标颜色----起点
        jieduanzhifang_text_left_num.setText(map.get("lafc"));
        // Each segment's level drives three things from one index: the badge color, the body image
        // and the caption from _jieduanzhifang.
        int bfc_la_l = Integer.parseInt(map.get("bfc_la_l"));
        setTextBG(jieduanzhifang_text_left_select, bfc_la_l);
        Drawable pic_tzbgzhif_zsz_pdi = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pdi);
        Drawable pic_tzbgzhif_zsz_bz = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_bz);
        Drawable pic_tzbgzhif_zsz_pgao = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pgao);
        // The three images are passed in low, standard, high order, and the level picks one of
        // them. The same level indexes _jieduanzhifang, so it must fit both.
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
        // Muscle levels index _jieduanzhifang_jirou, a different array from the fat captions, so
        // their ranges are checked separately.
        int smc_la_l = Integer.parseInt(map.get("smc_la_l"));
        setTextBG_TWO(jieduanzhifang_text_left_select_two, smc_la_l);
        // The muscle rows pass their images in the order pgao, pdi, bz, the reverse of the fat
        // rows. They are stored under variables ending pdi1, bz1 and pgao1. setImageBG_TWO
        // therefore receives the high image in its first slot, and the variable names do not match
        // the files.
        Drawable pic_tzbgzhif_zsz_pdi1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pgao);
        Drawable pic_tzbgzhif_zsz_bz1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pdi);
        Drawable pic_tzbgzhif_zsz_pgao1 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_bz);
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

        badianji_analysis_scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The pin point is read on every scroll, so it follows any layout change above the
                // tabs.
                int locationY = mTabViewLayout.getHeight() + mTabViewLayout.getTop();
                ApinLog.e("mTabViewLayout", locationY + "---------" + scrollY);
                // The tab row is pinned once the scroll offset reaches the bottom edge of
                // mTabViewLayout, which is its top plus its height. The scrollY > 0 guard keeps it
                // in place at the very top, even when that edge is at 0.
                if (scrollY > 0 && scrollY >= locationY) {
                    // The parent check keeps the view from being removed and re-added on every
                    // scroll event. addView on a view that still has a parent throws
                    // IllegalStateException.
                    if (mTopView.getParent() != mTopTabViewLayout) {
                        mTabViewLayout.removeView(mTopView);
                        mTopTabViewLayout.addView(mTopView);
                    }
                } else {
                    if (mTopView.getParent() != mTabViewLayout) {
                        mTopTabViewLayout.removeView(mTopView);
                        mTabViewLayout.addView(mTopView);
                        // The cast requires the view's params to be RelativeLayout params after
                        // the move back. The BELOW rule is set again so the row sits under
                        // badianji_rela_two rather than at the top of the container.
                        RelativeLayout.LayoutParams passParam = (RelativeLayout.LayoutParams) mTopView.getLayoutParams();
                        //放回badianji_rela_two之下
                        passParam.addRule(RelativeLayout.BELOW, R.id.badianji_rela_two);
                        mTopView.setLayoutParams(passParam);
                    }
                }
            }
        });
        badianji_analysis_scrollview.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
                // The floating drag icon is hidden when the scroll view reports its start and
                // shown when it reports its end.
                float_view.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToEnd() {
                float_view.setVisibility(View.VISIBLE);
            }
        });
        /*---------这里是点击弹出来提示文字的界面----一下的一些列的*/
        bdj_text_why_tz.setOnClickListener(this);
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
        // Listeners are attached at the end of the fill, so a parse failure earlier leaves these
        // labels unresponsive.
        bdj_text_why_stnl.setOnClickListener(this);
    }

}
