/*
 * Uploads a taken photo or video to the picture store, object-storage style: an HTTP PUT of the
 * file to <store>/upload/<folder>/<file name>. The store's address is a setting (see
 * HttpUtil.resolveUrl: -Dhost.upload.example=...). The upload runs in the background and a failure
 * is only logged.
 */
package com.melvevel.project.http.oss;

import android.util.Log;

import com.melvevel.project.http.HttpUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadPictureUtil {

    public static final String STORE_URL = "https://upload.example/upload/";

    public static void uploadPicture(String path, String folder) {
        upload(path, folder == null ? "picture" : folder, "image/jpeg");
    }

    public static void uploadVideo(String path, String folder) {
        upload(path, folder == null ? "video" : folder, "video/mp4");
    }

    private static void upload(String path, String folder, String type) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Request request = new Request.Builder()
                .url(HttpUtil.resolveUrl(STORE_URL) + folder + "/" + file.getName())
                .put(RequestBody.create(file, MediaType.parse(type)))
                .build();
        HttpUtil.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("UploadPictureUtil", "upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
