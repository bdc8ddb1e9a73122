/*
 * Stand-in for OkGo 3's logging interceptor (see com.lzy.okgo.OkGo): logs each call under the
 * given tag at the chosen java.util.logging level; at BODY it logs the reply's text too.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url());
        if (printLevel == Level.BODY && response.body() != null) {
            logger.log(colorLevel, response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
