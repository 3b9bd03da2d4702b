/*
 * Debug-level logging under one fixed tag, for filtering in logcat.
 */
package com.app.core.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "shequ";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
