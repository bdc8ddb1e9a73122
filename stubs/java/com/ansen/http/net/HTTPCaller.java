/*
 * Stand-in for OkHttpEncapsulation (com.ansen.http, not served): GETs a URL through OkHttp,
 * parses the JSON reply into the requested class with fastjson and answers on the main thread.
 * Like every other call of the app it follows the server setting (com.lzy.okgo.OkGo.route).
 */
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ansen.http.entity.Header;
import com.ansen.http.entity.HttpConfig;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HTTPCaller {
    private static final HTTPCaller INSTANCE = new HTTPCaller();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private HttpConfig config = new HttpConfig();

    public static HTTPCaller getInstance() {
        return INSTANCE;
    }

    public void setHttpConfig(HttpConfig config) {
        this.config = config;
    }

    public <T> void get(final Class<T> clazz, String url, Header[] headers, final RequestDataCallback<T> callback) {
        HttpUrl.Builder address = OkGo.route(url).newBuilder();
        for (Map.Entry<String, String> field : config.getCommonFields().entrySet()) {
            address.addQueryParameter(field.getKey(), field.getValue());
        }
        Request.Builder request = new Request.Builder().url(address.build());
        if (headers != null) {
            for (Header header : headers) request.addHeader(header.getName(), header.getValue());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (config.isDebug()) Log.e(config.getTagName(), "GET failed: " + e);
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T data = null;
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (config.isDebug()) Log.i(config.getTagName(), body);
                    if (response.isSuccessful()) data = JSON.parseObject(body, clazz);
                } catch (RuntimeException e) {
                    if (config.isDebug()) Log.e(config.getTagName(), "not JSON: " + e);
                } finally {
                    response.close();
                }
                deliver(callback, data);
            }
        });
    }

    private <T> void deliver(final RequestDataCallback<T> callback, final T data) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.dataCallback(data);
            }
        });
    }
}
