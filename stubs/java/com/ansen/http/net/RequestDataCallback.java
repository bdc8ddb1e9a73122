/* Stand-in for OkHttpEncapsulation (com.ansen.http, not served): receives a reply parsed into a bean, on the main thread. */
package com.ansen.http.net;

public abstract class RequestDataCallback<T> {
    /** The reply parsed into the requested class, or null when the call or the parsing failed. */
    public abstract void dataCallback(T data);
}
