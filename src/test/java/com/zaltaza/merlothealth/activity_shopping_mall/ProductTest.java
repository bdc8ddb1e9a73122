package com.zaltaza.merlothealth.activity_shopping_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.fragment.CommodityFragment;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Call;

public class ProductTest extends MallTestBase {

    /** A category's products; a product opens its details. */
    @Test
    public void categoryOpensProduct() {
        signIn();
        ClassifyActivity screen = open(ClassifyActivity.class, new Intent().putExtra("kid", "2").putExtra("title", "营养食品"));
        assertEquals(2, screen.mapList.size());
        View second = row(screen.recycler_view, 1);
        assertEquals("燕麦片", text(second, R.id.SPhome_text_item1));
        assertEquals("￥29.90", text(second, R.id.SPhome_text_item2));
        second.performClick();
        assertEquals("202", Config.getShoppingID());
        assertEquals(CommodityDetailsActivity.class.getName(), started(screen));
    }

    /** A category with no products shows the empty notice. */
    @Test
    public void emptyCategory() {
        signIn();
        ClassifyActivity screen = open(ClassifyActivity.class, new Intent().putExtra("kid", "9"));
        assertEquals(View.VISIBLE, screen.lin_error.getVisibility());
        assertEquals(0, screen.mapList.size());
    }

    /** A search lists the matches; one that matches nothing shows an empty list. */
    @Test
    public void searchProducts() {
        signIn();
        CommoditySearchActivity screen = open(CommoditySearchActivity.class, new Intent());
        screen.sck_edit.setText("秤");
        settle();
        assertEquals(4, screen.mapList.size());
        assertEquals(View.VISIBLE, screen.mRecyclerView.getVisibility());
        assertTrue(Config.getKitChenSC().contains("秤"));
        screen.sck_edit.setText("手机");
        settle();
        assertEquals(0, screen.mapList.size());
        assertEquals(0, screen.mRecyclerView.getAdapter().getItemCount());
    }

    /** The search history kept: a marked tag removed (by a tap or a second long press) takes its own entry; cleared, it stays cleared. */
    @Test
    public void searchHistory() {
        signIn();
        Config.setKitChenSC("[燕麦, 秤]");
        CommoditySearchActivity screen = open(CommoditySearchActivity.class, new Intent());
        screen.sck_edit.setText("瑜伽");
        settle();
        assertEquals("[瑜伽, 燕麦, 秤]", Config.getKitChenSC());
        android.widget.TextView tag = screen.labels.get(2);
        assertEquals("瑜伽", tag.getText().toString());
        tag.performLongClick();
        tag.performClick();
        assertEquals("[燕麦, 秤]", Config.getKitChenSC());
        screen.labels.get(0).performLongClick();
        screen.labels.get(0).performLongClick();
        assertEquals("[秤]", Config.getKitChenSC());
        screen.sck_text_delete.performClick();
        screen.sck_edit.setText("跳绳");
        settle();
        assertEquals("[跳绳]", Config.getKitChenSC());
    }

    private CommodityFragment details(String pid) {
        Config.setShoppingID(pid);
        CommodityDetailsActivity screen = open(CommodityDetailsActivity.class, new Intent());
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommodityFragment) return (CommodityFragment) f;
        }
        throw new AssertionError("no product page");
    }

    /** The details under one bottom bar, the activity's; two of the first spec go into the cart, then one of the second, then other products from their own pages. */
    @Test
    public void addToCart() {
        signIn();
        CommodityFragment page = details("101");
        assertEquals("智能体脂秤", text(page.getView(), R.id.commodityF_text_title));
        assertEquals("0张可用", text(page.getView(), R.id.comm_yhq_text));
        assertTrue(((CommodityDetailsActivity) page.getActivity()).commF_AC_but_gwc.isShown());
        assertFalse(page.commF_but_gwc.isShown());
        ((CommodityDetailsActivity) page.getActivity()).commF_AC_but_gwc.performClick();
        assertEquals("白色", page.pop_commF_text3.getText().toString());
        page.pop_commF_text7.performClick();
        page.pop_commF_but.performClick();
        settle();
        assertEquals(1, records("cart").size());
        assertEquals("{\"pid\":\"101\",\"num\":\"2\",\"attr\":\"白色\"}", records("cart").get(0).fluentRemove("id").fluentRemove("uid").fluentRemove("sid").fluentRemove("ctime").toJSONString());
        assertEquals("1", ((CommodityDetailsActivity) page.getActivity()).commF_AC_text_hd.getText().toString());
        // the other spec goes in as a line of its own; the first stays
        ((CommodityDetailsActivity) page.getActivity()).commF_AC_but_gwc.performClick();
        row(page.pop_commF_recycler_view_s, 1).findViewById(R.id.check_commfpop_item).performClick();
        page.pop_commF_but.performClick();
        settle();
        assertEquals(2, records("cart").size());
        assertEquals("白色", records("cart").get(0).getString("attr"));
        assertEquals("黑色", records("cart").get(1).getString("attr"));
        // with the cart read (and closed), two more products from their own pages: every line stays
        ActivityController<ShoppingCarActivity> cart = Robolectric.buildActivity(ShoppingCarActivity.class, new Intent(app, ShoppingCarActivity.class)).setup();
        settle();
        cart.pause().stop().destroy();
        for (String pid : new String[]{"202", "201"}) {
            CommodityFragment other = details(pid);
            ((CommodityDetailsActivity) other.getActivity()).commF_AC_but_gwc.performClick();
            other.pop_commF_but.performClick();
            settle();
        }
        assertEquals(4, records("cart").size());
    }

    /** The product page's reply for one product, with no recommendations or coupons. */
    private void serveProduct(String product) {
        server.on("/Shop/get_product", call -> {
            JSONObject reply = Call.ok("");
            reply.put("product", JSONObject.parseObject(product));
            reply.put("tuijian", new JSONArray());
            reply.put("youhui_count", "0");
            reply.put("base_freight", "10.00");
            return reply;
        });
    }

    /** A product whose pictures name no spec: its popup opens with no spec chosen. */
    @Test
    public void productWithoutSpec() {
        signIn();
        serveProduct("{id:'105',title:'护腕',price:'19.00',price2:'29.00',sale:'0',freight:'0.00',openms:'0',miaosha:'0',endtime:'0',zhutu:[{pic:'',attr:''}]}");
        CommodityFragment page = details("105");
        ((CommodityDetailsActivity) page.getActivity()).commF_AC_but_gwc.performClick();
        assertTrue(page.popupWindowWeight.isShowing());
        assertEquals("", page.pop_commF_text3.getText().toString());
    }

    /** A flash sale ending in 2 days 3 h 4 min 5 s counts down from 51 hours. */
    @Test
    public void flashSaleDaysAway() {
        signIn();
        serveProduct("{id:'103',title:'八电极体成分秤',price:'399.00',price2:'599.00',sale:'87',freight:'0.00',openms:'1',miaosha:'59.00',endtime:'183845',zhutu:[{pic:'',attr:'银色'}]}");
        CommodityFragment page = details("103");
        until(() -> !text(page.getView(), R.id.header_header_shopping_two_text1).equals("0"));
        page.timer.cancel();
        assertEquals("51", text(page.getView(), R.id.header_header_shopping_two_text1));
        assertEquals("4", text(page.getView(), R.id.header_header_shopping_two_text2));
    }

    /** Adding the same product and spec again adds to the quantity of the cart line last read. */
    @Test
    public void addSameSpecAgain() {
        signIn();
        record("cart", "{pid:'201',num:'1',attr:'香草味'}");
        open(ShoppingCarActivity.class, new Intent());
        CommodityFragment page = details("201");
        ((CommodityDetailsActivity) page.getActivity()).commF_AC_but_gwc.performClick();
        page.pop_commF_but.performClick();
        settle();
        assertEquals(1, records("cart").size());
        assertEquals("2", records("cart").get(0).getString("num"));
    }

    /** Buy now goes to the order screen with the default address, or to adding one. */
    @Test
    public void buyNow() {
        signIn();
        CommodityFragment page = details("301");
        Button buy = ((CommodityDetailsActivity) page.getActivity()).commF_AC_but_ljgm;
        buy.performClick();
        page.pop_commF_but.performClick();
        settle();
        assertEquals(AddAddressActivity.class.getName(), started(page.getActivity()));

        address("李雷", "1");
        buy.performClick();
        page.pop_commF_text7.performClick();
        page.pop_commF_but.performClick();
        settle();
        Intent order = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("markSelect"));
        assertEquals("301", order.getStringExtra("id"));
        assertEquals("2", order.getStringExtra("num"));
    }

    /** The coupon row and the service contact. */
    @Test
    public void detailsLinks() {
        signIn();
        CommodityFragment page = details("202");
        CommodityDetailsActivity screen = (CommodityDetailsActivity) page.getActivity();
        page.getView().findViewById(R.id.comm_rela_yhq).performClick();
        Intent coupons = shadowOf(screen).getNextStartedActivity();
        assertEquals("comm", coupons.getStringExtra("sing_comm"));
        screen.commF_kefuAC_image.performClick();
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("selectStart"));
    }

    /** A flash-sale product is bought alone at its flash price (no cart, no coupon). */
    @Test
    public void flashSaleOrder() {
        signIn();
        address("李雷", "1");
        Config.setShoppingID("103");
        ActivityController<CommodityDetailsActivity> controller = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent(app, CommodityDetailsActivity.class).putExtra("miaosha", "1")).setup();
        settle();
        CommodityDetailsActivity screen = controller.get();
        assertEquals(View.GONE, screen.commF_AC_but_gwc.getVisibility());
        // back on the page, the details come again and replace those shown
        controller.pause().resume();
        settle();
        CommodityFragment page = (CommodityFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("1/1", text(page.getView(), R.id.commF_textNum));
        assertEquals(4, page.mAdapter.getItemCount());
        screen.commF_AC_but_ljgm.performClick();
        assertEquals("59.00", page.pop_commF_text1.getText().toString());
        page.pop_commF_but.performClick();
        settle();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals("3", order.getStringExtra("markSelect"));
        controller.pause().stop().destroy();

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, order);
        assertEquals("￥64.00", confirm.confirm_text1.getText().toString());
        confirm.but_payment.performClick();
        settle();
        assertEquals("64.00", records("order").get(0).getString("money"));
    }
}
