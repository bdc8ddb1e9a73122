/*
 * The server stand-in's state (see StubServer), in memory: users and their tokens, the SMS
 * outbox, uploaded images, points, coupons and the measurement records that several areas
 * share. An area keeps state of its own in its own Api class.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Store {
    public static final class User {
        public final int id;
        public String phone;
        public String password;
        /** What the app reads as "user": nickname, avatarurl, gender, year, mon, day, height, goal_weight, age, ... */
        public final JSONObject info = new JSONObject(true);
        public int points;
        /** Points earned and spent, newest last: {jifen, title, ctime}. */
        public final List<JSONObject> pointsLog = new ArrayList<>();

        User(int id) {
            this.id = id;
        }
    }

    /** A text message that would have gone out: the code sent to a phone. */
    public static final class Sms {
        public final String phone;
        public final String code;
        public final String type;

        Sms(String phone, String code, String type) {
            this.phone = phone;
            this.code = code;
            this.type = type;
        }
    }

    private final String base;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    public final List<Sms> smsOutbox = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** The app's releases ({versionCode, versionName, must_update, info, file}), seeded from releases.json. */
    public final JSONArray releases = (JSONArray) Data.json("releases.json");
    /** Measurement records by kind ("tizhi", ...): each has "id", "uid", "sid" and "ctime". */
    private final Map<String, List<JSONObject>> records = new HashMap<>();

    Store(String base) {
        this.base = base;
    }

    public int nextId() {
        return nextId++;
    }

    public User addUser(String phone, String password) {
        User user = new User(nextId());
        user.phone = phone;
        user.password = password;
        user.info.put("id", user.id);
        user.info.put("phone", phone);
        user.info.put("nickname", phone);
        user.info.put("avatarurl", "");
        users.put(user.id, user);
        return user;
    }

    public User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone != null && user.phone.equals(phone)) return user;
        }
        return null;
    }

    public User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A new token for the user (a login). */
    public String signIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public void removeUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(u -> u == user);
    }

    /** Sends a code "by SMS": it is kept in the outbox, where a run or a test reads it. */
    public String sendSms(String phone, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsOutbox.add(new Sms(phone, code, type));
        return code;
    }

    /** The newest code sent to the phone for that type, or null. */
    public String lastSms(String phone, String type) {
        for (int k = smsOutbox.size() - 1; k >= 0; k--) {
            Sms sms = smsOutbox.get(k);
            if (sms.phone.equals(phone) && sms.type.equals(type)) return sms.code;
        }
        return null;
    }

    /** Keeps an uploaded image and returns the address it is served at. */
    public String putImage(byte[] bytes) {
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        images.put(name, bytes);
        return base + "/img/" + name;
    }

    public byte[] image(String name) {
        return images.get(name);
    }

    /** Adds (or, when negative, takes) points and logs them; returns the toast the app shows. */
    public String award(User user, int points, String title) {
        user.points += points;
        JSONObject entry = new JSONObject(true);
        entry.put("jifen", points);
        entry.put("title", title);
        entry.put("ctime", now());
        user.pointsLog.add(entry);
        return title + (points >= 0 ? "，积分+" : "，积分") + points;
    }

    /** The records of a kind, oldest first (the list itself: an area adds to it and removes from it). */
    public List<JSONObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Adds a record of a kind for the user and sub-user, with a new "id" and "ctime" set to now. */
    public JSONObject addRecord(String kind, User user, String sid, JSONObject record) {
        record.put("id", nextId());
        record.put("uid", user.id);
        record.put("sid", sid == null || sid.isEmpty() ? "0" : sid);
        if (!record.containsKey("ctime")) record.put("ctime", now());
        records(kind).add(record);
        return record;
    }

    /** The user's record of a kind by id, or null. */
    public JSONObject record(String kind, User user, int id) {
        for (JSONObject r : records(kind)) {
            if (r.getIntValue("id") == id && r.getIntValue("uid") == user.id) return r;
        }
        return null;
    }

    /** The user's records of a kind for the sub-user ("0" or "" is the user), oldest first. */
    public List<JSONObject> recordsOf(String kind, User user, String sid) {
        String s = sid == null || sid.isEmpty() ? "0" : sid;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records(kind)) {
            if (r.getIntValue("uid") == user.id && s.equals(r.getString("sid"))) out.add(r);
        }
        return out;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    public static JSONArray array(List<?> items) {
        return new JSONArray(new ArrayList<Object>(items));
    }
}
