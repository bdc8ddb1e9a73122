/*
 * Server stand-in (see StubServer): the shopping mall. Products, categories, banners, the flash
 * sale, the new-user coupon offer and the customer-service contact are seed data (mall.json).
 * The signed-in user's state is kept as Store records, which other areas (points mall, coupons)
 * read and add to as well: "cart" lines {pid, num, attr}, "address" {name, phone, province, city,
 * address, default}, "order" and the coupons the user holds, "youhui" {yid, title, price, mjprice,
 * guoqi, rule, used}. Payment is never confirmed here: an order placed stays unpaid (haspay "0").
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MallApi {
    static final String ORDER = "order";
    static final String COUPON = "youhui";
    static final String CART = "cart";
    static final String ADDRESS = "address";
    private static final int PAGE = 10;

    private final JSONObject seed = (JSONObject) Data.json("mall.json");
    private String picture;

    void register(StubServer server) {
        picture = server.store().putImage(Data.bytes("mall-picture.png"));
        server.on("/Shop/index3", this::home);
        server.on("/Shop/product_list", call -> page("product", byKid(call.p("kid")), call.i("page", 1)));
        server.on("/Shop/search", call -> page("product", search(call.p("keyword").trim()), 1));
        server.on("/Shop/get_product", this::details);
        server.on("/Shop/get_cart", this::cart);
        server.on("/Shop/save_cart", this::saveCart);
        server.on("/Shop/get_address", call -> {
            JSONObject reply = Call.ok("");
            JSONArray list = new JSONArray();
            for (JSONObject a : call.store.recordsOf(ADDRESS, call.user(), null)) list.add(address(a));
            reply.put("address", list);
            return reply;
        });
        server.on("/Shop/add_edit_address", this::saveAddress);
        server.on("/Shop/set_address", this::setAddress);
        server.on("/Shop/price_youhui", this::usableCoupons);
        server.on("/Shop/payfor", this::placeOrder);
        server.on("/Shop/check_pay", MallApi::checkPay);
        server.on("/Shop/myorder", MallApi::myOrders);
        server.on("/Shop/order", this::orderDetails);
        server.on("/Shop/order_receiving", MallApi::confirmReceipt);
        server.on("/Login/kefu", call -> {
            JSONObject kefu = seed.getJSONObject("kefu");
            kefu.put("qrcode", picture);
            JSONObject reply = Call.ok("");
            reply.put("kefu", kefu);
            return reply;
        });
    }

    // ---- products

    private List<JSONObject> allProducts() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : seed.getJSONArray("products")) out.add(product((JSONObject) o));
        return out;
    }

    /** A product as the app reads it: its pictures with their specs, and the flash-sale price. */
    private JSONObject product(JSONObject p) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "kid", "title", "dec", "price", "price2", "sale", "freight", "content"}) {
            out.put(key, p.getString(key));
        }
        JSONArray zhutu = new JSONArray();
        for (Object attr : p.getJSONArray("attrs")) {
            JSONObject pic = new JSONObject(true);
            pic.put("pic", picture);
            pic.put("attr", attr);
            zhutu.add(pic);
        }
        out.put("zhutu", zhutu);
        JSONObject flash = seed.getJSONObject("flash_sale");
        boolean onSale = flash.getString("pid").equals(p.getString("id"));
        out.put("openms", onSale ? "1" : "0");
        out.put("miaosha", onSale ? flash.getString("miaosha") : "0");
        out.put("endtime", onSale ? String.valueOf(secondsToMidnight()) : "0");
        return out;
    }

    /** The flash sale runs to the end of the day. */
    private static long secondsToMidnight() {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        end.add(Calendar.DAY_OF_MONTH, 1);
        return Math.max(1, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
    }

    private JSONObject productById(String id) {
        for (JSONObject p : allProducts()) {
            if (p.getString("id").equals(id)) return p;
        }
        return null;
    }

    private List<JSONObject> byKid(String kid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : allProducts()) {
            if (p.getString("kid").equals(kid)) out.add(p);
        }
        return out;
    }

    private List<JSONObject> search(String keyword) {
        List<JSONObject> out = new ArrayList<>();
        if (keyword.isEmpty()) return out;
        for (JSONObject p : allProducts()) {
            if (p.getString("title").contains(keyword) || p.getString("dec").contains(keyword)) out.add(p);
        }
        return out;
    }

    private static JSONObject page(String key, List<JSONObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        JSONObject reply = Call.ok("");
        reply.put(key, Store.array(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE))));
        return reply;
    }

    private Object home(Call call) {
        Store.User user = call.userOrNull();
        JSONObject reply = Call.ok("");
        JSONArray banners = new JSONArray();
        for (Object o : seed.getJSONArray("banners")) {
            JSONObject banner = (JSONObject) o;
            banner.put("pic", picture);
            banners.add(banner);
        }
        reply.put("sp_bannber", banners);
        JSONArray categories = new JSONArray();
        JSONArray sections = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject category = (JSONObject) o;
            category.put("pic", picture);
            categories.add(category);
            List<JSONObject> list = byKid(category.getString("kid"));
            if (list.isEmpty()) continue;
            JSONObject section = new JSONObject(true);
            section.put("kid", category.getString("kid"));
            section.put("title", category.getString("title"));
            section.put("banner", picture);
            section.put("list", Store.array(list));
            sections.add(section);
        }
        reply.put("fenlei", categories);
        reply.put("product", sections);
        JSONObject miaosha = new JSONObject(true);
        JSONObject flash = productById(seed.getJSONObject("flash_sale").getString("pid"));
        miaosha.put("prodect_id", flash == null ? "0" : flash.getString("id"));
        miaosha.put("banner", picture);
        miaosha.put("endtime", flash == null ? "0" : flash.getString("endtime"));
        reply.put("miaosha", miaosha);
        JSONArray offer = new JSONArray();
        for (Object o : seed.getJSONArray("coupons")) {
            JSONObject coupon = couponOffer((JSONObject) o);
            coupon.put("lingqu", user != null && holds(call.store, user, coupon.getString("id")) ? "1" : "0");
            offer.add(coupon);
        }
        reply.put("youhui", offer);
        return reply;
    }

    private Object details(Call call) {
        JSONObject product = productById(call.p("pid"));
        if (product == null) return Call.fail(404, "商品不存在");
        JSONArray tuijian = new JSONArray();
        for (JSONObject p : allProducts()) {
            if (!p.getString("id").equals(product.getString("id")) && tuijian.size() < 4) tuijian.add(p);
        }
        JSONObject reply = Call.ok("");
        reply.put("product", product);
        reply.put("tuijian", tuijian);
        reply.put("youhui_count", String.valueOf(heldCoupons(call.store, call.user(), -1).size()));
        reply.put("kefuphone", seed.getJSONObject("kefu").getString("phone"));
        reply.put("base_freight", seed.getString("base_freight"));
        return reply;
    }

    // ---- cart

    private Object cart(Call call) {
        JSONArray lines = new JSONArray();
        for (JSONObject line : call.store.recordsOf(CART, call.user(), null)) {
            JSONObject p = productById(line.getString("pid"));
            if (p == null) continue;
            JSONObject out = new JSONObject(true);
            out.put("id", p.getString("id"));
            out.put("title", p.getString("title"));
            out.put("pic", picture);
            out.put("price", p.getString("price"));
            out.put("freight", p.getString("freight"));
            out.put("num", line.getString("num"));
            out.put("attr", line.getString("attr"));
            lines.add(out);
        }
        JSONObject reply = Call.ok("");
        reply.put("product", lines);
        reply.put("base_freight", seed.getString("base_freight"));
        return reply;
    }

    /** Replaces the cart with the lines sent (pid, num, attr); lines of one product and spec are joined. */
    private Object saveCart(Call call) {
        Store.User user = call.user();
        List<JSONObject> cart = new ArrayList<>();
        JSONArray sent;
        try {
            sent = JSON.parseArray(call.p("cart").isEmpty() ? "[]" : call.p("cart"));
        } catch (RuntimeException e) {
            return Call.fail(400, "购物车数据错误");
        }
        for (Object o : sent) {
            JSONObject line = (JSONObject) o;
            String pid = line.getString("pid");
            int num = line.getIntValue("num");
            String attr = line.getString("attr") == null ? "" : line.getString("attr");
            if (productById(pid) == null || num <= 0) return Call.fail(400, "商品信息错误");
            JSONObject same = null;
            for (JSONObject c : cart) {
                if (c.getString("pid").equals(pid) && c.getString("attr").equals(attr)) same = c;
            }
            if (same != null) {
                same.put("num", String.valueOf(same.getIntValue("num") + num));
            } else {
                JSONObject c = new JSONObject(true);
                c.put("pid", pid);
                c.put("num", String.valueOf(num));
                c.put("attr", attr);
                cart.add(c);
            }
        }
        call.store.records(CART).removeIf(c -> c.getIntValue("uid") == user.id);
        for (JSONObject c : cart) call.store.addRecord(CART, user, null, c);
        return Call.ok("购物车已更新");
    }

    // ---- addresses

    private static JSONObject address(JSONObject a) {
        JSONObject out = new JSONObject(true);
        out.put("id", a.getString("id"));
        for (String key : new String[]{"name", "phone", "province", "city", "address", "default"}) out.put(key, a.getString(key));
        return out;
    }

    private Object saveAddress(Call call) {
        Store.User user = call.user();
        if (!call.has("phone")) return Call.fail(400, "请输入手机号");
        if (!call.has("name")) return Call.fail(400, "请输入收货人");
        if (!call.has("province") || !call.has("city") || !call.has("address")) return Call.fail(400, "请填写完整地址");
        List<JSONObject> list = call.store.recordsOf(ADDRESS, user, null);
        JSONObject address = null;
        if (call.has("aid")) {
            for (JSONObject a : list) {
                if (a.getString("id").equals(call.p("aid"))) address = a;
            }
            if (address == null) return Call.fail(404, "地址不存在");
        } else {
            address = new JSONObject(true);
            address.put("default", list.isEmpty() ? "1" : "0");
            call.store.addRecord(ADDRESS, user, null, address);
        }
        for (String key : new String[]{"name", "phone", "province", "city", "address"}) address.put(key, call.p(key));
        JSONObject reply = Call.ok(call.has("aid") ? "修改成功" : "添加成功");
        reply.put("aid", address.getString("id"));
        boolean first = !call.has("aid") && !user.info.getBooleanValue("mall_address_rewarded");
        if (first) user.info.put("mall_address_rewarded", true);
        reply.put("jifentoast", first ? call.store.award(user, 10, "添加收货地址") : "");
        return reply;
    }

    /** settype 1 makes the address the default, 2 deletes it. */
    private Object setAddress(Call call) {
        List<JSONObject> list = call.store.recordsOf(ADDRESS, call.user(), null);
        JSONObject address = null;
        for (JSONObject a : list) {
            if (a.getString("id").equals(call.p("aid"))) address = a;
        }
        if (address == null) return Call.fail(404, "地址不存在");
        if ("2".equals(call.p("settype"))) {
            call.store.records(ADDRESS).remove(address);
            return Call.ok("删除成功");
        }
        if (!"1".equals(call.p("settype"))) return Call.fail(400, "操作类型错误");
        for (JSONObject a : list) a.put("default", a == address ? "1" : "0");
        return Call.ok("设置成功");
    }

    // ---- coupons (Store records of kind "youhui": yid, title, price, mjprice, guoqi, rule, used)

    private JSONObject couponOffer(JSONObject coupon) {
        JSONObject out = new JSONObject(true);
        out.put("id", coupon.getString("id"));
        out.put("title", coupon.getString("title"));
        out.put("price", coupon.getString("price"));
        out.put("mjprice", coupon.getString("mjprice"));
        out.put("guoqi", String.valueOf(System.currentTimeMillis() / 1000 + coupon.getLongValue("days") * 86400));
        out.put("rule", coupon.getString("rule"));
        return out;
    }

    private static boolean holds(Store store, Store.User user, String yid) {
        for (JSONObject c : store.recordsOf(COUPON, user, null)) {
            if (yid.equals(c.getString("yid"))) return true;
        }
        return false;
    }

    /** The user's unused, unexpired coupons whose minimum the amount reaches (any minimum when amount < 0). */
    static List<JSONObject> heldCoupons(Store store, Store.User user, double amount) {
        long now = System.currentTimeMillis() / 1000;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.recordsOf(COUPON, user, null)) {
            if ("1".equals(c.getString("used")) || c.getLongValue("guoqi") < now) continue;
            if (amount >= 0 && c.getDoubleValue("mjprice") > amount) continue;
            out.add(c);
        }
        out.sort((a, b) -> Double.compare(b.getDoubleValue("price"), a.getDoubleValue("price")));
        return out;
    }

    private Object usableCoupons(Call call) {
        JSONArray youhui = new JSONArray();
        for (JSONObject c : heldCoupons(call.store, call.user(), call.d("allprice", 0))) {
            JSONObject out = new JSONObject(true);
            out.put("id", c.getString("id"));
            for (String key : new String[]{"title", "price", "mjprice", "guoqi", "rule"}) out.put(key, c.getString(key));
            youhui.add(out);
        }
        JSONObject reply = Call.ok("");
        reply.put("youhui", youhui);
        return reply;
    }

    // ---- orders (Store records of kind "order")

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private Object placeOrder(Call call) {
        Store.User user = call.user();
        if (!call.has("sj_name") || !call.has("sj_phone") || !call.has("sj_address")) return Call.fail(400, "请选择收货地址");
        if (!"0".equals(call.p("paytype")) && !"1".equals(call.p("paytype"))) return Call.fail(400, "请选择支付方式");
        JSONArray sent;
        try {
            sent = JSON.parseArray(call.p("product"));
        } catch (RuntimeException e) {
            sent = null;
        }
        if (sent == null || sent.isEmpty()) return Call.fail(400, "请选择商品");
        JSONArray items = new JSONArray();
        double price = 0;
        double freight = seed.getDoubleValue("base_freight");
        int count = 0;
        for (Object o : sent) {
            JSONObject line = (JSONObject) o;
            JSONObject p = productById(line.getString("pid"));
            int num = line.getIntValue("num");
            if (p == null || num <= 0) return Call.fail(400, "商品信息错误");
            double unit = Double.parseDouble("1".equals(p.getString("openms")) ? p.getString("miaosha") : p.getString("price"));
            price += unit * num;
            freight += p.getDoubleValue("freight") * num;
            count += num;
            JSONObject item = new JSONObject(true);
            item.put("pid", p.getString("id"));
            item.put("title", p.getString("title"));
            item.put("pic", picture);
            item.put("attr", line.getString("attr") == null ? "" : line.getString("attr"));
            item.put("price", money(unit));
            item.put("num", String.valueOf(num));
            items.add(item);
        }
        JSONObject coupon = null;
        if (call.has("yhqid") && !"null".equals(call.p("yhqid"))) {
            for (JSONObject c : heldCoupons(call.store, user, price + freight)) {
                if (c.getString("id").equals(call.p("yhqid"))) coupon = c;
            }
            if (coupon == null) return Call.fail(400, "优惠券不可用");
        }
        double youhui = coupon == null ? 0 : coupon.getDoubleValue("price");
        JSONObject order = new JSONObject(true);
        order.put("paytype", call.p("paytype"));
        order.put("haspay", "0");
        order.put("kd_state", "0");
        order.put("kd_name", "");
        order.put("kd_no", "");
        order.put("wuliu", "");
        order.put("sj_name", call.p("sj_name"));
        order.put("sj_phone", call.p("sj_phone"));
        order.put("sj_address", call.p("sj_address"));
        order.put("sj_beizhu", call.p("sj_beizhu"));
        order.put("num", String.valueOf(count));
        order.put("price", money(price));
        order.put("freight", money(freight));
        order.put("youhui", money(youhui));
        order.put("money", money(Math.max(0, price + freight - youhui)));
        order.put("jifen", "0");
        order.put("mtime", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("paytime", "0");
        order.put("stime", "0");
        order.put("etime", "0");
        order.put("orderitem", items);
        call.store.addRecord(ORDER, user, null, order);
        order.put("no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + order.getIntValue("id"));
        if (coupon != null) {
            coupon.put("used", "1");
            coupon.put("oid", order.getIntValue("id"));
        }
        // the lines ordered leave the cart
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            call.store.records(CART).removeIf(c -> c.getIntValue("uid") == user.id
                    && c.getString("pid").equals(item.getString("pid")) && c.getString("attr").equals(item.getString("attr")));
        }
        JSONObject reply = Call.ok("下单成功");
        reply.put("no", order.getString("no"));
        reply.put("paytype", order.getString("paytype"));
        reply.put("paydata", payData(order));
        return reply;
    }

    /** What the payment SDK is handed: Alipay's order string, or the fields of WeChat's PayReq. */
    private static Object payData(JSONObject order) {
        // The "sign" values here are only a hex hash of the order number, not a signature made
        // with a merchant key, which both Alipay's order string and WeChat Pay's PayReq require.
        String nonce = Integer.toHexString(order.getString("no").hashCode());
        if ("1".equals(order.getString("paytype"))) {
            return "out_trade_no=" + order.getString("no") + "&total_amount=" + order.getString("money")
                    + "&subject=merlothealth&timestamp=" + order.getString("mtime") + "&sign=" + nonce;
        }
        JSONObject req = new JSONObject(true);
        req.put("appid", "wx_merlothealth");
        req.put("partnerid", "1900000109");
        req.put("prepayid", "wx" + order.getString("no"));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", nonce);
        req.put("timestamp", order.getString("mtime"));
        req.put("sign", nonce.toUpperCase(Locale.ROOT));
        return req;
    }

    private static JSONObject orderOf(Call call, String key, String value) {
        for (JSONObject o : call.store.recordsOf(ORDER, call.user(), null)) {
            if (value.equals(o.getString(key))) return o;
        }
        return null;
    }

    private static Object checkPay(Call call) {
        JSONObject order = orderOf(call, "no", call.p("no"));
        if (order == null) return Call.fail(404, "订单不存在");
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "no", "paytype", "haspay", "mtime"}) out.put(key, order.getString(key));
        JSONObject reply = Call.ok("");
        reply.put("order", out);
        return reply;
    }

    /** Paid orders, newest first; otype 1 waiting to ship, 2 shipped, 3 received, 0 all. */
    private static Object myOrders(Call call) {
        String state = call.p("otype").equals("1") ? "0" : call.p("otype").equals("2") ? "1" : call.p("otype").equals("3") ? "2" : null;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : call.store.recordsOf(ORDER, call.user(), null)) {
            if ("1".equals(o.getString("haspay")) && (state == null || state.equals(o.getString("kd_state")))) list.add(0, orderView(o));
        }
        return page("order", list, call.i("page", 1));
    }

    private static JSONObject orderView(JSONObject order) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : order.entrySet()) {
            if (!e.getKey().equals("uid") && !e.getKey().equals("sid") && !e.getKey().equals("ctime")) out.put(e.getKey(), e.getValue());
        }
        out.put("id", order.getString("id"));
        return out;
    }

    private Object orderDetails(Call call) {
        JSONObject order = orderOf(call, "id", call.p("oid"));
        if (order == null) return Call.fail(404, "订单不存在");
        JSONObject view = orderView(order);
        JSONObject reply = Call.ok("");
        reply.put("orderitem", order.get("orderitem"));
        view.remove("orderitem");
        reply.put("order", view);
        reply.put("kefuphone", seed.getJSONObject("kefu").getString("phone"));
        return reply;
    }

    private static Object confirmReceipt(Call call) {
        JSONObject order = orderOf(call, "id", call.p("oid"));
        if (order == null) return Call.fail(404, "订单不存在");
        if (!"1".equals(order.getString("haspay")) || !"1".equals(order.getString("kd_state"))) {
            return Call.fail(400, "订单还未发货");
        }
        order.put("kd_state", "2");
        order.put("etime", String.valueOf(System.currentTimeMillis() / 1000));
        return Call.ok("确认收货成功");
    }
}
