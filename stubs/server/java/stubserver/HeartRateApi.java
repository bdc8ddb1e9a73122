/* Server stand-in (see StubServer): the heart-rate body-fat scale's records, report, history and curves. */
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
 * A record ("xinlv") is the body composition the app computed on the phone (the "jsonstr" it
 * sends: bfr, bmi, bpm, … with each value's levels "…_l" and bounds "…_l_dp") plus the weight
 * (kg), age, height, gender and impedance sent with it, and "ctime" in seconds. Replies add what
 * the report and the lists read under other names, computed from those values. The solar scale's
 * records ("sidianji", SolarApi) are the same, at their own addresses.
 */
final class HeartRateApi {
    private static final int PAGE = 10;
    /** The day (since 1970) each user last earned the daily weighing points. */
    private final Map<Integer, Long> awarded = new LinkedHashMap<>();
    private final String kind;
    private final String upload;
    private final String one;
    private final String history;
    private final String curve;
    /** The curve's second series: its name in the reply and the record's field. */
    private final String[] second;
    private final String pointsTitle;

    HeartRateApi() {
        this("xinlv", "/App/xinlv_tizhi", "/App/get_one_tizhi_xinlv", "/Xinlv", "/App/xinlv_quxian_history",
                new String[]{"bpmvalue", "bpm"}, "心率秤称重");
    }

    HeartRateApi(String kind, String upload, String one, String history, String curve, String[] second, String pointsTitle) {
        this.kind = kind;
        this.upload = upload;
        this.one = one;
        this.history = history;
        this.curve = curve;
        this.second = second;
        this.pointsTitle = pointsTitle;
    }

    void register(StubServer server) {
        // XINLV_TIZHI / TAIYANGNENG_PUTDATA: a weighing → its time, id and warning
        server.on(upload, call -> {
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
            call.store.addRecord(kind, user, sid, record);
            JSONObject reply = Call.ok("上传成功");
            reply.put("ctime", record.getString("ctime"));
            reply.put("insert_id", record.getString("id"));
            reply.put("warn_msg2", warning(record));
            long today = System.currentTimeMillis() / 86400000L;
            if (!Long.valueOf(today).equals(awarded.put(user.id, today))) {
                reply.put("jifentoast", call.store.award(user, 5, pointsTitle));
            }
            return reply;
        });
        // XINLV_TIZHI_ONE / TAIYANGNENG_TIZHIBAOGAO: one record by id, also another user's (a report
        // shared to the community)
        server.on(one, call -> {
            call.user();
            // a solar record shared to the community is posted as "xid" and opened here too (the same fields)
            List<JSONObject> records = new ArrayList<>(call.store.records("xinlv"));
            records.addAll(call.store.records("sidianji"));
            for (JSONObject r : records) {
                if (r.getString("id").equals(call.p("id"))) {
                    JSONObject reply = Call.ok("获取成功");
                    reply.put("tizhi", shown(r));
                    reply.put("warn_msg2", warning(r));
                    return reply;
                }
            }
            return Call.fail(306, "记录不存在");
        });
        // POST_XLC_DATA / TAIYANGNENG_TIME: the records of the day of "daytime" (seconds), newest first
        server.on(history + "/get_day_tizhi", call -> {
            long start = day(call.i("daytime", 0)).getTimeInMillis() / 1000;
            JSONArray list = new JSONArray();
            for (JSONObject r : newestFirst(call.store.recordsOf(kind, call.user(), call.p("sid")))) {
                long at = r.getLongValue("ctime");
                if (at >= start && at < start + 86400) list.add(shown(r));
            }
            if (list.isEmpty()) return Call.fail(306, "暂无数据");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", list);
            return reply;
        });
        // GET_HISTORY_XLC_DAY / TAIYANGNENG_ALLTIME: one flag per day of the month of "daytime", 1
        // where there are records
        server.on(history + "/get_month_tizhi", call -> {
            Calendar month = day(call.i("daytime", 0));
            JSONArray days = new JSONArray();
            for (int d = 0; d < month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(0);
            for (JSONObject r : call.store.recordsOf(kind, call.user(), call.p("sid"))) {
                Calendar at = day(r.getLongValue("ctime"));
                if (at.get(Calendar.YEAR) == month.get(Calendar.YEAR) && at.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    days.set(at.get(Calendar.DAY_OF_MONTH) - 1, 1);
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("day", days);
            return reply;
        });
        // XINLV_TIZHI_DELET / TAIYANGNENG_DELETE_DATA: the user's own record "tid"
        server.on(history + "/delete_history", call -> {
            JSONObject record = call.store.record(kind, call.user(), call.i("tid", -1));
            if (record == null) return Call.fail(306, "记录不存在");
            call.store.records(kind).remove(record);
            return Call.ok("删除成功");
        });
        // XINLV_TIZHI_CURVE / TAIYANGNENG_CURVE: per day (1), month (2) or year (3), the means of the
        // periods with records, newest first, PAGE periods a page
        server.on(curve, call -> {
            String pattern = call.p("datetype").equals("3") ? "yyyy" : call.p("datetype").equals("2") ? "yyyy.MM" : "yyyy.MM.dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            Map<String, List<JSONObject>> periods = new LinkedHashMap<>();
            for (JSONObject r : newestFirst(call.store.recordsOf(kind, call.user(), call.p("sid")))) {
                periods.computeIfAbsent(format.format(r.getLongValue("ctime") * 1000), k -> new ArrayList<>()).add(r);
            }
            List<String> keys = new ArrayList<>(periods.keySet());
            int from = (Math.max(call.i("page", 1), 1) - 1) * PAGE;
            if (from >= keys.size()) return Call.fail(306, from == 0 ? "暂无数据" : "暂无更多数据");
            JSONArray quxian = new JSONArray();
            for (String key : keys.subList(from, Math.min(from + PAGE, keys.size()))) {
                JSONObject point = new JSONObject(true);
                point.put("daytime", key);
                String[][] fields = {{"weightvalue", "weight"}, second, {"fatvalue", "bfr"}, {"muscle2value", "slm"}, {"watervalue", "bwr"}};
                for (String[] f : fields) {
                    double sum = 0;
                    for (JSONObject r : periods.get(key)) sum += r.getDoubleValue(f[1]);
                    point.put(f[0], round(sum / periods.get(key).size()));
                }
                quxian.add(point);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("quxian", quxian);
            return reply;
        });
    }

    /**
     * The record as the report and the lists read it: its own values, the same values under the
     * names of the body-fat lists ("fat", "water", …, levels as "…idx"), the nutrition state, and
     * the fat, water and protein weights and the muscle rate with their bounds.
     */
    static JSONObject shown(JSONObject r) {
        JSONObject s = new JSONObject(true);
        s.putAll(r);
        double weight = r.getDoubleValue("weight");
        String[][] names = {{"fat", "bfr"}, {"fat3", "lbm"}, {"water", "bwr"}, {"bone", "bmc"}, {"muscle", "slm"},
                {"skeletalmuscle", "smc"}, {"protein", "bpr"}, {"weight2", "sbw"}, {"weightcontrol", "wtc"},
                {"fatcontrol", "ftc"}, {"musclecontrol", "mtc"}, {"bodyage", "phyage"}, {"bodyshape", "bodytype"}};
        for (String[] n : names) s.put(n[0], r.getString(n[1]));
        String[][] levels = {{"weightidx", "bfw_l"}, {"bmiidx", "bmi_l"}, {"fatidx", "bfr_l"}, {"wateridx", "bwr_l"},
                {"boneidx", "bmc_l"}, {"muscleidx", "slm_l"}, {"skeletalmuscleidx", "smc_l"}, {"proteinidx", "bpr_l"},
                {"visceralfatlevidx", "vfr_l"}, {"metastasisidx", "bmr_l"}, {"bodidx", "bod_l"}};
        for (String[] n : levels) s.put(n[0], r.getString(n[1]));
        s.put("visceralfatlev", String.valueOf(Math.round(r.getDoubleValue("vfr"))));
        s.put("metastasis", String.valueOf(Math.round(r.getDoubleValue("bmr"))));
        s.put("bodyageidx", r.getIntValue("phyage") > r.getIntValue("age") ? "1" : "0");
        s.put("stateofnutrition", String.valueOf(Math.min(2, Math.max(0, r.getIntValue("bmi_l")))));
        part(s, "bfr2", "bfr", weight / 100);
        part(s, "bwr2", "bwr", weight / 100);
        part(s, "bpr2", "bpr", weight / 100);
        part(s, "slm2", "slm", weight > 0 ? 100 / weight : 0);
        return s;
    }

    /** A value derived by a factor from another, with the same level and bounds scaled alike. */
    private static void part(JSONObject s, String name, String from, double factor) {
        s.put(name, round(s.getDoubleValue(from) * factor));
        s.put(name + "_l", s.getString(from + "_l"));
        List<String> bounds = new ArrayList<>();
        for (String b : s.getString(from + "_l_dp").split(",")) bounds.add(round(Double.parseDouble(b) * factor));
        s.put(name + "_l_dp", String.join(",", bounds));
    }

    /** The report's warning: the values outside their standard band, or that all are inside. */
    static String warning(JSONObject r) {
        List<String> out = new ArrayList<>();
        if (r.getIntValue("bmi_l") != 1) out.add("BMI");
        if (r.getIntValue("bfr_l") != 1) out.add("体脂率");
        if (r.getIntValue("bwr_l") != 1) out.add("水分率");
        if (r.getIntValue("vfr_l") > 0) out.add("内脏脂肪");
        if (out.isEmpty()) return "您的各项指标都在标准范围内，请继续保持。";
        return "您的" + String.join("、", out) + "不在标准范围内，建议调整饮食和运动，也可咨询专家。";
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

    private static String round(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
