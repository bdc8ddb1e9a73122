/*
 * Server stand-in (see StubServer): the device hub, scales, body-fat weighing and sub-users. The
 * scales a user added and the sub-users are kept here (subUser(user, sid) for the other scale
 * areas); a weighing on the body-fat scale is a Store record "tizhi" holding every field of the
 * report (ctime in seconds, as the app reads it); a coupon claimed is a Store record "youhui".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DeviceApi {
    /** The instance the running server answers with (a reset makes a new one). */
    private static DeviceApi current;

    /** Scale codes each user has added, in the order added. */
    private final Map<Integer, List<String>> scales = new LinkedHashMap<>();
    /** Each user's sub-users (family members weighing on the same scale). */
    private final Map<Integer, List<JSONObject>> subUsers = new LinkedHashMap<>();
    /** The day (since 1970) each user last earned the daily weighing points. */
    private final Map<Integer, Long> awarded = new LinkedHashMap<>();
    private final JSONObject seed = (JSONObject) Data.json("device.json");
    /** The new-user coupon offer: the mall's (mall.json), claimed here into the coupons the user holds. */
    private final JSONArray offer = ((JSONObject) Data.json("mall.json")).getJSONArray("coupons");
    private String scalePicture;

    /** A user's sub-user by id ("sid"), or null: for the other scale areas. */
    static JSONObject subUser(Store.User user, String sid) {
        for (JSONObject s : current.subUsersOf(user)) {
            if (s.getString("id").equals(sid)) return s;
        }
        return null;
    }

    void register(StubServer server) {
        current = this;
        scalePicture = server.store().putImage(Data.bytes("device-scale.png"));

        // GET_MY_SCAN: the user's scales ("shebei") and the new-user coupons; sid adds a scale
        server.on("/app/get_shebei", call -> {
            Store.User user = call.user();
            List<String> mine = scales.computeIfAbsent(user.id, k -> new ArrayList<>());
            String sid = call.p("sid");
            String msg = "获取成功";
            if (!sid.isEmpty()) {
                if (scale(sid) == null) return Call.fail(400, "没有这种设备");
                if (!mine.contains(sid)) mine.add(sid);
                msg = "添加成功";
            }
            JSONObject reply = Call.ok(msg);
            reply.put("shebei", Store.array(mine));
            reply.put("newuser_youhui", Store.array(coupons(call.store, user)));
            return reply;
        });
        // LINGQU_YHQ: claims a coupon of the new-user offer once; it joins the coupons the user
        // holds (Store records "youhui", as the mall reads them)
        server.on("/Shop/lingqu_youhui", call -> {
            Store.User user = call.user();
            JSONObject coupon = coupon(call.p("yid"));
            if (coupon == null) return Call.fail(400, "优惠券不存在");
            if (holds(call.store, user, coupon.getString("id"))) return Call.fail(400, "已领取过该优惠券");
            JSONObject held = new JSONObject(true);
            held.put("yid", coupon.getString("id"));
            for (String key : new String[]{"title", "price", "mjprice", "rule"}) held.put(key, coupon.getString(key));
            held.put("guoqi", String.valueOf(System.currentTimeMillis() / 1000 + coupon.getIntValue("days") * 86400L));
            held.put("used", "0");
            call.store.addRecord(MallApi.COUPON, user, null, held);
            return Call.ok("领取成功");
        });
        // MY_SHEBEI: the user's scales ("myshebei", by sid) and every kind on sale ("allshebei")
        server.on("/app/my_shebei", call -> {
            Store.User user = call.user();
            JSONArray mine = new JSONArray();
            for (String sid : scales.getOrDefault(user.id, new ArrayList<>())) mine.add(scaleRow(scale(sid)));
            JSONArray all = new JSONArray();
            for (Object s : seed.getJSONArray("scales")) all.add(scaleRow((JSONObject) s));
            JSONObject reply = Call.ok("获取成功");
            reply.put("myshebei", mine);
            reply.put("allshebei", all);
            return reply;
        });
        // TJ_BODY_FAT: a weighing (zukang = impedance; "0" for a weight typed by hand, 5000/5999/6000
        // from the weight-only scales) → report
        server.on("/App/tizhi", call -> {
            Store.User user = call.user();
            double weight = call.d("weight", 0);
            if (weight < 10 || weight > 300) return Call.fail(400, "体重数据错误");
            String sid = call.has("sid") ? call.p("sid") : "0";
            JSONObject person = "0".equals(sid) ? user.info : subUser(user, sid);
            if (person == null) return Call.fail(400, "使用者不存在");
            int age = call.i("age", person.getIntValue("age") > 0 ? person.getIntValue("age") : 30);
            double height = call.d("height", person.getDoubleValue("height") > 0 ? person.getDoubleValue("height") : 170);
            String gender = call.has("gender") ? call.p("gender") : person.getString("gender");
            JSONObject record = bodyFat(weight, call.i("zukang", 0), age, height, "1".equals(gender));
            record.put("gender", "1".equals(gender) ? "1" : "2");
            record.put("nickname", person.getString("nickname"));
            record.put("nickname2", person.getString("nickname"));
            record.put("avatarurl", person.getString("avatarurl"));
            record.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            long today = System.currentTimeMillis() / 86400000L;
            boolean firstToday = !Long.valueOf(today).equals(awarded.put(user.id, today));
            call.store.addRecord("tizhi", user, sid, record);
            JSONObject reply = Call.ok("上传成功");
            reply.put("tizhi", record);
            reply.put("insert_id", record.getString("id"));
            if (firstToday) reply.put("jifentoast", call.store.award(user, 5, "每日称重"));
            return reply;
        });
        // MAIN_RECORD: the user's latest body-fat record
        server.on("/App/get_one_tizhi", call -> {
            List<JSONObject> mine = call.store.recordsOf("tizhi", call.user(), "0");
            if (mine.isEmpty()) return Call.fail(306, "查询为空");
            JSONObject reply = Call.ok("获取成功");
            reply.put("tizhi", mine.get(mine.size() - 1));
            return reply;
        });
        // WEIGHT_VOICE: the spoken result, streamed (a short silent clip here)
        server.on("/Login/playvoice", call -> new StubServer.Binary("audio/mpeg", Data.bytes("device-voice.mp3")));

        // MULTI_USER_SUBUSER: the sub-users
        server.on("/App/subuser", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("subuser", Store.array(subUsersOf(call.user())));
            return reply;
        });
        // MULTI_USER_SUBUSER_ADD / _XIUGAI: a new sub-user, or new details for sub-user sid
        server.on("/App/addsubuser", call -> saveSubUser(call, null));
        server.on("/App/changesubuser", call -> {
            JSONObject s = subUser(call.user(), call.p("sid"));
            return s == null ? Call.fail(400, "使用者不存在") : saveSubUser(call, s);
        });
        // MULTI_USER_SUBUSER_DELET
        server.on("/App/deletesubuser", call -> {
            JSONObject s = subUser(call.user(), call.p("sid"));
            if (s == null) return Call.fail(400, "使用者不存在");
            subUsersOf(call.user()).remove(s);
            return Call.ok("删除成功");
        });
    }

    private List<JSONObject> subUsersOf(Store.User user) {
        return subUsers.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private JSONObject saveSubUser(Call call, JSONObject s) {
        Store.User user = call.user();
        String nickname = call.p("nickname").trim();
        int year = call.i("year", 0), mon = call.i("mon", 0), day = call.i("day", 0);
        double height = call.d("height", 0), goal = call.d("goal_weight", 0);
        if (nickname.isEmpty()) return Call.fail(400, "昵称为空");
        if (year < 1900 || mon < 1 || mon > 12 || day < 1 || day > 31) return Call.fail(400, "生日不正确");
        if (height < 50 || height > 260 || goal <= 0) return Call.fail(400, "身高或目标体重不正确");
        if (s == null) {
            s = new JSONObject(true);
            s.put("id", String.valueOf(call.store.nextId()));
            subUsersOf(user).add(s);
        }
        s.put("nickname", nickname);
        s.put("avatarurl", call.p("avatarurl"));
        s.put("gender", "1".equals(call.p("gender")) ? "1" : "2");
        s.put("year", String.valueOf(year));
        s.put("mon", String.valueOf(mon));
        s.put("day", String.valueOf(day));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        if (now.get(Calendar.MONTH) + 1 < mon || now.get(Calendar.MONTH) + 1 == mon && now.get(Calendar.DATE) < day) age--;
        s.put("age", String.valueOf(Math.max(age, 0)));
        s.put("height", trim(height));
        s.put("goal_weight", trim(goal));
        JSONObject reply = Call.ok(call.path.toLowerCase(Locale.ROOT).contains("add") ? "添加成功" : "修改成功");
        reply.put("userinfo", s);
        return reply;
    }

    private JSONObject scale(String sid) {
        for (Object s : seed.getJSONArray("scales")) {
            if (((JSONObject) s).getString("sid").equals(sid)) return (JSONObject) s;
        }
        return null;
    }

    private JSONObject scaleRow(JSONObject scale) {
        JSONObject row = new JSONObject(true);
        row.put("sid", scale.getString("sid"));
        row.put("title", scale.getString("title"));
        row.put("pic", scalePicture);
        return row;
    }

    private JSONObject coupon(String id) {
        for (Object c : offer) {
            if (((JSONObject) c).getString("id").equals(id)) return (JSONObject) c;
        }
        return null;
    }

    private static boolean holds(Store store, Store.User user, String yid) {
        for (JSONObject c : store.recordsOf(MallApi.COUPON, user, null)) {
            if (yid.equals(c.getString("yid"))) return true;
        }
        return false;
    }

    /** The new-user coupons with the user's claim flag ("lingqu" "1" when claimed) and expiry ("guoqi", seconds). */
    private List<JSONObject> coupons(Store store, Store.User user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : offer) {
            JSONObject c = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", c.getString("id"));
            row.put("title", c.getString("title"));
            row.put("price", c.getString("price"));
            row.put("guoqi", String.valueOf(System.currentTimeMillis() / 1000 + c.getIntValue("days") * 86400L));
            row.put("lingqu", holds(store, user, c.getString("id")) ? "1" : "0");
            out.add(row);
        }
        return out;
    }

    /**
     * The body-fat report from weight (kg), impedance (ohm), age, height (cm) and sex, with plain
     * formulas: lean mass from height²/impedance and weight, the rest from lean mass. Each value has
     * its range ("low,bound,…,high") and level ("…idx", 0 = the lowest level). Without an impedance
     * a body can have (the app's algorithm takes 300–900 Ω) only weight, BMI, basal metabolism and
     * nutrition state are known; the others are -1.
     */
    static JSONObject bodyFat(double w, int z, int age, double h, boolean male) {
        JSONObject r = new JSONObject(true);
        double m = h / 100;
        double bmi = w / (m * m);
        double ideal = 22 * m * m;
        r.put("weight", round(w));
        put(r, "weight", w, new double[]{ideal * 0.7, ideal * 0.9, ideal * 1.1, ideal * 1.3}, "weightrange");
        r.put("weight2", round(ideal));
        r.put("weightcontrol", round(ideal - w));
        r.put("bmi", round(bmi));
        put(r, "bmi", bmi, new double[]{10, 18.5, 24, 28, 35}, "bmirange");
        r.put("stateofnutrition", bmi < 18.5 ? 0 : bmi < 24 ? 1 : 2);
        int bmr = (int) Math.round(10 * w + 6.25 * h - 5 * age + (male ? 5 : -161));
        int bmrStandard = male ? 1500 : 1200;
        r.put("metastasis", bmr);
        r.put("metastasisrange", "0," + bmrStandard + "," + bmrStandard * 2);
        r.put("metastasisidx", bmr >= bmrStandard ? 1 : 0);
        if (z < 300 || z > 900) {
            for (String k : new String[]{"fat", "fat2", "muscle", "muscle2", "water", "water2", "protein", "protein2",
                    "bone", "skeletalmuscle", "visceralfatlev", "bodyage"}) {
                r.put(k, -1);
                r.put(k + "idx", 0);
            }
            for (String k : new String[]{"fat3", "fatcontrol", "musclecontrol", "bodyshape"}) r.put(k, -1);
            r.put("score", round(Math.max(50, 100 - Math.abs(bmi - 22) * 4)));
            return r;
        }
        double lean = 0.485 * h * h / z + 0.338 * w - 0.06 * age + (male ? 6.8 : 4.5);
        lean = Math.max(w * 0.5, Math.min(w * 0.95, lean));
        double fat = (w - lean) / w * 100;
        double[] fatBounds = male ? new double[]{5, 10, 20, 25, 35} : new double[]{10, 18, 28, 33, 45};
        r.put("fat", round(fat));
        int fatIdx = put(r, "fat", fat, fatBounds, "fatrange");
        double fatKg = w * fat / 100;
        r.put("fat2", round(fatKg));
        put(r, "fat2", fatKg, scale(fatBounds, w / 100), "fatrange2");
        r.put("fat3", round(lean));
        double fatMid = (fatBounds[1] + fatBounds[2]) / 2;
        r.put("fatcontrol", round(w * fatMid / 100 - fatKg));
        double bone = lean * 0.05;
        double boneStandard = male ? 2.9 : 2.2;
        r.put("bone", round(bone));
        put(r, "bone", bone, new double[]{1, boneStandard - 0.3, boneStandard + 0.3, 5}, "bonerange");
        double muscleKg = lean - bone;
        double muscle = muscleKg / w * 100;
        double[] muscleBounds = male ? new double[]{55, 70, 82, 95} : new double[]{50, 63, 76, 90};
        // the app reads "muscle" as 肌肉重量 (kg) and "muscle2" as 肌肉率 (%)
        r.put("muscle", round(muscleKg));
        int muscleIdx = put(r, "muscle", muscleKg, scale(muscleBounds, w / 100), "musclerange");
        r.put("muscle2", round(muscle));
        put(r, "muscle2", muscle, muscleBounds, "musclerange2");
        r.put("musclecontrol", round(Math.max(0, w * muscleBounds[1] / 100 - muscleKg)));
        double water = lean * 0.73 / w * 100;
        double[] waterBounds = male ? new double[]{45, 55, 65, 75} : new double[]{40, 50, 60, 70};
        r.put("water", round(water));
        put(r, "water", water, waterBounds, "waterrange");
        r.put("water2", round(lean * 0.73));
        put(r, "water2", lean * 0.73, scale(waterBounds, w / 100), "waterrange2");
        double protein = lean * 0.19 / w * 100;
        r.put("protein", round(protein));
        put(r, "protein", protein, new double[]{10, 14, 18, 25}, "proteinrange");
        r.put("protein2", round(lean * 0.19));
        put(r, "protein2", lean * 0.19, scale(new double[]{10, 14, 18, 25}, w / 100), "proteinrange2");
        double skeletal = muscleKg * 0.55 / w * 100;
        r.put("skeletalmuscle", round(skeletal));
        put(r, "skeletalmuscle", skeletal, male ? new double[]{30, 40, 50, 60} : new double[]{25, 32, 42, 52}, "skeletalmusclerange");
        int visceral = (int) Math.max(1, Math.min(30, Math.round(fat * 0.4 + (age - 20) * 0.1 - (male ? 0 : 3))));
        r.put("visceralfatlev", visceral);
        r.put("visceralfatlevrange", "1,9,14,30");
        r.put("visceralfatlevidx", visceral <= 9 ? 0 : visceral <= 14 ? 1 : 2);
        int bodyAge = (int) Math.max(age - 10, Math.min(age + 10, Math.round(age + (fat - fatMid) / 2)));
        r.put("bodyage", bodyAge);
        r.put("bodyagerange", "0," + age + "," + (age + 60));
        r.put("bodyageidx", bodyAge <= age ? 0 : 1);
        // body type: fat level (low, standard, high) across muscle level (low, standard, high)
        int fatLevel = Math.min(fatIdx, 2);
        int[][] shapes = {{7, 8, 9}, {4, 5, 6}, {1, 2, 3}};
        r.put("bodyshape", shapes[fatLevel][muscleIdx]);
        r.put("score", round(Math.max(50, Math.min(100, 100 - Math.abs(bmi - 22) * 2 - Math.abs(fat - fatMid) * 1.2))));
        return r;
    }

    /** Puts the range ("low,bound,…,high") and "<key>idx": the level of value among the inner bounds. */
    private static int put(JSONObject r, String key, double value, double[] bounds, String rangeKey) {
        int idx = 0;
        for (int k = 1; k < bounds.length - 1; k++) {
            if (value >= bounds[k]) idx = k;
        }
        StringBuilder range = new StringBuilder();
        for (double b : bounds) range.append(range.length() == 0 ? "" : ",").append(trim(b));
        r.put(rangeKey, range.toString());
        r.put(key + "idx", idx);
        return idx;
    }

    private static double[] scale(double[] bounds, double factor) {
        double[] out = new double[bounds.length];
        for (int k = 0; k < bounds.length; k++) out[k] = round(bounds[k] * factor);
        return out;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** 70.0 → "70", 18.5 → "18.5" (the integer ranges parse as int). */
    private static String trim(double v) {
        double r = round(v);
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }
}
