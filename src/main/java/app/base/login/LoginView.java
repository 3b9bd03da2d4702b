package app.base.login;

import com.dasc.base_self_innovate.model.LoginResponse;

public interface LoginView {
    void onLoginSuccess(LoginResponse dto);

    /** No account holds this WeChat user yet. */
    void onNeedRegister();

    void onBegin();

    void onFinish();

    void showError(String str);
}
