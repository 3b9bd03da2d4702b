/*
 * Every call builds a form POST and enqueues it on one shared OkHttp client. OkHttp runs the
 * callbacks on its own threads, so both outcomes pass through deliver. deliver hops to the main
 * looper and picks onSuccess or onError by whether a result was handed over.
 */
package com.app.core.api;

import android.os.Handler;
import android.os.Looper;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the account server (ApiConfig.baseUrl + path) and hands the answer to the
 * callback on the main thread: onSuccess for code 0, onError with the server's or the network's
 * message otherwise.
 */
public class ApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(NetWordResult result);

        void onError(String message);
    }

    public static void post(String path, Map<String, String> params, final Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value would make FormBody.Builder.add throw, so it is sent empty:
            // {unionId=null} posts unionId=.
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        // baseUrl is read on each call, so a changed ApiConfig.baseUrl applies to later requests.
        Request request = new Request.Builder().url(ApiConfig.baseUrl + path).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, "网络错误，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                NetWordResult result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), NetWordResult.class);
                } catch (JsonParseException e) {
                    // left null: reported as an error below
                }
                // An empty body makes Gson return null and malformed JSON throws; both end in the
                // fixed server-error message.
                if (result == null) {
                    deliver(callback, null, "服务器错误");
                } else {
                    // Only code 0 passes the result on; {"code":1,"msg":"x"} gives onError("x"),
                    // and a missing msg gives onError(null).
                    deliver(callback, result.getCode() == 0 ? result : null, result.getMsg());
                }
            }
        });
    }

    private static void deliver(final Callback callback, final NetWordResult result, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The result, not the message, picks the branch, so a success never reaches
                // onError.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(message);
                }
            }
        });
    }
}
