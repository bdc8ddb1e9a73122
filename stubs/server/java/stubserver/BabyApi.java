/*
 * Server stand-in (see StubServer): babies and their growth records. A user's babies live here;
 * their records are the store's "baby" records (id, bid, weight, height, head, ctime, birthday,
 * weightidx, heightidx; times in seconds). A record's weightidx/heightidx is "0" when the weight or
 * length lies in the normal range for the baby's sex and age (data file baby_growth.json), else "1".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BabyApi {
    private static final int PAGE = 10;
    private static final String[] FIELDS = {"id", "bid", "weight", "height", "head", "ctime", "birthday", "weightidx", "heightidx"};
    private final List<JSONObject> babies = new ArrayList<>();

    void register(StubServer server) {
        // SHOPPING_MALL_BABY_LIST: the user's babies, a page at a time
        server.on("/Baby/babylist", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("babylist", page(babiesOf(call.user()), call.i("page", 1)));
            return reply;
        });
        // SHOPPING_MALL_BABY_MAIN: a baby (the newest one when none or an unknown one is asked for),
        // its last record compared with the one before, and all the babies
        server.on("/Baby/index", call -> {
            Store.User user = call.user();
            List<JSONObject> mine = babiesOf(user);
            JSONObject baby = find(user, call.p("bid"));
            if (baby == null && !mine.isEmpty()) baby = mine.get(0);
            JSONObject reply = Call.ok("获取成功");
            reply.put("baby", baby == null ? new JSONObject() : babyView(baby));
            List<JSONObject> records = baby == null ? new ArrayList<>() : recordsOf(call, user, baby);
            reply.put("last_tizhi", records.isEmpty() ? new JSONObject() : recordView(records.get(0)));
            reply.put("duibi", comparison(records));
            JSONArray all = new JSONArray();
            for (JSONObject b : mine) all.add(babyView(b));
            reply.put("allbaby", all);
            return reply;
        });
        // SHOPPING_MALL_BABY_ADD
        server.on("/Baby/addbaby", call -> {
            Store.User user = call.user();
            JSONObject baby = new JSONObject(true);
            baby.put("id", call.store.nextId());
            baby.put("uid", user.id);
            fill(baby, call);
            babies.add(baby);
            JSONObject reply = Call.ok("添加成功");
            JSONObject info = babyView(baby);
            info.put("bid", baby.get("id"));
            reply.put("babyinfo", info);
            return reply;
        });
        // SHOPPING_MALL_BABY_ALTER_DATA: refused with 303 "修改失败" when nothing changes
        server.on("/Baby/changebabyinfo", call -> {
            JSONObject baby = find(call.user(), call.p("bid"));
            if (baby == null) return Call.fail(303, "宝宝不存在");
            JSONObject before = (JSONObject) baby.clone();
            fill(baby, call);
            if (baby.equals(before)) return Call.fail(303, "修改失败");
            JSONObject reply = Call.ok("修改成功");
            JSONObject info = babyView(baby);
            info.put("bid", baby.get("id"));
            reply.put("babyinfo", info);
            return reply;
        });
        // SHOPPING_MALL_BABY_DELETE: the baby and its records
        server.on("/Baby/delete_baby", call -> {
            Store.User user = call.user();
            JSONObject baby = find(user, call.p("bid"));
            if (baby == null) return Call.fail(303, "宝宝不存在");
            babies.remove(baby);
            call.store.records("baby").removeAll(recordsOf(call, user, baby));
            return Call.ok("删除成功");
        });
        // SHOPPING_MALL_BABY_TIZHI: a new record; answers it with its comparison to the one before
        server.on("/Baby/babytizhi", call -> {
            Store.User user = call.user();
            JSONObject baby = find(user, call.p("bid"));
            double weight = call.d("weight", 0);
            if (baby == null) return Call.fail(303, "请先添加宝宝");
            if (weight <= 0) return Call.fail(303, "请选择正确体重");
            JSONObject record = new JSONObject(true);
            record.put("bid", baby.get("id"));
            record.put("weight", String.format(Locale.ROOT, "%.2f", weight));
            record.put("height", String.format(Locale.ROOT, "%.1f", call.d("height", 0)));
            record.put("head", String.format(Locale.ROOT, "%.1f", call.d("head", 0)));
            record.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            record.put("birthday", baby.getString("birthday"));
            rate(record, baby);
            call.store.addRecord("baby", user, call.p("sid"), record);
            JSONObject reply = Call.ok("记录成功");
            reply.put("tizhi", recordView(record));
            reply.put("duibi", comparison(recordsOf(call, user, baby)));
            return reply;
        });
        // SHOPPING_MALL_BABY_TIZHI_HISTORY: the baby's records, newest first, a page at a time
        server.on("/Baby/tizhi_history", call -> {
            Store.User user = call.user();
            JSONObject baby = find(user, call.p("bid"));
            List<JSONObject> views = new ArrayList<>();
            if (baby != null) {
                for (JSONObject r : recordsOf(call, user, baby)) views.add(recordView(r));
            }
            JSONArray page = page(views, call.i("page", 1));
            if (page.isEmpty()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", page);
            return reply;
        });
        // SHOPPING_MALL_BABY_DELETE_HISTORY: the record with that id ("bid") and time
        server.on("/Baby/delete_history", call -> {
            List<JSONObject> all = call.store.records("baby");
            for (JSONObject r : all) {
                if (r.getIntValue("uid") == call.user().id && r.getString("id").equals(call.p("bid"))
                        && r.getString("ctime").equals(call.p("ctime"))) {
                    all.remove(r);
                    return Call.ok("删除成功");
                }
            }
            return Call.fail(303, "记录不存在");
        });
        // SHOPPING_MALL_BABY_QUXIAN: the mean weight, length and head of each day (datetype 1),
        // month (2) or year (3), newest first, a page at a time
        server.on("/Baby/quxian_history", call -> {
            Store.User user = call.user();
            JSONObject baby = find(user, call.p("bid"));
            String pattern = call.i("datetype", 1) == 3 ? "yyyy" : call.i("datetype", 1) == 2 ? "yyyy.MM" : "yyyy.MM.dd";
            Map<String, List<JSONObject>> periods = new LinkedHashMap<>();
            if (baby != null) {
                for (JSONObject r : recordsOf(call, user, baby)) {
                    String day = new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(r.getLongValue("ctime") * 1000));
                    periods.computeIfAbsent(day, k -> new ArrayList<>()).add(r);
                }
            }
            List<JSONObject> points = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : periods.entrySet()) {
                JSONObject point = new JSONObject(true);
                point.put("daytime", e.getKey());
                point.put("weightvalue", mean(e.getValue(), "weight", "%.2f"));
                point.put("heightvalue", mean(e.getValue(), "height", "%.1f"));
                point.put("headvalue", mean(e.getValue(), "head", "%.1f"));
                points.add(point);
            }
            JSONArray page = page(points, call.i("page", 1));
            if (page.isEmpty()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", page);
            return reply;
        });
    }

    /** The user's babies, newest first. */
    private List<JSONObject> babiesOf(Store.User user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : babies) {
            if (b.getIntValue("uid") == user.id) out.add(0, b);
        }
        return out;
    }

    private JSONObject find(Store.User user, String bid) {
        for (JSONObject b : babies) {
            if (b.getIntValue("uid") == user.id && b.getString("id").equals(bid)) return b;
        }
        return null;
    }

    /** The baby's records, newest first. */
    private static List<JSONObject> recordsOf(Call call, Store.User user, JSONObject baby) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : call.store.records("baby")) {
            if (r.getIntValue("uid") == user.id && r.getIntValue("bid") == baby.getIntValue("id")) out.add(r);
        }
        Collections.reverse(out);
        return out;
    }

    private static void fill(JSONObject baby, Call call) {
        for (String key : new String[]{"nickname", "avatarurl", "guanxi", "gender", "birthday"}) {
            baby.put(key, call.p(key));
        }
    }

    private static JSONObject babyView(JSONObject baby) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"id", "nickname", "avatarurl", "birthday", "gender", "guanxi"}) {
            view.put(key, baby.get(key));
        }
        return view;
    }

    private static JSONObject recordView(JSONObject record) {
        JSONObject view = new JSONObject(true);
        for (String key : FIELDS) view.put(key, record.get(key));
        return view;
    }

    /** The newest record against the one before: that one's time and the changes since. */
    private static JSONObject comparison(List<JSONObject> newestFirst) {
        JSONObject duibi = new JSONObject(true);
        if (newestFirst.size() < 2) return duibi;
        JSONObject now = newestFirst.get(0), before = newestFirst.get(1);
        duibi.put("ctime", before.getString("ctime"));
        duibi.put("weight", String.format(Locale.ROOT, "%.2f", now.getDoubleValue("weight") - before.getDoubleValue("weight")));
        duibi.put("height", String.format(Locale.ROOT, "%.1f", now.getDoubleValue("height") - before.getDoubleValue("height")));
        duibi.put("head", String.format(Locale.ROOT, "%.1f", now.getDoubleValue("head") - before.getDoubleValue("head")));
        return duibi;
    }

    /** Sets weightidx and heightidx from the normal ranges at the baby's age. */
    private static void rate(JSONObject record, JSONObject baby) {
        double months = (record.getLongValue("ctime") - baby.getLongValue("birthday")) / (30.4375 * 86400);
        JSONObject table = ((JSONObject) Data.json("baby_growth.json")).getJSONObject("1".equals(baby.getString("gender")) ? "1" : "2");
        record.put("weightidx", inRange(table.getJSONArray("weight"), months, record.getDoubleValue("weight")) ? "0" : "1");
        record.put("heightidx", inRange(table.getJSONArray("height"), months, record.getDoubleValue("height")) ? "0" : "1");
    }

    /** Whether the value lies in the range of the last row at or before the age. */
    private static boolean inRange(JSONArray rows, double months, double value) {
        JSONArray row = rows.getJSONArray(0);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONArray(i).getDoubleValue(0) <= months) row = rows.getJSONArray(i);
        }
        return value >= row.getDoubleValue(1) && value <= row.getDoubleValue(2);
    }

    private static String mean(List<JSONObject> records, String key, String format) {
        double sum = 0;
        for (JSONObject r : records) sum += r.getDoubleValue(key);
        return String.format(Locale.ROOT, format, sum / records.size());
    }

    private static JSONArray page(List<JSONObject> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return Store.array(from >= items.size() ? new ArrayList<JSONObject>() : items.subList(from, Math.min(items.size(), from + PAGE)));
    }
}
