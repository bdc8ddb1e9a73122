/* Server stand-in (see StubServer): the food library (kitchen-foods.json), the day's meals and the diet history. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class KitchenApi {
    /** Saved meals: user id → day (yyyy-MM-dd, the phone's time zone) → that day's entries. */
    private final Map<Integer, Map<String, JSONArray>> meals = new HashMap<>();

    void register(StubServer server) {
        // KIT_SCSS: the foods whose name holds the keyword, with their values per 100 g
        server.on("/shicai/search", call -> {
            call.user();
            String keyword = call.p("shicai").trim();
            JSONArray found = new JSONArray();
            for (Object food : (JSONArray) Data.json("kitchen-foods.json")) {
                if (!keyword.isEmpty() && ((JSONObject) food).getString("shicai").contains(keyword)) found.add(food);
            }
            JSONObject reply = Call.ok(found.isEmpty() ? "没有找到该食材" : "ok");
            reply.put("shicai", found);
            return reply;
        });
        // KIT_PC: today's meals (every entry: fenlei, shicai, weight, energy, protein, fat), replacing the day's earlier save
        server.on("/shicai/peican", call -> {
            Store.User user = call.user();
            JSONArray entries;
            try {
                entries = JSON.parseArray(call.p("shicai"));
            } catch (JSONException e) {
                return Call.fail(400, "数据格式错误");
            }
            if (entries == null || entries.isEmpty()) return Call.fail(400, "请添加食材");
            days(user).put(day(new Date()), entries);
            JSONObject reply = Call.ok("保存成功");
            reply.put("shicai", entries);
            return reply;
        });
        // KIT_PCLSJL: the meals of the day that daytime (seconds) falls on
        server.on("/shicai/getpeican", call -> {
            Store.User user = call.user();
            Date date = date(call);
            if (date == null) return Call.fail(400, "日期错误");
            JSONArray entries = days(user).get(day(date));
            JSONObject reply = Call.ok("ok");
            reply.put("peican", entries == null ? new JSONArray() : entries);
            return reply;
        });
        // GET_HISTORY_PEICAN: for each day of daytime's month, 1 when meals were saved that day, else 0
        server.on("/Shicai/get_month_peican", call -> {
            Store.User user = call.user();
            Date date = date(call);
            if (date == null) return Call.fail(400, "日期错误");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            JSONArray marks = new JSONArray();
            for (int d = 1; d <= length; d++) {
                calendar.set(Calendar.DAY_OF_MONTH, d);
                marks.add(days(user).containsKey(day(calendar.getTime())) ? 1 : 0);
            }
            JSONObject reply = Call.ok("ok");
            reply.put("day", marks);
            return reply;
        });
    }

    private Map<String, JSONArray> days(Store.User user) {
        return meals.computeIfAbsent(user.id, id -> new HashMap<>());
    }

    private static Date date(Call call) {
        try {
            return new Date(Long.parseLong(call.p("daytime").trim()) * 1000L);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
    }
}
