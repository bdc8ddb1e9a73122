/*
 * Implements Connect on top of OkGo and OkHttp. init installs one global client with 30-second
 * timeouts, body logging, no cache, no retries and a cookie jar backed by a PersistentCookieStore.
 * The three POST methods check connectivity, send form parameters and hand the string body to the
 * caller's OnResponse. postRequest and postRequestList parse the body as JSON and choose onSucceed
 * or onFailure from a "result", "status" or "code" field, depending on the URL and the keys
 * present. postPay passes raw bodies through, getRequest accepts only code "200", and downloadFile
 * writes into a given file while reporting progress.
 */
package com.zaltaza.merlothealth.net;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.app.AppContext;
import com.zaltaza.merlothealth.utils.ALog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.NetworkUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Connect backed by OkGo. Local failure codes are -2 when offline (checked before sending) and -1
 * for a transport error, an empty body or a non-numeric status. Codes read from the server are
 * passed through.
 */
public class OkGoConnect implements Connect {
    /**
     * Shared by the cookie jar built in init, so cookies saved from one response are sent with
     * later requests to matching URLs. It is created with the object, so UIUtils must already have
     * a context when ConnectManager first builds this class.
     */
    private final PersistentCookieStore cookieStore = new PersistentCookieStore(UIUtils.getContext());

    public boolean isNews = true;

    @Override
    public void init(Context context) {
        // In debuggable builds, logs whole request and response bodies at INFO level under the tag "zczx".
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("zczx");        //log打印拦截器
        loggingInterceptor.setPrintLevel((UIUtils.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each limit is 30 seconds. Because the retry count is set to 0 below, a timeout goes
        // straight to the callback's onError.
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)      //设置全局的读取时间，请求时间，写入时间
                .addInterceptor(loggingInterceptor)
                .cookieJar(new CookieJar() {                //设置自动管理cookie
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // A null or empty cookie list is ignored. Otherwise each cookie is stored
                        // under the URL of the response that set it.
                        if (cookies != null && cookies.size() > 0) {
                            for (Cookie item : cookies) {
                                cookieStore.add(url, item);
                            }
                        }
                    }

                    // Whatever the store returns for this URL is attached to the outgoing request.
                    // The store decides which saved cookies match.
                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return cookieStore.get(url);
                    }
                });

        // The cast requires UIUtils.getContext to return the Application object itself. Without it
        // a ClassCastException is thrown. The client built above replaces OkGo's default for every
        // later OkGo.post and OkGo.get call.
        OkGo.getInstance().init((Application) UIUtils.getContext())                        //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setRetryCount(0);                               //不进行超时重连
    }

    /**
     * Two response formats are handled, chosen by whether the URL contains "r=api". Only the data
     * field is delivered for that format, and the whole body for the other.
     */
    @Override
    public void postRequest(final String url, Map<String, String> params, final OnResponse onResponse) {
        // When offline, onFailure is called directly on the calling thread and no request is
        // built.
        boolean isConnected = NetworkUtils.isConnected(UIUtils.getContext());
        if (!isConnected) {
            onResponse.onFailure(-2, "网络错误");
            return;
        }
        PostRequest<String> request = OkGo.post(url);
        request.params(params);
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // The super call keeps OkGo's default error handling. The caller then gets -1
                // whatever the HTTP status or exception was.
                super.onError(response);
                onResponse.onFailure(-1, "连接服务器数据错误");
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ApinLog.e("StringCallback", body + "------");
                // The comparison is case-insensitive, so a body of "NULL" or "Null" is rejected
                // like an empty one.
                if (TextUtils.isEmpty(body) || "null".equals(body.toLowerCase())) {
                    onResponse.onFailure(-1, "服务器数据错误");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(body);
                // Expects an envelope with result, code, message and data. For example
                // {"result":"success","data":"{...}"} delivers just the data string.
                if (url.contains("r=api")){
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if (result.equals("success")) {
                        // A success envelope with a missing or empty data field is reported as
                        // failure code 1, not as success.
                        if (TextUtils.isEmpty(data)) {
                            onResponse.onFailure(1, "服务器数据错误");
                        } else {
                            onResponse.onSucceed(data);
                        }
                    } else {
                        // The message falls back to data when the message key is absent. For
                        // example {"result":"fail","code":"403","data":"denied"} gives
                        // onFailure(403, "denied").
                        onResponse.onFailure(Integer.parseInt(code), message == null ? data : message);
                    }
                }else {
                    ApinLog.e("okgotext", jsonObject + "---------");
                    // Read once and shared by both branches below. It is null when the body has no
                    // "msg" key.
                    String msg = jsonObject.getString("msg");
                    // The match is on top-level keys. This branch runs only when there is no
                    // "code" key. "ok" or "1" means success.
                    if (jsonObject.containsKey("status") && !jsonObject.containsKey("code")) {
                        String status = jsonObject.getString("status");
                        // Both "ok" and "1" deliver the whole body, not a nested field.
                        if (status.equals("ok") || status.equals("1")) {
                            onResponse.onSucceed(body);
                        } else {
                            // parseCode turns a non-numeric status such as "fail" into -1, while
                            // "500" stays 500.
                            onResponse.onFailure(parseCode(status), msg);
                            // For status "301", onFailure runs first and then EnterActivity is
                            // started from the activity held in AppContext.mActivity.
                            if (status.equals("301")){
                                Intent intent = new Intent(UIUtils.getContext(),EnterActivity.class);
                                AppContext.mActivity.startActivity(intent);
                            }
                        }
                    }
                    // This cannot also run after the status branch, because that branch requires
                    // the "code" key to be absent. If neither key is present, no callback fires.
                    if (jsonObject.containsKey("code")){
                        String code = jsonObject.getString("code");
                        // Three codes count as success. For example {"code":"307","msg":"x"} calls
                        // onSucceed with the whole body.
                        if (code.equals("200") || code.equals("307") || code.equals("2")) {
                            onResponse.onSucceed(body);
                        } else {
                            // The code string becomes the failure type as a number, so
                            // {"code":"500","msg":"busy"} gives onFailure(500, "busy").
                            onResponse.onFailure(Integer.parseInt(code), msg);
                            // Same redirect to EnterActivity as the status branch, again after
                            // onFailure has run.
                            if (code.equals("301")){
                                Intent intent = new Intent(UIUtils.getContext(),EnterActivity.class);
                                AppContext.mActivity.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as postRequest, except that list values go into the URL query and the non-"r=api"
     * rules differ. There is no "1" or "2" success value and no redirect on 301.
     */
    @Override
    public void postRequestList(final String url, Map<String, String> params,Map<String, List<String>> listParams, final OnResponse onResponse) {
        boolean isConnected = NetworkUtils.isConnected(UIUtils.getContext());
        if (!isConnected) {
            onResponse.onFailure(-2, "网络错误");
            return;
        }
        // params must be non-null, because toString is called on it before the request is built.
        ApinLog.e("postRequestList",params.toString()+"----------");
        PostRequest<String> request = OkGo.post(url);
        request.params(params);
        // A null listParams is skipped. Each entry is added with addUrlParams, so its values go
        // into the URL query under that key rather than into the form body.
        if (listParams != null) {
            for (Map.Entry<String, List<String>> entry : listParams.entrySet()) {
                request.addUrlParams(entry.getKey(), entry.getValue());
            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onResponse.onFailure(-1, "连接服务器数据错误");
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body) || "null".equals(body.toLowerCase())) {
                    onResponse.onFailure(-1, "服务器数据错误");
                    return;
                }
                ALog.e(body);
                JSONObject jsonObject = JSON.parseObject(body);
                if (url.contains("r=api")){
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if (result.equals("success")) {
                        if (TextUtils.isEmpty(data)) {
                            onResponse.onFailure(1, "服务器数据错误");
                        } else {
                            onResponse.onSucceed(data);
                        }
                    } else {
                        onResponse.onFailure(Integer.parseInt(code), message == null ? data : message);
                    }
                }else {
                    ApinLog.e("okgotext", jsonObject + "---------");
                    String msg = jsonObject.getString("msg");
                    // The key test is a substring search over the serialized JSON, so "status"
                    // anywhere in the text selects this branch. When both words appear, the status
                    // branch wins. If neither appears, no callback is invoked.
                    if (jsonObject.toString().contains("status")) {
                        String status = jsonObject.getString("status");
                        // Only "ok" succeeds here. Any other status fails with the fixed code 1000
                        // and the msg field.
                        if (status.equals("ok")) {
                            onResponse.onSucceed(body);
                        } else {
                            onResponse.onFailure(1000, msg);
                        }
                    } else if (jsonObject.toString().contains("code")){
                        String code = jsonObject.getString("code");
                        // Only 200 and 307 succeed here, so a code of "2", which postRequest
                        // accepts, is a failure in this method.
                        if (code.equals("200") || code.equals("307")) {
                            onResponse.onSucceed(body);
                        } else {
                            onResponse.onFailure(Integer.parseInt(code), msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * No JSON parsing is done. Any body, including an empty one, goes straight to onSucceed, so
     * the caller must parse and check it.
     */
    @Override
    public void postPay(String url, Map<String, String> params, final OnResponse onResponse) {
        boolean isConnected = NetworkUtils.isConnected(UIUtils.getContext());
        if (!isConnected) {
            onResponse.onFailure(-2, "网络错误");
            return;
        }
        PostRequest<String> request = OkGo.post(url);
        request.params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                onResponse.onSucceed(body);
            }

            @Override
            public void onError(Response<String> response) {
                // Both the exception's string form and its message are logged before the fixed -1
                // failure is reported.
                ALog.e(response.getException().toString());
                ALog.e(response.getException().getMessage());
                onResponse.onFailure(-1, "服务器数据错误");
            }
        });
    }

    /**
     * There is no connectivity check here, so an offline device reports -1 through onError rather
     * than -2.
     */
    @Override
    public void getRequest(String url, final OnResponse onResponse) {
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ApinLog.e("okgotext",body+"---------");
                if (TextUtils.isEmpty(body) || "null".equals(body.toLowerCase())) {
                    onResponse.onFailure(-1, "服务器数据错误");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(body);
                String msg = jsonObject.getString("msg");
                // Only "200" succeeds. A body without a "code" key fails with -1.
                if (jsonObject.containsKey("code")){
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        onResponse.onSucceed(body);
                    } else {
                        // The numeric code is passed on with msg, so
                        // {"code":"404","msg":"missing"} gives onFailure(404, "missing").
                        onResponse.onFailure(Integer.parseInt(code), msg);
                    }
                } else {
                    onResponse.onFailure(-1, "服务器数据错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                ALog.e(response.getException().toString());
                ALog.e(response.getException().getMessage());
                onResponse.onFailure(-1, "服务器数据错误");
            }
        });
    }

    @Override
    public void downloadFile(final String url, final String destFileDir, final String destFileName, final OnDownloadResponse onResponse) {
        // A null or empty URL fails immediately, and no download is started.
        if (TextUtils.isEmpty(url)){
            onResponse.onFailure();
            return;
        }
        // FileCallback saves the body as destFileName inside destFileDir. onSucceed receives that
        // File.
        OkGo.get(url).execute(new FileCallback(destFileDir, destFileName) {  //文件下载时，需要指定下载的文件目录和文件名
            @Override
            public void onSuccess(Response<File> response) {
                onResponse.onSucceed(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                onResponse.onFailure();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1, so it is scaled to a percentage. For example, 0.25
                // becomes 25.0 for the progress argument.
                onResponse.downloadProgress(progress.currentSize,progress.totalSize,progress.fraction * 100,progress.speed);
            }
        });
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels the OkGo requests registered under this tag in OkGo's shared instance.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Used only by the status branch of postRequest. For example, "404" gives 404, while "ok" or
     * "fail" gives -1 instead of throwing.
     */
    private static int parseCode(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }


}
