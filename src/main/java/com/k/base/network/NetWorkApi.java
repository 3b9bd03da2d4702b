package com.k.base.network;

import com.k.base.entity.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit declarations for the check and preload endpoints. Each takes the request payload as the
 * query parameter req, the POST included, and returns an rx Observable of BaseResult.
 */
public interface NetWorkApi {


    //  检查接口
    @GET("/v1/svc/dy/user/check")
    Observable<BaseResult> check(@Query("req") String req);

    //  获取预加载数据接口
    @POST("/v1/svc/v1/loadData")
    Observable<BaseResult> getLoadData(@Query("req") String data);
}
