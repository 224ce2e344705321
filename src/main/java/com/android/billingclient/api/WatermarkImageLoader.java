package com.android.billingclient.api;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * The app's own image loading placed in this package: a watermark's title or logo picture (a
 * file path or URL) into an ImageView, with Glide.
 */
public final class WatermarkImageLoader {

    private WatermarkImageLoader() {
    }

    /** Loads the picture at path into the view; an empty path clears the view. */
    public static void load(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(source(path)).into(imageView);
    }

    /**
     * Like load, but without the caches: the user may replace the picture under the same path, and
     * the view must show the new one.
     */
    public static void loadUncached(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(source(path)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    private static Object source(String path) {
        File file = new File(path);
        return file.exists() ? file : path;
    }
}
