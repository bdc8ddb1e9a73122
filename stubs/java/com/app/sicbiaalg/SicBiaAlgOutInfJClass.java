/*
 * Stand-in for the vendor body-composition library (com.app.sicbiaalg, not served): the result of
 * one analysis, in the shape of com.app.sic8biaalg.Sic8BiaAlgOutInfJClass. Values are hundredths
 * (BMI 2345 is 23.45; kg, %), BMR is kcal times 10; the *_l are levels and the *_l_dp their
 * bounds: [0] the lowest value shown, then the boundaries between levels, then the highest value.
 * SicBiaAlgJCLinker fills it.
 */
package com.app.sicbiaalg;

public class SicBiaAlgOutInfJClass {
    byte ErrFlag;
    int BIA_ALG_VERSION_ID;
    short BMI, BFR, LBM, BWR, BMC, SLM, SMC, BPR, VFR, SBW, BMR, BOD, BPM, WTC, FTC, MTC;
    byte PhyAge, SCORE, BodyType, bfw_l, bod_l, bmi_l, bfr_l, bwr_l, bmc_l, slm_l, smc_l, bpr_l, vfr_l, bmr_l;
    short[] bfw_l_dp, bod_l_dp, bmi_l_dp, bfr_l_dp, bwr_l_dp, bmc_l_dp, slm_l_dp, smc_l_dp, bpr_l_dp, vfr_l_dp, bmr_l_dp;

    public byte getErrFlag() {
        return ErrFlag;
    }

    public int getBIA_ALG_VERSION_ID() {
        return BIA_ALG_VERSION_ID;
    }

    public short getBMI() {
        return BMI;
    }

    public short getBFR() {
        return BFR;
    }

    public short getLBM() {
        return LBM;
    }

    public short getBWR() {
        return BWR;
    }

    public short getBMC() {
        return BMC;
    }

    public short getSLM() {
        return SLM;
    }

    public short getSMC() {
        return SMC;
    }

    public short getBPR() {
        return BPR;
    }

    public short getVFR() {
        return VFR;
    }

    public short getSBW() {
        return SBW;
    }

    public short getBMR() {
        return BMR;
    }

    public short getBOD() {
        return BOD;
    }

    public short getBPM() {
        return BPM;
    }

    public short getWTC() {
        return WTC;
    }

    public short getFTC() {
        return FTC;
    }

    public short getMTC() {
        return MTC;
    }

    public byte getPhyAge() {
        return PhyAge;
    }

    public byte getSCORE() {
        return SCORE;
    }

    public byte getBodyType() {
        return BodyType;
    }

    public byte getBfw_l() {
        return bfw_l;
    }

    public byte getBod_l() {
        return bod_l;
    }

    public byte getBmi_l() {
        return bmi_l;
    }

    public byte getBfr_l() {
        return bfr_l;
    }

    public byte getBwr_l() {
        return bwr_l;
    }

    public byte getBmc_l() {
        return bmc_l;
    }

    public byte getSlm_l() {
        return slm_l;
    }

    public byte getSmc_l() {
        return smc_l;
    }

    public byte getBpr_l() {
        return bpr_l;
    }

    public byte getVfr_l() {
        return vfr_l;
    }

    public byte getBmr_l() {
        return bmr_l;
    }

    public short[] getBfw_l_dp() {
        return bfw_l_dp;
    }

    public short[] getBod_l_dp() {
        return bod_l_dp;
    }

    public short[] getBmi_l_dp() {
        return bmi_l_dp;
    }

    public short[] getBfr_l_dp() {
        return bfr_l_dp;
    }

    public short[] getBwr_l_dp() {
        return bwr_l_dp;
    }

    public short[] getBmc_l_dp() {
        return bmc_l_dp;
    }

    public short[] getSlm_l_dp() {
        return slm_l_dp;
    }

    public short[] getSmc_l_dp() {
        return smc_l_dp;
    }

    public short[] getBpr_l_dp() {
        return bpr_l_dp;
    }

    public short[] getVfr_l_dp() {
        return vfr_l_dp;
    }

    public short[] getBmr_l_dp() {
        return bmr_l_dp;
    }
}
