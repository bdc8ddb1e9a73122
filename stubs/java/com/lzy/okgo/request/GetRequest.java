/* Stand-in for OkGo 3's GET request (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(okhttp3.Request.Builder builder) {
        return builder.get();
    }
}
