/*
 * Checks the coupon screens against the stub server's store. Each test signs a user in, seeds
 * "youhui" records with hold, opens a screen with open, and reads its rows through row and text.
 * open settles after setup, so server replies are bound before any assertion. row forces a measure
 * and layout so that view holders exist for the positions asked. The three tests cover the held
 * and offered coupons with their expired and used counterparts, the empty state of the
 * invalid-coupon screen, and a coupon chosen at checkout that flows back to the order screen.
 */
package com.zaltaza.merlothealth.activity_youhuiquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.ConfirmOrderActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ShoppingCarActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class CouponTest extends AppTestBase {
    /**
     * Set by signIn and read by hold, so signIn must run first in each test.
     */
    Store.User user;

    void signIn() {
        user = server.store().addUser("13800138000", "secret1");
        Config.setRegToken(server.store().signIn(user));
    }

    /** A coupon held: yid, days left (negative: expired), used. */
    void hold(String yid, String title, String price, String mjprice, int days, String used) {
        // guoqi is the expiry in epoch seconds: now / 1000 + days * 86400. For example, days = -1
        // puts it one day in the past, which makes the coupon expired. The L suffix keeps the
        // product a long. Values are spliced into single-quoted JSON, so they must not contain a
        // quote.
        server.store().addRecord("youhui", user, null, JSONObject.parseObject("{yid:'" + yid + "',title:'" + title + "',price:'" + price
                + "',mjprice:'" + mjprice + "',rule:'每单限用一张',used:'" + used + "',guoqi:'" + (System.currentTimeMillis() / 1000 + days * 86400L) + "'}"));
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the intent passed in, so an intent taken from getNextStartedActivity is
        // aimed at the screen under test before it is built.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        settle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // 1080 wide exactly and at most 8000 high, so every row of these short lists gets laid
        // out. findViewHolderForAdapterPosition gives null for a row that is not laid out, which
        // would fail on the itemView access.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The coupons held and the offer not yet claimed, claiming it, the expired and used ones; using one goes to the mall. */
    @Test
    public void myCouponsAndUseless() {
        signIn();
        // Three held coupons: yid 1 is valid for 30 days and unused, yid 7 expired a day ago, and
        // yid 8 is still valid but already used.
        hold("1", "新人满减券", "10", "99", 30, "0");
        hold("7", "周末券", "20", "199", -1, "0");
        hold("8", "会员券", "30", "299", 10, "1");
        // the first expires at 15:30, an afternoon hour
        java.util.Calendar expiry = java.util.Calendar.getInstance();
        expiry.add(java.util.Calendar.DAY_OF_MONTH, 30);
        expiry.set(java.util.Calendar.HOUR_OF_DAY, 15);
        expiry.set(java.util.Calendar.MINUTE, 30);
        server.store().recordsOf("youhui", user, null).get(0).put("guoqi", String.valueOf(expiry.getTimeInMillis() / 1000));
        YouHuiQuanActivity screen = open(YouHuiQuanActivity.class, new Intent());
        // Two rows: the one usable held coupon plus the offer the server has not handed out yet.
        // The expired and used coupons are left out.
        assertEquals(2, screen.mAdapter.getItemCount());
        View held = row(screen.recycler_view, 0);
        assertEquals("新人满减券", text(held, R.id.item_title_yhq));
        assertTrue(text(held, R.id.item_time_text).endsWith("15:30"));
        assertEquals("立即使用", text(held, R.id.item_yhq_sure));
        View offer = row(screen.recycler_view, 1);
        assertEquals("新人无门槛券", text(offer, R.id.item_title_yhq));
        assertEquals("立即领取", text(offer, R.id.item_yhq_sure));
        offer.findViewById(R.id.item_yhq_sure).performClick();
        settle();
        // Claiming adds a fourth record (index 3) to the store, and it carries the offer's yid.
        assertEquals("2", server.store().recordsOf("youhui", user, null).get(3).getString("yid"));
        assertEquals("立即使用", text(row(screen.recycler_view, 1), R.id.item_yhq_sure));

        screen.text_wuxiao_yhq.performClick();
        UselessYouHuiQuanActivity useless = open(UselessYouHuiQuanActivity.class, shadowOf(screen).getNextStartedActivity());
        // Two rows here: the expired coupon and the used one.
        assertEquals(2, useless.mAdapter.getItemCount());
        assertEquals("周末券", text(row(useless.recycler_view, 0), R.id.item_title_yhq_useless));

        // Tapping use on a held coupon starts MainActivity and finishes the coupon list.
        held.findViewById(R.id.item_yhq_sure).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Without expired or used coupons the screen says it has none. */
    @Test
    public void noUselessCoupons() {
        signIn();
        hold("1", "新人满减券", "10", "99", 30, "0");
        UselessYouHuiQuanActivity useless = open(UselessYouHuiQuanActivity.class, new Intent());
        assertEquals(View.VISIBLE, useless.lin_error.getVisibility());
        assertEquals("您没有无效优惠券", useless.mTvErrorInfo.getText().toString());
    }

    /** At checkout another coupon is chosen (SelectYHQActivity) and the order screen takes it. */
    @Test
    public void chooseAtCheckout() {
        signIn();
        // A default address for the order screen to fill in.
        server.store().addRecord("address", user, null, JSONObject.parseObject(
                "{name:'李雷',phone:'13800138000',province:'上海市',city:'上海市',address:'长乐路1号',default:'1'}"));
        hold("1", "新人满减券", "10", "99", 30, "0");
        // A second coupon with a threshold of 0 and 5 off, so the selection screen lists two.
        hold("2", "新人无门槛券", "5", "0", 30, "0");
        server.store().addRecord("cart", user, null, JSONObject.parseObject("{pid:'101',num:'1',attr:'白色'}"));
        ShoppingCarActivity cart = open(ShoppingCarActivity.class, new Intent().putExtra("markSelect", "2"));
        // Ticks the cart row, then checks out. The checkout starts the order screen, which is
        // taken from the queue of started activities.
        cart.findViewById(R.id.carGl_check1).performClick();
        cart.findViewById(R.id.spCar_but).performClick();
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, shadowOf(cart).getNextStartedActivity());
        order.findViewById(R.id.food_order_text_v).performClick();
        order.findViewById(R.id.food_order_text_num).performClick();

        // The intent opening the coupon chooser comes from the taps on the order screen.
        SelectYHQActivity select = open(SelectYHQActivity.class, shadowOf(order).getNextStartedActivity());
        assertEquals(2, select.mAdapter.getItemCount());
        View cheaper = row(select.recycler_view, 1);
        assertEquals("新人无门槛券", text(cheaper, R.id.item_title_yhq));
        cheaper.findViewById(R.id.item_yhq_sure).performClick();
        assertTrue(select.isFinishing());
        // After the chooser finishes, the order screen shows the title followed by " —￥" and the
        // price.
        assertEquals("新人无门槛券 —￥5", text(order.getWindow().getDecorView(), R.id.food_order_text_v));
    }
}
