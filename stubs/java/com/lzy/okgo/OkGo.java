/*
 * Stand-in for OkGo 3 (com.lzy.okgo), which no registry serves: the members that the app's
 * net/OkGoConnect calls, handing the work on to OkHttp 3.
 *
 * The server setting: when the system property "merlothealth.server" holds a base address
 * (for example http://127.0.0.1:8080), every request is sent there with its path and query
 * kept, whatever host the app's literal address names. The start and the tests point it at
 * the server stand-in in stubs/server.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    public static final String SERVER_PROPERTY = "merlothealth.server";

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private int retryCount;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Application getContext() {
        return context;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels the running and waiting calls whose tag is the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Raw, so that OkGo.get(url).execute(new StringCallback() {...}) takes the callback's own type. */
    @SuppressWarnings("rawtypes")
    public static GetRequest get(String url) {
        return new GetRequest<>(url);
    }

    /** The address that a request for the given one goes to under the server setting. */
    public static HttpUrl route(String url) {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return original;
        HttpUrl base = HttpUrl.get(server);
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
