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
        // MAIN_WEATHER: the app's settings: the share images and titles (wxshare: "imageβtitle", joined by "α"),
        // the weather the home shows, and the community banners (none)
        server.on("/Login/get_app_info", call -> {
            StringBuilder wxshare = new StringBuilder();
            for (Object o : data.getJSONArray("share")) {
                JSONObject share = (JSONObject) o;
                if (wxshare.length() > 0) wxshare.append('α');
                wxshare.append(share.getString("img")).append('β').append(share.getString("title"));
            }
            JSONObject info = new JSONObject(true);
            info.put("wxshare", wxshare.toString());
            info.put("weather", data.getJSONObject("weather"));
            info.put("sq_bannber", new JSONArray());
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
            if (!"0".equals(course.getString("tjpdid"))) artcle.put("tjpd", product(course.getString("tjpdid")));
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
        registerOld(server);
    }

    /** The first classroom (ketang/...), which the older screens call: courses by category, lessons, comments and likes. */
    private void registerOld(StubServer server) {
        JSONObject old = data.getJSONObject("old");
        // CLASSROOM_LIST: a category's sub-categories (lei1) and its courses, of one sub-category (lei2) or all
        server.on("/ketang/kclist", call -> {
            call.user();
            JSONArray fenlei = new JSONArray();
            for (Object o : old.getJSONArray("categories")) {
                if (((JSONObject) o).getString("id").equals(call.p("lei1"))) fenlei = ((JSONObject) o).getJSONArray("fenlei");
            }
            List<Object> list = new ArrayList<>();
            for (Object o : old.getJSONArray("courses")) {
                JSONObject course = (JSONObject) o;
                if (course.getString("lei1").equals(call.p("lei1")) && (!call.has("lei2") || course.getString("lei2").equals(call.p("lei2")))) {
                    list.add(listed(course));
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("fenlei", fenlei);
            reply.put("kecheng", page(list, call.i("page", 1)));
            return reply;
        });
        // CLASSROOM_LIST_VIDEO, CLASSROOM_LIST_TUWEN, CLASSROOM_LIST_SP: a course and a page of its lessons
        for (String[] kind : new String[][]{{"/ketang/view_shipinji_kc", "vides"}, {"/ketang/view_tuwen_kc", "tuwens"}, {"/ketang/view_shipu_kc", "shipus"}}) {
            server.on(kind[0], call -> {
                call.user();
                JSONObject course = oldCourse(call.p("kid"));
                if (course == null) return Call.fail(400, "课程不存在");
                JSONObject reply = Call.ok("获取成功");
                reply.put("kecheng", listed(course));
                reply.put(kind[1], page(new ArrayList<Object>(course.getJSONArray("lessons")), call.i("page", 1)));
                return reply;
            });
        }
        // CLASSROOM_JKZX: the article categories and a page of one category's articles (all when kid is empty)
        server.on("/ketang/article_list", call -> {
            call.user();
            JSONObject articles = old.getJSONObject("articles");
            List<Object> list = new ArrayList<>();
            for (Object o : articles.getJSONArray("list")) {
                if (!call.has("kid") || ((JSONObject) o).getString("kid").equals(call.p("kid"))) list.add(o);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("fenlei", articles.getJSONArray("fenlei"));
            reply.put("artcle", page(list, call.i("page", 1)));
            return reply;
        });
        // START_CLASSROOM_LIST_VIDEO: a video course, its lessons and the lesson played (vid, else the first)
        server.on("/ketang/play_shipinji_kc", call -> {
            Store.User user = call.user();
            JSONObject course = oldCourse(call.p("kid"));
            if (course == null) return Call.fail(400, "课程不存在");
            JSONArray lessons = course.getJSONArray("lessons");
            JSONObject lesson = lessons.getJSONObject(0);
            for (Object o : lessons) {
                if (((JSONObject) o).getString("id").equals(call.p("vid"))) lesson = (JSONObject) o;
            }
            String key = course.getString("id") + "/" + lesson.getString("id");
            JSONObject play = (JSONObject) lesson.clone();
            play.put("zan", String.valueOf(count(likes, key)));
            play.put("dianzan", likes.contains(user.id + "@" + key) ? "1" : "0");
            play.put("cang", "0");
            play.put("shoucang", "0");
            int pings = 0;
            for (JSONObject c : comments) if (key.equals(c.getString("kid") + "/" + c.getString("nid"))) pings++;
            play.put("ping", String.valueOf(pings));
            JSONObject reply = Call.ok("获取成功");
            reply.put("kecheng", listed(course));
            reply.put("vides", lessons);
            reply.put("play", play);
            return reply;
        });
        // START_CLASSROOM_LIST_VIDEO_PL: a page of a lesson's comments, newest first, each with its replies
        server.on("/ketang/getkcping", call -> {
            Store.User user = call.user();
            List<Object> list = new ArrayList<>();
            for (int k = comments.size() - 1; k >= 0; k--) {
                JSONObject c = comments.get(k);
                if (c.getString("parent").isEmpty() && c.getString("kid").equals(call.p("kid")) && c.getString("nid").equals(call.p("nid"))) {
                    list.add(shown(c, user, true));
                }
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("ping", page(list, call.i("page", 1)));
            return reply;
        });
        // CLASSROOM_LIST_VIDEO_PL(_TWO): a comment (ptype 0) or a reply to comment oldpid (ptype 1)
        server.on("/ketang/ping", call -> {
            Store.User user = call.user();
            if (call.p("ping").trim().isEmpty()) return Call.fail(400, "请输入评论内容");
            JSONObject c = new JSONObject(true);
            c.put("id", String.valueOf(call.store.nextId()));
            for (String key : new String[]{"kid", "nid", "jctype", "ping", "olduid", "oldnickname", "oldavatarurl"}) c.put(key, call.p(key));
            c.put("ptype", "1".equals(call.p("ptype")) ? "1" : "0");
            c.put("uid", String.valueOf(user.id));
            c.put("nickname", user.info.getString("nickname"));
            c.put("avatarurl", user.info.getString("avatarurl"));
            c.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            c.put("parent", "");
            if ("1".equals(c.getString("ptype"))) {
                JSONObject to = comment(call.p("oldpid"));
                if (to == null) return Call.fail(400, "评论不存在");
                c.put("parent", to.getString("parent").isEmpty() ? to.getString("id") : to.getString("parent"));
                c.put("oldpid", to.getString("id"));
            }
            comments.add(c);
            JSONObject reply = Call.ok("评论成功");
            reply.put("retuan_ping", shown(c, user, false));
            return reply;
        });
        // CLASSROOM_LIST_VIDEO_PL_XQ: a comment and a page of its replies
        server.on("/ketang/get_one_ping", call -> {
            Store.User user = call.user();
            JSONObject c = comment(call.p("pid"));
            if (c == null) return Call.fail(400, "评论不存在");
            List<Object> replies = new ArrayList<>();
            for (JSONObject r : comments) if (r.getString("parent").equals(c.getString("id"))) replies.add(shown(r, user, false));
            JSONObject reply = Call.ok("获取成功");
            reply.put("ping", shown(c, user, false));
            reply.put("huifu", page(replies, call.i("page", 1)));
            return reply;
        });
        // CLASSROOM_LIST_VIDEO_PL_ZAN: like (type 1) or unlike (type 0) a lesson (ztype 0, npid the lesson) or a comment (ztype 1)
        server.on("/ketang/zan", call -> {
            Store.User user = call.user();
            String key = "1".equals(call.p("ztype")) ? "ping/" + call.p("npid") : call.p("kid") + "/" + call.p("npid");
            if ("1".equals(call.p("type"))) {
                likes.add(user.id + "@" + key);
                return Call.ok("点赞成功");
            }
            likes.remove(user.id + "@" + key);
            return Call.ok("已取消点赞");
        });
    }

    /** The first classroom's comments, oldest first; a reply has its top comment's id as "parent". */
    private final List<JSONObject> comments = new ArrayList<>();
    /** Likes, as "user@kid/lesson" or "user@ping/comment". */
    private final Set<String> likes = new HashSet<>();

    private JSONObject oldCourse(String id) {
        for (Object o : data.getJSONObject("old").getJSONArray("courses")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    /** A course as lists show it: without its lessons; a recipe course with its dishes ("shipus"). */
    private static JSONObject listed(JSONObject course) {
        JSONObject out = (JSONObject) course.clone();
        out.remove("lessons");
        if ("2".equals(course.getString("jctype"))) out.put("shipus", course.getJSONArray("lessons"));
        return out;
    }

    private JSONObject comment(String id) {
        for (JSONObject c : comments) if (c.getString("id").equals(id)) return c;
        return null;
    }

    private static int count(Set<String> likes, String key) {
        int n = 0;
        for (String like : likes) if (like.endsWith("@" + key)) n++;
        return n;
    }

    /** A comment as the app reads it, for the user asking; with its replies when asked. */
    private JSONObject shown(JSONObject c, Store.User user, boolean withReplies) {
        JSONObject out = (JSONObject) c.clone();
        out.put("npid", c.getString("id"));
        out.put("npuid", c.getString("uid"));
        out.put("focusid", c.getString("uid"));
        out.put("show", "0");
        out.put("zan", String.valueOf(count(likes, "ping/" + c.getString("id"))));
        out.put("dianzan", likes.contains(user.id + "@ping/" + c.getString("id")) ? "1" : "0");
        if (withReplies) {
            JSONArray replies = new JSONArray();
            for (JSONObject r : comments) if (r.getString("parent").equals(c.getString("id"))) replies.add(shown(r, user, false));
            out.put("moreping", replies);
            out.put("morepingnum", replies.size());
        }
        return out;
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

    /** The mall's product that a course recommends (mall.json), as the course page shows it. */
    private static JSONObject product(String id) {
        for (Object o : ((JSONObject) Data.json("mall.json")).getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            if (!p.getString("id").equals(id)) continue;
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "title", "dec", "sale", "price", "price2"}) out.put(key, p.getString(key));
            JSONObject pic = new JSONObject(true);
            pic.put("pic", "https://img.classroom.example/product" + id + ".jpg");
            out.put("zhutu", new JSONArray(java.util.Collections.singletonList(pic)));
            return out;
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
