package app.base.manager;

import com.app.core.util.AppConfig;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Marks the login state as logged in; logging out sets it back to 0. */
    public void onLogin() {
        AppConfig.setLoginState(1);
    }
}
