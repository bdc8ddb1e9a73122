/* Stand-in for OkGo 3's form POST request (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * This stub sends only form fields, while OkGo's own POST request can also upload JSON, strings
 * and files.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(Map<String, String> values) {
        if (values != null) params.putAll(values);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(okhttp3.Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        return builder.post(form.build());
    }
}
