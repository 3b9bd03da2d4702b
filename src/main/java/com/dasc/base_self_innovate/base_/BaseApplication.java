/*
 * Keeps the Application as a static context for code that has none, such as AppConfig and
 * CacheManager, and starts ARouter.
 */
package com.dasc.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Keeps the application context for getContext() and starts ARouter.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this runs.
        context = this;
        ARouter.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
