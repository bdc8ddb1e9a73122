/*
 * Keeps OkHttp cookies per host in memory and mirrors them into private SharedPreferences so they
 * outlive the process. The constructor rebuilds the in-memory map from two kinds of preference
 * keys: a host key holding a comma-joined list of cookie tokens, and one prefixed key per token
 * holding the serialized cookie as hex. add and get both change memory first and then rewrite that
 * host's token list, so the two stay in step, and both are synchronized on the store. Expired
 * cookies are pruned lazily, when they are added or when a request for their host is served.
 */
package com.zaltaza.merlothealth.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 Cookie，按主机存放，并保存在 SharedPreferences（"CookiePrefsFile"）里，重启应用后还在。
 * 每个 Cookie 经 SerializableOkHttpCookies 序列化成十六进制文本；过期的 Cookie 不再发送并被删掉。
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String COOKIE_NAME_PREFIX = "cookie_";

    /**
     * Host name to (token to cookie); LinkedHashMap keeps insertion order, so the token list
     * joined into preferences is stable.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Per-cookie entries are loaded only through their host's list, not on their own; a
            // token whose entry is missing or fails to decode is dropped silently.
            if (entry.getKey().startsWith(COOKIE_NAME_PREFIX)) continue;
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (String name : String.valueOf(entry.getValue()).split(",")) {
                String encoded = cookiePrefs.getString(COOKIE_NAME_PREFIX + name, null);
                Cookie cookie = encoded == null ? null : decodeCookie(encoded);
                if (cookie != null) hostCookies.put(name, cookie);
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    /** 保存一个 Cookie；已过期的 Cookie 删除同名的旧 Cookie */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        String name = cookieToken(cookie);
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // A cookie already past its expiry, as servers send to delete one, removes the stored
        // cookie with the same name and domain instead of being saved.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies.remove(name);
            editor.remove(COOKIE_NAME_PREFIX + name);
        } else {
            hostCookies.put(name, cookie);
            editor.putString(COOKIE_NAME_PREFIX + name, encodeCookie(new SerializableOkHttpCookies(cookie)));
        }
        // The host's list is rewritten on every call, removals included, so it matches the
        // in-memory map; apply writes asynchronously.
        editor.putString(host, join(hostCookies.keySet()));
        editor.apply();
    }

    /** 该请求可带的 Cookie（未过期、与地址相符） */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        // Expired names are gathered first and removed after the loop, since removing from
        // hostCookies while iterating its entrySet would throw ConcurrentModificationException.
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Cookie> entry : hostCookies.entrySet()) {
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = cookiePrefs.edit();
            for (String name : expired) {
                hostCookies.remove(name);
                editor.remove(COOKIE_NAME_PREFIX + name);
            }
            editor.putString(url.host(), join(hostCookies.keySet()));
            editor.apply();
        }
        return result;
    }

    /**
     * The token is name@domain, so same-named cookies from different domains under one host are
     * kept apart, while a repeated name and domain replaces the older cookie.
     */
    private static String cookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    private static String join(Iterable<String> names) {
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            if (out.length() > 0) out.append(',');
            out.append(name);
        }
        return out.toString();
    }

    /**
     * Each serialized byte becomes two uppercase hex digits, e.g. 0x0A gives "0A", so the text is
     * twice the byte length; a serialization failure returns null.
     */
    private static String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Reverses encodeCookie, two hex characters per byte; a stream or class error yields null,
     * which the constructor skips.
     */
    private static Cookie decodeCookie(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
