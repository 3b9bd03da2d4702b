package com.app.core.util;

import android.util.Log;

public class LogUtil {

    public static void print(String message) {
        Log.d("shequ", message);
    }
}
