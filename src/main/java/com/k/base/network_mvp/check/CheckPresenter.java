/*
 * Runs the check request and forwards its outcome to the view given at construction. Success
 * passes nothing on, and failure passes the message. The presenter keeps no other state.
 */
package com.k.base.network_mvp.check;

import com.k.base.entity.BaseResult;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;

public class CheckPresenter {
    private final CheckView view;

    public CheckPresenter(CheckView view) {
        this.view = view;
    }

    public void check() {
        NetWorkRequest.check(new NetWorkCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                view.checkSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.checkFiled(msg);
            }
        });
    }
}
