/* Server stand-in (see StubServer): the account addresses: login, register, SMS codes, password, WeChat login, version check. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class AccountApi {
    void register(StubServer server) {
        // LOGON_ENTER: phone and password (logintype 2) → token, hasuserinfo, user
        server.on("/Login/login", call -> {
            Store.User user = call.store.byPhone(call.p("phone"));
            if (user == null) return Call.fail(400, "该手机号未注册");
            if (!user.password.equals(call.p("password"))) return Call.fail(400, "密码错误");
            return signedIn(call, user, Call.ok("登录成功"));
        });
        // REGISTER_TEXT_CODE: snstype 1 for a new account, 2 for a password of an existing one;
        // the code goes to the SMS outbox only
        server.on("/Login/send_sns_code", call -> {
            String phone = call.p("phone");
            String type = call.p("snstype");
            if (!phone.matches("1\\d{10}")) return Call.fail(400, "手机号格式错误");
            if (!type.equals("1") && !type.equals("2")) return Call.fail(400, "验证码类型错误");
            boolean known = call.store.byPhone(phone) != null;
            if (type.equals("1") && known) return Call.fail(400, "该手机号已注册");
            if (type.equals("2") && !known) return Call.fail(400, "该手机号未注册");
            call.store.sendSms(phone, type);
            return Call.ok("验证码已发送");
        });
        // PHONE_NUMBLE_SURE: register with the code of snstype 1; binding a phone to a WeChat
        // account (weixin_reg_id) never comes: WeChat sign-in refuses
        server.on("/Login/phone_reg", call -> {
            String phone = call.p("phone");
            if (call.has("weixin_reg_id")) return Call.fail(400, "微信账号不存在");
            if (!call.p("sns_code").equals(call.store.lastSms(phone, "1"))) return Call.fail(400, "验证码错误");
            if (call.store.byPhone(phone) != null) return Call.fail(400, "该手机号已注册");
            if (call.p("password").length() < 6) return Call.fail(400, "密码的长度在6~20位");
            Store.User user = call.store.addUser(phone, call.p("password"));
            JSONObject reply = signedIn(call, user, Call.ok("注册成功"));
            reply.put("jifentoast", call.store.award(user, 10, "注册成功"));
            return reply;
        });
        // FORGET_PASSWORD: a new password with the code of snstype 2
        server.on("/Login/change_pw", call -> {
            Store.User user = call.store.byPhone(call.p("phone"));
            if (user == null) return Call.fail(400, "该手机号未注册");
            if (!call.p("sns_code").equals(call.store.lastSms(user.phone, "2"))) return Call.fail(400, "验证码错误");
            if (call.p("password").length() < 6) return Call.fail(400, "密码的长度在6~20位");
            user.password = call.p("password");
            return Call.ok("密码修改成功");
        });
        // WX_LOGIN_CODE: WeChat sign-in is a sign-in service that is not rebuilt: it refuses
        server.on("/Login/weixin", call -> Call.fail(403, "微信登录暂不可用"));
        // CHECK_VERSION: the newest release above the app's versionCode, from releases.json
        server.on("/Login/appupdate", call -> {
            int version = call.i("version", 0);
            JSONObject newest = null;
            boolean must = false;
            for (Object item : call.store.releases) {
                JSONObject release = (JSONObject) item;
                if (release.getIntValue("versionCode") <= version) continue;
                must |= release.getBooleanValue("must_update");
                if (newest == null || release.getIntValue("versionCode") > newest.getIntValue("versionCode")) newest = release;
            }
            JSONObject reply = Call.ok(newest == null ? "已是最新版本" : "发现新版本" + newest.getString("versionName"));
            reply.put("has_new_update", String.valueOf(newest != null));
            reply.put("must_update", String.valueOf(must));
            reply.put("downloadurl", newest == null ? "" : call.server.base() + "/download?file=" + newest.getString("file"));
            reply.put("info", newest == null ? "" : newest.getString("info"));
            reply.put("clearche", "false");
            return reply;
        });
        // the package of a release (a plain stand-in file: its name and version notes)
        server.on("/download", call -> {
            for (Object item : call.store.releases) {
                JSONObject release = (JSONObject) item;
                if (release.getString("file").equals(call.p("file"))) {
                    return new StubServer.Binary("application/vnd.android.package-archive",
                            (release.getString("file") + "\n" + release.getString("info")).getBytes(StandardCharsets.UTF_8));
                }
            }
            return Call.fail(404, "没有这个安装包");
        });
    }

    /** A new token for the user, and what the app stores after a login or a registration. */
    private static JSONObject signedIn(Call call, Store.User user, JSONObject reply) {
        reply.put("token", call.store.signIn(user));
        boolean profile = user.info.containsKey("height") && user.info.containsKey("gender") && user.info.containsKey("year");
        reply.put("hasuserinfo", String.valueOf(profile));
        reply.put("user", user.info);
        return reply;
    }
}
