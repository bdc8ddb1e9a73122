/*
 * Holds a flat set of results as mutable fields, with one public getter and one public setter for
 * each, and does no computation of its own. Callers write values one at a time through the setters
 * and read them back through the matching getters. Nothing links one field to another or checks a
 * value, so whatever a caller stores comes back unchanged. Scalars are byte, short or int, so
 * callers must narrow their numbers before storing them. The short[] fields hold array references
 * that the class shares with its callers; no call order is required, and a getter called before
 * its setter returns 0, or null for an array.
 */
package com.app.sic8biaalg;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts at
 * its Java default: 0 for byte, short and int fields and null for each short[] field. No method is
 * synchronized and no field is volatile, so an instance written on one thread and read on another
 * needs outside coordination before the reads are guaranteed to see the writes.
 */
public class Sic8BiaAlgOutInfJClass {
        /**
         * A byte, so it holds -128 to 127; no method here reads it, so a nonzero value does not
         * stop any other getter from returning what was stored.
         */
        private byte ErrFlag;
        /**
         * Stored and returned as a full 32-bit int with no check.
         */
        private int BIA_ALG_VERSION_ID;
        /**
         * This short and every short field after it through MTC hold -32768 to 32767; a caller
         * narrowing a larger int wraps silently, so (short) 40000 stores -25536 and the getter
         * returns that negative value.
         */
        private short BMI;
        private short BFR;
        private short LBM;
        private short BWR;
        private short BMC;
        private short SLM;
        private short SMC;
        private short BPR;
        private short VFR;
        private short SBW;
        private short BMR;
        private short WHR;
        private short WHTR;
        private short FSCMI;
        private short BSI;
        private short LAFC;
        private short RAFC;
        private short LLFC;
        private short RLFC;
        private short BTFC;
        private short LASM;
        private short RASM;
        private short LLSM;
        private short RLSM;
        private short BTSM;
        private short BPM;
        private short BOD;
        private short WTC;
        private short FTC;
        private short MTC;
        /**
         * PhyAge and SCORE are bytes, so (byte) 130 stores -126; a reader that expects a
         * non-negative count must mask the result with & 0xFF to get 130 back.
         */
        private byte PhyAge;
        private byte SCORE;
        /**
         * Each byte field below whose name ends in _l stands alone; setting bmi_l, for example,
         * changes neither BMI nor bmi_l_dp.
         */
        private byte bfw_l;
        private byte bod_l;
        private byte bmi_l;
        private byte bfr_l;
        private byte bfc_la_l;
        private byte bfc_ra_l;
        private byte bfc_ll_l;
        private byte bfc_rl_l;
        private byte bfc_bt_l;
        private byte bwr_l;
        private byte bmc_l;
        private byte slm_l;
        private byte smc_l;
        /**
         * The five smc_ fields that name a part, like the five bfc_ fields above, have no
         * companion _dp array, and neither do whtr_l nor bsi_l.
         */
        private byte smc_la_l;
        private byte smc_ra_l;
        private byte smc_ll_l;
        private byte smc_rl_l;
        private byte smc_bt_l;
        private byte bpr_l;
        private byte vfr_l;
        private byte bmr_l;
        private byte whr_l;
        private byte whtr_l;
        private byte fscmi_l;
        private byte bsi_l;
        /**
         * These four bytes are set through setters whose parameter names begin in lowercase, which
         * is what lets those setters assign without this.
         */
        private byte BodyType;
        private byte BodyShape;
        private byte MuscleBalance;
        private byte FatBalance;
        /**
         * Thirteen short[] fields, each named after one _l byte with _dp appended; none has a
         * fixed length, and each stays null until its setter runs.
         */
        private short[] bfw_l_dp;
        private short[] bod_l_dp;
        private short[] bmi_l_dp;
        private short[] bfr_l_dp;
        private short[] bwr_l_dp;
        private short[] bmc_l_dp;
        private short[] slm_l_dp;
        private short[] smc_l_dp;
        private short[] bpr_l_dp;
        private short[] vfr_l_dp;
        private short[] bmr_l_dp;
        private short[] whr_l_dp;
        private short[] fscmi_l_dp;


        /**
         * IMP_LA_RA has no initializer while the five fields after it say =0; both forms start at
         * 0, so the difference changes nothing a getter returns before its setter is called.
         */
        private int IMP_LA_RA;
        private int IMP_LA_LL=0;
        private int IMP_LA_RL=0;
        private int IMP_RA_LL=0;
        private int IMP_RA_RL=0;
        private int IMP_LL_RL=0;
        public byte getErrFlag() {
                return ErrFlag;
                }
        /**
         * The parameter has the same name as the field, so this. is required; without it the line
         * would assign the parameter to itself and leave the field at its previous value, and the
         * same holds for every setter written this way.
         */
        public void setErrFlag(byte ErrFlag) {
                this.ErrFlag = ErrFlag;
                }
        public int getBIA_ALG_VERSION_ID() {
                return BIA_ALG_VERSION_ID;
                }
        public void setBIA_ALG_VERSION_ID(int BIA_ALG_VERSION_ID) {
                this.BIA_ALG_VERSION_ID = BIA_ALG_VERSION_ID;
                }
        public short getBMI() {
                return BMI;
                }
        /**
         * Takes a short, so an int expression such as a computed total needs an explicit cast at
         * the call site, and any bits above the low 16 are dropped at that cast rather than here.
         */
        public void setBMI(short BMI) {
                this.BMI = BMI;
                }
        public short getBFR() {
                return BFR;
                }
        public void setBFR(short BFR) {
                this.BFR = BFR;
                }
        public short getLBM() {
                return LBM;
                }
        public void setLBM(short LBM) {
                this.LBM = LBM;
                }
        public short getBWR() {
                return BWR;
                }
        public void setBWR(short BWR) {
                this.BWR = BWR;
                }
        public short getBMC() {
                return BMC;
                }
        public void setBMC(short BMC) {
                this.BMC = BMC;
                }
        public short getSLM() {
                return SLM;
                }
        public void setSLM(short SLM) {
                this.SLM = SLM;
                }
        public short getSMC() {
                return SMC;
                }
        public void setSMC(short SMC) {
                this.SMC = SMC;
                }
        public short getBPR() {
                return BPR;
                }
        public void setBPR(short BPR) {
                this.BPR = BPR;
                }
        public short getVFR() {
                return VFR;
                }
        public void setVFR(short VFR) {
                this.VFR = VFR;
                }
        public short getSBW() {
                return SBW;
                }
        public void setSBW(short SBW) {
                this.SBW = SBW;
                }
        public short getBMR() {
                return BMR;
                }
        public void setBMR(short BMR) {
                this.BMR = BMR;
                }
        public short getWHR() {
                return WHR;
                }
        public void setWHR(short WHR) {
                this.WHR = WHR;
                }
        public short getWHTR() {
                return WHTR;
                }
        public void setWHTR(short WHTR) {
                this.WHTR = WHTR;
                }
        public short getFSCMI() {
                return FSCMI;
                }
        public void setFSCMI(short FSCMI) {
                this.FSCMI = FSCMI;
                }
        public short getBSI() {
                return BSI;
                }
        public void setBSI(short BSI) {
                this.BSI = BSI;
                }
        public short getLAFC() {
                return LAFC;
                }
        public void setLAFC(short LAFC) {
                this.LAFC = LAFC;
                }
        public short getRAFC() {
                return RAFC;
                }
        public void setRAFC(short RAFC) {
                this.RAFC = RAFC;
                }
        public short getLLFC() {
                return LLFC;
                }
        public void setLLFC(short LLFC) {
                this.LLFC = LLFC;
                }
        public short getRLFC() {
                return RLFC;
                }
        public void setRLFC(short RLFC) {
                this.RLFC = RLFC;
                }
        public short getBTFC() {
                return BTFC;
        }
        public void setBTFC(short BTFC) {
                this.BTFC = BTFC;
                }
        public short getLASM() {
                return LASM;
                }
        public void setLASM(short LASM) {
                this.LASM = LASM;
                }
        public short getRASM() {
                return RASM;
                }
        public void setRASM(short RASM) {
                this.RASM = RASM;
                }
        public short getLLSM() {
                return LLSM;
                }
        public void setLLSM(short LLSM) {
                this.LLSM = LLSM;
                }
        public short getRLSM() {
                return RLSM;
                }
        public void setRLSM(short RLSM) {
                this.RLSM = RLSM;
                }
        public short getBTSM() {
                return BTSM;
                }
        public void setBTSM(short BTSM) {
                this.BTSM = BTSM;
                }
        public short getBPM() {
                return BPM;
                }
        public void setBPM(short BPM) {
                this.BPM = BPM;
                }
        public short getBOD() {
                return BOD;
                }
        public void setBOD(short BOD) {
                this.BOD = BOD;
                }
        public short getWTC() {
                return WTC;
                }
        public void setWTC(short WTC) {
                this.WTC = WTC;
                }
        public short getFTC() {
                return FTC;
                }
        public void setFTC(short FTC) {
                this.FTC = FTC;
                }
        public short getMTC() {
                return MTC;
                }
        public void setMTC(short MTC) {
                this.MTC = MTC;
                }
        /**
         * Returns the stored byte as is; widening it to int keeps its sign, so a stored (byte) 200
         * comes back as -56.
         */
        public byte getPhyAge() {
                return PhyAge;
                }
        public void setPhyAge(byte PhyAge) {
                this.PhyAge = PhyAge;
                }
        public byte getSCORE() {
                return SCORE;
                }
        public void setSCORE(byte SCORE) {
                this.SCORE = SCORE;
                }
        public byte getBfw_l() {
                return bfw_l;
                }
        /**
         * Accepts any byte, including negatives; the value is never compared with BFR, bfw_l_dp or
         * any other field.
         */
        public void setBfw_l(byte bfw_l) {
                this.bfw_l = bfw_l;
                }
        public byte getBod_l() {
                return bod_l;
                }
        public void setBod_l(byte bod_l) {
                this.bod_l = bod_l;
                }
        public byte getBmi_l() {
                return bmi_l;
                }
        public void setBmi_l(byte bmi_l) {
                this.bmi_l = bmi_l;
                }
        public byte getBfr_l() {
                return bfr_l;
                }
        public void setBfr_l(byte bfr_l) {
                this.bfr_l = bfr_l;
                }
        public byte getBfc_la_l() {
                return bfc_la_l;
                }
        public void setBfc_la_l(byte bfc_la_l) {
                this.bfc_la_l = bfc_la_l;
                }
        public byte getBfc_ra_l() {
                return bfc_ra_l;
                }
        public void setBfc_ra_l(byte bfc_ra_l) {
                this.bfc_ra_l = bfc_ra_l;
                }
        public byte getBfc_ll_l() {
                return bfc_ll_l;
                }
        public void setBfc_ll_l(byte bfc_ll_l){
                this.bfc_ll_l = bfc_ll_l;
                }
        public byte getBfc_rl_l() {
                return bfc_rl_l;
                }
        public void setBfc_rl_l(byte bfc_rl_l) {
                this.bfc_rl_l = bfc_rl_l;
                }
        public byte getBfc_bt_l() {
                return bfc_bt_l;
                }
        public void setBfc_bt_l(byte bfc_bt_l) {
                this.bfc_bt_l = bfc_bt_l;
                }
        public byte getBwr_l() {
                return bwr_l;
                }
        public void setBwr_l(byte bwr_l) {
                this.bwr_l = bwr_l;
                }
        public byte getBmc_l() {
                return bmc_l;
                }
        public void setBmc_l(byte bmc_l) {
                this.bmc_l = bmc_l;
                }
        public byte getSlm_l() {
                return slm_l;
                }
        public void setSlm_l(byte slm_l) {
                this.slm_l = slm_l;
                }
        public byte getSmc_l() {
                return smc_l;
                }
        public void setSmc_l(byte smc_l) {
                this.smc_l = smc_l;
                }
        public byte getSmc_la_l() {
                return smc_la_l;
                }
        public void setSmc_la_l(byte smc_la_l) {
                this.smc_la_l = smc_la_l;
                }
        public byte getSmc_ra_l() {
                return smc_ra_l;
                }
        public void setSmc_ra_l(byte smc_ra_l) {
                this.smc_ra_l = smc_ra_l;
                }
        public byte getSmc_ll_l() {
                return smc_ll_l;
                }
        public void setSmc_ll_l(byte smc_ll_l) {
                this.smc_ll_l = smc_ll_l;
                }
        public byte getSmc_rl_l() {
                return smc_rl_l;
                }
        public void setSmc_rl_l(byte smc_rl_l) {
                this.smc_rl_l = smc_rl_l;
                }
        public byte getSmc_bt_l() {
                return smc_bt_l;
                }
        public void setSmc_bt_l(byte smc_bt_l) {
                this.smc_bt_l = smc_bt_l;
                }
        public byte getBpr_l() {
                return bpr_l;
                }
        public void setBpr_l(byte bpr_l) {
                this.bpr_l = bpr_l;
                }
        public byte getVfr_l() {
                return vfr_l;
                }
        public void setVfr_l(byte vfr_l) {
                this.vfr_l = vfr_l;
                }
        public byte getBmr_l() {
                return bmr_l;
                }
        public void setBmr_l(byte bmr_l) {
                this.bmr_l = bmr_l;
                }
        public byte getWhr_l() {
                return whr_l;
                }
        public void setWhr_l(byte whr_l) {
                this.whr_l = whr_l;
                }
        /**
         * whtr_l has no matching array getter, so for this name callers get only this byte and
         * getWHTR.
         */
        public  byte getWhtr_l() {
                return whtr_l;
                }
        public void setWhtr_l(byte whtr_l) {
                this.whtr_l = whtr_l;
                }
        public byte getFscmi_l() {
                return fscmi_l;
                }
        public void setFscmi_l(byte fscmi_l) {
                this.fscmi_l = fscmi_l;
                }
        public byte getBsi_l() {
                return bsi_l;
                }
        public void setBsi_l(byte bsi_l) {
                this.bsi_l = bsi_l;
                }
        public byte getBodyType() {
                return BodyType;
                }
        /**
         * Assigns without this because the parameter bodyType differs in case from the field
         * BodyType; renaming the parameter to BodyType would make the line assign the parameter to
         * itself, and the field would stay 0.
         */
        public void setBodyType(byte bodyType) {
                BodyType = bodyType;
                }
        public byte getBodyShape() {
                return BodyShape;
                }
        public void setBodyShape(byte bodyShape) {
                BodyShape = bodyShape;
                }
        public byte getMuscleBalance() {
                return MuscleBalance;
                }
        public void setMuscleBalance(byte muscleBalance) {
                MuscleBalance = muscleBalance;
                }
        public byte getFatBalance() {
                return FatBalance;
                }
        public void setFatBalance(byte fatBalance) {
                FatBalance = fatBalance;
                }
        /**
         * Returns the stored reference itself, so a caller that writes into the returned array
         * changes what every later call sees; every array getter here behaves the same way.
         */
        public short[] getBfw_l_dp() {
                return bfw_l_dp;
                }
        /**
         * Keeps the caller's array reference and accepts null or any length; if the caller later
         * changes that array, this object's value changes too, and passing null makes the getter
         * return null again.
         */
        public void setBfw_l_dp(short[] bfw_l_dp) {
                this.bfw_l_dp = bfw_l_dp;
                }
        public short[] getBod_l_dp() {
                return bod_l_dp;
                }
        public void setBod_l_dp(short[] bod_l_dp) {
                this.bod_l_dp = bod_l_dp;
                }
        public short[] getBmi_l_dp() {
                return bmi_l_dp;
                }
        public void setBmi_l_dp(short[] bmi_l_dp) {
                    this.bmi_l_dp = bmi_l_dp;
                }
        public short[] getBfr_l_dp() {
                return bfr_l_dp;
                }
        public void setBfr_l_dp(short[] bfr_l_dp) {
                this.bfr_l_dp = bfr_l_dp;
                }
        public short[]  getBwr_l_dp() {
                return bwr_l_dp;
                }
        public void setBwr_l_dp(short[] bwr_l_dp) {
                this.bwr_l_dp = bwr_l_dp;
                }
        public short[] getBmc_l_dp() {
                return bmc_l_dp;
                }
        public void setBmc_l_dp(short[] bmc_l_dp) {
                this.bmc_l_dp = bmc_l_dp;
                }
        public short[] getSlm_l_dp() {
                return slm_l_dp;
                }
        public void setSlm_l_dp(short[] slm_l_dp) {
                this.slm_l_dp = slm_l_dp;
                }
        public short[] getSmc_l_dp() {
                return smc_l_dp;
                }
        public void setSmc_l_dp(short[] smc_l_dp) {
                this.smc_l_dp = smc_l_dp;
                }
        public short[] getBpr_l_dp() {
                return bpr_l_dp;
                }
        public void setBpr_l_dp(short[] bpr_l_dp) {
                this.bpr_l_dp = bpr_l_dp;
                }
        public short[] getVfr_l_dp() {
                return vfr_l_dp;
                }
        public void setVfr_l_dp(short[] vfr_l_dp) {
                this.vfr_l_dp = vfr_l_dp;
                }
        public short[] getBmr_l_dp() {
                return bmr_l_dp;
                }
        public void setBmr_l_dp(short[] bmr_l_dp) {
                this.bmr_l_dp = bmr_l_dp;
                }
        public short[] getWhr_l_dp() {
                return whr_l_dp;
                }
        public void setWhr_l_dp(short[] whr_l_dp) {
                this.whr_l_dp = whr_l_dp;
                }
        public short[] getFscmi_l_dp() {
                return fscmi_l_dp;
                }
        public void setFscmi_l_dp(short[] fscmi_l_dp) {
                this.fscmi_l_dp = fscmi_l_dp;
                }
        /**
         * Returns an int, so unlike the short fields the six IMP_ values keep the full 32-bit
         * range, for example 100000 without wrapping.
         */
        public int getIMP_LA_RA() {
                return IMP_LA_RA;
                }
        /**
         * The parameter imp_la_ra differs in case from the field, so this. is not needed for
         * correctness here; the other IMP_ setters use imP_ parameter names and likewise assign
         * through this.
         */
        public void setIMP_LA_RA(int imp_la_ra) {
                this.IMP_LA_RA = imp_la_ra;
                }
        public int getIMP_LA_LL() {
                return IMP_LA_LL;
                }
        public void setIMP_LA_LL(int imP_LA_LL) {
               this.IMP_LA_LL = imP_LA_LL;
        }
        public int getIMP_LA_RL() {
                return IMP_LA_RL;
        }
        public void setIMP_LA_RL(int imP_LA_RL) {
                this.IMP_LA_RL = imP_LA_RL;
        }
        public int getIMP_RA_LL() {
                return IMP_RA_LL;
        }
        public void setIMP_RA_LL(int imP_RA_LL) {
                this.IMP_RA_LL = imP_RA_LL;
        }
        public int getIMP_RA_RL() {
                return IMP_RA_RL;
        }
        public void setIMP_RA_RL(int imP_RA_RL) {
                this.IMP_RA_RL = imP_RA_RL;
        }
        public int getIMP_LL_RL() {
                return IMP_LL_RL;
        }
        /**
         * Last setter in the class; like the other IMP_ setters it stores its value independently
         * of every scalar and array field above.
         */
        public void setIMP_LL_RL(int imP_LL_RL) {
                this.IMP_LL_RL = imP_LL_RL;
        }
}
