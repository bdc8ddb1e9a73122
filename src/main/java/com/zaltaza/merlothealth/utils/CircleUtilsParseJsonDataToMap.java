/*
 * Turns JSON text into flat string maps and lists with org.json, so callers read every field as a
 * String whatever its JSON type. The three public parsers share putAll for objects, and each logs
 * a parse error through ApinLog and returns what it built, which is empty when the top-level text
 * is not valid JSON.
 */
package com.zaltaza.merlothealth.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 把服务器的 JSON 文本转成 Map / List：每个值都是文本（嵌套的对象、数组为其 JSON 文本，null 为 "null"）。
 * 空文本或不是 JSON 时得到空的 Map / List。
 */
public class CircleUtilsParseJsonDataToMap {

    /** {"a":1,"b":{"c":2}} → {a=1, b={"c":2}} */
    public static Map<String, String> parseOrgJsonToMap(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(json)) return map;
        try {
            putAll(new JSONObject(json), map);
        } catch (JSONException e) {
            ApinLog.e("parseOrgJsonToMap", e.getMessage());
        }
        return map;
    }

    /** [{"a":1},{"a":2}] → [{a=1}, {a=2}]；不是对象的元素略过 */
    public static List<Map<String, String>> parseOrgJsonArrayToListMap(String json) {
        List<Map<String, String>> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // optJSONObject returns null for a number, string or nested array, so such
                // elements are skipped instead of failing the whole parse.
                if (item == null) continue;
                Map<String, String> map = new LinkedHashMap<>();
                putAll(item, map);
                list.add(map);
            }
        } catch (JSONException e) {
            ApinLog.e("parseOrgJsonArrayToListMap", e.getMessage());
        }
        return list;
    }

    /** ["1","2",3] → [1, 2, 3] */
    public static List<String> getListStringFromOrgJson(String json) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(String.valueOf(array.get(i)));
            }
        } catch (JSONException e) {
            ApinLog.e("getListStringFromOrgJson", e.getMessage());
        }
        return list;
    }

    /**
     * String.valueOf on object.get gives numbers and booleans as their text, nested objects and
     * arrays as their JSON text, and JSONObject.NULL as "null"; the LinkedHashMap keeps the order
     * keys() yields.
     */
    private static void putAll(JSONObject object, Map<String, String> map) throws JSONException {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, String.valueOf(object.get(key)));
        }
    }
}
