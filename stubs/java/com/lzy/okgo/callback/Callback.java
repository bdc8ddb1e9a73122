/*
 * Stand-in for OkGo 3's callback (see com.lzy.okgo.OkGo): converts OkHttp's response on the
 * network thread; the results are delivered on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class Callback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
