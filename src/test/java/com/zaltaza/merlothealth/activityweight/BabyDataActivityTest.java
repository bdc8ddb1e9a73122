/*
 * Tests the baby profile screen, whose intent extra selectUrl picks adding ("1") or editing ("2").
 * Each screen test first signs a user in on the stub server, then drives the screen's views and
 * checks three things: the babies the server lists, the latest toast, and whether the screen
 * finishes. The age test compares the screen's and UIUtils' age text with java.time Period.
 */
package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.utils.UIUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BabyDataActivityTest extends AppTestBase {

    /**
     * setup() runs the screen through create, start and resume with the given intent.
     */
    private BabyDataActivity open(Intent intent) {
        return Robolectric.buildActivity(BabyDataActivity.class, intent).setup().get();
    }

    /**
     * Reads page 1 of the babies from the server with the token that Babies.signIn stored, so it
     * works only after signIn.
     */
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
        // The list is read back from the server, so an empty array means no add request reached
        // it.
        assertTrue(babies().isEmpty());
        assertFalse(screen.isFinishing());
    }

    /** Editing from the weighing screen (selectUrl 2): a change is saved; no change is refused and keeps the old data. */
    @Test
    public void editBaby() throws Exception {
        Babies.signIn(server);
        // Seconds since the epoch, the unit addBaby and the server use; GregorianCalendar takes
        // the default time zone.
        long birthday = new GregorianCalendar(2023, Calendar.MARCH, 4).getTimeInMillis() / 1000;
        String bid = Babies.addBaby(server, "小米", birthday);
        // The extras carry the same nickname, avatar and relation that addBaby stored, so a screen
        // opened with them and saved untouched has nothing changed.
        Intent edit = new Intent(app, BabyDataActivity.class).putExtra("selectUrl", "2").putExtra("bid", bid)
                .putExtra("nickname", "小米").putExtra("avatarurl", "http://pic.example/a.png")
                .putExtra("birthday", com.zaltaza.merlothealth.utils.UIUtils.mTimeUtils(String.valueOf(birthday)))
                .putExtra("gender", "男").putExtra("guanxi", "妈妈");

        BabyDataActivity same = open(edit);
        same.profil_text_bc.performClick();
        settle();
        assertEquals("未修改，保留之前资料", Babies.toast());
        assertTrue(same.isFinishing());

        // A second screen from the same intent, because the first has finished.
        BabyDataActivity changed = open(edit);
        changed.profit_text_nickname.setText("小米粒");
        changed.profil_text_bc.performClick();
        settle();
        assertEquals("小米粒", babies().getJSONObject(0).getString("nickname"));
        // The id is still the added bid, so the change edited the baby in place instead of adding
        // one.
        assertEquals(bid, babies().getJSONObject(0).getString("id"));
    }

    /** The age counts whole months from the birthday, then days, also for one on the 31st (Jan 31, Mar 31). */
    @Test
    public void ageOfABabyBornOnThe31st() {
        Babies.signIn(server);
        BabyDataActivity screen = open(new Intent(app, BabyDataActivity.class).putExtra("selectUrl", "1"));
        LocalDate today = LocalDate.now();
        for (int month : new int[]{1, 3}) {
            // Period counts whole months from the birthday, then the days left: Jan 31 to Mar 1 is
            // 1 month 1 day. The year part is always shown; months and days only when above zero.
            Period age = Period.between(LocalDate.of(today.getYear() - 2, month, 31), today);
            String expected = age.getYears() + "年" + (age.getMonths() > 0 ? age.getMonths() + "个月" : "")
                    + (age.getDays() > 0 ? age.getDays() + "天" : "");
            assertEquals(expected, screen.birthdayBaby(String.valueOf(today.getYear() - 2), String.valueOf(month), "31").toString());
        }
        // The history rows and the baby card count the same way, from the last day of a month.
        assertEquals("1个月1天", UIUtils.birthdayBaby("2024年01月31日", "2024年03月01日").toString());
        // born is the last day of the month before the date `back` months ago. For today Jun 15
        // and back 1 that is May 15, then May 1, then Apr 30. With back under 12 the age stays
        // below a year, so the expected text has no year part.
        for (int back = 1; back < 12; back++) {
            LocalDate born = today.minusMonths(back).withDayOfMonth(1).minusDays(1);
            Period age = Period.between(born, today);
            String expected = (age.getMonths() > 0 ? age.getMonths() + "个月" : "") + (age.getDays() > 0 ? age.getDays() + "天" : "");
            assertEquals(expected, UIUtils.birthdayBabyMain(born.getYear() + "年" + born.getMonthValue() + "月" + born.getDayOfMonth() + "日").toString());
        }
    }
}
