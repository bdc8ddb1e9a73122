/* Server stand-in (see StubServer): the profile, account deletion, help and the main screen's addresses. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

final class ProfileApi {
    void register(StubServer server) {
        // MODIFY_PERSONAL: the profile that ProfilActivity (and DataRegistActivity) save → age
        server.on("/App/changeuserinfo", call -> {
            Store.User user = call.user();
            if (call.p("nickname").trim().isEmpty()) return Call.fail(400, "昵称为空");
            int year = call.i("year", 0), mon = call.i("mon", 0), day = call.i("day", 0);
            Calendar today = Calendar.getInstance();
            if (year < 1900 || mon < 1 || mon > 12 || day < 1 || day > 31
                    || year * 10000 + mon * 100 + day > today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH)) {
                return Call.fail(400, "请选择生日");
            }
            if (call.d("height", 0) <= 0) return Call.fail(400, "请选择身高");
            if (call.d("goal_weight", 0) <= 0) return Call.fail(400, "请选择体重");
            int age = today.get(Calendar.YEAR) - year;
            if ((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH) < mon * 100 + day) age--;
            user.info.put("nickname", call.p("nickname").trim());
            if (call.has("avatarurl")) user.info.put("avatarurl", call.p("avatarurl"));
            user.info.put("gender", "1".equals(call.p("gender")) ? "1" : "2");
            user.info.put("year", String.valueOf(year));
            user.info.put("mon", String.valueOf(mon));
            user.info.put("day", String.valueOf(day));
            user.info.put("age", String.valueOf(age));
            user.info.put("height", call.p("height"));
            user.info.put("goal_weight", call.p("goal_weight"));
            JSONObject reply = Call.ok("修改成功");
            reply.put("age", String.valueOf(age));
            return reply;
        });
        // DELETE_USER: the account goes, with its tokens: a later login with it is refused
        server.on("/App/deleteuser", call -> {
            call.store.removeUser(call.user());
            return Call.ok("注销成功");
        });
        // USER_ME: the me tab's counts: the community's, points, and the coupons held (those within 3 days of expiring apart)
        server.on("/app/me", call -> {
            Store.User user = call.user();
            JSONObject reply = Call.ok("");
            reply.put("uid", String.valueOf(user.id));
            reply.put("focusid", String.valueOf(user.id));
            reply.putAll(CommunityApi.counts(user));
            reply.put("jifen", String.valueOf(user.points));
            long soon = System.currentTimeMillis() / 1000 + 3 * 86400;
            int held = 0, expiring = 0;
            for (JSONObject coupon : MallApi.heldCoupons(call.store, user, -1)) {
                held++;
                if (coupon.getLongValue("guoqi") < soon) expiring++;
            }
            reply.put("youhui_num", String.valueOf(held));
            reply.put("guoqi_youhui_num", String.valueOf(expiring));
            return reply;
        });
        // APP_HELP: the questions and answers (HTML) of help.json
        server.on("/App/help", call -> {
            JSONObject reply = Call.ok("");
            reply.put("help", Data.json("help.json"));
            return reply;
        });
    }
}
