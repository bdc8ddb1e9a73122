package com.zaltaza.merlothealth.app_main;

import static org.junit.Assert.assertEquals;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class DataFragmentTest extends AppTestBase {

    /** The home record (MAIN_RECORD): none yet is said so; after a weighing the latest one shows. */
    @Test
    public void showsTheLatestRecord() throws Exception {
        DeviceFixture.signIn(server);
        DataFragment home = new DataFragment();
        DeviceFixture.host(home);
        settle();
        assertEquals("0", home.data_weight_home_text.getText().toString());

        DeviceFixture.post(server, "/App/tizhi", "weight", "70.5", "zukang", "520", "sid", "0", "age", "30", "height", "175", "gender", "1");
        // Posting MainSelectUtils(2) is how the test makes the tab show the record posted just
        // above.
        EventBus.getDefault().post(new MainSelectUtils(2));
        settle();
        assertEquals("70", home.data_weight_home_text.getText().toString());
        assertEquals(".5", home.data_weight_home_text1.getText().toString());
        assertEquals("标准", home.dataf_text_sfpf_bim_duan.getText().toString());
        // 5.5 equals 70.5 less the 65 kg ideal weight DeviceFixture.signIn stores; the regex keeps
        // only digits and dots, dropping any label or unit around them.
        assertEquals("5.5", home.data_fragment_text_mub.getText().toString().replaceAll("[^0-9.]", ""));
    }
}
