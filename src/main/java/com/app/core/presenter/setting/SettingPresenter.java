/*
 * Posts the saved user's id to /api/user/cancel and reports success or the error message on the
 * main thread; the saved login itself is left untouched here.
 */
package com.app.core.presenter.setting;

import com.app.core.api.ApiRequest;
import com.app.core.util.AppConfig;
import com.dasc.base_self_innovate.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Cancels the logged-in account on the server.
 */
public class SettingPresenter {
    private final SettingView view;

    public SettingPresenter(SettingView view) {
        this.view = view;
    }

    public void logout() {
        Map<String, String> params = new HashMap<>();
        // Needs a logged-in user: with none saved, getUserVo() is null and this throws. The id
        // goes as decimal text.
        params.put("userId", AppConfig.getLoginResponse().getUserVo().getUserId() + "");
        ApiRequest.post("/api/user/cancel", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onLogoutSuccess();
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }
}
