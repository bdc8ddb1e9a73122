package com.zaltaza.merlothealth.activity_taiyn;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import java.util.Map;

/**
 * Shows a body-composition report. Each section prints a measured value, a level text and labels,
 * and can be expanded to run one of the animMove helpers. The activity also serves as the click
 * listener for the explanation labels and section titles.
 */
public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView, TaiYangNengAnalysisActivityPresenter>
        implements TaiYangNengAnalysisActivityView, View.OnClickListener {
    @BindView(R.id.body11_text2)
    public TextView body11_text2;
    @BindView(R.id.body11_text3)
    public TextView body11_text3;
    @BindView(R.id.body11_text1)
    public TextView body11_text1;
    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;
    @BindView(R.id.body_check112)
    public CheckBox body_check112;
    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;
    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;
    @BindView(R.id.body_check115)
    public CheckBox body_check115;
    @BindView(R.id.body_relat15)
    public LinearLayout body_relat15;
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;

    @BindView(R.id.body_check11)
    CheckBox body_check11;
    @BindView(R.id.body_linear1)
    LinearLayout body_linear1;
    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;
    @BindView(R.id.body_check111)
    public CheckBox body_check111;
    @BindView(R.id.body_check114)
    public CheckBox body_check114;
    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;
    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;
    @BindView(R.id.body_relat2)
    RelativeLayout body_relat2;
    /**
     * This avatar is shown in the header only when toX is not "1".
     */
    String avatarurl;
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    /**
     * BMI level parsed from bmi_l. It is used as an index into select_bmi_xl and passed to
     * animMoveFour.
     */
    public int bmiDuan;
    /**
     * BMI value parsed from bmi, printed as-is and passed to the animation.
     */
    public double bmiCZ;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;

    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;

    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv;
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;


    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;

    /**
     * Fills every section of the report from one map of string values for a single measurement.
     * Each numeric key read here must be present and parsable. Double.parseDouble(null) throws
     * NullPointerException, and Integer.parseInt on null or non-numeric text throws
     * NumberFormatException. A single failure ends the method and leaves later sections and
     * listeners unset. The *_l keys are used as array indexes, and the *_l_dp keys go through
     * mShuzuUtils, whose result is read by position.
     */
    public void mDataTZ(Map<String, String> map, String warnMsg, String ctime, String weightCz) {
        ApinLog.e("dataMap", ctime + "----------------" + toX);
        warn_msg_xinlv.setText(warnMsg);
        xinlv_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        xinlv_text_pf.setText(map.get("score"));
        xl1_text_num.setText(map.get("bpm") + "bpm");
        //BMI
        String[] ss = mShuzuUtils(map.get("bmi_l_dp"));
        // The result for bmi_l_dp must have at least five entries. Entry 0 is not read, entries
        // 1–3 are printed as labels, and entries 1–4 go to the animation. A missing key or a short
        // list stops the whole method.
        mBMI1 = Double.parseDouble(ss[1]);
        mBMI2 = Double.parseDouble(ss[2]);
        mBMI3 = Double.parseDouble(ss[3]);
        mBMI4 = Double.parseDouble(ss[4]);
        bmiCZ = Double.parseDouble(map.get("bmi"));
        // bmi_l is used directly as an index into select_bmi_xl, so it must lie within 0 and that
        // array's length minus one.
        bmiDuan = Integer.parseInt(map.get("bmi_l"));
        String[] stringArray = UIUtils.getStringArray(R.array.select_bmi_xl);
        xinlv2_text_tz2.setText(stringArray[bmiDuan]);
        xinlv_BMInum_text1.setText(mBMI1 + "");
        xinlv_BMInum_text2.setText(mBMI2 + "");
        xinlv_BMInum_text3.setText(mBMI3 + "");
        xl2_BMI_num.setText(bmiCZ + "");
        // Tapping the row flips the check box itself. setChecked then fires the listener
        // registered below, which applies the same expand or collapse, so the two blocks must be
        // kept in step. The listener on its own handles taps that land directly on the check box.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    // The cast assumes the panel's parent is a LinearLayout. Moving the panel into
                    // another container type makes this throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    // A collapsed panel is kept at 1 px and INVISIBLE rather than GONE, so it
                    // stays in the layout. Expanding restores WRAP_CONTENT before the animation
                    // runs.
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl_bmi_check1.setChecked(true);

                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                    // The listeners read the fields at tap time rather than copies, so the values
                    // set by the latest call of mDataTZ are the ones animated.
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);
                }
            }
        });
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
        // The result for bfw_l_dp needs at least six entries. Only the first four are printed; the
        // fifth is used only by animMoveFive.
        mTZ1 = Double.parseDouble(ss1[1]);
        mTZ2 = Double.parseDouble(ss1[2]);
        mTZ3 = Double.parseDouble(ss1[3]);
        mTZ4 = Double.parseDouble(ss1[4]);
        mTZ5 = Double.parseDouble(ss1[5]);
        // weightCz arrives as a String. A null argument concatenates to "null" and fails here with
        // NumberFormatException rather than NullPointerException.
        mTZCZ = Double.parseDouble(weightCz + "");
        mTZDuan = Integer.parseInt(map.get("bfw_l"));
        String[] stringArray1 = UIUtils.getStringArray(R.array.weight_one_xl);
        // This parses the same value as mTZDuan. stringArray1 is reused later to end the weight
        // summary sentence.
        xinlv3_text_tz3.setText(stringArray1[Integer.parseInt(map.get("bfw_l"))]);
        // Config.getIdealWeight must return a parsable number. A null throws NullPointerException
        // and non-numeric text throws NumberFormatException, either of which stops the rest of the
        // page setup.
        double parseDouble = Double.parseDouble(Config.getIdealWeight());
        double parseDouble1 = Double.parseDouble(mTZCZ + "");
        // This is ideal weight minus measured weight, and the sign is dropped wherever it is
        // printed. Example: ideal 60 and measured 65.5 give -5.5, shown as "5.5kg", or "11.0斤"
        // when the other unit is chosen.
        float f = (float) (parseDouble - parseDouble1);
        ApinLog.e("mubiao1", parseDouble + "-------" + parseDouble1 + "--------" + f);
        UIUtils.mUnitText1(mTZ1 + "", xinlv_tz_text1);
        UIUtils.mUnitText1(mTZ2 + "", xinlv_tz_text2);
        UIUtils.mUnitText1(mTZ3 + "", xinlv_tz_text3);
        UIUtils.mUnitText1(mTZ4 + "", xinlv_tz_text4);
        UIUtils.mUnitTextDCD(mTZCZ + "", xl3_TZ_num);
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
        // The warning replaces the plain summary only when the body-fat level is above 1 and toX
        // is "1"; tapping it opens AnalysisZhiXunActivity. toX must not be null, because equals is
        // called on it here and again in the header branch below. xinlv_text_txqj is hidden here,
        // but its text is still set later.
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
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
        // The lean-mass row only switches between GONE and VISIBLE. It has no level labels and
        // runs no animation, unlike the rows that have a level.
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
        // The three-label sections from here on need at least four entries. Entries 1 and 2 are
        // printed, and entry 3 is used only by animMoveTh.
        mSFL1 = Double.parseDouble(ss3[1]);
        mSFL2 = Double.parseDouble(ss3[2]);
        mSFL3 = Double.parseDouble(ss3[3]);
        mSFLCZ = Double.parseDouble(map.get("bwr"));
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
        // The result for vfr_l_dp needs at least five entries. Three are printed, and the fourth
        // is used only by the animation.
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
        // This is the only section that also reads entry 0. The result for bod_l_dp must have at
        // least eight entries, or this throws ArrayIndexOutOfBoundsException. Entries 1–6 are
        // printed as labels; entries 0 and 7 are only passed to the animation.
        mFPD0 = Double.parseDouble(ss10[0]);
        mFPD1 = Double.parseDouble(ss10[1]);
        mFPD2 = Double.parseDouble(ss10[2]);
        mFPD3 = Double.parseDouble(ss10[3]);
        mFPD4 = Double.parseDouble(ss10[4]);
        mFPD5 = Double.parseDouble(ss10[5]);
        mFPD6 = Double.parseDouble(ss10[6]);
        mFPD7 = Double.parseDouble(ss10[7]);
        fpdDuan = Integer.parseInt(map.get("bod_l"));
        // For levels above 1, the magnitude of bod is stored and animated. At level 0 or 1 the raw
        // value, which may be negative, goes to animMoveSIX, while the label below still prints
        // its absolute value. Example: bod "-12.5" with bod_l "1" animates -12.5 but prints
        // "12.5%".
        if (fpdDuan > 1) {
            mFPDCZ = Math.abs(Double.parseDouble(map.get("bod")));
        } else {
            mFPDCZ = Double.parseDouble(map.get("bod"));
        }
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
        // Like wtc above, ftc and mtc are shown without sign. For example, "-3.2" prints as 3.2
        // with the unit added by mUnitTextDCD.
        UIUtils.mUnitTextDCD(Math.abs((Double.parseDouble(map.get("ftc")))) + "", include_body_main16_text16);
        UIUtils.mUnitTextDCD(Math.abs((Double.parseDouble(map.get("mtc")))) + "", include_body_main17_text17);
        // phyage is shown verbatim without parsing, so an unusual value here does not throw.
        xl18_text_num.setText(map.get("phyage"));
        int ti = Math.abs(mStringToInt(map.get("bodytype")));
        // Body-type codes are remapped before use: 1–3 become 7–9, 7–9 become 1–3, and 0, 4–6 or
        // any other value pass through unchanged. For example, bodytype "-2" gives abs 2, which
        // becomes 8. That index then picks both the background image and the select_tx_xl label,
        // so the array needs an entry for every value that can reach this point.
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
        selectImageBg(ti);
        ApinLog.e("bodytypeselectImageBg", map.get("bodytype") + "========" + map.get("bodyshape"));
        // The nine body-type images are chosen by the registered gender from Config, independently
        // of the index computed above.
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
        // This is the distance to the report's own sbw, not to the configured ideal weight. Only
        // the sub-profile branch (ZiId not "0") prints it. Example: sbw 58 with 65.5 measured
        // gives -7.5, printed as 7.5. sbw must be numeric here even though it was only displayed
        // above.
        float mubiao2 = (float) (Double.parseDouble(map.get("sbw")) - parseDouble1);

        // When toX is "1", the header shows the account holder or the selected sub-profile from
        // Config. Any other value shows the shared-report header built from nickname and
        // avatarurl, with no weight sentence.
        if (toX.equals("1")) {
            if (Config.getZiId().equals("0")) {
                xinlv_nickname.setText(Config.getRegNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image);
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg，距离目标体重还有" + Math.abs(f) + "kg," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
                } else {
                    // The jin figures are the kilogram figures doubled. For example, 65.5 kg
                    // prints as "131.0斤" and a 5.5 kg gap as "11.0斤".
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ * 2 + "斤，距离目标体重还有" + Math.abs(f) * 2 + "斤," + stringArray1[Integer.parseInt(map.get("bfw_l"))]);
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
            xinlv_nickname.setText(nickname);
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, xinlv_image);
            xinlv_text_txqj.setText("来自" + nickname + "分享的体质报告");
        }

        // ctime is stored only after every section above has been filled, so a parse failure
        // earlier leaves the previous value in place.
        this.ctime = ctime;
        // The floating view is hidden once the scroll view reports reaching the start and shown
        // once it reports reaching the end. CustomScrollView decides when these callbacks fire.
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
        // A value of -1 prints "- -" and disables the check box. Any other value indexes both
        // select_yingyangzhuangtai arrays, so those arrays must have matching lengths and cover
        // every non-negative value the server sends.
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
        // A value of -1 marks a missing measurement. The row is hidden and disabled, and the mZfzl
        // fields keep whatever values they held before, because they are assigned only in the else
        // branch. The check is an exact double comparison, so only exactly -1 matches.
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
            // These keys are read only when bfr2 is present, so a report without bfr2 need not
            // carry bfr2_l_dp or bfr2_l. At least five entries are needed; entries 1–3 are printed
            // as labels.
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
        // As with fat mass, -1 hides this row and leaves the mDbzzl fields unchanged. bpr2_l and
        // bpr2_l_dp are read only when a value is present.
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
            mDbzzlDuan = Integer.parseInt(map.get("bpr2_l"));
            String[] stringArray12 = UIUtils.getStringArray(R.array.select_dbzzl_text);
            text_tz15.setText(stringArray12[mDbzzlDuan]);
            String[] ss11 = mShuzuUtils(map.get("bpr2_l_dp"));
            mDbzzl1 = Double.parseDouble(ss11[1]);
            mDbzzl2 = Double.parseDouble(ss11[2]);
            mDbzzl3 = Double.parseDouble(ss11[3]);
            in_body15_text1.setText(mDbzzl1 + "");
            in_body15_text2.setText(mDbzzl2 + "");
            // These calls overwrite the plain texts set just above with the unit-formatted form,
            // so the unit setting decides what is finally shown.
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
        // As with fat mass, -1 hides this row and leaves the mSfzl fields unchanged. bwr2_l and
        // bwr2_l_dp are read only when a value is present.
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
        // As with fat mass, -1 hides this row and leaves the mJrl fields unchanged. slm2_l and
        // slm2_l_dp are read only when a value is present.
        if (mJrlCZ == -1) {
            in_body12_jrl_z.setText("- -");
            body_check112.setEnabled(false);
            body_relat12.setEnabled(false);
            body_relat12.setVisibility(View.GONE);
        } else {
            body_relat12.setEnabled(true);
            // Unlike the other optional rows, the muscle rate and its labels are printed by plain
            // string conversion, not through the unit helper.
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
        // All the explanation labels and the section titles below share this activity's onClick,
        // which must tell them apart by view.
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
}
