/* Server stand-in (see StubServer): the classroom: courses, articles, videos and memberships. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ClassroomApi {
    /** Collected courses, a record kind of the Store (read by the collections list): kid, kctype, title, dec, pic, video, ctype. */
    static final String COLLECT = "kecheng_cang";
    private static final int PAGE = 10;

    private final JSONObject data = (JSONObject) Data.json("classroom.json");
    /** Users who have read a course (kid): reading earns points once. */
    private final Set<String> read = new HashSet<>();

    /** A membership area (VIP or master): its members, the codes it issued and which were used, the videos seen. */
    private final class Area {
        final JSONObject seed;
        final Set<Integer> members = new HashSet<>();
        final Map<String, Integer> usedCodes = new HashMap<>();
        final Set<String> seen = new HashSet<>();

        Area(JSONObject seed) {
            this.seed = seed;
        }

        JSONObject video(String id) {
            for (Object o : seed.getJSONArray("videos")) {
                if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
            }
            return null;
        }
    }

    void register(StubServer server) {
        // MAIN_WEATHER: the app's settings; wxshare holds the share images and titles ("imageβtitle", joined by "α")
        server.on("/Login/get_app_info", call -> {
            StringBuilder wxshare = new StringBuilder();
            for (Object o : data.getJSONArray("share")) {
                JSONObject share = (JSONObject) o;
                if (wxshare.length() > 0) wxshare.append('α');
                wxshare.append(share.getString("img")).append('β').append(share.getString("title"));
            }
            JSONObject info = new JSONObject(true);
            info.put("wxshare", wxshare.toString());
            JSONObject reply = Call.ok("获取成功");
            reply.put("app_info", info);
            return reply;
        });
        // NEW_CLASSROOM_TH: the classroom home: banners, membership pictures, and each category with its first courses
        server.on("/ketang2/ketang3", call -> {
            call.user();
            JSONArray kecheng = new JSONArray();
            for (Object o : data.getJSONArray("types")) {
                JSONObject type = (JSONObject) ((JSONObject) o).clone();
                JSONArray kc = new JSONArray();
                for (JSONObject course : courses(type.getString("kctype"))) {
                    if (kc.size() < 6) kc.add(summary(course));
                }
                type.put("kc", kc);
                kecheng.add(type);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("kt_bannber", data.getJSONArray("banners"));
            reply.put("vip_img", data.getJSONArray("vip_img"));
            reply.put("kecheng", kecheng);
            return reply;
        });
        // NEW_CLASSROOM_LIST: one category's courses, a page at a time
        server.on("/ketang2/kecheng_list", call -> {
            call.user();
            List<Object> page = new ArrayList<>();
            for (JSONObject course : courses(call.p("kctype"))) page.add(summary(course));
            JSONObject reply = Call.ok("获取成功");
            reply.put("artcle", page(page, call.i("page", 1)));
            return reply;
        });
        // NEW_CLASSROOM_break: a course's details; the first reading of each course earns points
        server.on("/ketang2/view_kecheng", call -> {
            Store.User user = call.user();
            JSONObject course = course(call.p("kid"));
            if (course == null) return Call.fail(400, "课程不存在");
            JSONObject artcle = (JSONObject) course.clone();
            artcle.put("shoucang", collected(call, user, course.getString("id")) == null ? "0" : "1");
            if (!"0".equals(course.getString("tjpdid"))) {
                artcle.put("tjpd", data.getJSONObject("products").getJSONObject(course.getString("tjpdid")));
            }
            if (!artcle.containsKey("yongliao")) artcle.put("yongliao", new JSONArray());
            JSONObject reply = Call.ok("获取成功");
            reply.put("artcle", artcle);
            if (read.add(user.id + "/" + course.getString("id"))) {
                reply.put("jifentoast", call.store.award(user, 2, "阅读课程"));
            }
            return reply;
        });
        // NEW_CLASSROOM_SC: collect (type 1) or uncollect (type 0) a course
        server.on("/ketang2/cang", call -> {
            Store.User user = call.user();
            JSONObject course = course(call.p("kid"));
            if (course == null) return Call.fail(400, "课程不存在");
            JSONObject old = collected(call, user, course.getString("id"));
            if ("1".equals(call.p("type"))) {
                if (old == null) {
                    JSONObject record = summary(course);
                    record.put("kid", course.getString("id"));
                    record.put("ctype", "3".equals(course.getString("kctype")) ? "3" : course.getString("video").isEmpty() ? "2" : "1");
                    call.store.addRecord(COLLECT, user, "0", record);
                }
                return Call.ok("收藏成功");
            }
            call.store.records(COLLECT).remove(old);
            return Call.ok("已取消收藏");
        });
        area(server, "/Vipketang/", "isvip", new Area(data.getJSONObject("vip")));
        area(server, "/Svipketang/", "issvip", new Area(data.getJSONObject("svip")));
    }

    /** CLASS_(S)VIP_MAIN, _JIHUO, _VIDEO, _VIDEO_LOOK and _SHENQING of one membership area. */
    private void area(StubServer server, String base, String flag, Area area) {
        server.on(base + "vip", call -> {
            Store.User user = call.user();
            JSONObject reply = Call.ok("获取成功");
            reply.put(flag, area.members.contains(user.id) ? "true" : "false");
            reply.put("kecheng", area.seed.getJSONArray("kecheng"));
            return reply;
        });
        // an activation code works once, and only if this area issued it
        server.on(base + "jihuo", call -> {
            Store.User user = call.user();
            String code = call.p("code").trim();
            if (!area.seed.getJSONArray("codes").contains(code)) return Call.fail(400, "激活码无效");
            Integer usedBy = area.usedCodes.get(code);
            if (usedBy != null && usedBy != user.id) return Call.fail(400, "激活码已被使用");
            area.usedCodes.put(code, user.id);
            area.members.add(user.id);
            return Call.ok("激活成功");
        });
        // a locked video's address is given to members only
        server.on(base + "kcinfo", call -> {
            Store.User user = call.user();
            boolean member = area.members.contains(user.id);
            List<Object> list = new ArrayList<>();
            for (Object o : area.seed.getJSONArray("videos")) {
                JSONObject video = (JSONObject) ((JSONObject) o).clone();
                if (!video.getString("kctype").equals(call.p("kctype"))) continue;
                if (!member && !"1".equals(video.getString("shikan"))) video.put("video", "");
                video.put("hassee", area.seen.contains(user.id + "/" + video.getString("id")) ? "1" : "0");
                list.add(video);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("list", page(list, call.i("page", 1)));
            return reply;
        });
        server.on(base + "hassee", call -> {
            Store.User user = call.user();
            JSONObject video = area.video(call.p("kid"));
            if (video == null) return Call.fail(400, "视频不存在");
            if (!area.members.contains(user.id) && !"1".equals(video.getString("shikan"))) {
                return Call.fail(403, "请激活会员");
            }
            area.seen.add(user.id + "/" + video.getString("id"));
            return Call.ok("已观看");
        });
        // how to apply: the customer service that sells the codes
        server.on(base + "join", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("kefu", area.seed.getJSONObject("kefu"));
            return reply;
        });
    }

    private List<JSONObject> courses(String kctype) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("courses")) {
            if (((JSONObject) o).getString("kctype").equals(kctype)) out.add((JSONObject) o);
        }
        return out;
    }

    private JSONObject course(String id) {
        for (Object o : data.getJSONArray("courses")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    /** What a list shows of a course. */
    private static JSONObject summary(JSONObject course) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "kctype", "title", "dec", "pic", "video"}) out.put(key, course.getString(key));
        return out;
    }

    private JSONObject collected(Call call, Store.User user, String kid) {
        for (JSONObject r : call.store.recordsOf(COLLECT, user, "0")) {
            if (kid.equals(r.getString("kid"))) return r;
        }
        return null;
    }

    private static JSONArray page(List<Object> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return Store.array(items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size())));
    }
}
