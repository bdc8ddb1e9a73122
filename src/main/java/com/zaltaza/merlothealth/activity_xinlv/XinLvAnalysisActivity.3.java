package com.zaltaza.merlothealth.activity_xinlv;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import java.util.Map;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener {

    String avatarurl;

    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;

    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;

    @BindView(R.id.body_linear11)
    public LinearLayout body_linear11;

    @BindView(R.id.body_relat11)
    public LinearLayout body_relat11;

    @BindView(R.id.body_relat15)
    public LinearLayout body_relat15;

    @BindView(R.id.body_linear12)
    public LinearLayout body_linear12;

    @BindView(R.id.body_relat12)
    public LinearLayout body_relat12;

    @BindView(R.id.body_linear14)
    public LinearLayout body_linear14;

    @BindView(R.id.body_relat2)
    RelativeLayout body_relat2;

    @BindView(R.id.body_linear15)
    public LinearLayout body_linear15;

    @BindView(R.id.body_linear1)
    LinearLayout body_linear1;

    @BindView(R.id.body_check11)
    CheckBox body_check11;

    @BindView(R.id.body11_text1)
    public TextView body11_text1;

    @BindView(R.id.body11_text2)
    public TextView body11_text2;

    @BindView(R.id.body11_text3)
    public TextView body11_text3;

    @BindView(R.id.body_check111)
    public CheckBox body_check111;
    @BindView(R.id.body_check112)
    public CheckBox body_check112;
    @BindView(R.id.body_check115)
    public CheckBox body_check115;
    @BindView(R.id.body_check114)
    public CheckBox body_check114;

    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;

    /**
     * bmiCZ holds the parsed "bmi" value and bmiDuan the "bmi_l" level. The BMI expand handlers
     * read both when clicked.
     */
    public double bmiCZ;
    public int bmiDuan;

    /**
     * Fills every report section from dataMap and wires each section's expand toggle. Each value
     * is parsed when its section is reached. A missing key or non-numeric text throws:
     * Double.parseDouble(null) gives NullPointerException and Integer.parseInt(null) gives
     * NumberFormatException. When that happens, nothing after that point runs, including the
     * listeners further down. The handlers read the m* fields when clicked, so calling this again
     * changes what an already open section animates with.
     */
    public void mDataTZ(Map<String, String> dataMap, String toId, String ctime, String currweight) {
        // toX is only logged here; it is first dereferenced at the body-fat warning check.
        ApinLog.e("dataMap", ctime + "----------------" + toX);
        warn_msg_xinlv.setText(toId);

        xinlv_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));

        xinlv_text_pf.setText(dataMap.get("score"));
        //心率
        xl1_text_num.setText(dataMap.get("bpm") + "bpm");

        // Indexes 1 to 4 are read, so this array needs at least five entries or
        // ArrayIndexOutOfBoundsException is thrown. Index 0 is never read for this section.
        String[] mbmi_l_dp = mShuzuUtils(dataMap.get("bmi_l_dp"));
        mBMI1 = Double.parseDouble(mbmi_l_dp[1]);
        mBMI2 = Double.parseDouble(mbmi_l_dp[2]);
        mBMI3 = Double.parseDouble(mbmi_l_dp[3]);
        mBMI4 = Double.parseDouble(mbmi_l_dp[4]);
        bmiCZ = Double.parseDouble(dataMap.get("bmi"));
        bmiDuan = Integer.parseInt(dataMap.get("bmi_l"));
        String[] select_bmi_xl = UIUtils.getStringArray(R.array.select_bmi_xl);
        // bmiDuan is used directly as an array index and passed to animMoveFour, so it must lie
        // between 0 and the last index of select_bmi_xl. A negative or too-large level throws.
        xinlv2_text_tz2.setText(select_bmi_xl[bmiDuan]);
        // Concatenating a double prints its Java text, so 24 shows as "24.0" and 18.5 as "18.5".
        xinlv_BMInum_text1.setText("" + mBMI1);
        xinlv_BMInum_text2.setText("" + mBMI2);
        xinlv_BMInum_text3.setText("" + mBMI3);
        xl2_BMI_num.setText("" + bmiCZ);
        // Tapping the row flips the check box. setChecked fires the checked-change listener below
        // whenever the state really changes, so that listener repeats the same show/hide work and
        // animation. A tap on the check box itself reaches only that listener. Keep both in step
        // when editing either.
        linear_BMI_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xl_bmi_check1.isChecked()) {
                    xl_bmi_check1.setChecked(false);
                    lin_xl2_BMI.setVisibility(View.INVISIBLE);
                    // The cast requires the container's parent to be a LinearLayout; any other
                    // parent makes this throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                } else {
                    xl_bmi_check1.setChecked(true);
                    lin_xl2_BMI.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = WRAP_CONTENT;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                    animMoveFour(xinlvBMI_movetext, mBMI1, mBMI2, mBMI3, mBMI4, bmiCZ, bmiDuan, xinlvBMI_text_1);

                }
            }
        });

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
                    // INVISIBLE keeps the content's size, so shrinking the container to 1 pixel is
                    // what closes the gap. Expanding restores WRAP_CONTENT.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rela_xl2_BMI_xinlv.getLayoutParams();
                    layoutParams.height = 1;
                    rela_xl2_BMI_xinlv.setLayoutParams(layoutParams);
                }
            }
        });

        // Indexes 1 to 5 are read, so this array needs at least six entries. The bfw_l level picks
        // both the label and what animMoveFive receives.
        String[] bfw_l_dp = mShuzuUtils(dataMap.get("bfw_l_dp"));
        mTZ1 = Double.parseDouble(bfw_l_dp[1]);
        mTZ2 = Double.parseDouble(bfw_l_dp[2]);
        mTZ3 = Double.parseDouble(bfw_l_dp[3]);
        mTZ4 = Double.parseDouble(bfw_l_dp[4]);
        mTZ5 = Double.parseDouble(bfw_l_dp[5]);
        // The current weight comes from the currweight argument, not from dataMap. A null argument
        // turns into the text "null" and throws NumberFormatException.
        mTZCZ = Double.parseDouble("" + currweight);
        mTZDuan = Integer.parseInt(dataMap.get("bfw_l"));
        String[] weight_one_xl = UIUtils.getStringArray(R.array.weight_one_xl);
        // This is the same level as mTZDuan, parsed again from bfw_l.
        xinlv3_text_tz3.setText(weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
        // v2 is target weight minus current weight; for example, ideal 60 and current 65.5 give
        // -5.5. Only its absolute value is shown later, so the text never says whether the gap is
        // above or below the target. Config.getIdealWeight must return parseable text.
        double v = Double.parseDouble(Config.getIdealWeight());
        double v1 = Double.parseDouble("" + mTZCZ);
        float v2 = (float) (v - v1);
        ApinLog.e("mubiao1", v + "-------" + v1 + "--------" + v2);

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

        // Indexes 1 to 4 are read, so at least five entries are needed. tzlDuan also drives the
        // warning banner below.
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

        // lbm is parsed and turned back into text first, so "65" reaches mUnitTextDCD as "65.0".
        UIUtils.mUnitTextDCD("" + Double.parseDouble(dataMap.get("lbm")), xl5_QZTZ_num);
        xinlv5_text_qztz.setText("去脂体重是除脂肪以外身体其他成分的重量，肌肉是主要部分。可以看出您锻炼的效果，也可以看出您减肥的潜力哦！");
        // This section and the body type section toggle with GONE only, with no container resize
        // and no marker animation.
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

        // Indexes 1 to 3 are read, so at least four entries are needed; only 1 and 2 get labels.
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

        // Indexes 1 to 3 are read, so at least four entries are needed. ghlDuan must fit
        // select_ghl_xl.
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

        // Indexes 1 to 3 are read, so at least four entries are needed. jrhlDuan must fit
        // select_musc_text.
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

        // Indexes 1 to 3 are read, so at least four entries are needed. ggjhlDuan must fit
        // select_ggj_text.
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


        // Indexes 1 to 3 are read, so at least four entries are needed. dbzlDuan must fit
        // select_dbzl_text_xl.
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

        // Indexes 1 to 4 are read, so at least five entries are needed. nzzfDuan must fit
        // select_nzzf_text_xl.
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

        // sbw is passed on as raw text here and parsed only for the weight gap further down, so a
        // missing or non-numeric sbw does not fail here but throws there.
        UIUtils.mUnitTextDCD(dataMap.get("sbw"), xl12_text_num);

        //基础代谢
        String[] bmr_l_dp = mShuzuUtils(dataMap.get("bmr_l_dp"));
        // Indexes 1 to 3 are read, so at least four entries are needed. jcdxDuan must fit
        // select_jcdx_text_xl.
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


        // Indexes 0 to 7 are all read, so bod_l_dp needs at least eight entries. Entries 0 and 7
        // reach only animMoveSIX; entries 1 to 6 are also shown as labels.
        String[] bod_l_dp = mShuzuUtils(dataMap.get("bod_l_dp"));
        mFPD0 = Double.parseDouble(bod_l_dp[0]);
        mFPD1 = Double.parseDouble(bod_l_dp[1]);
        mFPD2 = Double.parseDouble(bod_l_dp[2]);
        mFPD3 = Double.parseDouble(bod_l_dp[3]);
        mFPD4 = Double.parseDouble(bod_l_dp[4]);
        mFPD5 = Double.parseDouble(bod_l_dp[5]);
        mFPD6 = Double.parseDouble(bod_l_dp[6]);
        mFPD7 = Double.parseDouble(bod_l_dp[7]);

        // Above level 1 the value is made positive before it reaches animMoveSIX; at levels 0 and
        // 1 the sign is kept. The shown text always drops the sign. For example, bod "-3.2"
        // displays "3.2%" at any level but animates with -3.2 at level 1.
        fpdDuan = Integer.parseInt(dataMap.get("bod_l"));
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

        // The differences lose their sign, so "-1.4" is shown as 1.4 before mUnitTextDCD handles
        // it.
        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("wtc"))), include_body_main15_text15);//水分差
        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("ftc"))), include_body_main16_text16);//脂肪差

        UIUtils.mUnitTextDCD("" + Math.abs(Double.parseDouble(dataMap.get("mtc"))), include_body_main17_text17);//肌肉差

        xl18_text_num.setText(dataMap.get("phyage"));
        // body types 1-3 and 7-9 swap places before the image and text are picked
        int bodytype = Math.abs(mStringToInt(dataMap.get("bodytype")));

        // Math.abs runs first, so "-2" becomes 2 and then 8, and 9 becomes 3; 4, 5, 6 and any
        // other value pass through unchanged. The result indexes select_tx_xl, so that array must
        // reach index 9 if type 9 can arrive.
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

        // v3 is sbw minus current weight; for example, sbw 58 and weight 62 give -4, shown as 4 kg
        // or 8 斤. It is used only in the branch where Config.getZiId is not "0", but a missing sbw
        // throws here for every report.
        Double sbwMuBioa= Double.parseDouble(dataMap.get("sbw"));
        float v3 = (float) (sbwMuBioa - v1);
        // toX "1" shows the signed-in profile's name, picture and weight gap. Any other value
        // shows the sharer's nickname and avatarurl with a shared-report caption.
        if(toX.equals("1")) {

            // A ZiId of "0" shows the Reg profile with the gap to Config.getIdealWeight (v2). Any
            // other id shows the Zi profile with the gap to sbw from the report (v3).
            if (Config.getZiId().equals("0")) {
                xinlv_nickname.setText(Config.getRegNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image);
                // True shows kilograms. False shows 斤, doubling both the weight and the gap since
                // 1 kg is 2 斤; for example, 65.5 kg with a 5.5 gap reads 131.0 斤 and 11.0 斤.
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ + "kg，距离目标体重还有" + Math.abs(v2) + "kg," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText("您的体重是" + mTZCZ * 2 + "斤，距离目标体重还有" + Math.abs(v2) * 2 + "斤," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);

                }
            } else {
                xinlv_nickname.setText(Config.getZiNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), xinlv_image);
                if (Config.getBooleUnitText()) {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ + "kg，距离理想体重还有" + Math.abs(v3) + "kg," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                } else {
                    xinlv_text_txqj.setText(Config.getZiNickName() + "的体重是" + mTZCZ * 2 + "斤，距离理想体重还有" + Math.abs(v3) * 2 + "斤," + weight_one_xl[Integer.parseInt(dataMap.get("bfw_l"))]);
                }
            }

        }else{
            xinlv_nickname.setText(nickname);
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, xinlv_image);
            xinlv_text_txqj.setText("来自"+nickname+"分享的体质报告");
        }
        // The report time is stored on the activity only after every section has been filled.
        this.ctime = ctime;




        // The floating view hides when scrolled back to the start and shows once the end is
        // reached; positions in between leave it as it was.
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


        // -1 marks a missing nutrition state: the value shows "- -" and the check box is disabled.
        // Any other value indexes both select_yingyangzhuangtai and select_yingyangzhuangtai_text,
        // so each must cover it.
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
        // -1 marks an absent fat weight. The row is GONE and disabled, and mZfzl1 to mZfzl4 and
        // mZfzlDuan are set only in the else branch, so they keep whatever they held before. A
        // GONE row cannot be tapped, so the handlers below do not animate with those values
        // through it.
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
            // Parsed only when fat weight is present. Indexes 1 to 4 are read, and the labels are
            // formatted from the raw strings rather than the parsed doubles.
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


        mDbzzlCZ = Double.parseDouble(dataMap.get("bpr2"));
        // -1 marks an absent value. The row is GONE and disabled, and bpr2_l_dp is parsed only in
        // the else branch, where indexes 1 to 3 are read.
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


        mSfzlCZ = Double.parseDouble(dataMap.get("bwr2"));
        // -1 marks an absent value. The row is GONE and disabled, and bwr2_l_dp is read only in
        // the else branch, where indexes 1 to 3 are read.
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


        mJrlCZ = Double.parseDouble(dataMap.get("slm2"));
        // -1 marks an absent value. The row is GONE and disabled, and slm2_l_dp is read only in
        // the else branch, where indexes 1 to 3 are read.
        if (mJrlCZ == -1) {
            in_body12_jrl_z.setText("- -");
            body_check112.setEnabled(false);
            body_relat12.setEnabled(false);
            body_relat12.setVisibility(View.GONE);
        } else {
            body_relat12.setEnabled(true);
            // Unlike the neighbouring rows, this shows the double's own text, so 30 reads "30.0",
            // rather than going through mUnitTextDCD.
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
        // Every explanation label and section title shares this activity as listener, so their
        // clicks all land in its onClick.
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
