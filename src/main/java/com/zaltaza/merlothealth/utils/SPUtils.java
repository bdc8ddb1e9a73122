/*
 * Saves and reads int, String and boolean values in a private SharedPreferences file named
 * "config", through one instance created on the first getInstance call. The constructor fills the
 * static sp and mEdit fields that every other method uses, so getInstance must run before any read
 * or write. Each write commits at once, and reads of missing keys return 0, null or false.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：单例模式的SPUtils
 * - 一般保存的东西
 * - 保存数据
 * - 获取数据
 * - 移除数据
 * - 清空所有数据
 *
 */
public class SPUtils {

    private static final String FILE_NAME = "config";
    private static SharedPreferences sp;
    private static SharedPreferences.Editor mEdit;

    private static SPUtils instance;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEdit = sp.edit();
    }

    //单例
    public static SPUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the cached instance does not keep a caller's
            // Activity alive.
            instance = new SPUtils(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * 保存数据
     */

    public void saveInt(String key, int value) {
        mEdit.putInt(key, value).commit();
    }

    /**
     * 获取数据
     */
    public int getInt(String key) {
        // A missing key and a stored 0 both return 0.
        return sp.getInt(key, 0);
    }

    /**
     * 保存数据
     */
    public void saveString(String key, String value) {
        mEdit.putString(key, value).commit();
    }

    /**
     * 获取数据
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    /**
     * 保存数据
     */
    public void saveBoolean(String key, boolean value) {
        mEdit.putBoolean(key, value).commit();//同步提交数据
    }

    /**
     * 获取数据
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * 移除数据
     */
    public void removeKey(String key) {
        mEdit.remove(key);
        mEdit.commit();
    }

    /**
     * 清空所有数据
     */
    public void SPclear() {
        mEdit.clear();
        mEdit.commit();

    }
}
