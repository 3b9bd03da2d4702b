/*
 * Reads and writes single string and long values in named private preference files through
 * MyApplication's context. Writes use apply, so they are stored in the background, while reads in
 * the same process see them at once.
 */
package com.k.base.utils;

import android.content.Context;

import com.k.base.MyApplication;

public class SharedPreferencesUtil {

    public static void saveSPString(String file, String key, String value) {
        MyApplication.getMContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveSPLong(String file, String key, long value) {
        MyApplication.getMContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /** 0 when the key is absent. */
    public static Long getSPLong(String file, String key) {
        return MyApplication.getMContext().getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
