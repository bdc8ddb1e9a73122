/*
 * Tests the growth-report card. It puts a baby with two records on the stub server, reads
 * /Baby/index, and passes its last_tizhi and duibi fields to the card as map strings. It then
 * checks the shown values and that saving adds one picture to the public Pictures folder. A share
 * result posted on EventBus should raise the user's points to 5.
 */
package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.HashMap;

import stubserver.Store;

public class CopyImageActivityTest extends AppTestBase {

    /** The growth card shows the last record and the change since the one before; it is saved, and a share earns points. */
    @Test
    public void growthCardSavedAndShared() throws Exception {
        Babies.signIn(server);
        // Two months back, in seconds.
        long birthday = System.currentTimeMillis() / 1000 - 60L * 86400;
        String bid = Babies.addBaby(server, "小米", birthday);
        // Two records, so that duibi holds the change: 5.60 - 5.10 = 0.5 kg and 58.5 - 57.0 = 1.5
        // cm, the values checked below.
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.10", "height", "57.0", "head", "38.0");
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.60", "height", "58.5", "head", "38.4");
        JSONObject index = Babies.post(server, "/Baby/index", "bid", bid);
        // as BabyCmdActivity's share button passes them
        Intent intent = new Intent(app, CopyImageActivity.class)
                .putExtra("last", new HashMap<>(CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(index.getString("last_tizhi"))).toString())
                .putExtra("duibi", new HashMap<>(CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(index.getString("duibi"))).toString())
                .putExtra("nickname", "小米").putExtra("birthday", "2个月").putExtra("avatarurl", "http://pic.example/a.png");
        CopyImageActivity card = Robolectric.buildActivity(CopyImageActivity.class, intent).setup().get();

        assertEquals("小米体重报告", card.copy_text1.getText().toString());
        assertEquals("5.6", card.AL_baby_text1.getText().toString());
        assertEquals("58.5", card.AL_baby_text2.getText().toString());
        assertEquals("0.5", card.babycmd_text1.getText().toString());
        assertEquals("1.5", card.babycmd_text2.getText().toString());
        assertEquals("宝宝发育正常  体重达标 身高达标", card.Al_text_bottom1.getText().toString());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // list() returns null when the folder does not exist yet, which counts as 0 files.
        int before = pictures.list() == null ? 0 : pictures.list().length;
        card.copy_text_sd.performClick();
        // Polled with until rather than checked once right after the click.
        until(() -> pictures.list() != null && pictures.list().length == before + 1);
        until(() -> "图片已保存到相册".equals(Babies.toast()));

        card.copy_text_share_wx.performClick();
        // Posts the WeiXin event that the screen takes as the share result.
        EventBus.getDefault().post(new WeiXin(2, 0, ""));
        settle();
        // Reads back the user the test signed in, through the token that Config kept.
        Store.User user = server.store().byToken(com.zaltaza.merlothealth.app.Config.getRegToken());
        assertEquals(5, user.points);
    }
}
