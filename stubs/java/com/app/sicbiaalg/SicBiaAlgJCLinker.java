/*
 * Stand-in for the vendor body-composition library (com.app.sicbiaalg: a JNI bridge to a native
 * library that no registry serves). SicBiaAlgJCLink computes a plain result from sex, age,
 * height, weight, impedance and heart rate with common textbook formulas: BMI; fat-free mass from
 * the impedance index height^2/R (Kyle 2001, without reactance); water 73 % of it; skeletal
 * muscle (Janssen 2000); BMR (Katch-McArdle); standard weight at BMI 22. Levels count the
 * boundaries a value has reached, plus the offset the app subtracts (utils/UIUtils): 3 for
 * weight and obesity degree, 5 for visceral fat, 4 for the others.
 * Error flags as the app explains them: 2/3 age under 18 / over 65, 4/5 height under 120 / over
 * 226 cm, 6/7 weight under 20 / over 183 kg, 8/9 impedance under / over the set limits,
 * 10 height and weight out of proportion.
 */
package com.app.sicbiaalg;

public class SicBiaAlgJCLinker {
    private static short impedanceUpper = 1000;
    private static short impedanceLower = 200;

    /** Sets the accepted impedance range; 0 when taken, 1 when the range is empty. */
    public static short SicSetBiaAlgImpedanceLimit(short upper, short lower) {
        if (lower <= 0 || upper <= lower) return 1;
        impedanceUpper = upper;
        impedanceLower = lower;
        return 0;
    }

    public static SicBiaAlgOutInfJClass SicBiaAlgJCLink(SicBiaAlgInInfJClass in) {
        SicBiaAlgOutInfJClass out = new SicBiaAlgOutInfJClass();
        out.BIA_ALG_VERSION_ID = 1;
        boolean male = in.getSex() == 1;
        double age = in.getAge() / 10.0;
        double height = in.getHeight() / 10.0;
        double weight = in.getWeight() / 100.0;
        int impedance = in.getImpedance();
        double h = Math.max(height, 120) / 100.0;
        double standardWeight = 22 * h * h;
        double standardFat = male ? 15 : 22;
        double standardLean = standardWeight * (1 - standardFat / 100);
        double standardMuscle = standardWeight * (male ? 0.42 : 0.34);

        // bounds, before the values: the app reads them whatever the flag
        out.bfw_l_dp = bounds(standardWeight, 0.6, 0.8, 0.9, 1.1, 1.2, 1.5);
        out.bod_l_dp = hundredths(-40, -20, -10, 10, 20, 30, 50, 80);
        out.bmi_l_dp = hundredths(10, 18.5, 24, 28, 40);
        out.bfr_l_dp = male ? hundredths(5, 10, 20, 25, 40) : hundredths(10, 20, 30, 35, 50);
        out.bwr_l_dp = male ? hundredths(35, 55, 65, 75) : hundredths(30, 45, 60, 70);
        out.bmc_l_dp = bounds(standardLean * 0.055, 0.5, 0.9, 1.1, 1.5);
        out.slm_l_dp = bounds(standardLean * 0.945, 0.6, 0.9, 1.1, 1.4);
        out.smc_l_dp = bounds(standardMuscle, 0.6, 0.9, 1.1, 1.4);
        out.bpr_l_dp = hundredths(10, 16, 20, 25);
        out.vfr_l_dp = hundredths(1, 5, 10, 15, 30);
        double standardBmr = 370 + 21.6 * standardLean;
        out.bmr_l_dp = new short[]{tenths(standardBmr * 0.6), tenths(standardBmr * 0.9), tenths(standardBmr * 1.1), tenths(standardBmr * 1.4)};

        if (age < 18) out.ErrFlag = 2;
        else if (age > 65) out.ErrFlag = 3;
        else if (height < 120) out.ErrFlag = 4;
        else if (height > 226) out.ErrFlag = 5;
        else if (weight < 20) out.ErrFlag = 6;
        else if (weight > 183) out.ErrFlag = 7;
        else if (impedance < impedanceLower) out.ErrFlag = 8;
        else if (impedance > impedanceUpper) out.ErrFlag = 9;
        else if (weight / (h * h) < 10 || weight / (h * h) > 60) out.ErrFlag = 10;
        if (out.ErrFlag != 0) return out;

        double bmi = weight / (h * h);
        double index = height * height / impedance;
        double lean = clamp(-4.104 + 0.518 * index + 0.231 * weight + (male ? 4.229 : 0), weight * 0.4, weight * 0.95);
        double fatRate = (weight - lean) / weight * 100;
        double water = 0.73 * lean;
        double bone = 0.055 * lean;
        double muscle = clamp(0.401 * index + (male ? 3.825 : 0) - 0.071 * age + 5.102, 0, lean);
        double protein = (lean - water - bone) / weight * 100;
        double visceral = clamp(bmi - 15 + (age - 20) / 10 + (male ? 1 : -1), 1, 30);
        double bmr = 370 + 21.6 * lean;
        double obesity = (weight - standardWeight) / standardWeight * 100;
        double fatToControl = standardWeight * standardFat / 100 - (weight - lean);
        double weightToControl = standardWeight - weight;

        out.BMI = hundredths(bmi);
        out.BFR = hundredths(fatRate);
        out.LBM = hundredths(lean);
        out.BWR = hundredths(water / weight * 100);
        out.BMC = hundredths(bone);
        out.SLM = hundredths(lean - bone);
        out.SMC = hundredths(muscle);
        out.BPR = hundredths(protein);
        out.VFR = hundredths(visceral);
        out.SBW = hundredths(standardWeight);
        out.BMR = tenths(bmr);
        out.BOD = hundredths(obesity);
        out.BPM = hundredths(in.getHeartRate());
        out.WTC = hundredths(weightToControl);
        out.FTC = hundredths(fatToControl);
        out.MTC = hundredths(weightToControl - fatToControl);
        out.PhyAge = (byte) clamp(Math.round(age + (fatRate - standardFat) / 2), 18, 80);
        out.SCORE = (byte) clamp(Math.round(100 - 3 * Math.abs(bmi - 22) - Math.abs(fatRate - standardFat)), 50, 100);

        out.bfw_l = level(3, out.bfw_l_dp, in.getWeight());
        out.bod_l = level(3, out.bod_l_dp, out.BOD);
        out.bmi_l = level(4, out.bmi_l_dp, out.BMI);
        out.bfr_l = level(4, out.bfr_l_dp, out.BFR);
        out.bwr_l = level(4, out.bwr_l_dp, out.BWR);
        out.bmc_l = level(4, out.bmc_l_dp, out.BMC);
        out.slm_l = level(4, out.slm_l_dp, out.SLM);
        out.smc_l = level(4, out.smc_l_dp, out.SMC);
        out.bpr_l = level(4, out.bpr_l_dp, out.BPR);
        out.vfr_l = level(5, out.vfr_l_dp, out.VFR);
        out.bmr_l = level(4, out.bmr_l_dp, out.BMR);
        // body type 1..9: fat level (low, standard, high) by muscle level (low, standard, high)
        out.BodyType = (byte) (1 + 3 * Math.min(2, out.bfr_l - 4) + (out.smc_l - 4));
        return out;
    }

    /** The level: offset plus the number of inner boundaries (all but the first and the last) at or below the value. */
    private static byte level(int offset, short[] dp, int value) {
        int n = 0;
        for (int k = 1; k < dp.length - 1; k++) {
            if (value >= dp[k]) n++;
        }
        return (byte) (offset + n);
    }

    private static short[] bounds(double standard, double... factors) {
        short[] dp = new short[factors.length];
        for (int k = 0; k < factors.length; k++) dp[k] = hundredths(standard * factors[k]);
        return dp;
    }

    private static short[] hundredths(double... values) {
        short[] dp = new short[values.length];
        for (int k = 0; k < values.length; k++) dp[k] = hundredths(values[k]);
        return dp;
    }

    private static short hundredths(double value) {
        return (short) clamp(Math.round(value * 100), Short.MIN_VALUE, Short.MAX_VALUE);
    }

    private static short tenths(double value) {
        return (short) clamp(Math.round(value * 10), Short.MIN_VALUE, Short.MAX_VALUE);
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }
}
