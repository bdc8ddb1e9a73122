/*
 * Robolectric tests of the mall's address screens, the order confirmation's address check and the
 * customer service page, built on MallTestBase's sign-in, record and screen helpers. Addresses are
 * stored directly as records and read back from the store after each tap, so every check is on
 * saved data, not just on screen state. Whether an address is the default is held in a "default"
 * field of "1" or "0", and at most one of a user's records should hold "1" after each change.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;

import org.junit.Test;

public class AddressAndServiceTest extends MallTestBase {

    /** A missing phone is refused; a new address is saved, then made the default. */
    @Test
    public void addAddress() {
        signIn();
        // One address, already the default, exists before the new one is added.
        address("李雷", "1");
        AddAddressActivity screen = open(AddAddressActivity.class, new Intent());
        screen.address_edit1.setText("韩梅梅");
        screen.address_sure.performClick();
        settle();
        assertEquals("请输入手机号!", toastText());
        // The refused save leaves only the one earlier address.
        assertEquals(1, records("address").size());

        screen.edit_phone_address.setText("13900139000");
        // the city asked for before a province: nothing to pick, nothing set
        screen.address_text_city2.performClick();
        screen.mime_pop_sure1.performClick();
        assertEquals("请选择城市", screen.address_text_city2.getText().toString());
        // Choosing a province and then a city, with each picker confirmed as it opens, gives 北京市
        // as asserted below.
        screen.address_text_city1.performClick();
        screen.mime_pop_sure1.performClick();
        screen.address_text_city2.performClick();
        screen.mime_pop_sure1.performClick();
        screen.address_edit2.setText("长安街1号");
        screen.address_sure.performClick();
        settle();
        // Index 1 is the new address, stored after 李雷's.
        JSONObject saved = records("address").get(1);
        assertEquals("北京市", saved.getString("province"));
        assertEquals("13900139000", saved.getString("phone"));
        // Saved as not the default until the popup's answer.
        assertEquals("0", saved.getString("default"));
        // Saving an address changes no points here; the balance stays at 10.
        assertEquals(10, user.points);

        // Confirming the popup makes the new address the default and clears the old one.
        screen.pop_members_ok_but.performClick();
        settle();
        assertEquals("1", saved.getString("default"));
        assertEquals("0", records("address").get(0).getString("default"));
        assertEquals(ManageAddressActivity.class.getName(), started(screen));
    }

    /** Set another address as the default, delete one (the default stays ticked), edit the other in place. */
    @Test
    public void manageAddresses() throws Exception {
        signIn();
        address("李雷", "1");
        address("韩梅梅", "0");
        ManageAddressActivity screen = open(ManageAddressActivity.class, new Intent());
        // Ticking row 1 moves the default from 李雷 to 韩梅梅.
        row(screen.mRecyclerView, 1).findViewById(R.id.manageA_check1).performClick();
        settle();
        assertEquals("0", records("address").get(0).getString("default"));
        assertEquals("1", records("address").get(1).getString("default"));

        // Row 0 is 李雷's address, no longer the default, so deleting it leaves the default one.
        row(screen.mRecyclerView, 0).findViewById(R.id.manageA_text5).performClick();
        settle();
        assertEquals(1, records("address").size());
        assertEquals("韩梅梅", records("address").get(0).getString("name"));
        assertEquals(1, screen.mRecyclerView.getAdapter().getItemCount());
        assertTrue(((android.widget.CheckBox) row(screen.mRecyclerView, 0).findViewById(R.id.manageA_check1)).isChecked());

        row(screen.mRecyclerView, 0).findViewById(R.id.manageA_text4).performClick();
        // The edit screen is built from the intent the list started, so it edits the existing
        // record in place, not as a new one.
        AddAddressActivity edit = open(AddAddressActivity.class, shadowOf(screen).getNextStartedActivity());
        edit.address_edit2.setText("长乐路2号");
        edit.address_sure.performClick();
        settle();
        // Still one record: the edit replaced the address instead of adding one.
        assertEquals(1, records("address").size());
        assertEquals("长乐路2号", records("address").get(0).getString("address"));
        // not made the default; singleTask: the open list comes to the front and reloads, no second list over it
        edit.pop_members_cancle_but.performClick();
        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // A second open of the list shows the same single row after the reload.
        assertEquals(1, open(ManageAddressActivity.class, new Intent()).mRecyclerView.getAdapter().getItemCount());
    }

    /** An order cannot go out without a default address: the pay button leads to managing them. */
    @Test
    public void orderNeedsDefaultAddress() {
        signIn();
        // The only address is not the default.
        address("李雷", "0");
        record("cart", "{pid:'202',num:'1',attr:'1千克装'}");
        // markSelect "2" opens the cart as the cart rather than the buy-now path.
        ShoppingCarActivity cart = open(ShoppingCarActivity.class, new Intent().putExtra("markSelect", "2"));
        cart.carGl_check1.setChecked(true);
        cart.spCar_but.performClick();
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, shadowOf(cart).getNextStartedActivity());
        screen.but_payment.performClick();
        settle();
        // The pay button sends the user to manage addresses, and no order is stored.
        assertEquals(ManageAddressActivity.class.getName(), started(screen));
        assertEquals(0, records("order").size());
    }

    /** The service contact; the WeChat id is copied and the phone dialled. */
    @Test
    public void customerService() {
        signIn();
        // The extras select the contact layout and its title.
        KeFuActivity screen = open(KeFuActivity.class, new Intent().putExtra("selectStart", "1").putExtra("title", "联系客服"));
        assertEquals("merlot_kefu", screen.kefu_text4.getText().toString());
        screen.kefu_text4.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The service id is placed on the system clipboard as the first clip item.
        assertEquals("merlot_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.kefu_text6.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only opens the dialer with the number; nothing is called.
        assertTrue(dial.getData().toString().endsWith("400-820-0123"));
    }
}
