/* Server stand-in (see StubServer): the body-fat report, history, curves and the consultation. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the body-fat records ("tizhi") that TJ_BODY_FAT stores. The app reads a record's "ctime"
 * as seconds, in the device's time zone (the JVM's default here, as the app's own).
 */
final class BodyFatApi {
    private static final int PAGE = 10;
    /** Scale codes of MY_SHEBEI_HISTORY and the record kind each keeps. */
    private static final String[][] SCALES = {
            {"1", "tizhi", "体脂秤"}, {"3", "baby", "婴儿秤"}, {"4", "xinlv", "心率体脂秤"},
            {"5", "badianji", "八电极体脂秤"}, {"6", "sidianji", "太阳能体脂秤"}};

    /** Consultation orders: {id, uid, paytype, price, paid}; a payment stand-in never pays one. */
    private final List<JSONObject> orders = new ArrayList<>();

    void register(StubServer server) {
        JSONObject zhixun = (JSONObject) Data.json("bodyfat-zhixun.json");
        String picture = server.store().putImage(Data.bytes("bodyfat-zhixun.png"));

        // BODY_FAT: one record by id, also another user's (a report shared to the community)
        server.on("/App/show_one_tizhi", call -> {
            call.user();
            JSONObject record = null;
            for (JSONObject r : call.store.records("tizhi")) {
                if (r.getString("id").equals(call.p("id"))) record = r;
            }
            if (record == null) return Call.fail(306, "记录不存在");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", shown(call.store, record));
            reply.put("warn_msg2", warning(record));
            return reply;
        });
        // GET_HISTORY_DC_DAY: one flag per day of the month of "daytime", 1 where there are records
        server.on("/App/get_month_tizhi", call -> {
            Calendar month = day(call.i("daytime", 0));
            JSONArray days = new JSONArray();
            for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(0);
            for (JSONObject r : records(call)) {
                Calendar at = day(seconds(r));
                if (at.get(Calendar.YEAR) == month.get(Calendar.YEAR) && at.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    days.set(at.get(Calendar.DAY_OF_MONTH) - 1, 1);
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("day", days);
            return reply;
        });
        // GET_HISTORY_DC: the records of the day of "daytime", newest first
        server.on("/App/get_day_tizhi", call -> {
            long start = day(call.i("daytime", 0)).getTimeInMillis() / 1000;
            JSONArray list = new JSONArray();
            for (JSONObject r : newestFirst(records(call))) {
                if (seconds(r) >= start && seconds(r) < start + 86400) list.add(shown(call.store, r));
            }
            if (list.isEmpty()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", list);
            return reply;
        });
        // GET_HISTORY: the records page by page, newest first
        server.on("/App/tizhi_history", call -> {
            List<JSONObject> all = newestFirst(records(call));
            int from = (Math.max(call.i("page", 1), 1) - 1) * PAGE;
            if (from >= all.size()) return Call.fail(306, "暂无更多数据");
            JSONArray list = new JSONArray();
            for (JSONObject r : all.subList(from, Math.min(from + PAGE, all.size()))) list.add(shown(call.store, r));
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", list);
            return reply;
        });
        // DELET_HISTORY: the user's own record "tid"
        server.on("/App/delete_history", call -> {
            JSONObject record = call.store.record("tizhi", call.user(), call.i("tid", -1));
            if (record == null) return Call.fail(306, "记录不存在");
            call.store.records("tizhi").remove(record);
            return Call.ok("删除成功");
        });
        // CURVE_TIME: per day (1), month (2) or year (3), the means of the periods with records,
        // newest first, PAGE periods a page
        server.on("/App/quxian_history", call -> {
            String pattern = call.p("datetype").equals("3") ? "yyyy" : call.p("datetype").equals("2") ? "yyyy.MM" : "yyyy.MM.dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            Map<String, List<JSONObject>> periods = new LinkedHashMap<>();
            for (JSONObject r : newestFirst(call.store.recordsOf("tizhi", call.user(), call.p("sid")))) {
                periods.computeIfAbsent(format.format(seconds(r) * 1000), k -> new ArrayList<>()).add(r);
            }
            List<String> keys = new ArrayList<>(periods.keySet());
            int from = (Math.max(call.i("page", 1), 1) - 1) * PAGE;
            if (from >= keys.size()) return Call.fail(306, from == 0 ? "暂无数据" : "暂无更多数据");
            JSONArray quxian = new JSONArray();
            for (String key : keys.subList(from, Math.min(from + PAGE, keys.size()))) {
                JSONObject point = new JSONObject(true);
                point.put("daytime", key);
                for (String field : new String[]{"weight", "bmi", "fat", "muscle2", "water"}) {
                    point.put(field + "value", mean(periods.get(key), field));
                }
                quxian.add(point);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", quxian);
            return reply;
        });
        // MY_SHEBEI_HISTORY: the scales whose records the user has, for their history
        server.on("/App/history_quxian_my_shebei", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (String[] scale : SCALES) {
                for (JSONObject r : call.store.records(scale[1])) {
                    if (r.getIntValue("uid") == user.id) {
                        JSONObject item = new JSONObject(true);
                        item.put("sid", scale[0]);
                        item.put("title", scale[2]);
                        item.put("pic", picture);
                        list.add(item);
                        break;
                    }
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("myshebei", list);
            return reply;
        });
        // ONE_MORE_ONE: the consultation's pictures; "ispay" when the user has a paid order
        server.on("/App/one2one", call -> {
            Store.User user = call.user();
            boolean paid = false;
            for (JSONObject order : orders) {
                if (order.getIntValue("uid") == user.id && order.getBooleanValue("paid")) paid = true;
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("ispay", paid ? "1" : "0");
            reply.put("jieshao", section(picture, null, null));
            reply.put("kefu", section(null, picture, null));
            reply.put("nopay", section(picture, null, zhixun.getString("price")));
            reply.put("haspay", section(picture, picture, null));
            return reply;
        });
        // ONE_MORE_ONE_PAY: a new unpaid order and what the app hands to Alipay (1) or WeChat Pay (0)
        server.on("/Shop/zhuanjia_payfor", call -> {
            Store.User user = call.user();
            if (!call.p("paytype").equals("1") && !call.p("paytype").equals("0")) return Call.fail(400, "支付方式错误");
            JSONObject order = new JSONObject(true);
            order.put("id", "ZJ" + call.store.nextId());
            order.put("uid", user.id);
            order.put("paytype", call.p("paytype"));
            order.put("price", zhixun.getString("price"));
            order.put("paid", false);
            orders.add(order);
            JSONObject reply = Call.ok("下单成功");
            reply.put("paytype", call.p("paytype"));
            if (call.p("paytype").equals("1")) {
                // The Alipay order string here holds only out_trade_no, total_amount and subject,
                // unsigned; the order string the Alipay app SDK takes also carries app_id, method,
                // biz_content, a timestamp and a sign made with the merchant's private key.
                reply.put("paydata", "out_trade_no=" + order.getString("id") + "&total_amount=" + order.getString("price")
                        + "&subject=" + zhixun.getString("subject"));
            } else {
                JSONObject wx = new JSONObject(true);
                wx.put("appid", zhixun.getString("appid"));
                wx.put("partnerid", zhixun.getString("partnerid"));
                // prepayid is this stub's own order id, not one issued by WeChat Pay's order call,
                // as the real app payment request needs.
                wx.put("prepayid", order.getString("id"));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the hex of a Java string hash of the JSON text, not the signature
                // WeChat Pay computes over the sorted fields with the merchant's key, so the
                // WeChat Pay SDK would not accept this request.
                wx.put("sign", Integer.toHexString(wx.toJSONString().hashCode()));
                reply.put("paydata", wx.toJSONString());
            }
            return reply;
        });
    }

    /** The records asked for: of the member "did" when sent, else of the user's sub-user "sid". */
    private static List<JSONObject> records(Call call) {
        Store.User user = call.user();
        if (call.has("did")) {
            Store.User member = call.store.users.get(call.i("did", -1));
            return member == null ? Collections.emptyList() : call.store.recordsOf("tizhi", member, "0");
        }
        return call.store.recordsOf("tizhi", user, call.p("sid"));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> records) {
        List<JSONObject> list = new ArrayList<>(records);
        list.sort((a, b) -> a.getIntValue("id") - b.getIntValue("id"));
        list.sort((a, b) -> Long.compare(seconds(b), seconds(a)));
        return list;
    }

    /** The record as the app reads it: "ctime" in seconds, with its owner's name and picture. */
    private static JSONObject shown(Store store, JSONObject record) {
        JSONObject shown = new JSONObject(true);
        Store.User owner = store.users.get(record.getIntValue("uid"));
        if (owner != null) {
            shown.put("nickname", owner.info.getString("nickname"));
            shown.put("nickname2", owner.info.getString("nickname"));
            shown.put("avatarurl", owner.info.getString("avatarurl"));
            shown.put("gender", owner.info.getString("gender"));
        }
        shown.putAll(record);
        shown.put("ctime", String.valueOf(seconds(record)));
        return shown;
    }

    /** The warning under the report: the measures outside their standard band. */
    private static String warning(JSONObject record) {
        StringBuilder out = new StringBuilder();
        if (record.getIntValue("fatidx") > 1) out.append("体脂率偏高；");
        if (record.getIntValue("bmiidx") > 1) out.append("BMI偏高；");
        if (record.getIntValue("visceralfatlevidx") > 0) out.append("内脏脂肪偏高；");
        return out.length() == 0 ? "" : "健康预警：" + out.substring(0, out.length() - 1);
    }

    static long seconds(JSONObject record) {
        String ctime = record.getString("ctime");
        if (ctime.matches("\\d+")) return Long.parseLong(ctime);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(ctime).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalStateException("ctime " + ctime, e);
        }
    }

    /** Midnight, local time, of the day holding the time in seconds. */
    private static Calendar day(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static String mean(List<JSONObject> records, String field) {
        double sum = 0;
        int n = 0;
        for (JSONObject r : records) {
            if (r.getDoubleValue(field) > 0) {
                sum += r.getDoubleValue(field);
                n++;
            }
        }
        return n == 0 ? "0" : new BigDecimal(sum / n).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JSONObject section(String cmtimg, String qrcode, String price) {
        JSONObject section = new JSONObject(true);
        if (cmtimg != null) section.put("cmtimg", cmtimg);
        if (qrcode != null) section.put("qrcode", qrcode);
        if (price != null) section.put("price", price);
        return section;
    }
}
