/*
 * Receives EditInfoPresenter's outcome: the raw result or a message.
 */
package com.app.core.presenter.editinfo;

import com.dasc.base_self_innovate.base_network.NetWordResult;

public interface EditInfoView {
    void showMessage(String msg);

    void onUpdateSuccess(NetWordResult result);
}
