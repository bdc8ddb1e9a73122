package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import stubdevices.BabyScale;
import stubdevices.Radio;

public class BabyCmdActivityTest extends AppTestBase {
    private ActivityController<BabyCmdActivity> controller;

    @After
    public void close() {
        controller.destroy();
    }

    /** The weighing screen as the device hub opens it, with the Bluetooth permissions it asks for granted. */
    private BabyCmdActivity open() {
        controller = Robolectric.buildActivity(BabyCmdActivity.class).setup();
        settle();
        BabyCmdActivity screen = controller.get();
        grant(screen);
        return screen;
    }

    /** Grants the Bluetooth permissions the screen asks for (again after a link is lost). */
    private static void grant(BabyCmdActivity screen) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] granted = new int[names.length];
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        settle();
    }

    /** Drags a ruler by the given number of 0.1 steps. */
    static void drag(View ruler, int steps) {
        float px = steps * 8 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px + 10, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Pulls a list up past its footer, as a finger does at the list's end. */
    static void pullUp(View springView) {
        long t = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 0, 0));
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** A baby born two months ago with one record; returns its id. */
    private String babyWithRecord() throws Exception {
        Babies.signIn(server);
        String bid = Babies.addBaby(server, "小米", System.currentTimeMillis() / 1000 - 60L * 86400);
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.10", "height", "57.0", "head", "38.0");
        return bid;
    }

    private JSONObject lastRecord() {
        List<JSONObject> records = server.store().records("baby");
        return records.get(records.size() - 1);
    }

    /** The baby is weighed on the scale, length and head are picked, and the record is saved and compared with the last one. */
    @Test
    public void weighAndSave() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        assertEquals("小米", screen.AL_text_name.getText().toString());
        assertEquals("设备已连接", screen.Al_text_select.getText().toString());
        scale.stepOn(5.6, 0, 0);
        settle();
        assertEquals("5.60kg", screen.Al_text_num.getText().toString());

        screen.badycmd_text_jl.performClick();
        drag(screen.popwindown_rv_sc, 585);
        drag(screen.popwindown_rv_tw, 384);
        screen.popwindown_sure_text.performClick();
        settle();

        JSONObject saved = lastRecord();
        assertEquals("5.60", saved.getString("weight"));
        assertEquals("58.5", saved.getString("height"));
        assertEquals("38.4", saved.getString("head"));
        assertEquals("5.60", screen.AL_baby_text1.getText().toString());
        assertEquals(View.VISIBLE, screen.AL_relat_db.getVisibility());
        assertEquals("0.50", screen.babycmd_text1.getText().toString());
        assertEquals("1.5", screen.babycmd_text2.getText().toString());
        assertEquals("宝宝发育正常  体重达标 身高达标", screen.Al_text_bottom1.getText().toString());

        // 10.00 kg is a weight too, not an empty scale
        scale.stepOn(10.0, 0, 0);
        settle();
        screen.badycmd_text_jl.performClick();
        screen.popwindown_sure_text.performClick();
        settle();
        assertEquals("10.00", lastRecord().getString("weight"));
    }

    /** 记录 right after linking, with nothing on the scale, opens the record popup at its live 0.00 kg. */
    @Test
    public void recordRightAfterLinking() throws Exception {
        babyWithRecord();
        Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        assertEquals("设备已连接", screen.Al_text_select.getText().toString());
        screen.badycmd_text_jl.performClick();
        assertTrue(screen.popupWindowWeight.isShowing());
        assertEquals("0.00kg", screen.pop_baby_text_num.getText().toString());
    }

    /** With no baby yet the add screen opens; the baby is added with nickname, relation, sex and birthday and shows on the weighing screen. */
    @Test
    public void addFirstBaby() throws Exception {
        Babies.signIn(server);
        controller = Robolectric.buildActivity(BabyCmdActivity.class).setup();
        settle();
        BabyCmdActivity weighing = controller.get();
        Intent add = shadowOf(weighing).getNextStartedActivity();
        while (add.getComponent() == null) add = shadowOf(weighing).getNextStartedActivity(); // past the permission request
        assertEquals(BabyDataActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("1", add.getStringExtra("selectUrl"));
        BabyDataActivity screen = Robolectric.buildActivity(BabyDataActivity.class, add).setup().get();
        screen.profit_text_nickname.setText("小米");
        screen.radio_guanxi2.setChecked(true);
        screen.profil_lin1_people.performClick();
        screen.mime_pop_sure1.performClick();
        screen.profil_lin2_time.performClick();
        screen.mNumberPickerView1.setValue(screen.mNumberPickerView1.getMinValue() + 13);
        screen.mNumberPickerView2.setValue(screen.mNumberPickerView2.getMinValue() + 2);
        screen.mNumberPickerView3.setValue(screen.mNumberPickerView3.getMinValue() + 7);
        screen.mime_pop_sure.performClick();
        assertEquals("2023-3-8", screen.profil_text_sr_new.getText().toString());
        screen.profil_text_bc.performClick();
        settle();

        JSONObject baby = Babies.post(server, "/Baby/babylist", "page", "1").getJSONArray("babylist").getJSONObject(0);
        assertEquals("小米", baby.getString("nickname"));
        assertEquals("妈妈", baby.getString("guanxi"));
        assertEquals("1", baby.getString("gender"));
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(baby.getLongValue("birthday") * 1000);
        assertEquals(2023, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, birthday.get(Calendar.MONTH));
        assertEquals(8, birthday.get(Calendar.DAY_OF_MONTH));
        assertTrue(screen.isFinishing());
        assertEquals("小米", weighing.AL_text_name.getText().toString());
        assertEquals(2, weighing.mAdapter.getItemCount());
    }

    /** A reading over 20 can be recorded as an adult's weight (TJ_BODY_FAT); the body-fat report of that record opens. */
    @Test
    public void adultWeightRecorded() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        scale.stepOn(62.3, 0, 0);
        settle();
        screen.badycmd_text_jl.performClick();
        assertEquals("62.30kg", screen.pop_record_text.getText().toString());
        screen.pop_record_ok_but.performClick();
        settle();

        List<JSONObject> adult = server.store().records("tizhi");
        assertEquals(1, adult.size());
        assertEquals(62.3, adult.get(0).getDoubleValue("weight"), 0.001);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(BodyFatAnalysisActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(adult.get(0).getString("id"), report.getStringExtra("id"));
        assertEquals("2", report.getStringExtra("toX"));
    }

    /** A reading in lb (unit set from the screen, with the height in foot) is saved in kg. */
    @Test
    public void poundsAreSavedAsKilograms() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        scale.stepOn(5.6, 0, 0);
        screen.findViewById(R.id.radio_weight_lb_lb).performClick();
        screen.findViewById(R.id.radio_height_foot).performClick();
        screen.findViewById(R.id.btn_set_unit).performClick();
        settle();
        assertEquals(6, scale.unit);
        assertEquals(2, scale.heightUnit);
        assertEquals("12.35LB", screen.Al_text_num.getText().toString());

        screen.badycmd_text_jl.performClick();
        assertEquals("12.35LB", screen.pop_baby_text_num.getText().toString());
        screen.popwindown_sure_text.performClick();
        settle();
        assertEquals("5.60", lastRecord().getString("weight"));

        // a weight picked on the ruler over the reading is in lb too
        screen.badycmd_text_jl.performClick();
        drag(screen.popwindown_rv_tz, 5);
        screen.popwindown_sure_text.performClick();
        settle();
        assertEquals("5.85", lastRecord().getString("weight"));
    }

    /** In g and lb:oz (set from the screen) and in oz a baby's reading opens the record popup, not the adult one, and is saved in kg. */
    @Test
    public void babyWeighedInGramsLbOzAndOunces() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        scale.stepOn(5.6, 0, 0);
        int[] units = {R.id.radio_weight_g, R.id.radio_weight_lb, R.id.radio_weight_oz};
        String[] shown = {"5600g", "12.35lb:oz", "197.5oz"};
        for (int i = 0; i < units.length; i++) {
            screen.findViewById(units[i]).performClick();
            screen.findViewById(R.id.btn_set_unit).performClick();
            settle();
            screen.badycmd_text_jl.performClick();
            assertTrue(screen.popupWindowWeight.isShowing());
            assertEquals(shown[i], screen.pop_baby_text_num.getText().toString());
            screen.popwindown_sure_text.performClick();
            settle();
            assertEquals(2 + i, server.store().records("baby").size());
            assertEquals(5.6, lastRecord().getDoubleValue("weight"), 0.1);
        }
    }

    /** Taring zeroes the reading; when the scale goes away the screen says so and offers to reconnect, and links again when it is back. */
    @Test
    public void tareAndLinkLost() throws Exception {
        babyWithRecord();
        BabyScale scale = Radio.add(new BabyScale("C8:47:8C:00:00:03"));
        BabyCmdActivity screen = open();
        scale.stepOn(5.6, 0, 0);
        settle();
        screen.kit_text_gl.performClick();
        settle();
        assertEquals("0.00kg", screen.Al_text_num.getText().toString());

        Radio.remove(scale);
        settle();
        assertEquals("点击重连设备", screen.Al_text_select.getText().toString());
        assertEquals("0.00", screen.Al_text_num.getText().toString());

        // once it is back, a tap on the 设备已连接 label keeps the link
        grant(screen);
        Radio.add(scale);
        settle();
        assertEquals("设备已连接", screen.Al_text_select.getText().toString());
        screen.Al_text_select.performClick();
        settle();
        assertEquals("设备已连接", screen.Al_text_select.getText().toString());
    }

    /** Before a scale has linked, its buttons do nothing. */
    @Test
    public void scaleButtonsBeforeLinking() throws Exception {
        babyWithRecord();
        BabyCmdActivity screen = open();
        for (int id : new int[]{R.id.btnBattery, R.id.btnVersion, R.id.btn_get_did,
                R.id.btn_set_unit, R.id.btn_set_tare, R.id.btn_set_hold}) {
            screen.findViewById(id).performClick();
        }
        settle();
        assertEquals("0.00", screen.Al_text_num.getText().toString());
    }

    /** Without a scale the weight is picked on the ruler too. */
    @Test
    public void weightPickedWithoutScale() throws Exception {
        babyWithRecord();
        BabyCmdActivity screen = open();
        screen.badycmd_text_jl.performClick();
        assertEquals(View.GONE, screen.pop_baby_text_num.getVisibility());
        drag(screen.popwindown_rv_tz, 26);
        drag(screen.popwindown_rv_sc, 585);
        screen.popwindown_sure_text.performClick();
        settle();
        assertEquals("5.60", lastRecord().getString("weight"));
        assertEquals("58.5", lastRecord().getString("height"));
    }

    /** The drawer lists the babies: a tap shows another baby, a long press on it deletes it. */
    @Test
    public void babiesInTheDrawer() throws Exception {
        babyWithRecord();
        Babies.addBaby(server, "小豆", System.currentTimeMillis() / 1000 - 30L * 86400);
        BabyCmdActivity screen = open();
        assertEquals("小豆", screen.AL_text_name.getText().toString());
        screen.baby_cmd_drawerlayout.openDrawer(android.view.Gravity.START, false); // swiped in from the edge
        View other = screen.recycler_view.findViewHolderForAdapterPosition(1).itemView;
        other.performClick();
        settle();
        assertEquals("小米", screen.AL_text_name.getText().toString());

        screen.recycler_view.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        screen.pop_delete.performClick();
        screen.pop_clear_ok_baby.performClick();
        settle();
        assertEquals(1, Babies.post(server, "/Baby/babylist", "page", "1").getJSONArray("babylist").size());
        assertEquals(1, screen.mAdapter.getItemCount() - 1);
    }

    /** The drawer's second page of babies, which failed to load while offline, comes when more is loaded again. */
    @Test
    public void moreBabiesAfterNetworkError() throws Exception {
        babyWithRecord();
        for (int i = 0; i < 10; i++) {
            Babies.addBaby(server, "小豆" + i, System.currentTimeMillis() / 1000 - 30L * 86400);
        }
        BabyCmdActivity screen = open();
        screen.baby_cmd_drawerlayout.openDrawer(android.view.Gravity.START, false);
        assertEquals(10, screen.mAdapter.getItemCount() - 1);

        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        screen.recycler_view.scrollBy(0, 100000);
        pullUp(screen.spring_view);
        settle();
        shadowOf(net).setActiveNetworkInfo(online);
        pullUp(screen.spring_view);
        settle();
        assertEquals(11, screen.mAdapter.getItemCount() - 1);
    }
}
