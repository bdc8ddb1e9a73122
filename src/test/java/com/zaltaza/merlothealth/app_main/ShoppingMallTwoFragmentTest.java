package com.zaltaza.merlothealth.app_main;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.ClassifyActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommoditySearchActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ShoppingCarActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Call;
import stubserver.Store;

public class ShoppingMallTwoFragmentTest extends AppTestBase {

    private static View row(RecyclerView list, int position) {
        // Exactly 1080 px wide and at most 8000 px tall, then laid out at the measured height;
        // findViewHolderForAdapterPosition gives null for any row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The mall home, signed in, on a home reply with these banners and this flash sale and nothing else. */
    private ShoppingMallTwoFragment mallHome(String banners, String flashSale) {
        // A fresh user signed in, with the old-coupon flag "true" as in browseMallHome.
        Config.setRegToken(server.store().signIn(server.store().addUser("13800138000", "secret1")));
        Config.setSplashSelectYHQ_olde("true");
        server.on("/Shop/index3", call -> {
            // Call.ok("") starts a success reply; every section not given as an argument is an
            // empty array.
            JSONObject reply = Call.ok("");
            reply.put("sp_bannber", JSON.parseArray(banners));
            reply.put("fenlei", JSON.parseArray("[]"));
            reply.put("product", JSON.parseArray("[]"));
            reply.put("miaosha", JSON.parseObject(flashSale));
            reply.put("youhui", JSON.parseArray("[]"));
            return reply;
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingMallTwoFragment mall = new ShoppingMallTwoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        return mall;
    }

    /** Banners, categories, product sections, flash sale, cart badge, and where each leads. */
    @Test
    public void browseMallHome() {
        Store.User user = server.store().addUser("13800138000", "secret1");
        Config.setRegToken(server.store().signIn(user));
        Config.setRegInfoToken("true");
        Config.setSplashSelectYHQ_olde("true");
        server.store().addRecord("cart", user, null, JSONObject.parseObject("{pid:'201',num:'1',attr:'香草味'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingMallTwoFragment mall = new ShoppingMallTwoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        settle();
        // Cancelling right after settle keeps the timer's ticks from racing the checks below.
        mall.timer.cancel();

        // The badge reads 1 for the single cart record added above.
        assertEquals("1", mall.spm_h_text.getText().toString());
        assertEquals(5, mall.headJXAdapter.getItemCount());
        assertEquals(4, mall.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mall.layout_header_shopping_two_relat.getVisibility());

        // Row 1 of the category strip leads to ClassifyActivity.
        row(mall.head_shopping_list_recycler_view, 1).performClick();
        assertEquals(ClassifyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        mall.header_header_shopping_two_image.performClick();
        Intent flash = shadowOf(host).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), flash.getComponent().getClassName());
        assertEquals("1", flash.getStringExtra("miaosha"));
        // The flash sale's product 103 is left in Config for the details screen, and its intent
        // carries miaosha "1".
        assertEquals("103", Config.getShoppingID());
        // the 健康秤 section has four products, shown in a grid of pages of three
        ViewGroup grid = row(mall.mRecyclerView, 1).findViewById(R.id.mGridViewPager);
        // no 更多 button, which nothing answers: the section's picture opens its category
        assertEquals(View.GONE, row(mall.mRecyclerView, 1).findViewById(R.id.item_shoppingoutside_more_text).getVisibility());
        // The grid's first page holds the section's first three products; its second one stores
        // product 102 in Config.
        tapRow(((ViewGroup) grid.getChildAt(0)).getChildAt(1));
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", Config.getShoppingID());
        mall.shopping_mall_edit.performClick();
        assertEquals(CommoditySearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        mall.spm_h_image_cart.performClick();
        assertEquals(ShoppingCarActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Selecting tab 3 brings up the coupon popup: its count reads 2 and the old-coupon flag
        // turns "false".
        EventBus.getDefault().post(new MainSelectUtils(3));
        assertEquals("2", mall.pop_yhq_sc_num.getText().toString());
        assertEquals("false", Config.getSplashSelectYHQ_olde());
    }

    /** A flash sale ending in 2 days 3 h 4 min 5 s counts down from 51 hours. */
    @Test
    public void flashSaleDaysAway() {
        // endtime 183845 s is 172800 + 10800 + 240 + 5, that is 2 days 3 h 4 min 5 s; whole hours
        // come to 48 + 3 = 51, and minutes read 4.
        ShoppingMallTwoFragment mall = mallHome("[]", "{prodect_id:'103',banner:'',endtime:'183845'}");
        // until waits for the first tick to replace the initial 0 before the timer is cancelled.
        until(() -> !mall.header_header_shopping_two_text1.getText().toString().equals("0"));
        mall.timer.cancel();
        assertEquals("51", mall.header_header_shopping_two_text1.getText().toString());
        assertEquals("4", mall.header_header_shopping_two_text2.getText().toString());
    }

    /** Banners that name no product at all: a tap opens the banner's page, or does nothing. */
    @Test
    public void bannersWithoutProduct() {
        // The first banner has only a page URL and the second has neither picture nor page.
        ShoppingMallTwoFragment mall = mallHome("[{pic:'',page:'https://www.example.com/mall/spring-sale'},{pic:'',page:''}]", "{prodect_id:'0',endtime:'0'}");
        FragmentActivity host = mall.getActivity();
        settle();

        // Child 0 of id_banner holds one view per banner, in the order of the reply.
        ViewGroup banner = (ViewGroup) ((ViewGroup) row(mall.mRecyclerView, 0).findViewById(R.id.id_banner)).getChildAt(0);
        layOut(banner);
        banner.getChildAt(0).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(InnerWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.com/mall/spring-sale", page.getStringExtra("URL"));
        banner.getChildAt(1).performClick();
        // A banner with no product and no page starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
