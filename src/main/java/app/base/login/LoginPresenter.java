/*
 * Runs the WeChat login for the login screen: wechatLogin calls onBegin, posts the unionId to
 * /api/user/wechatLogin through ApiRequest, then on the main thread reports one outcome and calls
 * onFinish.
 */
package app.base.login;

import com.app.core.api.ApiRequest;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter {
    private final LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /** Logs in the account of this WeChat unionId; a success without data means there is none yet. */
    public void wechatLogin(String unionId) {
        view.onBegin();
        Map<String, String> params = new HashMap<>();
        params.put("unionId", unionId);
        ApiRequest.post("/api/user/wechatLogin", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // A missing data field and a JSON null both mean no account yet, so both lead to
                // registration.
                if (result.getData() == null || result.getData().isJsonNull()) {
                    view.onNeedRegister();
                } else {
                    view.onLoginSuccess(new Gson().fromJson(result.getData(), LoginResponse.class));
                }
                // Called after the outcome in both branches, so the view ends its busy state last.
                view.onFinish();
            }

            @Override
            public void onError(String message) {
                view.showError(message);
                view.onFinish();
            }
        });
    }
}
