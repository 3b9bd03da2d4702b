/*
 * Holds one process-wide CompositeSubscription behind a single eagerly created instance, so
 * request subscriptions from any caller are gathered in one place.
 */
package com.k.base.network.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the requests' subscriptions together.
 */
public class RxUtils {
    private static final RxUtils instance = new RxUtils();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
