/*
 * Provides the shared setup for the body-fat tests. signIn adds a user to the stub store and
 * writes the Config values the login leaves behind. add stores one "tizhi" record whose values sit
 * in fixed bands, and returns it so tests can read its id or change it before opening a report.
 * Each range is a comma list of bounds, and each idx field names the band the value falls in.
 */
package com.zaltaza.merlothealth.activitydata;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app.Config;

import stubserver.Store;

/** A signed-in user and body-fat records as TJ_BODY_FAT stores them, for the body-fat area's tests. */
public final class BodyFatRecords {
    /**
     * Only static helpers; it has no instances.
     */
    private BodyFatRecords() {
    }

    /** Signs the user in the way the login screen leaves the preferences. */
    public static Store.User signIn(Store store) {
        // Always the same phone number and password, so each test calls this once.
        Store.User user = store.addUser("13800000005", "secret5");
        user.info.put("nickname", "小林");
        user.info.put("gender", "1");
        Config.setRegToken(store.signIn(user));
        Config.setUserId(String.valueOf(user.id));
        Config.setRegNickName("小林");
        Config.setZiId("0");
        Config.setReggender("1");
        Config.setIdealWeight("64");
        Config.setBooleUnitText(true);
        // Stored as one string; it is passed through unchanged.
        Config.setStringImage("http://127.0.0.1/share.pngβ我的体质报告");
        return user;
    }

    /** A record weighed at ctime (seconds): overweight, with too much body fat. */
    public static JSONObject add(Store store, Store.User user, long ctime, double weight) {
        // true makes fastjson keep insertion order, so the record's fields stay in the order
        // written.
        JSONObject r = new JSONObject(true);
        r.put("ctime", String.valueOf(ctime));
        r.put("gender", "1");
        r.put("score", "78");
        r.put("weight", weight);
        // Bounds 0, 55.0, 65.0 and 90.0 give bands 0 to 2. A weight of 72.5 lies between 65.0 and
        // 90.0, which is band 2, matching weightidx.
        r.put("weightrange", "0,55.0,65.0,90.0");
        r.put("weightidx", 2);
        r.put("weight2", 64.0);
        r.put("bmi", 25.1);
        r.put("bmirange", "0,18.5,24.0,28.0,35.0");
        r.put("bmiidx", 2);
        r.put("bodyshape", 5);
        r.put("stateofnutrition", 1);
        // 27.5 lies between 26.0 and 40.0, the fourth band (index 3), matching fatidx.
        r.put("fat", 27.5);
        r.put("fatrange", "0,11.0,21.0,26.0,40.0");
        r.put("fatidx", 3);
        r.put("fat2", 19.9);
        r.put("fatrange2", "0,7.0,14.0,18.0,30.0");
        r.put("fat2idx", 3);
        r.put("fat3", 52.6);
        r.put("muscle", 49.8);
        r.put("musclerange", "0,44.0,52.4,70.0");
        r.put("muscleidx", 1);
        r.put("muscle2", 68.7);
        r.put("musclerange2", "0,60.0,75.0,90.0");
        r.put("muscle2idx", 1);
        // Level 11 lies between 9 and 14, band 1, matching visceralfatlevidx.
        r.put("visceralfatlev", 11);
        r.put("visceralfatlevrange", "0,9,14,30");
        r.put("visceralfatlevidx", 1);
        r.put("water", 51.2);
        r.put("waterrange", "0,55,65,80");
        r.put("wateridx", 0);
        r.put("water2", 37.1);
        r.put("waterrange2", "0,38.0,47.0,60.0");
        r.put("water2idx", 0);
        r.put("bone", 2.9);
        r.put("bonerange", "0,2.5,3.2,5.0");
        r.put("boneidx", 1);
        r.put("metastasis", 1580);
        r.put("metastasisrange", "0,1500,2500");
        r.put("metastasisidx", 1);
        r.put("skeletalmuscle", 29.1);
        r.put("skeletalmusclerange", "0,25.0,33.0,45.0");
        r.put("skeletalmuscleidx", 1);
        r.put("protein", 17);
        r.put("proteinrange", "0,16,20,25");
        r.put("proteinidx", 1);
        r.put("protein2", 12.9);
        r.put("proteinrange2", "0,11.0,14.0,20.0");
        r.put("protein2idx", 1);
        r.put("bodyage", 38);
        r.put("bodyagerange", "0,35,100");
        r.put("bodyageidx", 1);
        r.put("weightcontrol", -8.5);
        r.put("fatcontrol", -9.4);
        r.put("musclecontrol", 0);
        // Stored under the user in partition "0". The returned object carries the id that the
        // tests put in the report's intent.
        return store.addRecord("tizhi", user, "0", r);
    }
}
