package com.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;

/**
 * The saved login, kept as JSON in SharedPreferences and held in memory once read, so changes
 * made to it are seen by every screen; the login state and the chosen mood beside it.
 */
public class AppConfig {
    private static final String FILE = "app_config";
    private static LoginResponse loginResponse;

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            LoginResponse saved = new Gson().fromJson(prefs().getString("loginResponse", null), LoginResponse.class);
            loginResponse = saved == null ? new LoginResponse() : saved;
        }
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse response) {
        loginResponse = response;
        prefs().edit().putString("loginResponse", new Gson().toJson(response)).apply();
    }

    public static void setLoginState(int state) {
        prefs().edit().putInt("loginState", state).apply();
    }

    public static int getMood() {
        return prefs().getInt("mood", 0);
    }
}
