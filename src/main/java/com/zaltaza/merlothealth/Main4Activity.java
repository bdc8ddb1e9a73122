/*
 * Runs one body-composition calculation when the screen is created and shows the raw results.
 * badianji fills an input object with fixed sex, age, height, weight and six pairwise impedance
 * values, with the history and heart-rate inputs set to zero. It passes that object to
 * Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink and copies the returned figures into instance fields. Those
 * fields and the per-metric boundary arrays are then joined into one multi-line string, which is
 * shown in the TextView TV_TEST and written to the log. The layout must be set before the view
 * lookup, and the calculation must run before any result is read.
 */
package com.zaltaza.merlothealth;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sic8biaalg.Sic8BiaAlgInInfJClass;
import com.app.sic8biaalg.Sic8BiaAlgJCLinker;
import com.app.sic8biaalg.Sic8BiaAlgOutInfJClass;

/**
 * Holds the results of the latest calculation in plain fields, so each call to badianji overwrites
 * the previous values.
 */
public class Main4Activity extends AppCompatActivity {

    /**
     * Integer results copied one for one from the output object's getters; the other methods read
     * them only to build the display string.
     */
    int BiaAlgVersion;
    int BiaErrFlag;
    int BFR;
    int SLM;
    int BMC;
    int BWR;
    int BPR;
    int VFR;
    int SMC;
    int BMI;
    int SBW;
    int BMR;
    /**
     * These short and byte results keep the getters' narrower types, so they print as plain signed
     * numbers in the report.
     */
    private short WHR;
    private short WHTR;
    private short FSCMI;
    private short BSI;
    private byte BodyShape;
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
    int PhyAge;
    int BPM;
    int BOD;
    int MTC;
    int FTC;
    int WTC;
    int LBM;
    int SCORE;
    /**
     * Qualitative level codes; each is narrowed with a (short) cast, so a getter returning a wider
     * type keeps only its low 16 bits.
     */
    short bfw_l;
    short bod_l;
    short bfr_l;
    short slm_l;
    short bmc_l;
    short bwr_l;
    short bpr_l;
    short vfr_l;
    short smc_l;
    short bmi_l;
    short bmr_l;
    /**
     * Byte-sized per-segment level fields; the report prints each of them beside the matching
     * output getter.
     */
    private byte bfc_la_l;
    private byte bfc_ra_l;
    private byte bfc_ll_l;
    private byte bfc_rl_l;
    private byte bfc_bt_l;
    private byte smc_la_l;
    private byte smc_ra_l;
    private byte smc_ll_l;
    private byte smc_rl_l;
    private byte smc_bt_l;
    /**
     * The report prints these beside the three- and four-element boundary arrays for the matching
     * metrics.
     */
    private short whr_l_dp;
    private short fscmi_l_dp;
    /**
     * Body type code, narrowed to short like the other level fields.
     */
    short BodyType;
    /**
     * Looked up in badianji after the layout is inflated; before that call it is null.
     */
    TextView Show_TV;


    /**
     * Runs the calculation at once, so the result is visible as soon as the screen appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before badianji, because findViewById can only find TV_TEST once this layout
        // is inflated; without it the lookup returns null and setText throws.
        setContentView(R.layout.activity_main4);
        // Runs synchronously on the main thread, so the whole calculation and string build happen
        // before onCreate returns.
        badianji();
    }

    /**
     * Builds the input, runs the calculation, stores the outputs and renders them; each call
     * repeats the whole sequence with the same fixed inputs.
     */
    public void badianji() {
        //输入数据类
        Sic8BiaAlgInInfJClass Sic8BiaAlgInInfJC = new Sic8BiaAlgInInfJClass();
        //算法结果类
        Sic8BiaAlgOutInfJClass Sic8BiaAlgOutInfJC = new Sic8BiaAlgOutInfJClass();

        //输入：用户基本信息相关
        Sic8BiaAlgInInfJC.setSex((byte) 0);     //性别
        // Age, height and weight are passed as short, so any value placed here must lie between
        // -32768 and 32767.
        Sic8BiaAlgInInfJC.setAge((short) 300);   //年龄
        // Height is narrowed to short like age.
        Sic8BiaAlgInInfJC.setHeight((short) 1100);   //身高
        // Weight is narrowed to short like age.
        Sic8BiaAlgInInfJC.setWeight((short) 5670);   //体重

        //输入：阻抗相关
        Sic8BiaAlgInInfJC.setIMP_LA_RA(47754);   //左上肢到右上肢
        // The six impedance setters cover every pair of the four limbs once: LA-RA, LA-LL, LA-RL,
        // RA-LL, RA-RL and LL-RL.
        Sic8BiaAlgInInfJC.setIMP_LA_LL(47652);   //左上肢到左下肢
        // The remaining pairs follow the same order that the history impedance setters use below.
        Sic8BiaAlgInInfJC.setIMP_LA_RL(48023);   //左上肢到右下肢
        // Passed as int, so unlike the personal data it is not narrowed to short.
        Sic8BiaAlgInInfJC.setIMP_RA_LL(48016);   //右上肢到左下肢
        // Each value is a literal; nothing here reads a live measurement.
        Sic8BiaAlgInInfJC.setIMP_RA_RL(48109);    //右上肢到右下肢
        // The last pair completes the six combinations of four limbs.
        Sic8BiaAlgInInfJC.setIMP_LL_RL(48023);   //左下肢到右下肢

        // Interval since the previous record, all history inputs below are given as zero here.
        Sic8BiaAlgInInfJC.setRcdTimeMin(0);   //测量间隔（以分钟为单位计算）
        // Previous weight, zero here like the other history inputs.
        Sic8BiaAlgInInfJC.setRcdWeight(0);   //历史测量记录里的体重值
        // Previous fat ratio, zero here.
        Sic8BiaAlgInInfJC.setRcdBFR(0);   //历史测量记录里的脂肪率

        //历史测量记录里的阻抗（IMP）
        Sic8BiaAlgInInfJC.setRCD_IMP_LA_RA(0);
        // The history impedances use the same pair order as the current ones set above, all zero.
        Sic8BiaAlgInInfJC.setRCD_IMP_LA_LL(0);
        // Zero, same as the other history pairs.
        Sic8BiaAlgInInfJC.setRCD_IMP_LA_RL(0);
        // Zero, same as the other history pairs.
        Sic8BiaAlgInInfJC.setRCD_IMP_RA_LL(0);
        // Zero, same as the other history pairs.
        Sic8BiaAlgInInfJC.setRCD_IMP_RA_RL(0);
        // Zero, completing the six history pairs.
        Sic8BiaAlgInInfJC.setRCD_IMP_LL_RL(0);

        //其它输入
        Sic8BiaAlgInInfJC.setHeartRate(0);        //心率值
        // Passed as a byte, zero here; it is echoed in the report as the location line.
        Sic8BiaAlgInInfJC.setLocation((byte) 0);       //使用该秤用户所处的位置

        // Replaces the output object built above with the one the linker returns; every getter
        // below reads this returned object.
        Sic8BiaAlgOutInfJC = Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink(Sic8BiaAlgInInfJC);

        // The version and error flag are copied first and printed at the top of the results
        // section.
        BiaAlgVersion = Sic8BiaAlgOutInfJC.getBIA_ALG_VERSION_ID();
        BiaErrFlag = Sic8BiaAlgOutInfJC.getErrFlag();
        // The following getters copy one result each into the matching field; nothing is computed
        // in this class.
        BFR = Sic8BiaAlgOutInfJC.getBFR();
        SLM = Sic8BiaAlgOutInfJC.getSLM();
        BMC = Sic8BiaAlgOutInfJC.getBMC();
        BWR = Sic8BiaAlgOutInfJC.getBWR();
        BPR = Sic8BiaAlgOutInfJC.getBPR();
        VFR = Sic8BiaAlgOutInfJC.getVFR();
        SMC = Sic8BiaAlgOutInfJC.getSMC();
        BMI = Sic8BiaAlgOutInfJC.getBMI();
        SBW = Sic8BiaAlgOutInfJC.getSBW();
        BMR = Sic8BiaAlgOutInfJC.getBMR();
        // From here the values land in the short fields, so their getters must return short or
        // narrower.
        WHR = Sic8BiaAlgOutInfJC.getWHR();
        WHTR = Sic8BiaAlgOutInfJC.getWHTR();
        FSCMI = Sic8BiaAlgOutInfJC.getFSCMI();
        BSI = Sic8BiaAlgOutInfJC.getBSI();
        LAFC = Sic8BiaAlgOutInfJC.getLAFC();
        RAFC = Sic8BiaAlgOutInfJC.getRAFC();
        LLFC = Sic8BiaAlgOutInfJC.getLLFC();
        RLFC = Sic8BiaAlgOutInfJC.getRLFC();
        BTFC = Sic8BiaAlgOutInfJC.getBTFC();
        LASM = Sic8BiaAlgOutInfJC.getLASM();
        RASM = Sic8BiaAlgOutInfJC.getRASM();
        LLSM = Sic8BiaAlgOutInfJC.getLLSM();
        RLSM = Sic8BiaAlgOutInfJC.getRLSM();
        BTSM = Sic8BiaAlgOutInfJC.getBTSM();
        // The remaining int results, including SCORE, are printed after the per-segment values.
        PhyAge = Sic8BiaAlgOutInfJC.getPhyAge();
        BPM = Sic8BiaAlgOutInfJC.getBPM();
        BOD = Sic8BiaAlgOutInfJC.getBOD();
        MTC = Sic8BiaAlgOutInfJC.getMTC();
        FTC = Sic8BiaAlgOutInfJC.getFTC();
        WTC = Sic8BiaAlgOutInfJC.getWTC();
        LBM = Sic8BiaAlgOutInfJC.getLBM();
        SCORE = Sic8BiaAlgOutInfJC.getSCORE();

        // Each level is cast to short before storing; its boundary array is read directly from the
        // output object in the report.
        bfw_l = (short) Sic8BiaAlgOutInfJC.getBfw_l();     //体脂定性
        bfr_l = (short) Sic8BiaAlgOutInfJC.getBfr_l();     //脂肪量定性
        slm_l = (short) Sic8BiaAlgOutInfJC.getSlm_l();     //骨骼肌定性
        bmc_l = (short) Sic8BiaAlgOutInfJC.getBmc_l();     //骨量定性
        bwr_l = (short) Sic8BiaAlgOutInfJC.getBwr_l();     //体水量定性
        bpr_l = (short) Sic8BiaAlgOutInfJC.getBpr_l();     //蛋白质定性
        vfr_l = (short) Sic8BiaAlgOutInfJC.getVfr_l();     //内脏脂肪定性
        smc_l = (short) Sic8BiaAlgOutInfJC.getSmc_l();     //肌肉评价定性
        bmi_l = (short) Sic8BiaAlgOutInfJC.getBmi_l();     //BMI定性
        bmr_l = (short) Sic8BiaAlgOutInfJC.getBmr_l();     //BMR定性

        // The body-age level is printed together with an eight-element boundary array.
        bod_l = (short) Sic8BiaAlgOutInfJC.getBod_l();     //体年龄定性

        // Printed as the last line of both the screen text and the log text.
        BodyType = (short) Sic8BiaAlgOutInfJC.getBodyType();      //体型定性

        // The report reads fixed indices from each boundary array, so each array must be at least
        // as long as the highest index read plus one: six entries for bfw, eight for bod, five for
        // bfr, vfr and bmi, four for slm, bmc, bwr, bpr, smc, bmr and fscmi, and three for whr. A
        // shorter array throws ArrayIndexOutOfBoundsException. Each getter is called again for
        // every element. SetFlag is printed as the literal 0. Only this screen text adds the zk
        // and xinlv lines, which show the first impedance and the heart rate.
        Show_TV = (TextView)findViewById(R.id.TV_TEST);
        Show_TV.setText("输入数据：\n性别:" + Sic8BiaAlgInInfJC.getSex() + "\n年龄:" + Sic8BiaAlgInInfJC.getAge() + "\n身高:" + Sic8BiaAlgInInfJC.getHeight() + "\n体重:" + Sic8BiaAlgInInfJC.getWeight() + "\n阻抗:" + Sic8BiaAlgInInfJC.getIMP_LA_RA() + "（加密后）\n位置:" + Sic8BiaAlgInInfJC.getLocation() + "\n分析结果如下:" + "\n算法版本号：" + BiaAlgVersion + "\nBiaErrFlag:" + BiaErrFlag + "\nSetFlag:" + 0 + "\nBFR:" + BFR + "\nSLM:" + SLM + "\nBMC:" + BMC + "\nBWR:" + BWR + "\nBPR:" + BPR + "\nVFR:" + VFR + "\nSMC:" + SMC + "\nBMI:" + BMI + "\nSBW:" + SBW + "\nBMR:" + BMR + "\nBPM:" + BPM + "\nBOD:" + BOD + "\nMTC:" + MTC + "\nFTC:" + FTC + "\nWTC:" + WTC + "\nLBM:" + LBM + "\nWHR:" + WHR
                + "\nWHTR:" + WHTR + "\nFSCMI:" + FSCMI + "\nBSI:" + BSI + "\nLAFC:" + LAFC + "\nRAFC:" + RAFC + "\nLLFC:" + LLFC + "\nRLFC:" + RLFC + "\nBTFC:" + BTFC + "\nLASM:" + LASM + "\nRASM:" + RASM + "\nLLSM:" + LLSM + "\nRLSM:" + RLSM + "\nBTSM:" + BTSM + "\nPhyAge:" + PhyAge + "\nSCORE:" + SCORE+ "\nzk:" + Sic8BiaAlgInInfJC.getIMP_LA_RA()
                +"\nxinlv:"+Sic8BiaAlgInInfJC.getHeartRate()
                + "\nbfw_l:" + bfw_l + "分界点:" + Sic8BiaAlgOutInfJC.getBfw_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[4] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[5] + "\nbod_l:" + bod_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBod_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[4] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[5] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[6] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[7] + "\nbfr_l:" + bfr_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBfr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[4] + "\nslm_l:" + slm_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getSlm_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[3] + "\nbmc_l:" + bmc_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBmc_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[3] + "\nbwr_l:" + bwr_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBwr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[3] + "\nbpr_l:" + bpr_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBpr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[3] + "\nvfr_l:" + vfr_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getVfr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[4] + "\nsmc_l:" + smc_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getSmc_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[3] + "\nbmi_l:" + bmi_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBmi_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[4] + "\nbmr_l:" + bmr_l + "分界点:"
                + Sic8BiaAlgOutInfJC.getBmr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[3] + "\nbfc_la_l:" + bfc_la_l + "左上肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_la_l() + "\nbfc_ra_l:"
                + bfc_ra_l + "右上肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_ra_l() + "\nbfc_ll_l:" + bfc_ll_l + "左下肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_ll_l() + "\nbfc_rl_l:" + bfc_rl_l + "右下肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_rl_l() + "\nbfc_bt_l:" + bfc_bt_l + "躯  干脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_bt_l() + "\nsmc_la_l:" + smc_la_l + "左上肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_la_l() + "\nsmc_ra_l:"
                + smc_ra_l + "右上肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_ra_l() + "\nsmc_ll_l:" + smc_ll_l + "左下肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_ll_l() + "\nsmc_rl_l:" + smc_rl_l + "右下肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_rl_l() + "\nsmc_bt_l:" + smc_bt_l + "躯  干骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_bt_l() + "\nwhr_l_dp:" + whr_l_dp + "分界点:" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[0] + "--" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[1] + "-----" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[2] + "\nfscmi_l_dp:" + fscmi_l_dp + "分界点:" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[0] + "--" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[1] + "-----" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[2] + "-----" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[3] + "\nBodyType:" + BodyType);
        // Writes the same report at error level under the tag "text", but without the zk and xinlv
        // lines. It adds a BodyShape line that pairs the field with the getter's value, and it
        // reads the same fixed array indices as the screen text.
        Log.e("text", "输入数据：\n性别:" + Sic8BiaAlgInInfJC.getSex() + "\n年龄:" + Sic8BiaAlgInInfJC.getAge() + "\n身高:" + Sic8BiaAlgInInfJC.getHeight() + "\n体重:" + Sic8BiaAlgInInfJC.getWeight() + "\n阻抗:" + Sic8BiaAlgInInfJC.getIMP_LA_RA() + "（加密后）\n位置:" + Sic8BiaAlgInInfJC.getLocation() + "\n分析结果如下:" + "\n算法版本号：" + BiaAlgVersion + "\nBiaErrFlag:" + BiaErrFlag + "\nSetFlag:" + 0 + "\nBFR:" + BFR + "\nSLM:" + SLM + "\nBMC:" + BMC + "\nBWR:" + BWR + "\nBPR:" + BPR + "\nVFR:" + VFR + "\nSMC:" + SMC + "\nBMI:" + BMI + "\nSBW:" + SBW + "\nBMR:" + BMR + "\nBPM:" + BPM + "\nBOD:" + BOD + "\nMTC:" + MTC + "\nFTC:" + FTC + "\nWTC:" + WTC + "\nLBM:" + LBM + "\nWHR:" + WHR
                + "\nWHTR:" + WHTR + "\nFSCMI:" + FSCMI + "\nBSI:" + BSI + "\nLAFC:" + LAFC + "\nRAFC:" + RAFC + "\nLLFC:" + LLFC + "\nRLFC:" + RLFC + "\nBTFC:" + BTFC + "\nLASM:" + LASM + "\nRASM:" + RASM + "\nLLSM:" + LLSM + "\nRLSM:" + RLSM + "\nBTSM:" + BTSM + "\nPhyAge:" + PhyAge + "\nSCORE:" + SCORE + "\nbfw_l:" + bfw_l + "分界点:" + Sic8BiaAlgOutInfJC.getBfw_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[4] + " " + Sic8BiaAlgOutInfJC.getBfw_l_dp()[5] + "\nbod_l:" + bod_l + "分界点:" + Sic8BiaAlgOutInfJC.getBod_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[4] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[5] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[6] + " " + Sic8BiaAlgOutInfJC.getBod_l_dp()[7] + "\nbfr_l:" + bfr_l
                + "分界点:" + Sic8BiaAlgOutInfJC.getBfr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBfr_l_dp()[4] + "\nslm_l:" + slm_l + "分界点:" + Sic8BiaAlgOutInfJC.getSlm_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getSlm_l_dp()[3] + "\nbmc_l:" + bmc_l + "分界点:" + Sic8BiaAlgOutInfJC.getBmc_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmc_l_dp()[3] + "\nbwr_l:" + bwr_l + "分界点:" + Sic8BiaAlgOutInfJC.getBwr_l_dp()[0]
                + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBwr_l_dp()[3] + "\nbpr_l:" + bpr_l + "分界点:" + Sic8BiaAlgOutInfJC.getBpr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBpr_l_dp()[3] + "\nvfr_l:" + vfr_l + "分界点:" + Sic8BiaAlgOutInfJC.getVfr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getVfr_l_dp()[4] + "\nsmc_l:"
                + smc_l + "分界点:" + Sic8BiaAlgOutInfJC.getSmc_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getSmc_l_dp()[3] + "\nbmi_l:" + bmi_l + "分界点:" + Sic8BiaAlgOutInfJC.getBmi_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[3] + " " + Sic8BiaAlgOutInfJC.getBmi_l_dp()[4] + "\nbmr_l:" + bmr_l + "分界点:" + Sic8BiaAlgOutInfJC.getBmr_l_dp()[0] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[1] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[2] + " " + Sic8BiaAlgOutInfJC.getBmr_l_dp()[3]
                + "\nbfc_la_l:" + bfc_la_l + "左上肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_la_l() + "\nbfc_ra_l:" + bfc_ra_l + "右上肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_ra_l() + "\nbfc_ll_l:" + bfc_ll_l + "左下肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_ll_l() + "\nbfc_rl_l:" + bfc_rl_l + "右下肢脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_rl_l() + "\nbfc_bt_l:" + bfc_bt_l + "躯  干脂肪评价等级:" + Sic8BiaAlgOutInfJC.getBfc_bt_l() + "\nsmc_la_l:" + smc_la_l + "左上肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_la_l() + "\nsmc_ra_l:" + smc_ra_l + "右上肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_ra_l() + "\nsmc_ll_l:" + smc_ll_l + "左下肢骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_ll_l() + "\nsmc_rl_l:" + smc_rl_l + "右下肢骨骼肌评价等级:"
                + Sic8BiaAlgOutInfJC.getSmc_rl_l() + "\nsmc_bt_l:" + smc_bt_l + "躯  干骨骼肌评价等级:" + Sic8BiaAlgOutInfJC.getSmc_bt_l() + "\nwhr_l_dp:" + whr_l_dp + "分界点:" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[0] + "--" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[1] + "-----" + Sic8BiaAlgOutInfJC.getWhr_l_dp()[2] + "\nfscmi_l_dp:" + fscmi_l_dp + "分界点:" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[0] + "--" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[1] + "-----" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[2] + "-----" + Sic8BiaAlgOutInfJC.getFscmi_l_dp()[3] + "\nBodyShape:" + BodyShape + "身体形态:" + Sic8BiaAlgOutInfJC.getBodyShape() + "\nBodyType:" + BodyType);
    }

}
