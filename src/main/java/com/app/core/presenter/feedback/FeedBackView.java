/*
 * Receives FeedBackPresenter's outcome: success, or the error message to show.
 */
package com.app.core.presenter.feedback;

public interface FeedBackView {
    void onSubmitSuccess();

    void showError(String message);
}
