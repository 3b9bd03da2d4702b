package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's analytics agent (not served): it sends nothing and only logs,
 * while LOG_ON is set, what the app asks of it.
 */
public class TCAgent {
    public static boolean LOG_ON = false;

    public static void init(Context context) {
        if (LOG_ON) Log.d("TCAgent", "init " + context.getPackageName());
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (LOG_ON) Log.d("TCAgent", "reportUncaughtExceptions " + report);
    }
}
