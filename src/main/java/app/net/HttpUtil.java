package app.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** GETs url off the main thread and sends the body to handler under "result"; a failure sends nothing. */
    public static void get(final Handler handler, String url, final int what) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // no answer, no message
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle data = new Bundle();
                data.putString("result", response.body().string());
                Message msg = handler.obtainMessage(what);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
    }
}
