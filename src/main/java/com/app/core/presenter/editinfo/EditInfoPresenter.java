/*
 * Posts the caller's field map as a form to /api/user/update and passes the raw server result or
 * the error message to the view on the main thread.
 */
package com.app.core.presenter.editinfo;

import com.app.core.api.ApiRequest;
import com.dasc.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

/**
 * Sends the edited user fields to the server.
 */
public class EditInfoPresenter {
    private final EditInfoView view;

    public EditInfoPresenter(EditInfoView view) {
        this.view = view;
    }

    public void updateUserInfo(Map<String, String> fields) {
        // Keys go out as form names unchanged; null values are sent empty.
        ApiRequest.post("/api/user/update", fields, new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onUpdateSuccess(result);
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }
        });
    }
}
