/*
 * Tests for family sub-users: adding, choosing, editing, weighing as one, and deleting one. They
 * drive the user popup of WeightActivity and the MultiUserAddActivity form. The @Before method
 * signs in through DeviceFixture and switches Bluetooth on. `openWeighing` builds the weighing
 * screen and hands it a granted scan permission. `pick` and `saveMother` work the form's picker
 * popups. Each result is checked twice: on screen or in Config, and on the server by posting to
 * /App/subuser.
 */
package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Store;

public class SubUsersTest extends AppTestBase {
    /**
     * The signed-in account; `recordsOf` needs it to find the weighings kept under a sub-user.
     */
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        Config.setBoole(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private WeightActivity openWeighing() {
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        // Calls the permission callback directly with request code 1 and a grant, so the screen
        // goes on as if the user allowed scanning.
        weight.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return weight;
    }

    /** Picks the picker entry showing the text, in the popup that the row opens, and confirms. */
    private static void pick(MultiUserAddActivity add, View row, String text) {
        // Clicking the row opens the picker popup whose content view is `contentView1`.
        row.performClick();
        NumberPickerView picker = add.contentView1.findViewById(R.id.picker);
        // `setValue` takes a value in the picker's min..max range, so the index of the text is
        // shifted by `getMinValue`. For example, with a minimum of 1, text at index 1 becomes
        // value 2.
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(text) + picker.getMinValue());
        // `mime_pop_sure1` confirms this picker popup. The birthday popup uses `mime_pop_sure`
        // instead.
        add.mime_pop_sure1.performClick();
    }

    /** From the scale's user panel a family member is added, then chosen for the next weighing. */
    @Test
    public void addAndChooseASubUser() throws Exception {
        WeightActivity weight = openWeighing();
        // The head image opens the user panel, and the add row in it starts the add screen.
        weight.weight_image_head.performClick();
        settle();
        assertEquals(View.VISIBLE, weight.user_pop_lin.getVisibility());
        weight.multiuser_relat_add.performClick();
        Intent next = shadowOf(weight).getNextStartedActivity();
        assertEquals(MultiUserAddActivity.class.getName(), next.getComponent().getClassName());

        // The form is built from the captured intent, so it receives whatever extras the weighing
        // screen set.
        MultiUserAddActivity add = Robolectric.buildActivity(MultiUserAddActivity.class, next).setup().get();
        // The month and day picker values are one less than the date, so 4 gives May, matching the
        // `mon` of 5 asserted below. The year is left as the form opens it, which the server later
        // shows as 1990.
        saveMother(add, 4, 2);
        // Saving shows a dialog. Its positive button is pressed before the test goes back to the
        // weighing screen.
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        JSONArray subUsers = DeviceFixture.post(server, "/App/subuser").getJSONArray("subuser");
        assertEquals(1, subUsers.size());
        JSONObject mother = subUsers.getJSONObject(0);
        // "女" was picked, and the server stores it as gender 2. The son added through the API uses
        // 1.
        assertEquals("2", mother.getString("gender"));
        assertEquals("1990", mother.getString("year"));
        assertEquals("5", mother.getString("mon"));
        assertEquals("160", mother.getString("height"));
        assertEquals("55", mother.getString("goal_weight"));

        // The weighing screen's list already holds the new sub-user without being rebuilt.
        assertEquals(1, weight.mAdapter.getItemCount());
        weight.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performClick();
        // Choosing a row stores its id in Config as the current sub-user, shows its nickname and
        // hides the panel.
        assertEquals(mother.getString("id"), Config.getZiId());
        assertEquals("妈妈", weight.weight_text_nickname.getText().toString());
        assertEquals(View.GONE, weight.user_pop_lin.getVisibility());
        assertTrue(add.isFinishing());
    }

    /** A day that the month lacks (2月31日) is refused, not sent as 3 March. */
    @Test
    public void aDayTheMonthLacksIsNotSaved() throws Exception {
        // `select` "1" opens the form for adding; `editASubUser` uses "2" for editing.
        MultiUserAddActivity add = Robolectric.buildActivity(MultiUserAddActivity.class,
                new Intent(app, MultiUserAddActivity.class).putExtra("select", "1")).setup().get();
        // Month value 1 and day value 30 map to February and the 31st, by the same one-less rule
        // as in `addAndChooseASubUser`.
        saveMother(add, 1, 30);

        // The refusal comes as a toast, and nothing reaches the server.
        assertEquals("生日不正确", DeviceFixture.toast());
        assertTrue(DeviceFixture.post(server, "/App/subuser").getJSONArray("subuser").isEmpty());
    }

    /**
     * Adds a sub-user straight through the server API, skipping the screens, and returns its
     * userinfo, which includes the new id.
     */
    private JSONObject addSon() throws Exception {
        return DeviceFixture.post(server, "/App/addsubuser", "nickname", "儿子", "gender", "1", "year", "2012",
                "mon", "3", "day", "1", "height", "150", "goal_weight", "45", "avatarurl", "").getJSONObject("userinfo");
    }

    /** A chosen sub-user's height goes with the weighing, which is kept under the sub-user; while chosen it can't be deleted. */
    @Test
    public void weighAsASubUserThenDeleteIt() throws Exception {
        String son = addSon().getString("id");
        WeightActivity weight = openWeighing();
        weight.weight_image_head.performClick();
        settle();
        // The son is the only sub-user, so position 0 selects him.
        weight.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performClick();
        // The weight is entered by hand as 40 kg through the record popup.
        weight.weight_fragment_but_record.performClick();
        weight.pop_record_edit.setText("40");
        weight.pop_record_ok_but.performClick();
        settle();
        // `recordsOf` filters the tizhi records by account and by sub-user id.
        JSONObject record = server.store().recordsOf("tizhi", user, son).get(0);
        assertEquals("儿子", record.getString("nickname"));
        // 40 kg at the son's 150 cm gives 40 / 1.5² ≈ 17.78. The record holds it rounded to one
        // decimal, since a tolerance of 0.01 would not admit 17.78.
        assertEquals(17.8, record.getDoubleValue("bmi"), 0.01);

        weight.weight_image_head.performClick();
        settle();
        // A long press on the sub-user who is currently chosen only shows this toast.
        weight.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performLongClick();
        assertEquals("当前选中用户不允许删除！！！", DeviceFixture.toast());

        // `pop_duoyonghu_relat` chooses the main account, which Config records as sub-user id "0".
        weight.pop_duoyonghu_relat.performClick();
        assertEquals("0", Config.getZiId());
        // Now that the son is not chosen, a long press offers deletion, and `pop_delete` followed
        // by `pop_clear_ok_baby` confirms it.
        weight.multiuser_recycler_view.getLayoutManager().findViewByPosition(0).performLongClick();
        weight.pop_delete.performClick();
        weight.pop_clear_ok_baby.performClick();
        settle();
        assertEquals(0, weight.mAdapter.getItemCount());
        assertTrue(DeviceFixture.post(server, "/App/subuser").getJSONArray("subuser").isEmpty());
    }

    /** Editing the chosen sub-user (select 2) changes it on the server and in the stored choice; an unpicked weight stays in kg under 斤. */
    @Test
    public void editASubUser() throws Exception {
        JSONObject son = addSon();
        // The form in edit mode reads the chosen sub-user from these Config fields, as the "150cm"
        // it shows confirms. The birthday is year-month-day without zero padding.
        Config.setZiId(son.getString("id"));
        Config.setZiNickName("儿子");
        Config.setZiGender("1");
        Config.setZiShengR("2012-3-1");
        Config.setZiHeight("150");
        Config.setZiIdealWeight("45");
        Config.setZiImage("");
        // False selects the 斤 display.
        Config.setBooleUnitText(false);
        MultiUserAddActivity edit = Robolectric.buildActivity(MultiUserAddActivity.class,
                new Intent(app, MultiUserAddActivity.class).putExtra("select", "2")).setup().get();
        assertEquals("150cm", edit.profil_text_cm_new.getText().toString());
        edit.profit_text_nickname.setText("大儿子");
        // Only the nickname and height are changed; the birthday and goal weight keep their values
        // from Config.
        pick(edit, edit.profil_lin3_cm, "155");
        edit.profil_text_bc.performClick();
        settle();

        JSONObject saved = DeviceFixture.post(server, "/App/subuser").getJSONArray("subuser").getJSONObject(0);
        assertEquals("大儿子", saved.getString("nickname"));
        assertEquals("155", saved.getString("height"));
        assertEquals("2012", saved.getString("year"));
        // The goal weight was never picked, and the server still gets 45, so the 斤 setting did not
        // convert it.
        assertEquals("45", saved.getString("goal_weight"));
        // The stored choice is updated as well, so later weighings use the new name and height.
        assertEquals("大儿子", Config.getZiNickName());
        assertEquals("155", Config.getZiHeight());
    }

    /** Fills in 妈妈, 女, the month and day picker indexes given, 160 cm, 55 kg, and saves. */
    private static void saveMother(MultiUserAddActivity add, int month, int day) {
        add.profit_text_nickname.setText("妈妈");
        pick(add, add.profil_lin1_people, "女");
        // Opens the birthday popup, where picker 2 is the month and picker 3 is the day.
        add.profil_lin2_time.performClick();
        add.mNumberPickerView2.setValue(month);
        add.mNumberPickerView3.setValue(day);
        add.mime_pop_sure.performClick();
        pick(add, add.profil_lin3_cm, "160");
        pick(add, add.profil_lin4_kg, "55");
        // `profil_text_bc` saves the form, and `settle` lets the request and any dialog or toast
        // appear.
        add.profil_text_bc.performClick();
        settle();
    }
}
