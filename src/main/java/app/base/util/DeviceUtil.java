package app.base.util;

import android.os.Build;

import com.app.core.api.ApiConfig;
import com.app.core.util.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import app.net.HttpUtil;

public class DeviceUtil {

    /** Reports this device's model and OS version for the user, off the main thread. */
    public static void deviceMessage(final long userId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String form = "userId=" + userId
                            + "&model=" + URLEncoder.encode(Build.MODEL, "UTF-8")
                            + "&osVersion=" + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
                    HttpUtil.request(ApiConfig.baseUrl + "/api/user/device", form);
                } catch (IOException e) {
                    LogUtil.print("device report failed: " + e);
                }
            }
        }).start();
    }
}
