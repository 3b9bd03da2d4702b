/*
 * Builds the request fields shared by API calls (channel, OS code, OS version, app version and
 * package name) from the device and the app context.
 */
package com.k.base.network;

import com.k.base.MyApplication;
import com.k.base.network.utils.StringUtil;
import com.k.base.network.utils.SystemUtil;

import java.util.HashMap;

public class CommonParams {

    /**
     * 上传的公共参数
     * @return HashMap<String,String> map;
     */
    public static HashMap<String,String> commonParams(){
        HashMap<String,String> map = new HashMap<>();
        // This relies on MyApplication.mContext, so it works only after the application's onCreate
        // has run.
        String channelData = SystemUtil.getAppChannelData(MyApplication.getMContext());
        // A blank channel is left out of the map entirely instead of being sent empty.
        if (!StringUtil.isBlank(channelData))
        map.put("channel", channelData);
        // "1" is a fixed OS code, and getLoadData sends the same value.
        map.put("os", "1");
        map.put("osVersion", SystemUtil.getOSVersion());
        map.put("appVersion", SystemUtil.getAppVersion(MyApplication.getMContext()));
        map.put("packName", MyApplication.getMContext().getPackageName());
        return map;
    }


}
