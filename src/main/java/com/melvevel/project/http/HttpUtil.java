/*
 * The app's HTTP GET helper: OkHttp GET with the parameters as a query string, the JSON body
 * parsed by Gson into the requested bean class. The result is handed over on the main thread.
 * The server of a URL can be moved by a setting: the system property "host.<host name>" (for
 * example -Dhost.api.openweathermap.org=http://127.0.0.1:8089) replaces scheme, host and port.
 */
package com.melvevel.project.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {

    /**
     * The one client for the app's requests, also used by DownloadUtil and UploadPictureUtil, so
     * the timeouts of 15 s to connect and 30 s per read hold for all of them.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posting to the main looper makes both listener methods run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onComplete gets the parsed bean, the HTTP code and the status message; onInternError gets
     * the code, or 0 for a bad URL or a network failure, and a message.
     */
    public interface HttpListener {
        void onComplete(Object response, int type, String info);

        void onInternError(int type, String errorInfo);
    }

    /**
     * Returns the URL with scheme, host and port replaced by the setting "host.<host>", when set.
     */
    public static String resolveUrl(String url) {
        // An unparsable URL is returned unchanged, so the caller reports the failure itself.
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        String base = System.getProperty("host." + parsed.host());
        if (base == null || base.isEmpty()) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed setting and nothing here
        // catches it; DownloadUtil catches it around its call.
        HttpUrl baseUrl = HttpUrl.get(base);
        return parsed.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build().toString();
    }

    public static void getRequestData(String url, Map<String, String> params, final Class clazz, final HttpListener listener) {
        HttpUrl httpUrl = HttpUrl.parse(resolveUrl(url));
        if (httpUrl == null) {
            // Unlike every other outcome, this error is delivered synchronously on the caller's
            // thread, not through the main handler.
            listener.onInternError(0, "bad url " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter encodes each key and value and appends them after any query
                // the URL already has.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so the listener never
                // gets a null string.
                final String info = String.valueOf(e.getMessage());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInternError(0, info);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                Object bean = null;
                String info;
                try {
                    // string() consumes the body, so it is read only once here.
                    String body = response.body() == null ? null : response.body().string();
                    if (response.isSuccessful() && body != null) {
                        // Only a 2xx answer is parsed; a syntax error throws into the catch below,
                        // and a body that parses to null leaves the bean null.
                        bean = new Gson().fromJson(body, clazz);
                    }
                    // For a non-2xx answer the bean stays null and this status message, for
                    // example "Not Found" with code 404, goes to onInternError.
                    info = response.message();
                } catch (Exception e) {
                    info = String.valueOf(e.getMessage());
                } finally {
                    // Closing in finally frees the connection even when reading or parsing threw.
                    response.close();
                }
                final Object result = bean;
                final String message = info;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success is decided by whether a bean was parsed, not by the status code.
                        if (result != null) {
                            listener.onComplete(result, code, message);
                        } else {
                            listener.onInternError(code, message);
                        }
                    }
                });
            }
        });
    }
}
