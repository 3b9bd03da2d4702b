package com.k.base.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.k.base.geturl.UrlValueUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseActivity extends AppCompatActivity {

    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * Fetches urlA, else urlB, off the main thread. The body of the first that answers is the API
     * base URL; it is stored before the listener hears of it on the main thread.
     */
    public void checkUrl(final String urlA, final String urlB, final RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String apiUrl = fetch(urlA);
                if (apiUrl == null) {
                    apiUrl = fetch(urlB);
                }
                final boolean found = apiUrl != null;
                if (found) {
                    UrlValueUtils.setApiUrl(apiUrl);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (found) {
                            listener.success();
                        } else {
                            listener.fail();
                        }
                    }
                });
            }
        }).start();
    }

    /** The trimmed body, or null when the URL doesn't answer with one. */
    private static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                String body = out.toString("UTF-8").trim();
                return body.isEmpty() ? null : body;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
