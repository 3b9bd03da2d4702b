/*
 * Posts the contact and content as a form to /api/feedback, then on the main thread tells the view
 * of success, which carries no data, or shows the error message.
 */
package com.app.core.presenter.feedback;

import com.app.core.api.ApiRequest;
import com.dasc.base_self_innovate.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback to the server.
 */
public class FeedBackPresenter {
    private final FeedBackView view;

    public FeedBackPresenter(FeedBackView view) {
        this.view = view;
    }

    public void submit(String contact, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("contact", contact);
        // There is no check here: empty or null text is sent, null as an empty value, and any
        // rejection comes back through showError.
        params.put("content", content);
        ApiRequest.post("/api/feedback", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onSubmitSuccess();
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }
}
