/*
 * Server stand-in (see StubServer): the community (feed, featured feed, posts with their photos,
 * comments and replies, likes, collections, follows, home pages), the messages that other users'
 * comments, likes, follows and invitations leave, and team members with their invitations.
 * Seed users, posts, banners, VIP images and the relation choices: data/community.json.
 * Other areas read this state through the static accessors at the end.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class CommunityApi {
    private static final int PAGE = 10;
    /** Replies shown under a comment in the post's details; the rest are behind "共n条回复". */
    private static final int SHOWN_REPLIES = 3;
    private static final String[] MESSAGE_KEYS = {"pings", "zans", "guanzhus", "infos"};
    private static final String[] POINT_KEYS = {"ppoint", "zpoint", "apoint", "ipoint"};

    /** The running server's instance: reset() registers a new one. */
    private static CommunityApi current;

    private Store store;
    /** Posts, newest first: id, uid, news, imgs (URLs joined by "α"), video, tid, xid, bid, ctime (seconds), xuan. */
    private final List<JSONObject> posts = new ArrayList<>();
    /** Comments (ptype 0, npid = the post) and replies (ptype 1, npid = the comment), oldest first; nid = the post. */
    private final List<JSONObject> comments = new ArrayList<>();
    /** "p{post id}:{user id}" and "c{comment id}:{user id}". */
    private final Set<String> likes = new HashSet<>();
    /** Collections, newest first: {uid, nid}. */
    private final List<JSONObject> collections = new ArrayList<>();
    /** Follows, oldest first: {fid (follower), uid (followed), ctime}. */
    private final List<JSONObject> follows = new ArrayList<>();
    /** Messages, oldest first: {to, infotype 0..3, read, ...what the message list shows}. */
    private final List<JSONObject> messages = new ArrayList<>();
    /** Team entries, one per owner and member: {did, owner, member, guanxi, ushow, beizhu, phone, miaoshu, goal_weight}. */
    private final List<JSONObject> team = new ArrayList<>();
    /** Invitations to a team: {infoid, from, to, joined}. */
    private final List<JSONObject> invitations = new ArrayList<>();
    private final JSONArray banners = new JSONArray();
    private final JSONArray vipImages = new JSONArray();
    private JSONObject relations;

    void register(StubServer server) {
        current = this;
        store = server.store();
        seed();
        server.on("/shequ/shequ", call -> feedReply(call, p -> true, true));
        server.on("/shequ/jingxuan", call -> feedReply(call, p -> "1".equals(p.getString("xuan")), false));
        server.on("/shequ/pub_news", this::publish);
        server.on("/shequ/zan", this::like);
        server.on("/shequ/cang", this::collect);
        server.on("/shequ/get_pings", call -> {
            Store.User me = call.user();
            JSONObject post = post(call.i("nid", -1));
            if (post == null) return Call.fail(404, "动态不存在");
            JSONObject reply = Call.ok("获取成功");
            reply.put("ping", commentsOf(post, me, call.i("page", 1)));
            return reply;
        });
        server.on("/shequ/get_new", call -> {
            Store.User me = call.user();
            JSONObject post = post(call.i("nid", -1));
            if (post == null) return Call.fail(404, "动态不存在");
            JSONObject reply = Call.ok("获取成功");
            reply.put("new", feedItem(post, me));
            reply.put("ping", commentsOf(post, me, call.i("page", 1)));
            return reply;
        });
        server.on("/shequ/get_ping", call -> {
            Store.User me = call.user();
            JSONObject parent = comment(call.i("pid", -1));
            if (parent == null) return Call.fail(404, "评论不存在");
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject c : comments) {
                if (c.getIntValue("parent") == parent.getIntValue("id")) replies.add(0, commentItem(c, me, false));
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("ping", commentItem(parent, me, false));
            reply.put("huifu", page(replies, call.i("page", 1)));
            return reply;
        });
        server.on("/shequ/ping", this::comment);
        server.on("/app/home", this::homePage);
        server.on("/app/focus", this::follow);
        server.on("/app/myfocus", call -> {
            Store.User me = call.user();
            boolean fans = !"1".equals(call.p("ftype"));
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject f : follows) {
                if (f.getIntValue(fans ? "uid" : "fid") != me.id) continue;
                Store.User other = store.users.get(f.getIntValue(fans ? "fid" : "uid"));
                if (other == null) continue;
                JSONObject item = person(other);
                item.put("fid", String.valueOf(other.id));
                item.put("focusid", String.valueOf(other.id));
                item.put("ctime", f.getString("ctime"));
                users.add(0, item);
            }
            JSONObject reply = Call.ok("获取成功");
            reply.put("users", page(users, call.i("page", 1)));
            return reply;
        });
        server.on("/App/myinfo", this::myMessages);
        server.on("/app/myteam", call -> {
            Store.User me = call.user();
            JSONObject reply = Call.ok("获取成功");
            reply.put("team", teamOf(me, ""));
            reply.put("guanxi", relations);
            return reply;
        });
        server.on("/app/searchteam", call -> {
            JSONObject reply = Call.ok("获取成功");
            reply.put("team", teamOf(call.user(), call.p("keyword").trim()));
            return reply;
        });
        server.on("/app/addteam", this::invite);
        server.on("/app/deleteteam", call -> {
            Store.User me = call.user();
            JSONObject entry = entry(me.id, call.i("did", -1));
            if (entry == null) return Call.fail(404, "成员不存在");
            team.remove(entry);
            team.remove(mirror(entry));
            return Call.ok("删除成功");
        });
        // CHANGE_CY and HOME_PAGE_XGXX: the fields that are sent change, the others stay
        server.on("/app/changeteam", call -> {
            Store.User me = call.user();
            JSONObject entry = entry(me.id, call.i("did", -1));
            if (entry == null) return Call.fail(404, "成员不存在");
            for (String field : new String[]{"ushow", "guanxi", "phone", "beizhu", "miaoshu", "goal_weight"}) {
                if (call.params.containsKey(field)) entry.put(field, call.p(field));
            }
            return Call.ok("修改成功");
        });
        server.on("/app/addteaminfo", call -> {
            JSONObject invitation = invitation(call.user(), call.i("infoid", -1));
            if (invitation == null) return Call.fail(404, "邀请不存在");
            Store.User from = store.users.get(invitation.getIntValue("from"));
            if (from == null) return Call.fail(404, "邀请人已不存在");
            JSONObject teaminfo = person(from);
            teaminfo.put("uid", String.valueOf(from.id));
            teaminfo.put("did", invitation.getString("infoid"));
            JSONObject reply = Call.ok("获取成功");
            reply.put("teaminfo", teaminfo);
            reply.put("guanxi", relations);
            return reply;
        });
        server.on("/app/jointeam", this::join);
    }

    private void seed() {
        JSONObject data = (JSONObject) Data.json("community.json");
        List<Store.User> seedUsers = new ArrayList<>();
        for (Object o : data.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            Store.User user = store.addUser(u.getString("phone"), u.getString("password"));
            user.info.put("nickname", u.getString("nickname"));
            user.info.put("avatarurl", store.putImage(Data.bytes(u.getString("avatar"))));
            seedUsers.add(user);
        }
        for (Object o : data.getJSONArray("posts")) {
            JSONObject p = (JSONObject) o;
            List<String> urls = new ArrayList<>();
            for (Object img : p.getJSONArray("imgs")) urls.add(store.putImage(Data.bytes((String) img)));
            JSONObject post = newPost(seedUsers.get(p.getIntValue("user")), p.getString("news"), String.join("α", urls), "", "", "");
            post.put("ctime", String.valueOf(seconds() - 60L * p.getIntValue("minutesAgo")));
            post.put("xuan", p.getString("xuan"));
        }
        for (Object o : data.getJSONArray("banner2")) {
            JSONObject b = (JSONObject) o;
            JSONObject banner = new JSONObject(true);
            banner.put("url", store.putImage(Data.bytes(b.getString("img"))));
            banner.put("page", b.getString("page"));
            banner.put("pid", b.getString("pid"));
            banners.add(banner);
        }
        for (Object o : data.getJSONArray("vip_img")) {
            JSONObject v = (JSONObject) o;
            JSONObject vip = new JSONObject(true);
            vip.put("img", store.putImage(Data.bytes(v.getString("img"))));
            vip.put("viptype", v.getString("viptype"));
            vipImages.add(vip);
        }
        relations = data.getJSONObject("guanxi");
    }

    // ---- posts, likes, collections

    /** SQ_FIND (every post) and SQ_SIFT (the featured ones), a page of 10, newest first. */
    private Object feedReply(Call call, Predicate<JSONObject> which, boolean find) {
        Store.User me = call.user();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject post : posts) {
            if (which.test(post)) items.add(feedItem(post, me));
        }
        JSONObject reply = Call.ok("获取成功");
        reply.put("news", page(items, call.i("page", 1)));
        reply.put("banner2", banners);
        if (!find) {
            // the featured feed's header: the VIP pages (the cached copy is read under "jinxuan")
            reply.put("jinxuan", JSON.parseArray(vipImages.toJSONString()));
            reply.put("vip_img", JSON.parseArray(vipImages.toJSONString()));
        }
        return reply;
    }

    /** SQ_FABU: the text, the photos (imgs[0], imgs[1], … base64 JPEGs) and a report (tid, xid or bid). */
    private Object publish(Call call) {
        Store.User me = call.user();
        String news = call.p("news").trim();
        if (news.isEmpty()) return Call.fail(400, "内容不能为空");
        List<String> urls = new ArrayList<>();
        for (int i = 0; call.has("imgs[" + i + "]"); i++) {
            String data = call.p("imgs[" + i + "]");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                return Call.fail(400, "图片格式错误");
            }
            if (bytes.length == 0) return Call.fail(400, "图片为空");
            urls.add(store.putImage(bytes));
        }
        newPost(me, news, String.join("α", urls), call.p("tid"), call.p("xid"), call.p("bid"));
        JSONObject reply = Call.ok("发布成功");
        reply.put("imgurl", String.join("α", urls));
        reply.put("jifentoast", store.award(me, 5, "发布动态"));
        return reply;
    }

    private JSONObject newPost(Store.User user, String news, String imgs, String tid, String xid, String bid) {
        JSONObject post = new JSONObject(true);
        post.put("id", store.nextId());
        post.put("uid", user.id);
        post.put("news", news);
        post.put("imgs", imgs);
        post.put("video", "");
        post.put("tid", orZero(tid));
        post.put("xid", orZero(xid));
        post.put("bid", orZero(bid));
        post.put("ctime", String.valueOf(seconds()));
        post.put("xuan", "0");
        posts.add(0, post);
        return post;
    }

    /** SQ_ZAN: ztype 0 a post (npid), 1 a comment (npid); type 1 likes, 0 takes the like back. */
    private Object like(Call call) {
        Store.User me = call.user();
        boolean onComment = "1".equals(call.p("ztype"));
        JSONObject target = onComment ? comment(call.i("npid", -1)) : post(call.i("npid", -1));
        if (target == null) return Call.fail(404, "内容不存在");
        String key = (onComment ? "c" : "p") + target.getIntValue("id") + ":" + me.id;
        if (!"1".equals(call.p("type"))) {
            likes.remove(key);
            return Call.ok("取消点赞");
        }
        if (likes.add(key) && target.getIntValue("uid") != me.id) {
            JSONObject post = onComment ? post(target.getIntValue("nid")) : target;
            JSONObject message = message(target.getIntValue("uid"), 1, me);
            message.put("zuid", String.valueOf(me.id));
            message.put("nid", String.valueOf(post.getIntValue("id")));
            message.put("nuid", String.valueOf(post.getIntValue("uid")));
        }
        return Call.ok("点赞成功");
    }

    /** SQ_SC: the post nid; type 1 collects, 0 takes it out of the collection. */
    private Object collect(Call call) {
        Store.User me = call.user();
        JSONObject post = post(call.i("nid", -1));
        if (post == null) return Call.fail(404, "动态不存在");
        collections.removeIf(c -> c.getIntValue("uid") == me.id && c.getIntValue("nid") == post.getIntValue("id"));
        if (!"1".equals(call.p("type"))) return Call.ok("取消收藏");
        JSONObject entry = new JSONObject(true);
        entry.put("uid", me.id);
        entry.put("nid", post.getIntValue("id"));
        collections.add(0, entry);
        return Call.ok("收藏成功");
    }

    /** A post as the feeds, home pages and collections give it, seen by the viewer. */
    private JSONObject feedItem(JSONObject post, Store.User viewer) {
        int id = post.getIntValue("id");
        JSONObject item = person(store.users.get(post.getIntValue("uid")));
        item.put("id", String.valueOf(id));
        item.put("uid", post.getString("uid"));
        item.put("focusid", post.getString("uid"));
        for (String field : new String[]{"news", "imgs", "video", "ctime", "tid", "xid", "bid", "xuan"}) {
            item.put(field, post.getString(field));
        }
        item.put("zan", String.valueOf(likeCount("p" + id)));
        item.put("dianzan", flag(likes.contains("p" + id + ":" + viewer.id)));
        item.put("shoucang", flag(collected(viewer, id)));
        int ping = 0;
        for (JSONObject c : comments) {
            if (c.getIntValue("nid") == id) ping++;
        }
        item.put("ping", String.valueOf(ping));
        item.put("guan", flag(follows(viewer.id, post.getIntValue("uid"))));
        return item;
    }

    // ---- comments and replies

    /** SQ_DTXQ_PL: ptype 0 comments the post npid; ptype 1 replies to the comment npid (oldnickname: whom it answers). */
    private Object comment(Call call) {
        Store.User me = call.user();
        String text = call.p("ping").trim();
        if (text.isEmpty()) return Call.fail(400, "评论内容不能为空");
        JSONObject c = new JSONObject(true);
        JSONObject post;
        JSONObject answered;
        if ("1".equals(call.p("ptype"))) {
            JSONObject parent = comment(call.i("npid", -1));
            if (parent != null && parent.getIntValue("parent") != 0) parent = comment(parent.getIntValue("parent"));
            if (parent == null) return Call.fail(404, "评论不存在");
            post = post(parent.getIntValue("nid"));
            answered = parent;
            c.put("parent", parent.getIntValue("id"));
            c.put("ptype", "1");
            c.put("oldnickname", call.p("oldnickname"));
            c.put("oldavatarurl", call.p("oldavatarurl"));
        } else {
            post = post(call.i("npid", -1));
            answered = post;
            c.put("parent", 0);
            c.put("ptype", "0");
            c.put("oldnickname", "");
            c.put("oldavatarurl", "");
        }
        if (post == null) return Call.fail(404, "动态不存在");
        c.put("id", store.nextId());
        c.put("nid", post.getIntValue("id"));
        c.put("npid", answered.getIntValue("id"));
        c.put("npuid", answered.getIntValue("uid"));
        c.put("uid", me.id);
        c.put("ping", text);
        c.put("ctime", String.valueOf(seconds()));
        comments.add(c);
        int to = answered.getIntValue("uid");
        if (to != me.id) {
            JSONObject message = message(to, 0, me);
            message.put("puid", String.valueOf(me.id));
            message.put("ping", text);
            message.put("oldnickname", nickname(store.users.get(to)));
            message.put("oldping", answered.getString(answered == post ? "news" : "ping"));
            message.put("nid", String.valueOf(post.getIntValue("id")));
            message.put("nuid", String.valueOf(post.getIntValue("uid")));
        }
        JSONObject reply = Call.ok("评论成功");
        reply.put("retuan_ping", commentItem(c, me, c.getIntValue("parent") == 0));
        reply.put("jifentoast", store.award(me, 2, "发表评论"));
        return reply;
    }

    /** A page of the post's comments, newest first, each with its first replies. */
    private List<JSONObject> commentsOf(JSONObject post, Store.User viewer, int page) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getIntValue("nid") == post.getIntValue("id") && c.getIntValue("parent") == 0) {
                items.add(0, commentItem(c, viewer, true));
            }
        }
        return page(items, page);
    }

    private JSONObject commentItem(JSONObject c, Store.User viewer, boolean withReplies) {
        int id = c.getIntValue("id");
        JSONObject item = person(store.users.get(c.getIntValue("uid")));
        item.put("id", String.valueOf(id));
        item.put("uid", c.getString("uid"));
        item.put("focusid", c.getString("uid"));
        for (String field : new String[]{"npid", "npuid", "ping", "ptype", "ctime", "oldnickname", "oldavatarurl"}) {
            item.put(field, c.getString(field));
        }
        item.put("zan", String.valueOf(likeCount("c" + id)));
        item.put("dianzan", flag(likes.contains("c" + id + ":" + viewer.id)));
        item.put("guan", flag(follows(viewer.id, c.getIntValue("uid"))));
        if (withReplies) {
            JSONArray moreping = new JSONArray();
            int count = 0;
            for (JSONObject r : comments) {
                if (r.getIntValue("parent") != id) continue;
                if (count++ < SHOWN_REPLIES) moreping.add(commentItem(r, viewer, false));
            }
            item.put("moreping", moreping);
            item.put("morepingnum", count);
        }
        return item;
    }

    // ---- home pages and follows

    /** HOME_PAGE: the user uid (the signed-in user when none) with a page of their posts. */
    private Object homePage(Call call) {
        Store.User me = call.user();
        Store.User user = call.has("uid") ? store.users.get(call.i("uid", -1)) : me;
        if (user == null) return Call.fail(404, "用户不存在");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject post : posts) {
            if (post.getIntValue("uid") == user.id) items.add(feedItem(post, me));
        }
        JSONObject reply = person(user);
        reply.putAll(Call.ok("获取成功"));
        reply.put("news", page(items, call.i("page", 1)));
        reply.put("uid", String.valueOf(user.id));
        reply.put("focusid", String.valueOf(user.id));
        reply.put("newnum", String.valueOf(items.size()));
        int fans = 0, focus = 0;
        for (JSONObject f : follows) {
            if (f.getIntValue("uid") == user.id) fans++;
            if (f.getIntValue("fid") == user.id) focus++;
        }
        reply.put("fansnum", String.valueOf(fans));
        reply.put("focusnum", String.valueOf(focus));
        // 2: one's own page; 0: followed already; 1: not followed
        reply.put("status", user == me ? "2" : follows(me.id, user.id) ? "0" : "1");
        return reply;
    }

    /** HOME_PAGE_FOCUS: follows (focustype 1) or stops following (0) the user uid (or focusid). */
    private Object follow(Call call) {
        Store.User me = call.user();
        Store.User user = store.users.get(call.has("uid") ? call.i("uid", -1) : call.i("focusid", -1));
        if (user == null) return Call.fail(404, "用户不存在");
        if (user == me) return Call.fail(400, "不能关注自己");
        if (!"1".equals(call.p("focustype"))) {
            follows.removeIf(f -> f.getIntValue("fid") == me.id && f.getIntValue("uid") == user.id);
            return Call.ok("已取消关注");
        }
        if (!follows(me.id, user.id)) {
            JSONObject f = new JSONObject(true);
            f.put("fid", me.id);
            f.put("uid", user.id);
            f.put("ctime", String.valueOf(seconds()));
            follows.add(f);
            message(user.id, 2, me).put("fid", String.valueOf(me.id));
        }
        return Call.ok("关注成功");
    }

    // ---- messages

    /** NEWS_INFO: a page of one kind of message (infotype) and the unread counts of all four; listing the first page reads that kind. */
    private Object myMessages(Call call) {
        Store.User me = call.user();
        int type = Math.max(0, Math.min(3, call.i("infotype", 0)));
        int[] unread = new int[4];
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.getIntValue("to") != me.id) continue;
            if (!m.getBooleanValue("read")) unread[m.getIntValue("infotype")]++;
            if (m.getIntValue("infotype") == type) {
                JSONObject item = new JSONObject(true);
                item.putAll(m);
                item.remove("to");
                item.remove("infotype");
                item.remove("read");
                items.add(0, item);
            }
        }
        if (call.i("page", 1) <= 1) {
            for (JSONObject m : messages) {
                if (m.getIntValue("to") == me.id && m.getIntValue("infotype") == type) m.put("read", true);
            }
        }
        JSONObject reply = Call.ok("获取成功");
        reply.put(MESSAGE_KEYS[type], page(items, call.i("page", 1)));
        for (int i = 0; i < 4; i++) reply.put(POINT_KEYS[i], String.valueOf(unread[i]));
        return reply;
    }

    /** A new message to the user from the one whose action made it. */
    private JSONObject message(int to, int infotype, Store.User from) {
        JSONObject m = person(from);
        m.put("to", to);
        m.put("infotype", infotype);
        m.put("read", false);
        m.put("id", String.valueOf(store.nextId()));
        m.put("focusid", String.valueOf(from.id));
        m.put("ctime", String.valueOf(seconds()));
        messages.add(m);
        return m;
    }

    // ---- team members and invitations

    /** MEMBERS_ADDTEAM: invites the registered user with this phone into one's team. */
    private Object invite(Call call) {
        Store.User me = call.user();
        String phone = call.p("phone").trim();
        if (phone.isEmpty()) return Call.fail(400, "请输入手机号");
        Store.User user = store.byPhone(phone);
        if (user == null) return Call.fail(404, "该手机号未注册");
        if (user == me) return Call.fail(400, "不能邀请自己");
        if (memberEntry(me.id, user.id) != null) return Call.fail(400, "对方已是你的成员");
        JSONObject invitation = new JSONObject(true);
        invitation.put("infoid", String.valueOf(store.nextId()));
        invitation.put("from", me.id);
        invitation.put("to", user.id);
        invitation.put("joined", false);
        invitations.add(invitation);
        JSONObject notice = message(user.id, 3, me);
        notice.put("infoid", invitation.getString("infoid"));
        notice.put("itype", "1");
        notice.put("info", nickname(me) + "邀请您加入他的健康圈");
        return Call.ok("邀请已发送");
    }

    /** NEWS_LJJR: accepts the invitation infoid with the relation (guanxi) and whether the inviter may see one's data (dshow 0). */
    private Object join(Call call) {
        Store.User me = call.user();
        JSONObject invitation = invitation(me, call.i("infoid", -1));
        if (invitation == null) return Call.fail(404, "邀请不存在");
        Store.User from = store.users.get(invitation.getIntValue("from"));
        if (from == null) return Call.fail(404, "邀请人已不存在");
        if (invitation.getBooleanValue("joined") || memberEntry(from.id, me.id) != null) return Call.fail(400, "你已加入对方的健康圈");
        invitation.put("joined", true);
        addEntry(from, me, "", "0");
        addEntry(me, from, call.p("guanxi"), "0".equals(call.p("dshow")) ? "0" : "1");
        JSONObject notice = message(from.id, 3, me);
        notice.put("itype", "0");
        notice.put("info", nickname(me) + "已加入你的健康圈");
        return Call.ok("加入成功");
    }

    private void addEntry(Store.User owner, Store.User member, String guanxi, String ushow) {
        JSONObject entry = new JSONObject(true);
        entry.put("did", store.nextId());
        entry.put("owner", owner.id);
        entry.put("member", member.id);
        entry.put("guanxi", guanxi);
        entry.put("ushow", ushow);
        entry.put("beizhu", "");
        entry.put("phone", member.phone);
        entry.put("miaoshu", "");
        String goal = member.info.getString("goal_weight");
        entry.put("goal_weight", goal == null || goal.isEmpty() ? "0" : goal);
        team.add(entry);
    }

    /** The user's members whose nickname, phone or remark holds the keyword ("" for all). */
    private List<JSONObject> teamOf(Store.User owner, String keyword) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject entry : team) {
            Store.User member = store.users.get(entry.getIntValue("member"));
            if (entry.getIntValue("owner") != owner.id || member == null) continue;
            if (!(nickname(member).contains(keyword) || String.valueOf(member.phone).contains(keyword)
                    || entry.getString("beizhu").contains(keyword))) continue;
            JSONObject item = person(member);
            item.put("did", entry.getString("did"));
            item.put("uid", String.valueOf(member.id));
            for (String field : new String[]{"age", "gender", "height"}) {
                String value = member.info.getString(field);
                item.put(field, value == null ? "" : value);
            }
            for (String field : new String[]{"guanxi", "ushow", "beizhu", "phone", "miaoshu", "goal_weight"}) {
                item.put(field, entry.getString(field));
            }
            JSONObject mirror = mirror(entry);
            item.put("dshow", mirror == null ? "1" : mirror.getString("ushow"));
            items.add(item);
        }
        return items;
    }

    private JSONObject entry(int owner, int did) {
        for (JSONObject entry : team) {
            if (entry.getIntValue("owner") == owner && entry.getIntValue("did") == did) return entry;
        }
        return null;
    }

    private JSONObject memberEntry(int owner, int member) {
        for (JSONObject entry : team) {
            if (entry.getIntValue("owner") == owner && entry.getIntValue("member") == member) return entry;
        }
        return null;
    }

    /** The member's entry for the owner: the other side of the same membership. */
    private JSONObject mirror(JSONObject entry) {
        return memberEntry(entry.getIntValue("member"), entry.getIntValue("owner"));
    }

    private JSONObject invitation(Store.User to, int infoid) {
        for (JSONObject invitation : invitations) {
            if (invitation.getIntValue("infoid") == infoid && invitation.getIntValue("to") == to.id) return invitation;
        }
        return null;
    }

    // ---- helpers

    private JSONObject post(int id) {
        for (JSONObject post : posts) {
            if (post.getIntValue("id") == id) return post;
        }
        return null;
    }

    private JSONObject comment(int id) {
        for (JSONObject c : comments) {
            if (c.getIntValue("id") == id) return c;
        }
        return null;
    }

    private int likeCount(String prefix) {
        int n = 0;
        for (String like : likes) {
            if (like.startsWith(prefix + ":")) n++;
        }
        return n;
    }

    private boolean collected(Store.User user, int nid) {
        for (JSONObject c : collections) {
            if (c.getIntValue("uid") == user.id && c.getIntValue("nid") == nid) return true;
        }
        return false;
    }

    private boolean follows(int fid, int uid) {
        for (JSONObject f : follows) {
            if (f.getIntValue("fid") == fid && f.getIntValue("uid") == uid) return true;
        }
        return false;
    }

    /** nickname and avatarurl of the user ("" for a user who is gone). */
    private static JSONObject person(Store.User user) {
        JSONObject item = new JSONObject(true);
        item.put("nickname", nickname(user));
        String avatar = user == null ? null : user.info.getString("avatarurl");
        item.put("avatarurl", avatar == null ? "" : avatar);
        return item;
    }

    private static String nickname(Store.User user) {
        String name = user == null ? null : user.info.getString("nickname");
        return name == null ? "" : name;
    }

    private static List<JSONObject> page(List<JSONObject> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE)));
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private static String orZero(String id) {
        return id == null || id.trim().isEmpty() ? "0" : id.trim();
    }

    private static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- for other areas

    /**
     * The member behind one of the owner's team entries (did) when that member lets the owner see
     * their data, else null: the member's measurements are what the owner's "did" calls ask for.
     */
    static Store.User teamMember(Store.User owner, String did) {
        CommunityApi api = current;
        int id;
        try {
            id = Integer.parseInt(did.trim());
        } catch (RuntimeException e) {
            return null;
        }
        JSONObject entry = api.entry(owner.id, id);
        JSONObject mirror = entry == null ? null : api.mirror(entry);
        return mirror == null || !"0".equals(mirror.getString("ushow")) ? null : api.store.users.get(entry.getIntValue("member"));
    }

    /** The posts the user has collected (SQ_SC), newest collected first, as the feed gives them. */
    static List<JSONObject> collectedPosts(Store.User user) {
        CommunityApi api = current;
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject c : api.collections) {
            JSONObject post = c.getIntValue("uid") == user.id ? api.post(c.getIntValue("nid")) : null;
            if (post != null) items.add(api.feedItem(post, user));
        }
        return items;
    }

    /** The user's posts (newnum), fans (fansnum) and follows (focusnum), and "1" under message when one is unread: the "me" tab's counts. */
    static JSONObject counts(Store.User user) {
        CommunityApi api = current;
        int posts = 0, fans = 0, focus = 0;
        boolean unread = false;
        for (JSONObject post : api.posts) {
            if (post.getIntValue("uid") == user.id) posts++;
        }
        for (JSONObject f : api.follows) {
            if (f.getIntValue("uid") == user.id) fans++;
            if (f.getIntValue("fid") == user.id) focus++;
        }
        for (JSONObject m : api.messages) {
            unread |= m.getIntValue("to") == user.id && !m.getBooleanValue("read");
        }
        JSONObject counts = new JSONObject(true);
        counts.put("newnum", String.valueOf(posts));
        counts.put("fansnum", String.valueOf(fans));
        counts.put("focusnum", String.valueOf(focus));
        counts.put("message", unread ? "1" : "0");
        return counts;
    }
}
