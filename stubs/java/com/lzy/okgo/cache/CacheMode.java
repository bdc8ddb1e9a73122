/* Stand-in for OkGo 3's cache modes (see com.lzy.okgo.OkGo): the app uses no cache. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
