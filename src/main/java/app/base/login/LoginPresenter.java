package app.base.login;

import android.os.Handler;
import android.os.Looper;

import com.app.core.api.ApiConfig;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.URLEncoder;

import app.net.HttpUtil;

public class LoginPresenter {
    private final LoginView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /** Logs in the account of this WeChat unionId; a success without data means there is none yet. */
    public void wechatLogin(final String unionId) {
        view.onBegin();
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetWordResult result = null;
                try {
                    String url = ApiConfig.baseUrl + "/api/user/wechatLogin?unionId=" + URLEncoder.encode(unionId, "UTF-8");
                    result = new Gson().fromJson(HttpUtil.request(url, null), NetWordResult.class);
                } catch (IOException | JsonParseException e) {
                    // reported below as a failed call
                }
                final NetWordResult answer = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer == null) {
                            view.showError("网络异常，请稍后重试");
                        } else if (answer.getCode() != 0) {
                            view.showError(answer.getMsg());
                        } else if (answer.getData() == null || answer.getData().isJsonNull()) {
                            view.onNeedRegister();
                        } else {
                            view.onLoginSuccess(new Gson().fromJson(answer.getData(), LoginResponse.class));
                        }
                        view.onFinish();
                    }
                });
            }
        }).start();
    }
}
