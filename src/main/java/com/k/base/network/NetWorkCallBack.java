package com.k.base.network;

import com.k.base.entity.BaseResult;

import rx.Subscriber;

/**
 * Hears one request's answer: code 0 goes to onSuccess, any other code or a failed request to
 * onFail with the message.
 */
public abstract class NetWorkCallBack {

    public abstract void onSuccess(BaseResult result);

    public abstract void onFail(String msg);

    public Subscriber<BaseResult> getNetWorkSubscriber() {
        return new Subscriber<BaseResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onFail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(BaseResult result) {
                if (result.getCode() == 0) {
                    onSuccess(result);
                } else {
                    onFail(result.getMsg());
                }
            }
        };
    }
}
