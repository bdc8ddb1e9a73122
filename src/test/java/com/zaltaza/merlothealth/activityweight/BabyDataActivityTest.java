package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.zaltaza.merlothealth.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class BabyDataActivityTest extends AppTestBase {

    private BabyDataActivity open(Intent intent) {
        return Robolectric.buildActivity(BabyDataActivity.class, intent).setup().get();
    }

    private JSONArray babies() throws Exception {
        return Babies.post(server, "/Baby/babylist", "page", "1").getJSONArray("babylist");
    }

    /** Without a nickname nothing is sent. */
    @Test
    public void missingNicknameIsRefused() throws Exception {
        Babies.signIn(server);
        BabyDataActivity screen = open(new Intent(app, BabyDataActivity.class).putExtra("selectUrl", "1"));
        screen.radio_guanxi1.setChecked(true);
        screen.profil_text_bc.performClick();
        settle();

        assertEquals("请输入昵称", Babies.toast());
        assertTrue(babies().isEmpty());
        assertFalse(screen.isFinishing());
    }

    /** Editing from the weighing screen (selectUrl 2): a change is saved; no change is refused and keeps the old data. */
    @Test
    public void editBaby() throws Exception {
        Babies.signIn(server);
        long birthday = new GregorianCalendar(2023, Calendar.MARCH, 4).getTimeInMillis() / 1000;
        String bid = Babies.addBaby(server, "小米", birthday);
        Intent edit = new Intent(app, BabyDataActivity.class).putExtra("selectUrl", "2").putExtra("bid", bid)
                .putExtra("nickname", "小米").putExtra("avatarurl", "http://pic.example/a.png")
                .putExtra("birthday", com.zaltaza.merlothealth.utils.UIUtils.mTimeUtils(String.valueOf(birthday)))
                .putExtra("gender", "男").putExtra("guanxi", "妈妈");

        BabyDataActivity same = open(edit);
        same.profil_text_bc.performClick();
        settle();
        assertEquals("未修改，保留之前资料", Babies.toast());
        assertTrue(same.isFinishing());

        BabyDataActivity changed = open(edit);
        changed.profit_text_nickname.setText("小米粒");
        changed.profil_text_bc.performClick();
        settle();
        assertEquals("小米粒", babies().getJSONObject(0).getString("nickname"));
        assertEquals(bid, babies().getJSONObject(0).getString("id"));
    }
}
