package com.zaltaza.merlothealth.activity_shopping_jifen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.fragment.JiFenCommodityFragment;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class PointsMallTest extends AppTestBase {
    Store.User user;

    void signIn(int points) {
        user = server.store().addUser("13800138000", "secret1");
        server.store().award(user, points, "注册成功");
        Config.setRegToken(server.store().signIn(user));
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        settle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Job 49: the balance and the products; a product opens its page. */
    @Test
    public void home() {
        signIn(300);
        JiFenShoppingActivity screen = open(JiFenShoppingActivity.class, new Intent());
        assertEquals("300", screen.jifen_text1.getText().toString());
        assertEquals(3, screen.mRecyclerView.getAdapter().getItemCount());
        View first = row(screen.mRecyclerView, 0);
        assertEquals("200积分", text(first, R.id.SPhome_text_item2));
        first.performClick();
        assertEquals("1", Config.getJiFenShoppingID());
        assertEquals(JiFenDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 50: a product's page, two of its first spec to the default address, points taken, the result screen. */
    @Test
    public void exchange() {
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
        JiFenConfirmOrderActivity confirm = open(JiFenConfirmOrderActivity.class, next);
        assertEquals("200积分", confirm.confirm_text1.getText().toString());
        confirm.but_payment.performClick();
        settle();
        assertEquals(200, user.points);
        com.alibaba.fastjson.JSONObject order = server.store().recordsOf("order", user, null).get(0);
        assertEquals("400", order.getString("jifen"));
        assertEquals("7号电池4节", order.getJSONArray("orderitem").getJSONObject(0).getString("attr"));
        Intent result = shadowOf(confirm).getNextStartedActivity();
        assertEquals(order.getString("no"), result.getStringExtra("no"));
        com.zaltaza.merlothealth.activity_shopping_mall.PayHDActivity pay = open(com.zaltaza.merlothealth.activity_shopping_mall.PayHDActivity.class, result);
        assertEquals("支付成功", text(pay.getWindow().getDecorView(), R.id.pay_hd_text_success_fail));
    }
}
