package com.app.sic8biaalg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;

import org.junit.Test;

/** The eight-electrode analysis as the scale screen feeds it and the report reads it back. */
public class Sic8BiaAlgJCLinkerTest extends AppTestBase {

    /** A man of 30, 175 cm, 70 kg, in the units BaDianJiChengActivity sends; impedances in hundredths of an ohm. */
    private static Sic8BiaAlgOutInfJClass measure(int age, int scale) {
        Sic8BiaAlgInInfJClass in = new Sic8BiaAlgInInfJClass();
        in.setSex((byte) 1);
        in.setAge((short) (age * 10));
        in.setHeight((short) 1750);
        in.setWeight((short) 7000);
        in.setIMP_LA_RA(520 * scale);
        in.setIMP_LA_LL(500 * scale);
        in.setIMP_LA_RL(505 * scale);
        in.setIMP_RA_LL(495 * scale);
        in.setIMP_RA_RL(500 * scale);
        in.setIMP_LL_RL(420 * scale);
        return Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink(in);
    }

    @Test
    public void higherImpedanceGivesMoreFatAndLevelsIndexTheReportTexts() {
        Sic8BiaAlgOutInfJClass lean = measure(30, 100);
        Sic8BiaAlgOutInfJClass fatter = measure(30, 120);
        assertEquals(0, lean.getErrFlag());
        assertTrue(fatter.getBFR() > lean.getBFR() + 300);
        assertTrue(fatter.getLBM() < lean.getLBM());
        // the offsets UIUtils.mBaDianJiUtilsText and the scale screen subtract
        String[] fat = app.getResources().getStringArray(R.array.xinlv_tzl);
        assertEquals("标准", fat[lean.getBfr_l() - 4]);
        assertEquals("偏高", fat[fatter.getBfr_l() - 4]);
        assertEquals("标准", app.getResources().getStringArray(R.array.xinlv_weight)[lean.getBfw_l() - 3]);
        assertEquals(5, lean.getBfr_l_dp().length);
        // under 18: the screen's "暂不支持年龄18以下人员测量"
        assertEquals(2, measure(16, 100).getErrFlag());
    }
}
