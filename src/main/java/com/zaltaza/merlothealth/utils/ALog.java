/*
 * Wraps android.util.Log with one shared tag held in a static Config; i and e print any object
 * through String.valueOf, so null prints as "null". setGlobalTag returns the Config for chaining
 * and affects every later log call.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.util.Log;

/**
 * 日志工具：全局标签（默认 "ALog"，AppContext 设为 "zczx"），任意对象按 toString 打印。
 */
public class ALog {

    private static final Config CONFIG = new Config();

    /** 使用前调用；标签之后由 getConfig().setGlobalTag 设置 */
    public static void init(Context context) {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object msg) {
        Log.i(CONFIG.globalTag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(CONFIG.globalTag, String.valueOf(msg));
    }

    /** 日志配置 */
    public static class Config {
        private String globalTag = "ALog";

        public Config setGlobalTag(String tag) {
            globalTag = tag;
            return this;
        }
    }
}
