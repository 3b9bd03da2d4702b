/*
 * Builds a multipart form with the numeric type and the file, guesses the part's MIME type from
 * the file name, and posts it asynchronously with one shared OkHttpClient. onBeforeUpload runs on
 * the calling thread before the call is queued. Every outcome goes through report, which posts to
 * the main looper and ends with onAfterUpload. A reply is a success only when its JSON parses and
 * code is 0; then onProgress is sent once as complete, before onUploadSuccess. Otherwise
 * onUploadFail gets the server's msg, the HTTP status or the IOException text.
 */
package com.yy.editinformation.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file as a multipart form ("file" and its "type") and reports to the listener on the
 * main thread.
 */
public class OkhttpUploadMultipleFileUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OnUploadListener listener;

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, final File file, int type) {
        // Null for a name with no known extension; the part then falls back to
        // application/octet-stream.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file))
                .build();
        listener.onBeforeUpload();
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(null, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileUploadNetWordResult result = null;
                try {
                    // string() reads the whole body and closes it. An empty body makes Gson return
                    // null, which is then handled the same way as unparseable JSON.
                    result = new Gson().fromJson(response.body().string(), FileUploadNetWordResult.class);
                } catch (JsonParseException e) {
                    // left null: reported as a failure below
                }
                if (result == null) {
                    report(null, "HTTP " + response.code());
                } else {
                    // Code 0 passes the result on as a success. Any other code fails with the
                    // server's msg, which may itself be null.
                    report(result.getCode() == 0 ? result : null, result.getMsg());
                }
            }

            private void report(final FileUploadNetWordResult result, final String error) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            // No partial progress is ever sent: current and total are both the
                            // file's length, read when the result is delivered.
                            listener.onProgress(file.length(), file.length(), true);
                            listener.onUploadSuccess(result);
                        } else {
                            listener.onUploadFail(error);
                        }
                        listener.onAfterUpload();
                    }
                });
            }
        });
    }

    public interface OnUploadListener {
        void onBeforeUpload();

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String error);

        void onProgress(long current, long total, boolean done);

        void onAfterUpload();
    }
}
