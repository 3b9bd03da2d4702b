package com.k.base.geturl;

import android.content.Context;

import com.k.base.MyApplication;

/**
 * The API base URL resolved from the icon URLs, kept in SharedPreferences; "" when unset.
 */
public class UrlValueUtils {

    public static String getApiUrl() {
        return MyApplication.getMContext().getSharedPreferences("ApiUrl", Context.MODE_PRIVATE).getString("apiUrl", "");
    }

    public static void setApiUrl(String apiUrl) {
        MyApplication.getMContext().getSharedPreferences("ApiUrl", Context.MODE_PRIVATE).edit().putString("apiUrl", apiUrl).apply();
    }
}
