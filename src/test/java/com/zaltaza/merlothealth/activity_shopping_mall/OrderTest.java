/*
 * Runs the mall's cart, order-confirm, payment-result and my-orders screens against the stub
 * server, checking both what the screens show and the records the store holds afterwards. Each
 * test signs in and seeds cart, address, coupon or order records. It then opens screens with the
 * extras the app itself passes, often the intent a previous screen started, clicks views and
 * settles before reading the store. confirm() settles a one-line cart into the order screen and
 * keeps that cart's controller in cartShown, so a test can resume the cart later.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.ShoppingMallTwoFragment;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends MallTestBase {

    private ShoppingCarActivity cart() {
        // markSelect '2' is the value the cart forwards when settling (checked below); buy-now
        // passes '1' and a flash sale '3'.
        return open(ShoppingCarActivity.class, new Intent().putExtra("markSelect", "2"));
    }

    /** + on a ticked line (the total is the lines' sum), delete a line, settle the rest. */
    @Test
    public void cartQuantityDeleteAndSettle() {
        signIn();
        record("cart", "{pid:'201',num:'1',attr:'香草味'}");
        record("cart", "{pid:'301',num:'2',attr:'紫色'}");
        ShoppingCarActivity screen = cart();
        // Select-all ticks both lines, so the total covers 201 × 1 and 301 × 2.
        screen.carGl_check1.setChecked(true);
        // Position 1 holds product 201, the line left after row 2 is deleted below. + takes it
        // from 1 to 2 and the total from 207.90 to 257.80, so one unit costs 49.90.
        row(screen.mRecyclerView, 1).findViewById(R.id.item_text_spCar3).performClick();
        assertEquals("2", text(row(screen.mRecyclerView, 1), R.id.item_text_spCar2));
        assertEquals("￥257.80", screen.spCar_text_money.getText().toString());

        // Switches to manage mode, where spCar_but deletes the ticked lines instead of settling;
        // the next click on it switches back.
        screen.title_text_car_gl.performClick();
        // Unticks all so that the delete takes only the line ticked next, product 301.
        screen.carGl_check1.setChecked(false);
        row(screen.mRecyclerView, 2).findViewById(R.id.item_spCar_check1).performClick();
        screen.spCar_but.performClick();
        settle();
        assertEquals(1, records("cart").size());
        assertEquals("201", records("cart").get(0).getString("pid"));

        screen.title_text_car_gl.performClick();
        screen.carGl_check1.setChecked(true);
        screen.spCar_but.performClick();
        // getNextStartedActivity removes the intent from the queue, so it is read once here and
        // kept.
        Intent settle = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("2", settle.getStringExtra("markSelect"));
        // the line shows the quantity that goes to the order
        assertEquals(text(row(screen.mRecyclerView, 1), R.id.item_text_spCar2), ((java.util.List<?>) settle.getSerializableExtra("listNum")).get(0));
    }

    /** A line ticked and unticked while select-all is off: select-all then still ticks every line. */
    @Test
    public void selectAllAfterUntickingALine() {
        signIn();
        record("cart", "{pid:'201',num:'1',attr:'香草味'}");
        record("cart", "{pid:'301',num:'2',attr:'紫色'}");
        ShoppingCarActivity screen = cart();
        // Ticking and unticking with select-all off must leave no stale state: select-all then
        // totals both lines, 49.90 × 1 + 79.00 × 2 = 207.90.
        row(screen.mRecyclerView, 1).findViewById(R.id.item_spCar_check1).performClick();
        row(screen.mRecyclerView, 1).findViewById(R.id.item_spCar_check1).performClick();
        screen.carGl_check1.setChecked(true);
        assertEquals("￥207.90", screen.spCar_text_money.getText().toString());
    }

    /** The cart settled into the order screen, with a default address and a coupon held. */
    private ConfirmOrderActivity confirm() {
        signIn();
        address("李雷", "1");
        // guoqi is the Unix time in seconds one day (86400 s) after the test runs, so the coupon
        // has not expired; used '0' leaves it available.
        record("youhui", "{yid:'1',title:'新人满减券',price:'10',mjprice:'99',rule:'满99可用',used:'0',guoqi:'"
                + (System.currentTimeMillis() / 1000 + 86400) + "'}");
        record("cart", "{pid:'101',num:'1',attr:'白色'}");
        // Built here rather than with open() so that the controller stays in cartShown for the
        // test to pause and resume the cart later.
        cartShown = Robolectric.buildActivity(ShoppingCarActivity.class, new Intent(app, ShoppingCarActivity.class).putExtra("markSelect", "2")).setup();
        settle();
        ShoppingCarActivity cart = cartShown.get();
        cart.carGl_check1.setChecked(true);
        cart.spCar_but.performClick();
        // The order screen gets exactly the intent the cart started, with the cart's extras.
        return open(ConfirmOrderActivity.class, shadowOf(cart).getNextStartedActivity());
    }

    private ActivityController<ShoppingCarActivity> cartShown;

    /** The order goes out with address, remark and coupon; Alipay answers unpaid and it stays unpaid. */
    @Test
    public void placeOrderAlipayUnpaid() {
        ConfirmOrderActivity screen = confirm();
        // 194.00 after the coupon's 10.00 is taken off, as the stored order's money and youhui
        // show below.
        assertEquals("￥194.00", screen.confirm_text1.getText().toString());
        ((android.widget.EditText) screen.findViewById(R.id.edit_shopping_order)).setText("工作日送货");
        screen.but_payment.performClick();
        settle();
        // Waits until a toast exists, since toastText() below reads the latest one and throws if
        // none was shown.
        until(() -> ShadowToast.getLatestToast() != null);

        JSONObject order = records("order").get(0);
        assertEquals("0", order.getString("haspay"));
        // paytype '1' is the one the result screen labels 支付宝 (see paymentResult).
        assertEquals("1", order.getString("paytype"));
        assertEquals("194.00", order.getString("money"));
        assertEquals("10.00", order.getString("youhui"));
        assertEquals("工作日送货", order.getString("sj_beizhu"));
        // Province, city and street are joined with no separator: 上海市 + 上海市 + 长乐路1号.
        assertEquals("上海市上海市长乐路1号", order.getString("sj_address"));
        assertEquals("1", records("youhui").get(0).getString("used"));
        assertEquals(0, records("cart").size());
        assertEquals("支付未完成", toastText());
        assertNull(started(screen));
        // back in the cart, the line ordered has left it
        cartShown.pause().resume();
        settle();
        assertEquals(0, cartShown.get().listMap.size());
    }

    /** WeChat Pay's answer comes back through WXPayEntryActivity and leads to the result screen. */
    @Test
    public void placeOrderWeChatResult() {
        ConfirmOrderActivity screen = confirm();
        Config.setSplashSelectYHQ_olde("true");
        ShoppingMallTwoFragment mall = new ShoppingMallTwoFragment();
        // The mall home is hosted in a bare FragmentActivity so that its cart badge spm_h_text can
        // be read before and after the order.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        settle();
        mall.timer.cancel();
        assertEquals("1", ((android.widget.TextView) mall.getView().findViewById(R.id.spm_h_text)).getText().toString());
        // Chooses the other payment type; the order is then stored with paytype '0'.
        screen.findViewById(R.id.order_foodtwo_relat1).performClick();
        screen.but_payment.performClick();
        settle();
        // the mall home beneath reads the cart again: the line ordered leaves its badge and the copy a product page adds to
        assertEquals("0", ((android.widget.TextView) mall.getView().findViewById(R.id.spm_h_text)).getText().toString());
        assertEquals("[]", Config.getShoppingCartData());
        JSONObject order = records("order").get(0);
        assertEquals("0", order.getString("paytype"));

        PayResp resp = new PayResp();
        resp.errCode = 0;
        // Delivers errCode 0 (success) straight to the entry activity's onResp, as the SDK would
        // after payment.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        settle();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayHDActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(order.getString("no"), result.getStringExtra("no"));
        // The success answer alone leaves the stored order unpaid; it only opens the result screen
        // with the order number.
        assertEquals("0", records("order").get(0).getString("haspay"));
    }

    private JSONObject order(String state, String paid) {
        // no is 'N' + state + paid, so order("0", "0") gives the N00 opened below; money 204.00 =
        // price 199.00 + freight 5.00 − youhui 0.00.
        return record("order", "{no:'N" + state + paid + "',paytype:'1',haspay:'" + paid + "',kd_state:'" + state
                + "',kd_name:'顺丰',kd_no:'SF100',wuliu:'',sj_name:'李雷',sj_phone:'13800138000',sj_address:'上海市长乐路1号',"
                + "sj_beizhu:'',num:'1',price:'199.00',freight:'5.00',youhui:'0.00',money:'204.00',jifen:'0',mtime:'1700000000',"
                + "paytime:'0',stime:'0',etime:'0',orderitem:[{pid:'101',title:'智能体脂秤',pic:'',attr:'白色',price:'199.00',num:'1'}]}");
    }

    /** The result screen asks again while unpaid, then (paid) drops the product from the stored cart, shows the details and goes home. */
    @Test
    public void paymentResult() {
        signIn();
        JSONObject order = order("0", "0");
        // Two locally stored lines, of which only the first has the pid passed as the extra below.
        Config.setShoppingCartData("[{\"pid\":\"101\",\"num\":\"1\",\"attr\":\"白色\"},{\"pid\":\"201\",\"num\":\"1\",\"attr\":\"香草味\"}]");
        PayHDActivity screen = open(PayHDActivity.class, new Intent().putExtra("no", "N00").putExtra("pid", "101"));
        assertEquals("支付失败", screen.pay_hd_text_success_fail.getText().toString());
        assertEquals("订单编号：N00", screen.pay_hd_text1.getText().toString());
        assertEquals("支付方式：支付宝          ", screen.pay_hd_text3.getText().toString());

        // Marks the order paid through the record addRecord returned, before the screen asks
        // again.
        order.put("haspay", "1");
        // While failure is shown, pay_hd_but1 asks the server again; once success is shown, the
        // same button opens the order details.
        screen.pay_hd_but1.performClick();
        settle();
        assertEquals("支付成功", screen.pay_hd_text_success_fail.getText().toString());
        // the product paid for leaves the stored cart; the other line stays
        assertEquals("[{\"pid\":\"201\",\"num\":\"1\",\"attr\":\"香草味\"}]", Config.getShoppingCartData());
        screen.pay_hd_but1.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(order.getString("id"), details.getStringExtra("oid"));
        screen.pay_hd_but2.performClick();
        assertEquals(MainActivity.class.getName(), started(screen));
    }

    /**
     * Shows the tab (0 to 3) and returns its list, finding the tab's fragment by simple class
     * name. The names are indexed by tab, so a tab above 3 throws ArrayIndexOutOfBoundsException,
     * and a tab with no attached fragment throws AssertionError.
     */
    private RecyclerView list(MyOrderActivity screen, int tab) {
        screen.mViewPager.setCurrentItem(tab);
        settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(new String[]{"DingDanOneFragment", "DingDanTwoFragment", "DingDanThFragment", "DingDanFourFragment"}[tab])) {
                return f.getView().findViewById(R.id.collecttwo_bid_list_recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Paid orders by state; receipt of a shipped one is confirmed, then its details. */
    @Test
    public void myOrdersAndDetails() {
        signIn();
        // kd_state '1' and haspay '1': the order that tab 2 (待收货) lists and whose receipt is
        // confirmed later.
        JSONObject shipped = order("1", "1");
        // nothing waits to ship: a tap on the empty notice asks again for the same tab
        MyOrderActivity empty = open(MyOrderActivity.class, new Intent());
        ((View) list(empty, 1).getParent().getParent()).findViewById(R.id.collecttwo_lin_error).performClick();
        settle();
        assertEquals(0, list(empty, 1).getAdapter().getItemCount());
        order("0", "1");
        order("2", "1");
        order("0", "0");
        // A fresh screen, so that the lists include all four orders; the controller is kept for
        // pause and resume.
        ActivityController<MyOrderActivity> shown = Robolectric.buildActivity(MyOrderActivity.class).setup();
        settle();
        MyOrderActivity screen = shown.get();
        // Tab 0 counts 3 of the 4 stored orders.
        assertEquals(3, list(screen, 0).getAdapter().getItemCount());
        RecyclerView waiting = list(screen, 2);
        assertEquals(1, waiting.getAdapter().getItemCount());
        View row = row(waiting, 0);
        assertEquals("待收货", text(row, R.id.myorder_zt_text));
        // item_myorder_but3 confirms receipt: the store moves kd_state from '1' to '2' and the
        // details screen is started.
        row.findViewById(R.id.item_myorder_but3).performClick();
        settle();
        assertEquals("2", shipped.getString("kd_state"));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(shipped.getString("id"), details.getStringExtra("oid"));
        // back from the details, the other tabs show the receipt too
        shown.pause().resume();
        settle();
        // Tab 3 now holds 2 orders: order("2", "1") and the one just received.
        assertEquals(2, list(screen, 3).getAdapter().getItemCount());
        assertEquals("交易完成", text(row(list(screen, 0), 2), R.id.myorder_zt_text));

        OrderDetailsActivity page = open(OrderDetailsActivity.class, details);
        // Position 0 is a head row with status, consignee and tracking number; item rows follow
        // from position 1.
        View head = row(page.mRecyclerView, 0);
        assertEquals("交易完成", text(head, R.id.orderdetails_head_text10));
        assertEquals("收货人：李雷", text(head, R.id.orderdetails_head_text7));
        assertEquals("SF100", text(head, R.id.orderdetails_head_text6));
        assertEquals("智能体脂秤", text(row(page.mRecyclerView, 1), R.id.item_orderdetails_text1));
    }
}
