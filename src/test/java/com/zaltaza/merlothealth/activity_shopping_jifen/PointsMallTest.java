/*
 * Robolectric tests of the points mall: the home screen, product details, the exchange
 * confirmation, the task list and the points record, all backed by the stub store. signIn(points)
 * creates the user, credits the opening balance as a registration award and stores the token in
 * Config, so every screen opened afterwards is signed in. open() builds an activity from a given
 * intent and settles, so the server's answers are bound first. row() forces layout so list rows
 * can be tapped. Balances are checked on user.points, the store's own figure, not on screen text
 * alone.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.fragment.JiFenCommodityFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

public class PointsMallTest extends AppTestBase {
    /**
     * Set by signIn; tests read its points and records after the screens act.
     */
    Store.User user;

    /**
     * The balance is given as an award with the registration reason, so it also appears in the
     * points log.
     */
    void signIn(int points) {
        user = server.store().addUser("13800138000", "secret1");
        server.store().award(user, points, "注册成功");
        Config.setRegToken(server.store().signIn(user));
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass retargets the given intent in place, so an intent taken from a previous screen
        // keeps its extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        settle();
        return activity;
    }

    /**
     * Same forced layout as in the other screen tests, so holders exist for positions beyond what
     * Robolectric would otherwise bind.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The balance and the products; the rules page; a product opens its page. */
    @Test
    public void home() {
        signIn(300);
        JiFenShoppingActivity screen = open(JiFenShoppingActivity.class, new Intent());
        assertEquals("300", screen.jifen_text1.getText().toString());
        assertEquals(3, screen.mRecyclerView.getAdapter().getItemCount());
        screen.body_image_gz.performClick();
        // The rules page is opened with its address in the URL extra, built on the stub server's
        // base.
        assertEquals(server.base() + "/Jifen/rule", shadowOf(screen).getNextStartedActivity().getStringExtra("URL"));
        View first = row(screen.mRecyclerView, 0);
        assertEquals("200积分", text(first, R.id.SPhome_text_item2));
        first.performClick();
        // The product page finds its product through Config, not through an extra, so the id is
        // checked there.
        assertEquals("1", Config.getJiFenShoppingID());
        assertEquals(JiFenDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A product's page, two of its first spec to the default address, points taken, the result screen. */
    @Test
    public void exchange() {
        // With 600 points and 400 spent, 200 remain.
        signIn(600);
        server.store().addRecord("address", user, null, com.alibaba.fastjson.JSONObject.parseObject(
                "{name:'李雷',phone:'13800138000',province:'上海市',city:'上海市',address:'长乐路1号',default:'1'}"));
        Config.setJiFenShoppingID("1");
        JiFenDetailsActivity details = open(JiFenDetailsActivity.class, new Intent());
        JiFenCommodityFragment product = (JiFenCommodityFragment) details.getSupportFragmentManager().getFragments().get(0);
        assertEquals("体脂秤专用电池套装", text(product.getView(), R.id.commodityF_text_title));
        details.commF_but_lidh.performClick();
        product.pop_commF_text7.performClick();
        product.pop_commF_but.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        // The confirmation is built from the intent the product popup started, so it carries the
        // chosen spec and quantity.
        JiFenConfirmOrderActivity confirm = open(JiFenConfirmOrderActivity.class, next);
        assertEquals("400积分", confirm.confirm_text1.getText().toString());
        confirm.but_payment.performClick();
        settle();
        // 600 minus the 400 shown on the confirmation leaves 200.
        assertEquals(200, user.points);
        com.alibaba.fastjson.JSONObject order = server.store().recordsOf("order", user, null).get(0);
        assertEquals("400", order.getString("jifen"));
        assertEquals("7号电池4节", order.getJSONArray("orderitem").getJSONObject(0).getString("attr"));
        Intent result = shadowOf(confirm).getNextStartedActivity();
        // The result screen is keyed by the order's number from the store.
        assertEquals(order.getString("no"), result.getStringExtra("no"));
        com.zaltaza.merlothealth.activity_shopping_mall.PayHDActivity pay = open(com.zaltaza.merlothealth.activity_shopping_mall.PayHDActivity.class, result);
        assertEquals("支付成功", text(pay.getWindow().getDecorView(), R.id.pay_hd_text_success_fail));
    }

    /** The exchange screen as the product page starts it: one line of a product, quantity num. */
    JiFenConfirmOrderActivity confirm(String id, String jifen, int num) {
        java.util.HashMap<String, String> line = new java.util.HashMap<>();
        line.put("id", id);
        line.put("title", "商品");
        line.put("jifen", jifen);
        line.put("num", String.valueOf(num));
        line.put("attr", "湖水蓝");
        java.util.ArrayList<java.util.Map<String, String>> lines = new java.util.ArrayList<>();
        lines.add(line);
        return open(JiFenConfirmOrderActivity.class, new Intent().putExtra("copyListMapLJGM", lines).putExtra("markSelect", "1"));
    }

    /** An exchange beyond the balance is refused: no points taken, no order, the screen stays. */
    @Test
    public void exchangeBeyondBalanceRefused() {
        // 10 plus the 480 below gives 490, against a price of 500, so the toast says 10 are
        // missing.
        signIn(10);
        server.store().award(user, 480, "分享成功");
        server.store().addRecord("address", user, null, com.alibaba.fastjson.JSONObject.parseObject(
                "{name:'李雷',phone:'13800138000',province:'上海市',city:'上海市',address:'长乐路1号',default:'1'}"));
        JiFenConfirmOrderActivity confirm = confirm("2", "500", 1);
        confirm.but_payment.performClick();
        settle();
        // The toast uses a custom view, so its text is read from tv_message.
        assertEquals("积分不足，还差10积分", ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(490, user.points);
        assertEquals(0, server.store().recordsOf("order", user, null).size());
        // No screen was started, so the user stays on the confirmation.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    /** Without an address the exchange goes to adding one first. */
    @Test
    public void exchangeWithoutAddressAddsOne() {
        signIn(600);
        // No address record is stored for this user.
        JiFenConfirmOrderActivity confirm = confirm("2", "500", 1);
        confirm.but_payment.performClick();
        assertEquals(com.zaltaza.merlothealth.activity_shopping_mall.AddAddressActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // The balance is untouched because the order never went out.
        assertEquals(600, user.points);
    }

    /** Tasks done once (register) or today (weighing); one not done leads to its screen, 社区评论 to the open main screen's community tab. */
    @Test
    public void tasks() throws Exception {
        signIn(10);
        // the main screen open beneath, as the login and the splash leave it
        Config.setRegInfoToken("true");
        Config.setSplashSelectWeight("true");
        Config.setSplashSelectYHQ("true");
        Config.setSplashSelectYHQ_olde("true");
        // Pausing after setup leaves the main screen in the background, ready to receive a new
        // intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause();
        server.store().award(user, 5, "每日称重");
        // Entry 1 is the weighing award, after the registration award at 0; moving its time to an
        // earlier day makes the weighing task count as not done today.
        user.pointsLog.get(1).put("ctime", "2020-01-01 08:00:00");
        IntegralTaskActivity screen = open(IntegralTaskActivity.class, new Intent());
        // Seven tasks are listed; row 6 is the last.
        assertEquals(7, screen.mRecyclerView.getAdapter().getItemCount());
        View register = row(screen.mRecyclerView, 0);
        assertEquals("注册并完善用户信息", text(register, R.id.IRtask_adapter_text));
        register.findViewById(R.id.adapter_task_text_sure).performClick();
        // Registration is done, so its button starts nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        View weigh = row(screen.mRecyclerView, 2);
        assertEquals("称重", text(weigh, R.id.IRtask_adapter_text));
        weigh.findViewById(R.id.adapter_task_text_sure).performClick();
        assertEquals(com.zaltaza.merlothealth.activityweight.WeightActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        View comment = row(screen.mRecyclerView, 6);
        assertEquals("社区评论", text(comment, R.id.IRtask_adapter_text));
        comment.findViewById(R.id.adapter_task_text_sure).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        // singleTask: the open main screen takes the intent and comes to the front
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Delivering the intent through newIntent and resuming is what a singleTask launch does to
        // the open main screen.
        main.newIntent(back).resume();
        settle();
        CommonTabLayout tabs = main.get().findViewById(R.id.main_tab_layout);
        // Tab 1 is the community tab.
        assertEquals(1, tabs.getCurrentTab());
        // the row itself leads to the same tab as its button
        tabs.setCurrentTab(4);
        main.pause();
        tapRow(comment);
        // The main screen is paused again above, so this delivery repeats the singleTask path.
        main.newIntent(shadowOf(screen).getNextStartedActivity()).resume();
        assertEquals(1, tabs.getCurrentTab());
    }

    /** The points earned, newest first; points spent are not listed. */
    @Test
    public void record() {
        signIn(10);
        server.store().award(user, 10, "添加收货地址");
        // The spend is stored but must not be listed.
        server.store().award(user, -20, "积分兑换");
        IntegralRecordActivity screen = open(IntegralRecordActivity.class, new Intent());
        // The registration and address awards are listed; the -20 exchange is not.
        assertEquals(2, screen.mRecyclerView.getAdapter().getItemCount());
        View newest = row(screen.mRecyclerView, 0);
        // The address award came after the registration one, so it is first.
        assertEquals("添加收货地址", text(newest, R.id.IR_adapter_text));
        assertEquals("+10", text(newest, R.id.IR_adapter_text1));
    }
}
