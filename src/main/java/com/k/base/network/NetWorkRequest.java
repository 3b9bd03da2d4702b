/*
 * Sends the two API calls. Each call builds a map, turns it into JSON with GsonUtil, passes the
 * JSON through AESStringUtil.requestString and hands the result to the BaseRetrofit service.
 * addObservable runs the request off the main thread, delivers results to the callback's
 * subscriber on the main thread, and registers the subscription with RxUtils.
 */
package com.k.base.network;

import com.k.base.network.aes.AESStringUtil;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber){
        // The request runs on the io scheduler, and observeOn moves results to the main thread so
        // the subscriber can update views.
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
    }

//  检查接口
    public static void check(NetWorkCallBack checkBack){
        // check sends only the fields from CommonParams.
        String jsonString = GsonUtil.GsonToString(CommonParams.commonParams());
        String requestString = AESStringUtil.requestString(jsonString);
        addObservable(BaseRetrofit.getInstance().getRetrofit().check(requestString), checkBack.getNetWorkSubscriber());
    }


    //  获取预加载数据接口
    public static void getLoadData(String packName, String appVersion, String appChannel, String mingcheng, String uniqueId, NetWorkCallBack getLoadData){

        Map<String,Object> map = new HashMap<>();
        map.put("packName",packName);
        map.put("appVersion",appVersion);
        map.put("appChannel",appChannel);
        map.put("mingcheng",mingcheng);
        map.put("os","1");
        // uniqueId must not be null; an empty string leaves the key out of the payload.
        if (!uniqueId.equals("")){
            map.put("uniqueId",uniqueId);
        }
        String jsonString = GsonUtil.GsonToString(map);
        String requestString = AESStringUtil.requestString(jsonString);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(requestString),getLoadData.getNetWorkSubscriber());
    }






}
