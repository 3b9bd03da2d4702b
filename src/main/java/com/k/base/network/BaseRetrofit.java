/*
 * Lazy singleton over the NetWorkApi. The base URL is read from UrlValueUtils only when the api is
 * built, so a URL stored later by checkUrl takes effect only after destroyApi().
 */
package com.k.base.network;

import com.k.base.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the NetWorkApi on the stored API URL once and keeps it until destroyApi().
 */
public class BaseRetrofit {
    private static final BaseRetrofit instance = new BaseRetrofit();
    private NetWorkApi api;

    public static BaseRetrofit getInstance() {
        return instance;
    }

    public synchronized NetWorkApi getRetrofit() {
        if (api == null) {
            // An unset URL is "", which Retrofit rejects with IllegalArgumentException, so the URL
            // must be resolved first.
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(NetWorkApi.class);
        }
        return api;
    }

    public synchronized void destroyApi() {
        api = null;
    }
}
