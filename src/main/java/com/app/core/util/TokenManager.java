/*
 * Clears the token on the cached login in place and saves it; user, config and switches stay.
 */
package com.app.core.util;

import com.dasc.base_self_innovate.model.LoginResponse;

/**
 * The token of the saved login.
 */
public class TokenManager {

    public static void clear() {
        LoginResponse response = AppConfig.getLoginResponse();
        response.setUserTokenVo(null);
        AppConfig.saveLoginResponse(response);
    }
}
