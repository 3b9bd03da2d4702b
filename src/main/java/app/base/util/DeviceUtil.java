/*
 * Reports a user's device model and Android release to /api/user/device through ApiRequest, fire
 * and forget: success is ignored and failure is only logged, so callers learn nothing.
 */
package app.base.util;

import android.os.Build;

import com.app.core.api.ApiRequest;
import com.app.core.util.LogUtil;
import com.dasc.base_self_innovate.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

public class DeviceUtil {

    /** Reports this device's model and OS version for the user. */
    public static void deviceMessage(long userId) {
        Map<String, String> params = new HashMap<>();
        // Form values are strings, so the id goes as decimal text, e.g. 42 becomes "42".
        params.put("userId", String.valueOf(userId));
        params.put("model", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        ApiRequest.post("/api/user/device", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
            }

            @Override
            public void onError(String message) {
                LogUtil.print("device report failed: " + message);
            }
        });
    }
}
