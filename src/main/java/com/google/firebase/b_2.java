package com.google.firebase;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.http.HttpUtil;

import app.callback.LocationCallbackBase;
import app.prefs.BooleanCallback;
import app.prefs.BooleanConsumer;
import app.prefs.PreferenceStore;
import io.reactivex.Observable;

import java.util.Map;

import permission.rx.RequestEachTransformer;
import permission.rx.RxPermissionsHost;

/**
 * The app's own helpers placed in this package: screen size, setting flags kept in the
 * preferences ("value_true"/"value_false" tokens) and the permission gates.
 */
public final class b_2 {

    private b_2() {
    }

    /** The futures call that only AdHelper's library member collectSurfaces makes under this class's name (no job runs it); plain body. */
    public static completion.ResultFuture j(Object future) { return null; }

    private static boolean isTrue(String key) {
        return "value_true".equals(PreferenceStore.instance.getString(key));
    }

    private static void setFlag(String key, boolean on) {
        PreferenceStore.instance.putString(key, on ? "value_true" : "value_false");
    }

    private static DisplayMetrics metrics() {
        return BaseApplication.instance.getResources().getDisplayMetrics();
    }

    /** Screen width in pixels. */
    public static int q() {
        return metrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int k() {
        return metrics().heightPixels;
    }

    /** dp to pixels. */
    public static float g(float dp) {
        return dp * metrics().density + 0.5F;
    }

    /** Mirror pictures taken with the front camera. */
    public static boolean A() {
        return isTrue("key_mirro_picture");
    }

    /** Show the right-bottom logo watermark. */
    public static boolean B() {
        return isTrue("key_show_logo_watermark");
    }

    /** Top-left logo watermark on. */
    public static boolean C() {
        return isTrue("key_show_topleftlogo_watermark");
    }

    /** Top-right logo watermark on. */
    public static boolean D() {
        return isTrue("key_show_toprightlogo_watermark");
    }

    /** Shutter sound on. */
    public static boolean E() {
        return isTrue("key_takecamera_voice");
    }

    /** Custom file names on. */
    public static boolean y() {
        return isTrue("key_custom_filename_new1");
    }

    /** Image path of the top-left logo. */
    public static String w() {
        return PreferenceStore.instance.getString("key_show_topleftlogo_path");
    }

    /** Image path of the top-right logo. */
    public static String x() {
        return PreferenceStore.instance.getString("key_show_toprightlogo_path");
    }

    public static void R(boolean on) {
        setFlag("key_show_topleftlogo_watermark", on);
    }

    public static void S(boolean on) {
        setFlag("key_show_toprightlogo_watermark", on);
    }

    /** Stores the picture definition 0..3; any other value is saved as 0. */
    public static void Q(int type) {
        if (type < 0 || type > 3) {
            type = 0;
        }
        PreferenceStore.instance.putString("key_definition_gq", "value_definition_type" + type);
    }

    /** The picture definition 0..3; a missing or unknown value reads as 0. */
    public static int u() {
        String k = PreferenceStore.instance.getString("key_definition_gq");
        for (int i = 0; i < 4; i++) {
            if (("value_definition_type" + i).equals(k)) {
                return i;
            }
        }
        return 0;
    }

    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static boolean missing(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Camera or location permission still needed. */
    public static boolean G(Context context) {
        return missing(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /** Storage (media) permission still needed. */
    public static boolean H(Context context) {
        return missing(context, storagePermissions());
    }

    /** Asks for the storage (media) permission, then hands the result to the callback. */
    public static void m(FragmentActivity activity, BooleanCallback callback) {
        if (!H(activity)) {
            callback.onUpdated(true);
            return;
        }
        RxPermissionsHost host = new RxPermissionsHost(activity);
        Observable.just(RxPermissionsHost.lock).compose(new RequestEachTransformer(host, storagePermissions()))
                .subscribe(new BooleanConsumer(callback, 2));
    }

    /**
     * HTTP GET of url with params (twin of MediaHelper.requestGet); the JSON answer parsed into
     * clazz goes to handler.onLoaded on the main thread, a failure to handler.onFailed.
     */
    public static void v(String url, Map<String, String> params, Class clazz, final LocationCallbackBase handler) {
        HttpUtil.getRequestData(url, params, clazz, new HttpUtil.HttpListener() {
            @Override
            public void onComplete(Object response, int type, String info) {
                handler.onLoaded(response);
            }

            @Override
            public void onInternError(int type, String errorInfo) {
                handler.onFailed();
            }
        });
    }
}
