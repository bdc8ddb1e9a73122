/*
 * Stand-in for OkGo 3's request (see com.lzy.okgo.OkGo): sends the call through OkGo's
 * OkHttpClient to the address that the server setting gives, converts the reply with the
 * callback on OkHttp's thread and delivers onSuccess or onError on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected Object tag;
    private final List<String[]> urlParams = new ArrayList<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addUrlParams(String key, List<String> values) {
        for (String value : values) urlParams.add(new String[]{key, value});
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build(okhttp3.Request.Builder builder);

    /**
     * The callback gets only onSuccess or onError in this stub, whereas OkGo also calls onStart
     * before the request and onFinish after it.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        okhttp3.HttpUrl.Builder address = OkGo.route(url).newBuilder();
        for (String[] param : urlParams) address.addQueryParameter(param[0], param[1]);
        builder.url(address.build());
        if (tag != null) builder.tag(tag);
        call(OkGo.getInstance().getOkHttpClient().newCall(build(builder).build()), callback, OkGo.getInstance().getRetryCount());
    }

    private void call(final Call call, final Callback<T> callback, final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (retriesLeft > 0 && !c.isCanceled()) {
                    call(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + c.request().url());
                    }
                    deliver(callback, Response.success(callback.convertResponse(response)));
                } catch (Exception e) {
                    deliver(callback, Response.<T>error(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
        });
    }
}
