/*
 * Reads values from the private "kitchen_config" SharedPreferences file, picking the int or string
 * getter by the default's type.
 */
package com.zaltaza.merlothealth.kitChenUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：厨房秤的设置(如 "DEFAULT_RSSI")，保存在自己的文件中
 */
public class SPUtilsKit {

    private static final String FILE_NAME = "kitchen_config";

    private SPUtilsKit() {
    }

    /**
     * 获取数据：按默认值的类型读取，没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        // Any non-Integer default is read as a string via toString, and a null default yields null
        // when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
