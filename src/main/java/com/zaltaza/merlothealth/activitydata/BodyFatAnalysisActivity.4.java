package com.zaltaza.merlothealth.activitydata;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_tzbg_zhixun.AnalysisZhiXunActivity;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import java.util.Map;

/**
 * Activity that renders one body-composition report. Every value comes from the map passed to
 * getUserInformationView.
 */
public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter>
        implements BodyFatAnalysisView, View.OnClickListener {

    /**
     * Both fields are overwritten on each getUserInformationView call from "bmi" and "bmiidx".
     * bmiDuan indexes select_bmitext and, when bodyshape is -1, select_tx_no, so it must be a
     * valid index into both arrays.
     */
    public double bmiCZ;
    public int bmiDuan;

    @BindView(R.id.body_relat3)
    public LinearLayout body_relat3;
    @BindView(R.id.bocy_relat14)
    public LinearLayout bocy_relat14;

    @BindView(R.id.body10_text)
    public TextView body10_text;

    @BindView(R.id.body11_text1)
    public TextView body11_text1;
    @BindView(R.id.body11_text2)
    public TextView body11_text2;
    @BindView(R.id.body11_text3)
    public TextView body11_text3;
    @BindView(R.id.body20_text)
    public TextView body20_text;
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
    @BindView(R.id.body_check118)
    public CheckBox body_check118;
    @BindView(R.id.body_check119)
    public CheckBox body_check119;
    @BindView(R.id.body_check20)
    public CheckBox body_check120;
    @BindView(R.id.body_check22)
    public CheckBox body_check122;
    @BindView(R.id.body_check13)
    public CheckBox body_check13;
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

    @BindView(R.id.body_lerat8)
    public LinearLayout body_lerat8;
    @BindView(R.id.body_lin_vb)
    public LinearLayout body_lin_vb;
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
    @BindView(R.id.body_relat18)
    public LinearLayout body_relat18;
    @BindView(R.id.body_relat19)
    public LinearLayout body_relat19;
    @BindView(R.id.body_relat20)
    public LinearLayout body_relat20;
    @BindView(R.id.body_relat21)
    public LinearLayout body_relat21;
    @BindView(R.id.body_relat22)
    public LinearLayout body_relat22;
    @BindView(R.id.body_relat5)
    public LinearLayout body_relat5;
    @BindView(R.id.body_relat6)
    public LinearLayout body_relat6;
    @BindView(R.id.body_relat7)
    public LinearLayout body_relat7;
    String ctime;
    public double mBMI1;
    public String nickname;

    // Fills the report from the measurement map; a value of -1 means "not measured" and hides that row.
    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInformationView(Map<String, String> mSelectUtilsView, String msg) {
        // An empty msg leaves the warning view as it was; it is only ever shown here, never
        // hidden.
        if (!TextUtils.isEmpty(msg)) {
            warn_msg_baby.setVisibility(View.VISIBLE);
            warn_msg_baby.setText(msg);
        }
        body_lin_vb.setVisibility(View.VISIBLE);
        // Every key read in this method must be present, including those inside the non -1
        // branches. Double.parseDouble(null) throws NullPointerException and
        // Integer.parseInt(null) throws NumberFormatException, so one missing key aborts the rest
        // of the report.
        ctime = mSelectUtilsView.get("ctime");
        // The map is replaced rather than merged, so keys from a previously shown report do not
        // linger in mapHCData.
        mapHCData.clear();
        mapHCData.putAll(mSelectUtilsView);
        ApinLog.e("mapHCData", mapHCData + "------");
        ApinLog.e("getUserInformationView", mTimeUtils(mSelectUtilsView.get("ctime")) + "-------");
        xinlv_text_pf.setText(mSelectUtilsView.get("score"));
        UIUtils.mUnitText1(mSelectUtilsView.get("weight"), in_body_weight_zl);
        UIUtils.mUnitPop(include_body_unit1);
        // Only elements from index 1 of a parsed range are read, never index 0. weightrange
        // therefore needs at least 4 elements. bmirange, fatrange and fatrange2 need at least 5
        // because index 4 is read.
        String[] mStringArrayWeight = mShuzuUtils(mSelectUtilsView.get("weightrange"));
        mWeight1 = Double.parseDouble(mStringArrayWeight[1]);
        mWeight2 = Double.parseDouble(mStringArrayWeight[2]);
        mWeight3 = Double.parseDouble(mStringArrayWeight[3]);
        UIUtils.mUnitText1(mStringArrayWeight[1], in_body_weight_text_qujian1);
        UIUtils.mUnitText1(mStringArrayWeight[2], in_body_weight_text_qujian2);
        weightZ = Double.parseDouble(mStringArrayWeight[3]);
        // weightidx must be an integer string and a valid index into weight_one, or this call
        // throws.
        mWeightDuan = Integer.parseInt(mSelectUtilsView.get("weightidx"));
        mWeightCZ = Double.parseDouble(mSelectUtilsView.get("weight"));
        String[] TZiDingWZ = UIUtils.getStringArray(R.array.weight_one);
        text_tz.setText(TZiDingWZ[mStringToInt(mSelectUtilsView.get("weightidx"))]);
        String[] nl_xc = UIUtils.getStringArray(R.array.select_weight);
        // toX must be non-null here. Any value other than "1", "2", "6" or "7" leaves the header,
        // avatar, nickname and time from the previous state unchanged. Under "6" the header uses
        // the nickname field, not the map's "nickname".
        if (toX.equals("1") || toX.equals("2")) {
            UIUtils.mTZFX_ZHANGHUQIEHUAN(xinlv_text_txqj, Double.parseDouble(mSelectUtilsView.get("weight")), mWeightDuan, mSelectUtilsView.get("nickname2"), Double.parseDouble(mSelectUtilsView.get("weight2")));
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

        // When stateofnutrition is -1, text_yyzt is not touched and keeps whatever text it had
        // before.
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

        // The no-body-shape branch indexes select_tx_no with bmiDuan, so the BMI block above must
        // run first. If this block moved above it, bmiDuan would still hold the previous report's
        // value, or 0 on the first load.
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
        // The exact -1 comparison works because both "-1" and "-1.0" parse to -1.0. When fat is
        // -1, "fatidx" and "fatrange" are never read.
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
            // The warning banner replaces the normal header only for toX "1" or "2" and a fat band
            // above 1. Tapping it opens the consultation screen.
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
            // Band 1 hides the hint line. Band 0 shows the distance below the lower bound mTZL1.
            // Example: lower bound 10 and fat 8.3 give 10.0 - 8.3 = 1.6999999999999993 as a
            // double. The float cast prints this as "1.7%".
            if (tzlDuan == 1) {
                in_body_main5_text_tzjs.setVisibility(View.GONE);
            } else {
                in_body_main5_text_tzjs.setVisibility(View.VISIBLE);
                if (tzlDuan == 0) {
                    in_body_main5_text_tzjs.setText("体脂率低于标准" + (float) (mTZL1 - tzlCZ) + "%");
                } else if (tzlDuan == 2) {
                    in_body_main5_text_tzjs.setText("体脂率高于标准" + (float) (mTZL3 - mTZL2) + "%");
                } else if (tzlDuan == 3) {
                    in_body_main5_text_tzjs.setText("体脂率高于标准" + (float) (mTZL4 - mTZL2) + "%");
                }
            }
            String[] TZiDingWZ2 = UIUtils.getStringArray(R.array.select_tzl);
            String[] TZiDingWZ2_xc = UIUtils.getStringArray(R.array.select_tzl_text);
            text_tz5.setText(TZiDingWZ2_xc[tzlDuan]);
        }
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
        // visceralfatlev goes through Integer.parseInt, so a value such as "5.0" throws
        // NumberFormatException. The same holds for metastasis and bodyage, and for the range
        // elements parsed as int for visceral fat, water, metastasis, body age and protein.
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
            in_body7_text1.setText(mNzzf1 + "");
            in_body7_text2.setText(mNzzf2 + "");
            mNZZFDuan = Integer.parseInt(mSelectUtilsView.get("visceralfatlevidx"));
            ApinLog.e("mmmmm", mNzzf1 + "-----" + mNzzf2 + "------" + mNzzf3 + "-------" + mNzzfCZ + "-------" + mNZZFDuan);
            String[] TZiDingWZ3 = UIUtils.getStringArray(R.array.select_nzzf);
            String[] TZiDingWZ3_xc = UIUtils.getStringArray(R.array.select_nzzf_text);
            text_tz7.setText(TZiDingWZ3_xc[mNZZFDuan]);
        }

        // The measured water value is parsed as a double, but its range elements below are parsed
        // as int. A range element with a decimal point throws.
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
            // wateridx must be a valid index into select_sfl_text. The same rule applies to every
            // *idx key used to index a string array below.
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
        // This block follows the same pattern as the fat block: -1 hides the row and its hint.
        // fatrange2 needs at least 5 elements because index 4 is read.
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
            // The same hint rule as for fat applies: band 1 hides the line, and band 0 shows
            // mZfzl1 minus the measured value, cast to float.
            if (mZfzlDuan == 1) {
                in_body_main11_text_zfzl.setVisibility(View.GONE);
            } else {
                in_body_main11_text_zfzl.setVisibility(View.VISIBLE);
                if (mZfzlDuan == 0) {
                    in_body_main11_text_zfzl.setText("体脂率低于标准" + (float) (mZfzl1 - mZfzlCZ) + "%");
                } else if (mZfzlDuan == 2) {
                    in_body_main11_text_zfzl.setText("体脂率高于标准" + (float) (mZfzl3 - mZfzl2) + "%");
                } else if (mZfzlDuan == 3) {
                    in_body_main11_text_zfzl.setText("体脂率高于标准" + (float) (mZfzl4 - mZfzl2) + "%");
                }
            }
            // fat2idx must be a valid index into select_zfzl_text.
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
        UIUtils.mUnitText1(mSelectUtilsView.get("weight2"), include_body_main16_text16);
        UIUtils.mUnitPop(include_body_unit16);
        // weightcontrol has no -1 check, so this row is always shown. The sign picks the message
        // variant and the magnitude is shown unsigned. Example: -3.5 displays 3.5 with variant 2,
        // 2.0 displays 2.0 with variant 1, and "0" or "0.0" gives the keep-it-up text.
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
        double mZFZKZ = Double.parseDouble(mSelectUtilsView.get("fatcontrol"));
        UIUtils.mUnitPop(include_body_unit18);
        // A fat-control value of exactly -1 is treated as "not measured" and hides the row. Any
        // other negative value goes to variant 2.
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
        double mJRKZ = Double.parseDouble(mSelectUtilsView.get("musclecontrol"));
        UIUtils.mUnitPop(include_body_unit19);
        // A muscle-control value of exactly -1 hides the row, just like fat control. Positive
        // values use variant 1, negative ones variant 2, and the magnitude is shown via Math.abs.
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
        // bodyage and bodyagerange must be integer strings. Only index 1 of the range is
        // displayed, while index 2 is also parsed, so the range needs at least 3 elements.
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
        // The protein value is parsed as a double, but proteinrange elements are parsed as int, so
        // a decimal range element throws.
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
        // fat3 has no range or band: only the value and a fixed explanatory text are shown when it
        // is not -1.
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

}
