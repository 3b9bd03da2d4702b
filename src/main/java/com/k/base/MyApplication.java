/*
 * Application subclass that, on start, keeps a static Context, sets up TCAgent logging and crash
 * reporting, and registers a receiver for app installs and removals. On each such broadcast the
 * receiver deletes the myCache folder under the cache directory. The class also keeps a list of
 * activities that callers add and remove by hand, and removeALLActivity finishes every activity in
 * that list.
 */
package com.k.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.k.base.utils.DeleteDir;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends BaseApplication {
    private List<Activity> allActivity;
    /**
     * This is null until onCreate runs, and getMContext returns whatever value it holds at that
     * time.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // The list must exist before any call to addActivity, which holds as long as callers run
        // after onCreate.
        allActivity = new ArrayList<>();

        TCAgent.LOG_ON=true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);

        initUpReceiver();

    }

    public static Context getMContext() {
        return mContext;
    }

    public void addActivity(Activity activity) {
        // The contains checks make a second add do nothing and make removing an absent activity
        // harmless.
        if (!allActivity.contains(activity)) {
            allActivity.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (allActivity.contains(activity)) {
            allActivity.remove(activity);
        }
    }

    public void removeALLActivity() {
        for (Activity activity : allActivity) {
            // Finishing an activity does not remove its entry; the list keeps it until
            // removeActivity is called.
            activity.finish();
        }
    }

    /**
     * 注册 接 收器
     */
    private void initUpReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Package added and removed broadcasts carry a package: data URI, so the filter needs this
        // scheme to match them.
        intentFilter.addDataScheme("package");
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED); //监听应用添加广播
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED); //监听应用移除广播
        mContext.registerReceiver(upReceiver, intentFilter);
    }

    /**
     * Field initializers run during construction, so the receiver already exists when onCreate
     * registers it.
     */
    private BroadcastReceiver upReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /**
             * 监听广播，添加或移除应用时，删除缓存图片
             */
            try {
                DeleteDir deleteDir = new DeleteDir();
                String str = context.getCacheDir() + "/myCache";
                deleteDir.deleteDirectory(str);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

}
