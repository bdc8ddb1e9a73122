/*
 * Server stand-in (see StubServer): the points mall, points tasks and record, the coupons a user
 * holds, the distribution centre and the user's collections. Seed data: data/points.json (points
 * products, tasks, the rules page, the distribution articles and contact).
 * State is the Store's, shared with the other areas: the balance and log (User.points, pointsLog:
 * points earned anywhere and spent here are one balance), exchanges as mall "order" records
 * (paytype "2"), coupons as the mall's "youhui" records, collected courses as the classroom's
 * "kecheng_cang" records, collected posts from CommunityApi.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PointsApi {
    /** The classroom's collected courses: kid, kctype, title, dec, pic, video, ctype (1 video, 2 article, 3 recipe). */
    static final String COURSE_COLLECT = "kecheng_cang";
    private static final int PAGE = 10;
    /** What a points-log title tells of the task it rewards (jftype), checked in this order. */
    private static final String[][] TASK_WORDS = {{"7", "评论"}, {"0", "注册"}, {"1", "推荐"}, {"2", "地址"}, {"3", "称重"},
            {"4", "动态"}, {"4", "社区"}, {"5", "分享"}, {"6", "课"}, {"6", "视频"}};

    private final JSONObject seed = (JSONObject) Data.json("points.json");
    /** How many of each product (id) were exchanged here. */
    private final Map<String, Integer> exchanged = new HashMap<>();
    private String picture;

    void register(StubServer server) {
        picture = server.store().putImage(Data.bytes("points-picture.png"));
        String rules = server.base() + "/Jifen/rule";
        server.on("/Jifen/rule", call -> new StubServer.Binary("text/html; charset=utf-8", seed.getString("rules").getBytes(StandardCharsets.UTF_8)));
        // SHOPPING_MALL_JIFEN: the balance, a page of products, the rules page
        server.on("/Jifen/index", call -> {
            Store.User user = call.user();
            List<JSONObject> all = new ArrayList<>();
            for (Object o : seed.getJSONArray("products")) all.add(product((JSONObject) o));
            JSONObject reply = Call.ok("");
            reply.put("jifen", String.valueOf(user.points));
            reply.put("jfproduct", page(all, call.i("page", 1)));
            reply.put("infourl", rules);
            return reply;
        });
        // SHOPPING_MALL_JIFEN_DETAILS
        server.on("/Jifen/get_product", call -> {
            Store.User user = call.user();
            JSONObject p = productById(call.p("pid"));
            if (p == null) return Call.fail(404, "商品不存在");
            JSONObject reply = Call.ok("");
            reply.put("jfproduct", p);
            reply.put("jifen", String.valueOf(user.points));
            return reply;
        });
        server.on("/Jifen/payfor", this::exchange);
        server.on("/Jifen/jifenrenwu", this::tasks);
        server.on("/Jifen/jifenhistory", PointsApi::history);
        server.on("/app/get_youhui2", PointsApi::myCoupons);
        server.on("/app/guoqi_youhui", PointsApi::uselessCoupons);
        // SHOPPING_FENXIAO_MAIN: the articles, one per tab
        server.on("/fenxiao/center", call -> {
            call.user();
            JSONObject reply = Call.ok("");
            reply.put("artcle", seed.getJSONArray("fenxiao"));
            return reply;
        });
        // SHOPPING_FENXIAO_JOIN (a GET without token): whom to contact to join
        server.on("/fenxiao/join", call -> {
            JSONObject kefu = seed.getJSONObject("fenxiao_kefu");
            kefu.put("qrcode", picture);
            JSONObject reply = Call.ok("");
            reply.put("kefu", kefu);
            return reply;
        });
        server.on("/ketang2/mycang", PointsApi::collections);
    }

    // ---- points mall

    /** A product as the app reads it: its pictures with their specs, and how many were exchanged. */
    private JSONObject product(JSONObject p) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "title", "jifen", "content"}) out.put(key, p.getString(key));
        out.put("sale", String.valueOf(p.getIntValue("sale") + exchanged.getOrDefault(p.getString("id"), 0)));
        JSONArray zhutu = new JSONArray();
        JSONArray attrs = p.getJSONArray("attrs");
        for (int k = 0; k < Math.max(1, attrs.size()); k++) {
            JSONObject pic = new JSONObject(true);
            pic.put("pic", picture);
            pic.put("attr", attrs.isEmpty() ? "" : attrs.getString(k));
            zhutu.add(pic);
        }
        out.put("zhutu", zhutu);
        return out;
    }

    private JSONObject productById(String id) {
        for (Object o : seed.getJSONArray("products")) {
            if (((JSONObject) o).getString("id").equals(id)) return product((JSONObject) o);
        }
        return null;
    }

    /** SHOPPING_MALL_JIFEN_DUIHUAN: takes the points and keeps the exchange as a paid mall order (paytype 2). */
    private Object exchange(Call call) {
        Store.User user = call.user();
        JSONObject p = productById(call.p("pid"));
        if (p == null) return Call.fail(404, "商品不存在");
        int num = call.i("num", 0);
        if (num <= 0) return Call.fail(400, "请选择兑换数量");
        if (!call.has("sj_name") || !call.has("sj_phone") || !call.has("sj_address")) return Call.fail(400, "请选择收货地址");
        boolean specs = !p.getJSONArray("zhutu").getJSONObject(0).getString("attr").isEmpty();
        boolean known = false;
        for (Object o : p.getJSONArray("zhutu")) known |= ((JSONObject) o).getString("attr").equals(call.p("attr"));
        if (specs && !known) return Call.fail(400, "请选择规格");
        int unit = p.getIntValue("jifen");
        int total = unit * num;
        if (total > user.points) return Call.fail(400, "积分不足，还差" + (total - user.points) + "积分");
        call.store.award(user, -total, "积分兑换");
        exchanged.merge(p.getString("id"), num, Integer::sum);

        JSONObject item = new JSONObject(true);
        item.put("pid", p.getString("id"));
        item.put("title", p.getString("title"));
        item.put("pic", picture);
        item.put("attr", call.p("attr"));
        item.put("price", "0.00");
        item.put("num", String.valueOf(num));
        item.put("jifen", String.valueOf(unit));
        JSONArray items = new JSONArray();
        items.add(item);
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject order = new JSONObject(true);
        order.put("paytype", "2");
        order.put("haspay", "1");
        order.put("kd_state", "0");
        order.put("kd_name", "");
        order.put("kd_no", "");
        order.put("wuliu", "");
        for (String key : new String[]{"sj_name", "sj_phone", "sj_address", "sj_beizhu"}) order.put(key, call.p(key));
        order.put("num", String.valueOf(num));
        for (String key : new String[]{"price", "freight", "youhui", "money"}) order.put(key, "0.00");
        order.put("jifen", String.valueOf(total));
        order.put("mtime", now);
        order.put("paytime", now);
        order.put("stime", "0");
        order.put("etime", "0");
        order.put("orderitem", items);
        call.store.addRecord(MallApi.ORDER, user, null, order);
        order.put("no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + order.getIntValue("id"));
        JSONObject reply = Call.ok("兑换成功");
        reply.put("no", order.getString("no"));
        reply.put("paytype", "2");
        return reply;
    }

    /** The task a points-log title rewards (jftype), or null. */
    static String taskOf(String title) {
        for (String[] words : TASK_WORDS) {
            if (title != null && title.contains(words[1])) return words[0];
        }
        return null;
    }

    /** SHOPPING_MALL_JIFEN_RENWU: each task with its reward, done when its points are in the log (today, for a daily one). */
    private Object tasks(Call call) {
        Store.User user = call.user();
        String today = Store.now().substring(0, 10);
        JSONArray renwu = new JSONArray();
        for (Object o : seed.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            boolean done = false;
            for (JSONObject entry : user.pointsLog) {
                done |= entry.getIntValue("jifen") > 0 && task.getString("jftype").equals(taskOf(entry.getString("title")))
                        && (!task.getBooleanValue("daily") || entry.getString("ctime").startsWith(today));
            }
            JSONObject row = new JSONObject(true);
            row.put("jftype", task.getString("jftype"));
            row.put("jifen", task.getString("jifen"));
            row.put("done", done ? "1" : "0");
            renwu.add(row);
        }
        JSONObject reply = Call.ok("");
        reply.put("renwu", renwu);
        return reply;
    }

    /** SHOPPING_MALL_JIFEN_HISTORY: the points earned (for a task the record can name), newest first. */
    private static Object history(Call call) {
        Store.User user = call.user();
        List<JSONObject> earned = new ArrayList<>();
        for (JSONObject entry : user.pointsLog) {
            String jftype = taskOf(entry.getString("title"));
            if (entry.getIntValue("jifen") <= 0 || jftype == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("jifen", entry.getString("jifen"));
            row.put("jftype", jftype);
            row.put("ctime", String.valueOf(seconds(entry.getString("ctime"))));
            earned.add(0, row);
        }
        JSONObject reply = Call.ok("");
        reply.put("jifen", page(earned, call.i("page", 1)));
        return reply;
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    // ---- coupons (the mall's "youhui" records: yid, title, price, mjprice, guoqi, rule, used)

    private static JSONObject coupon(String id, JSONObject c, String guoqi) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        for (String key : new String[]{"title", "price", "mjprice", "rule"}) row.put(key, c.getString(key));
        row.put("guoqi", guoqi);
        return row;
    }

    /** MY_YHQ: the coupons held and still usable ("lingqu" 1), then the mall's offers not yet claimed ("lingqu" 0). */
    private static Object myCoupons(Call call) {
        Store.User user = call.user();
        long now = System.currentTimeMillis() / 1000;
        JSONArray youhui = new JSONArray();
        List<String> held = new ArrayList<>();
        for (JSONObject c : call.store.recordsOf(MallApi.COUPON, user, null)) {
            held.add(c.getString("yid"));
            if ("1".equals(c.getString("used")) || c.getLongValue("guoqi") < now) continue;
            JSONObject row = coupon(c.getString("yid"), c, c.getString("guoqi"));
            row.put("lingqu", "1");
            youhui.add(row);
        }
        for (Object o : ((JSONObject) Data.json("mall.json")).getJSONArray("coupons")) {
            JSONObject offer = (JSONObject) o;
            if (held.contains(offer.getString("id"))) continue;
            JSONObject row = coupon(offer.getString("id"), offer, String.valueOf(now + offer.getLongValue("days") * 86400));
            row.put("lingqu", "0");
            youhui.add(row);
        }
        JSONObject reply = Call.ok("");
        reply.put("youhui", youhui);
        return reply;
    }

    /** MY_YHQ_USELESS: the coupons held that expired or were used; none is code 306, which the screen shows as empty. */
    private static Object uselessCoupons(Call call) {
        long now = System.currentTimeMillis() / 1000;
        JSONArray youhui = new JSONArray();
        for (JSONObject c : call.store.recordsOf(MallApi.COUPON, call.user(), null)) {
            if ("1".equals(c.getString("used")) || c.getLongValue("guoqi") < now) youhui.add(coupon(c.getString("yid"), c, c.getString("guoqi")));
        }
        if (youhui.isEmpty()) return Call.fail(306, "暂无失效优惠券");
        JSONObject reply = Call.ok("");
        reply.put("youhui", youhui);
        return reply;
    }

    // ---- collections

    /** NEW_SQ_COLLECT: ctype 0 the posts collected (news), 1 videos, 2 articles, 3 recipes: the courses collected, newest first. */
    private static Object collections(Call call) {
        Store.User user = call.user();
        String ctype = call.p("ctype");
        List<JSONObject> items = new ArrayList<>();
        if ("0".equals(ctype)) {
            items.addAll(CommunityApi.collectedPosts(user));
        } else {
            for (JSONObject r : call.store.recordsOf(COURSE_COLLECT, user, "0")) {
                if (!ctype.equals(r.getString("ctype"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", r.getString("kid"));
                for (String key : new String[]{"kctype", "title", "dec", "pic", "video"}) row.put(key, r.getString(key) == null ? "" : r.getString(key));
                items.add(0, row);
            }
        }
        String[] keys = {"news", "videos", "artcles", "shipus"};
        int k = "1".equals(ctype) ? 1 : "2".equals(ctype) ? 2 : "3".equals(ctype) ? 3 : 0;
        JSONObject reply = Call.ok("");
        reply.put(keys[k], page(items, call.i("page", 1)));
        return reply;
    }

    private static JSONArray page(List<JSONObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return Store.array(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE)));
    }
}
