/*
 * Receives SettingPresenter's outcome: cancellation done, or the error message.
 */
package com.app.core.presenter.setting;

public interface SettingView {
    void onLogoutSuccess();

    void showError(String message);
}
