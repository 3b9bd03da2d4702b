/*
 * Reads app and device details: the manifest's channel meta-data, the OS release and the app's
 * version name. The two package lookups return "" when the package cannot be found.
 */
package com.k.base.network.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class SystemUtil {

    /** The CHANNEL meta-data of the manifest's application; "" when there is none. */
    public static String getAppChannelData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A manifest with no meta-data at all gives a null bundle, so that case is checked
            // before the key is read.
            return metaData == null ? "" : metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
