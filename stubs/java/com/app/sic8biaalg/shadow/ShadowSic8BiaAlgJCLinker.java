/*
 * Stand-in for the native eight-electrode body-composition library "MfBiaAlgAC8003" behind
 * com.app.sic8biaalg.Sic8BiaAlgJCLinker (a vendor .so that cannot be had). A Robolectric shadow,
 * listed in robolectric.properties: it skips the System.loadLibrary of the linker's static block
 * and computes a plain result with textbook formulas.
 *
 * Units as the app passes them: Age in tenths of a year, Height in tenths of a cm, Weight in
 * hundredths of a kg, the six pair impedances in hundredths of an ohm. Results are in hundredths
 * (kg, %, BMI, visceral-fat level, kg/m2), BMR in kcal, PhyAge in years, SCORE 0..100.
 * Whole-body impedance R is the mean of the four hand-to-foot pairs; FFM from Sun et al. (2003),
 * skeletal muscle from Janssen et al. (2000), water, protein and mineral as Siri's fractions of FFM,
 * BMR by Katch-McArdle, standard weight as BMI 22. Segment impedances come from solving the six
 * pairs (arm-arm, leg-leg and four arm-trunk-leg paths).
 *
 * Levels: a measure with n bands gets the code base + band, with base chosen so that the standard
 * band is 5 (the offsets UIUtils.mBaDianJiUtilsText subtracts). Each *_l_dp array is
 * {scale start, band bounds..., scale end}. Segment muscle levels follow the app's own mapping
 * (ShenTiCPFragment.setTextBG_TWO): 4 high, 5 low, 6 standard. BodyType is 1..9 = 1 + 3 * fat row
 * (low, standard, high) + muscle column (low, standard, high); BodyShape 2 hourglass, 3 pear,
 * 4 inverted triangle, 5 rectangle, 6 apple (men 4..6). ErrFlag follows the messages of
 * BaDianJiChengActivity: 2/3 age under 18/over 65, 4/5 height under 120/over 226 cm, 6/7 weight
 * under 20/over 183 kg, 8/9 an impedance under 100/from 650 ohm, 10 BMI outside 10..60, 12 a limb
 * impedance that does not add up. The earlier-record inputs are not used.
 */
package com.app.sic8biaalg.shadow;

import com.app.sic8biaalg.Sic8BiaAlgInInfJClass;
import com.app.sic8biaalg.Sic8BiaAlgJCLinker;
import com.app.sic8biaalg.Sic8BiaAlgOutInfJClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Sic8BiaAlgJCLinker.class)
public class ShadowSic8BiaAlgJCLinker {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static Sic8BiaAlgOutInfJClass Sic8BiaAlgJCLink(Sic8BiaAlgInInfJClass in) {
        Sic8BiaAlgOutInfJClass out = new Sic8BiaAlgOutInfJClass();
        boolean male = in.getSex() == 1;
        double age = in.getAge() / 10.0, h = in.getHeight() / 10.0, w = in.getWeight() / 100.0;
        double hm2 = h * h / 10000;
        double aa = in.getIMP_LA_RA() / 100.0, ll = in.getIMP_LL_RL() / 100.0;
        double all = in.getIMP_LA_LL() / 100.0, arl = in.getIMP_LA_RL() / 100.0;
        double rll = in.getIMP_RA_LL() / 100.0, rrl = in.getIMP_RA_RL() / 100.0;
        double[] pairs = {aa, all, arl, rll, rrl, ll};
        double minZ = aa, maxZ = aa;
        for (double z : pairs) {
            minZ = Math.min(minZ, z);
            maxZ = Math.max(maxZ, z);
        }
        // limbs from the six pairs: arm-arm = LA + RA, leg-leg = LL + RL, arm-leg = arm + T + leg
        double dArm = (all - rll + arl - rrl) / 2, dLeg = (all - arl + rll - rrl) / 2;
        double la = (aa + dArm) / 2, ra = (aa - dArm) / 2, lLeg = (ll + dLeg) / 2, rLeg = (ll - dLeg) / 2;
        double r = Math.max(1, (all + arl + rll + rrl) / 4);
        double bmi = w / Math.max(hm2, 0.01);

        int err = 0;
        if (age < 18) err = 2;
        else if (age > 65) err = 3;
        else if (h < 120) err = 4;
        else if (h > 226) err = 5;
        else if (w < 20) err = 6;
        else if (w > 183) err = 7;
        else if (minZ < 100) err = 8;
        else if (maxZ >= 650) err = 9;
        else if (bmi < 10 || bmi > 60) err = 10;
        else if (la <= 0 || ra <= 0 || lLeg <= 0 || rLeg <= 0) err = 12;

        double ht = h * h / r;
        double ffm = male ? -10.68 + 0.65 * ht + 0.26 * w + 0.02 * r : -9.53 + 0.69 * ht + 0.17 * w + 0.02 * r;
        ffm = Math.max(0.4 * w, Math.min(0.97 * w, ffm));
        double fm = w - ffm, bfr = fm / w * 100;
        double smm = 0.401 * ht + (male ? 3.825 : 0) - 0.071 * age + 5.102;
        smm = Math.max(0.3 * ffm, Math.min(0.65 * ffm, smm));
        double tbw = 0.738 * ffm, protein = 0.194 * ffm, bone = 0.056 * ffm, slm = ffm - bone;
        double bwr = tbw / w * 100, bpr = protein / w * 100;
        double bmr = 370 + 21.6 * ffm;
        double sbw = 22 * hm2, bod = (w - sbw) / sbw * 100;

        double[] bfrB = male ? new double[]{5, 10, 20, 25, 45} : new double[]{10, 20, 30, 35, 50};
        double stdBfr = male ? 15 : 25, stdFm = ffm * stdBfr / (100 - stdBfr);
        double stdSlm = sbw * (male ? 0.80 : 0.70), stdSmm = sbw * (male ? 0.49 : 0.40);
        double stdBone = male ? (w < 60 ? 2.5 : w < 75 ? 2.9 : 3.2) : (w < 45 ? 1.8 : w < 60 ? 2.2 : 2.5);
        double stdBmr = 10 * sbw + 6.25 * h - 5 * age + (male ? 5 : -161);
        double[] bwrB = male ? new double[]{45, 55, 65, 75} : new double[]{35, 45, 60, 70};
        double[] bprB = male ? new double[]{10, 14, 18, 23} : new double[]{8, 12, 16, 21};
        double vf = 0.12 * age + 0.35 * bmi + (male ? 0.12 : 0.08) * bfr - 9;
        vf = Math.max(1, Math.min(30, vf));
        double whr = male ? 0.76 + 0.006 * bfr : 0.70 + 0.005 * bfr;
        double whtr = (male ? 0.36 : 0.33) + 0.006 * bfr;

        // segments: fixed shares of fat and soft lean, left/right split by the limb impedances
        double[] fatShare = {0.06, 0.06, 0.17, 0.17, 0.54}, musShare = {0.05, 0.05, 0.16, 0.16, 0.58};
        double armL = la / Math.max(la + ra, 1e-9), legL = lLeg / Math.max(lLeg + rLeg, 1e-9);
        double[] fatSplit = {2 * armL, 2 - 2 * armL, 2 * legL, 2 - 2 * legL, 1};
        double[] musSplit = {2 - 2 * armL, 2 * armL, 2 - 2 * legL, 2 * legL, 1};
        // a segment's fat is low or high where the whole body's would be, at the same fat-free mass
        double fatLow = ffm * bfrB[1] / (100 - bfrB[1]) / stdFm, fatHigh = ffm * bfrB[2] / (100 - bfrB[2]) / stdFm;
        double[] segFat = new double[5], segMus = new double[5];
        byte[] fatL = new byte[5], musL = new byte[5];
        for (int i = 0; i < 5; i++) {
            segFat[i] = fm * fatShare[i] * fatSplit[i];
            segMus[i] = slm * musShare[i] * musSplit[i];
            fatL[i] = (byte) (4 + band(segFat[i] / (stdFm * fatShare[i]), fatLow, fatHigh));
            int m = band(segMus[i] / (stdSlm * musShare[i]), 0.9, 1.1);
            musL[i] = (byte) (m == 2 ? 4 : m == 0 ? 5 : 6);
        }
        double fscmi = (segMus[0] + segMus[1] + segMus[2] + segMus[3]) / Math.max(hm2, 0.01);

        double[] bfwB = {0.6 * sbw, 0.8 * sbw, 0.9 * sbw, 1.1 * sbw, 1.2 * sbw, 1.5 * sbw};
        double[] bodB = {-40, -20, -10, 10, 20, 30, 50, 80};
        double[] bmiB = {10, 18.5, 24, 28, 40};
        double[] slmB = range(stdSlm), smmB = range(stdSmm), boneB = range(stdBone), bmrB = range(stdBmr);
        double[] vfB = {1, 10, 15, 20, 30};
        double[] whrB = {0.6, male ? 0.90 : 0.85, 1.2};
        double[] fscmiB = male ? new double[]{3, 7.0, 9.0, 12} : new double[]{2, 5.7, 7.5, 10};

        int fatRow = band(bfr, bfrB[1], bfrB[2]);
        int smmBand = band(smm, smmB[1], smmB[2]), slmBand = band(slm, slmB[1], slmB[2]);
        int whrBand = band(whr, whrB[1], 99);
        int shape = whrBand == 1 ? 6 : slmBand == 2 ? 4 : !male && fatRow == 1 ? 2 : !male && fatRow == 2 ? 3 : 5;
        double phyAge = age + (bfr - stdBfr) * 0.4 + (bmi - 22) * 0.5 - (slmBand - 1) * 2;
        phyAge = Math.max(Math.max(10, age - 10), Math.min(Math.min(99, age + 10), phyAge));
        double score = 100 - Math.abs(bmi - 22) * 2 - Math.max(0, bfr - bfrB[2]) * 1.5
                - Math.max(0, bfrB[1] - bfr) - 5 * band(vf, vfB[1], vfB[2]) - (slmBand == 0 ? 5 : 0);

        out.setErrFlag((byte) err);
        out.setBIA_ALG_VERSION_ID(1);
        out.setBMI(c(bmi));
        out.setBFR(c(bfr));
        out.setLBM(c(ffm));
        out.setBWR(c(bwr));
        out.setBMC(c(bone));
        out.setSLM(c(slm));
        out.setSMC(c(smm));
        out.setBPR(c(bpr));
        out.setVFR(c(vf));
        out.setSBW(c(sbw));
        out.setBMR((short) Math.round(bmr));
        out.setWHR(c(whr));
        out.setWHTR(c(whtr));
        out.setFSCMI(c(fscmi));
        out.setLAFC(c(segFat[0]));
        out.setRAFC(c(segFat[1]));
        out.setLLFC(c(segFat[2]));
        out.setRLFC(c(segFat[3]));
        out.setBTFC(c(segFat[4]));
        out.setLASM(c(segMus[0]));
        out.setRASM(c(segMus[1]));
        out.setLLSM(c(segMus[2]));
        out.setRLSM(c(segMus[3]));
        out.setBTSM(c(segMus[4]));
        out.setBPM((short) (in.getHeartRate() * 100));
        out.setBOD(c(bod));
        out.setWTC(c(sbw - w));
        out.setFTC(c(stdFm - fm));
        out.setMTC(c(Math.max(0, slmB[1] - slm)));
        out.setPhyAge((byte) Math.round(phyAge));
        out.setSCORE((byte) Math.round(Math.max(40, Math.min(100, score))));

        out.setBfw_l((byte) (3 + band(w, bfwB)));
        out.setBod_l((byte) (3 + band(bod, bodB)));
        out.setBmi_l((byte) (4 + band(bmi, bmiB)));
        out.setBfr_l((byte) (4 + band(bfr, bfrB)));
        out.setBwr_l((byte) (4 + band(bwr, bwrB)));
        out.setBmc_l((byte) (4 + band(bone, boneB)));
        out.setSlm_l((byte) (4 + slmBand));
        out.setSmc_l((byte) (4 + smmBand));
        out.setBpr_l((byte) (4 + band(bpr, bprB)));
        out.setVfr_l((byte) (5 + band(vf, vfB)));
        out.setBmr_l((byte) (4 + band(bmr, bmrB)));
        out.setWhr_l((byte) (5 + whrBand));
        out.setFscmi_l((byte) (4 + band(fscmi, fscmiB)));
        out.setBfc_la_l(fatL[0]);
        out.setBfc_ra_l(fatL[1]);
        out.setBfc_ll_l(fatL[2]);
        out.setBfc_rl_l(fatL[3]);
        out.setBfc_bt_l(fatL[4]);
        out.setSmc_la_l(musL[0]);
        out.setSmc_ra_l(musL[1]);
        out.setSmc_ll_l(musL[2]);
        out.setSmc_rl_l(musL[3]);
        out.setSmc_bt_l(musL[4]);
        out.setBodyType((byte) (1 + 3 * fatRow + smmBand));
        out.setBodyShape((byte) shape);

        out.setBfw_l_dp(dp(bfwB));
        out.setBod_l_dp(dp(bodB));
        out.setBmi_l_dp(dp(bmiB));
        out.setBfr_l_dp(dp(bfrB));
        out.setBwr_l_dp(dp(bwrB));
        out.setBmc_l_dp(dp(boneB));
        out.setSlm_l_dp(dp(slmB));
        out.setSmc_l_dp(dp(smmB));
        out.setBpr_l_dp(dp(bprB));
        out.setVfr_l_dp(dp(vfB));
        short[] bmrDp = new short[4];
        for (int i = 0; i < 4; i++) bmrDp[i] = (short) Math.round(bmrB[i]);
        out.setBmr_l_dp(bmrDp);
        out.setWhr_l_dp(dp(whrB));
        out.setFscmi_l_dp(dp(fscmiB));

        out.setIMP_LA_RA(in.getIMP_LA_RA());
        out.setIMP_LA_LL(in.getIMP_LA_LL());
        out.setIMP_LA_RL(in.getIMP_LA_RL());
        out.setIMP_RA_LL(in.getIMP_RA_LL());
        out.setIMP_RA_RL(in.getIMP_RA_RL());
        out.setIMP_LL_RL(in.getIMP_LL_RL());
        return out;
    }

    /** Band of v on a scale {start, bounds..., end}: 0 below the first bound, and so on. */
    private static int band(double v, double[] scale) {
        int b = 0;
        for (int i = 1; i < scale.length - 1; i++) {
            if (v >= scale[i]) b = i;
        }
        return b;
    }

    private static int band(double v, double low, double high) {
        return v < low ? 0 : v < high ? 1 : 2;
    }

    /** A three-band scale around a standard value: within 10 % of it is standard. */
    private static double[] range(double std) {
        return new double[]{0.7 * std, 0.9 * std, 1.1 * std, 1.3 * std};
    }

    private static short[] dp(double[] scale) {
        short[] s = new short[scale.length];
        for (int i = 0; i < s.length; i++) s[i] = c(scale[i]);
        return s;
    }

    /** Hundredths, as the app's UIUtils.mJSnum reads them back. */
    private static short c(double v) {
        return (short) Math.round(v * 100);
    }
}
