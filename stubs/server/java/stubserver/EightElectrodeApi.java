/*
 * Server stand-in (see StubServer): the eight-electrode scale's records. A weighing is a Store
 * record "badianji": the body composition the app computed (sent as "jsonstr") with the weight,
 * the six impedances (z12 … z34), sb (1: eight-electrode measurement) and the person's age, height
 * and gender; ctime is in seconds, as the app reads it. Sub-users are DeviceApi's.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class EightElectrodeApi {
    static final String KIND = "badianji";
    private static final int PAGE = 10;
    /** The day (since 1970) each user last earned the daily weighing points here. */
    private final Map<Integer, Long> awarded = new LinkedHashMap<>();

    void register(StubServer server) {
        // GET_HISTORY_BDJ: the person's last record (a list of at most one), the algorithm's baseline
        server.on("/Badianji/get_last_tizhi", call -> {
            List<JSONObject> mine = records(call, call.p("sid"));
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", Store.array(mine.isEmpty() ? mine : mine.subList(mine.size() - 1, mine.size())));
            return reply;
        });
        // BADIANJI_POST_TZ: a weighing with the composition computed on the phone
        server.on("/Badianji/tizhi", call -> {
            Store.User user = call.user();
            String sid = call.has("sid") ? call.p("sid") : "0";
            JSONObject person = "0".equals(sid) ? user.info : DeviceApi.subUser(user, sid);
            if (person == null) return Call.fail(400, "使用者不存在");
            double weight = call.d("weight", 0);
            if (weight < 10 || weight > 300) return Call.fail(400, "体重数据错误");
            JSONObject record;
            try {
                record = JSON.parseObject(call.p("jsonstr"), JSONObject.class);
            } catch (JSONException e) {
                record = null;
            }
            if (record == null || !record.containsKey("bfr")) return Call.fail(400, "体成分数据错误");
            for (String key : new String[]{"weight", "weight2", "sb", "age", "height", "gender", "z12", "z13", "z14", "z23", "z24", "z34"}) {
                record.put(key, call.p(key));
            }
            record.put("gender", "1".equals(call.p("gender")) ? "1" : "2");
            record.put("nickname", person.getString("nickname"));
            record.put("avatarurl", person.getString("avatarurl"));
            record.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            call.store.addRecord(KIND, user, sid, record);
            JSONObject reply = Call.ok("上传成功");
            reply.put("ctime", record.getString("ctime"));
            reply.put("insert_id", record.getString("id"));
            reply.put("warn_msg", warning(record));
            long today = System.currentTimeMillis() / 86400000L;
            if (!Long.valueOf(today).equals(awarded.put(user.id, today))) {
                reply.put("jifentoast", call.store.award(user, 5, "每日称重"));
            }
            return reply;
        });
        // BADIANJI_POST_TZ_ONE: one record by id (also one shared by its owner, for the community)
        server.on("/Badianji/get_one_tizhi", call -> {
            call.user();
            for (JSONObject r : call.store.records(KIND)) {
                if (r.getString("id").equals(call.p("id"))) {
                    JSONObject reply = Call.ok("获取成功");
                    reply.put("tizhi", r);
                    reply.put("warn_msg2", warning(r));
                    return reply;
                }
            }
            return Call.fail(306, "查询为空");
        });
        // BADIANJI_POST_ZD_TIME: the records of the day that starts at daytime (seconds)
        server.on("/Badianji/get_day_tizhi", call -> {
            long from = (long) call.d("daytime", 0);
            List<JSONObject> day = new ArrayList<>();
            for (JSONObject r : records(call, call.p("sid"))) {
                long t = r.getLongValue("ctime");
                if (t >= from && t < from + 86400) day.add(0, r);
            }
            if (day.isEmpty()) return Call.fail(306, "查询为空");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", Store.array(day));
            return reply;
        });
        // BADIANJI_POST_DAY: for the month of daytime, 1 for each day that has a record, else 0
        server.on("/Badianji/get_month_tizhi", call -> {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis((long) call.d("daytime", 0) * 1000);
            int[] days = new int[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
            Calendar at = Calendar.getInstance();
            for (JSONObject r : records(call, call.p("sid"))) {
                at.setTimeInMillis(r.getLongValue("ctime") * 1000);
                if (at.get(Calendar.YEAR) == month.get(Calendar.YEAR) && at.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    days[at.get(Calendar.DAY_OF_MONTH) - 1] = 1;
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("day", JSON.toJSON(days));
            return reply;
        });
        // BADIANJI_POST_DELETE: one of the user's records (tid)
        server.on("/Badianji/delete_history", call -> {
            Store.User user = call.user();
            JSONObject r = call.store.record(KIND, user, call.i("tid", -1));
            if (r == null) return Call.fail(400, "记录不存在");
            call.store.records(KIND).remove(r);
            return Call.ok("删除成功");
        });
        // BADIANJI_POST_QXT: the curve, newest first, one point per day / month / year (datetype
        // 1 / 2 / 3) from the last record in it, PAGE points a page
        server.on("/Badianji/quxian_history", call -> {
            String pattern = "3".equals(call.p("datetype")) ? "yyyy" : "2".equals(call.p("datetype")) ? "yyyy-MM" : "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            Map<String, JSONObject> points = new LinkedHashMap<>();
            List<JSONObject> mine = records(call, call.p("sid"));
            for (int k = mine.size() - 1; k >= 0; k--) {
                JSONObject r = mine.get(k);
                String key = format.format(new Date(r.getLongValue("ctime") * 1000));
                if (points.containsKey(key)) continue;
                JSONObject p = new JSONObject(true);
                p.put("daytime", key);
                for (String v : new String[]{"weight", "bmi", "bfr", "slm", "bwr"}) p.put(v + "value", r.getString(v));
                points.put(key, p);
            }
            List<JSONObject> all = new ArrayList<>(points.values());
            int from = (Math.max(call.i("page", 1), 1) - 1) * PAGE;
            if (from >= all.size()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", Store.array(all.subList(from, Math.min(all.size(), from + PAGE))));
            return reply;
        });
    }

    /** The user's records for the person sid ("0" or "" the user), oldest first. */
    private static List<JSONObject> records(Call call, String sid) {
        return call.store.recordsOf(KIND, call.user(), sid);
    }

    /** The report's caption: the measures outside their standard band, or that all are within. */
    static String warning(JSONObject r) {
        StringBuilder out = new StringBuilder();
        String[][] checks = {{"bfr_l", "1", "体脂率"}, {"vfr_l", "0", "内脏脂肪"}, {"bmi_l", "1", "BMI"}, {"slm_l", "1", "肌肉量"}};
        for (String[] c : checks) {
            if (r.containsKey(c[0]) && !c[1].equals(r.getString(c[0]))) out.append(out.length() > 0 ? "、" : "").append(c[2]);
        }
        return out.length() == 0 ? "各项指标均在标准范围内，请继续保持。" : out + "不在标准范围内，请关注饮食和运动。";
    }
}
