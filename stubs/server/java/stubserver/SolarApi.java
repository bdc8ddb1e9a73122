/* Server stand-in (see StubServer): the solar four-electrode scale's records, report, history and curves. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A record ("sidianji") is the body composition the app computed on the phone (the "jsonstr" it
 * sends, as for the heart-rate scale) plus the weight (kg), age, height, gender and impedance sent
 * with it, and "ctime" in seconds. The report and the lists read the same fields as the heart-rate
 * scale's (HeartRateApi.shown, HeartRateApi.warning).
 */
final class SolarApi {
    private static final int PAGE = 10;
    /** The day (since 1970) each user last earned the daily weighing points. */
    private final Map<Integer, Long> awarded = new LinkedHashMap<>();

    void register(StubServer server) {
        // TAIYANGNENG_PUTDATA: a weighing on the solar scale → its time, id and warning
        server.on("/App/sidianji_tizhi", call -> {
            Store.User user = call.user();
            String sid = call.p("sid").isEmpty() ? "0" : call.p("sid");
            if (!"0".equals(sid) && DeviceApi.subUser(user, sid) == null) return Call.fail(400, "使用者不存在");
            double weight = call.d("weight", 0);
            JSONObject record;
            try {
                record = JSON.parseObject(call.p("jsonstr"));
            } catch (RuntimeException e) {
                record = null;
            }
            if (record == null || !record.containsKey("bfr") || weight < 10 || weight > 300) {
                return Call.fail(400, "体重数据错误");
            }
            record.put("weight", call.p("weight"));
            for (String key : new String[]{"age", "height", "gender", "zukang"}) record.put(key, call.p(key));
            record.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            call.store.addRecord("sidianji", user, sid, record);
            JSONObject reply = Call.ok("上传成功");
            reply.put("ctime", record.getString("ctime"));
            reply.put("insert_id", record.getString("id"));
            reply.put("warn_msg2", HeartRateApi.warning(record));
            long today = System.currentTimeMillis() / 86400000L;
            if (!Long.valueOf(today).equals(awarded.put(user.id, today))) {
                reply.put("jifentoast", call.store.award(user, 5, "四电极称重"));
            }
            return reply;
        });
        // TAIYANGNENG_TIZHIBAOGAO: one record by id, also another user's (a report shared to the community)
        server.on("/App/get_one_tizhi_sidianji", call -> {
            call.user();
            for (JSONObject r : call.store.records("sidianji")) {
                if (r.getString("id").equals(call.p("id"))) {
                    JSONObject reply = Call.ok("获取成功");
                    reply.put("tizhi", HeartRateApi.shown(r));
                    reply.put("warn_msg2", HeartRateApi.warning(r));
                    return reply;
                }
            }
            return Call.fail(306, "记录不存在");
        });
        // TAIYANGNENG_TIME: the records of the day of "daytime" (seconds), newest first
        server.on("/Sidianji/get_day_tizhi", call -> {
            long start = day(call.i("daytime", 0)).getTimeInMillis() / 1000;
            JSONArray list = new JSONArray();
            for (JSONObject r : newestFirst(call.store.recordsOf("sidianji", call.user(), call.p("sid")))) {
                long at = r.getLongValue("ctime");
                if (at >= start && at < start + 86400) list.add(HeartRateApi.shown(r));
            }
            if (list.isEmpty()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", list);
            return reply;
        });
        // TAIYANGNENG_ALLTIME: one flag per day of the month of "daytime", 1 where there are records
        server.on("/Sidianji/get_month_tizhi", call -> {
            Calendar month = day(call.i("daytime", 0));
            JSONArray days = new JSONArray();
            for (int d = 0; d < month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(0);
            for (JSONObject r : call.store.recordsOf("sidianji", call.user(), call.p("sid"))) {
                Calendar at = day(r.getLongValue("ctime"));
                if (at.get(Calendar.YEAR) == month.get(Calendar.YEAR) && at.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    days.set(at.get(Calendar.DAY_OF_MONTH) - 1, 1);
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("day", days);
            return reply;
        });
        // TAIYANGNENG_DELETE_DATA: the user's own record "tid"
        server.on("/Sidianji/delete_history", call -> {
            JSONObject record = call.store.record("sidianji", call.user(), call.i("tid", -1));
            if (record == null) return Call.fail(306, "记录不存在");
            call.store.records("sidianji").remove(record);
            return Call.ok("删除成功");
        });
        // TAIYANGNENG_CURVE: per day (1), month (2) or year (3), the means of the periods with
        // records, newest first, PAGE periods a page
        server.on("/App/sidianji_quxian_history", call -> {
            String pattern = call.p("datetype").equals("3") ? "yyyy" : call.p("datetype").equals("2") ? "yyyy.MM" : "yyyy.MM.dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            Map<String, List<JSONObject>> periods = new LinkedHashMap<>();
            for (JSONObject r : newestFirst(call.store.recordsOf("sidianji", call.user(), call.p("sid")))) {
                periods.computeIfAbsent(format.format(r.getLongValue("ctime") * 1000), k -> new ArrayList<>()).add(r);
            }
            List<String> keys = new ArrayList<>(periods.keySet());
            int from = (Math.max(call.i("page", 1), 1) - 1) * PAGE;
            if (from >= keys.size()) return Call.fail(306, from == 0 ? "暂无数据" : "暂无更多数据");
            JSONArray quxian = new JSONArray();
            for (String key : keys.subList(from, Math.min(from + PAGE, keys.size()))) {
                JSONObject point = new JSONObject(true);
                point.put("daytime", key);
                String[][] fields = {{"weightvalue", "weight"}, {"bmivalue", "bmi"}, {"fatvalue", "bfr"}, {"muscle2value", "slm"}, {"watervalue", "bwr"}};
                for (String[] f : fields) {
                    double sum = 0;
                    for (JSONObject r : periods.get(key)) sum += r.getDoubleValue(f[1]);
                    point.put(f[0], String.format(Locale.ROOT, "%.2f", sum / periods.get(key).size()));
                }
                quxian.add(point);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", quxian);
            return reply;
        });
    }

    private static List<JSONObject> newestFirst(List<JSONObject> records) {
        List<JSONObject> out = new ArrayList<>(records);
        Collections.reverse(out);
        return out;
    }

    /** Midnight of the day of the time (seconds), in the JVM's zone as the app's own. */
    private static Calendar day(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
