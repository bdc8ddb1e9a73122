/* Stand-in for OkGo 3's text callback (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
