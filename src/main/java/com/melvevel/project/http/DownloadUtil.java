/*
 * Downloads a URL into a file with OkHttp, reporting the progress in percent.
 */
package com.melvevel.project.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static void download(String url, final String destDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes Request.Builder.url throw; it is reported right away on the
            // caller's thread and nothing is enqueued.
            request = new Request.Builder().url(HttpUtil.resolveUrl(url)).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        // Both callbacks run on an OkHttp background thread, so the listener is called off the
        // main thread and must switch threads itself to touch the UI.
        HttpUtil.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destDir);
                File file = new File(dir, fileName);
                // try-with-resources closes the response on every path, including the early throw
                // below.
                try (Response r = response) {
                    // A non-2xx status, for example 404, becomes an IOException with the text
                    // "HTTP 404", which the catch below reports.
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // The result of mkdirs is not checked; if the folder cannot be made,
                    // FileOutputStream throws and the download fails in the catch.
                    dir.mkdirs();
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = r.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = r.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying before dividing keeps integer precision: 4096 of
                                // 8192 bytes gives 409600 / 8192 = 50.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // The partly written file is removed; an exception thrown by a listener
                    // callback inside the try also ends up here.
                    file.delete();
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}
