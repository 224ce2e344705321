package app.media;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.db.util.DBLocationUtil;
import com.melvevel.project.http.HttpUtil;
import com.melvevel.project.util.AlbumNotifyUtil;

import java.util.List;
import java.util.Map;

import callback.LocationCallbackBase;

import app.prefs.MediaScanTask;
import app.prefs.PreferenceStore;
import thread.TaskExecutor;

/**
 * Toasts, the subscription state, saved places, and announcing saved pictures and videos to the
 * system album.
 */
public final class MediaHelper {

    private static Toast lastToast;

    public static void showShortToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(BaseApplication.instance, text, duration);
        lastToast.setGravity(Gravity.CENTER, 0, 0);
        lastToast.show();
    }

    /**
     * A subscription is on while key_SubscribeUtil_subscribeTime holds the time it was confirmed;
     * billing writes 0 there when the store reports no purchase.
     */
    public static boolean isSubscribed() {
        return PreferenceStore.instance.prefs.getLong("key_SubscribeUtil_subscribeTime", 0L) > 0L;
    }

    /** Subscribers see no ads. */
    public static boolean isAdFree() {
        return isSubscribed();
    }

    /** Records a confirmed subscription: plan 0 is the yearly one, 1 the monthly one. */
    public static void saveSubscriptionType(int plan) {
        PreferenceStore.instance.putInt(plan, "key_SubscribeUtil_subscribeType");
        PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_SubscribeUtil_subscribeTime");
    }

    /** Places the user saved, newest first. */
    public static List<LocationBean> loadLocations() {
        return DBLocationUtil.getData();
    }

    /**
     * Announces a saved file to the system album off the UI thread. A positive duration marks a
     * video.
     */
    public static void logEvent(int width, int height, long duration, String path) {
        TaskExecutor.instance.execute(new MediaScanTask(width, height, duration, path));
    }

    public static void insertImage(Context context, String path, int width, int height) {
        AlbumNotifyUtil.insertImageToMediaStore(context, path, width, height);
    }

    public static void insertVideo(Context context, String path, int width, int height, long duration) {
        AlbumNotifyUtil.insertVideoToMediaStore(context, path, width, height, duration);
    }

    /** Checks a sub-range [fromIndex, toIndex) of a list of the given size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * HTTP GET of url with params; the JSON answer parsed into clazz goes to callback.onComplete
     * on the main thread, a failure to callback.onError.
     */
    public static void requestGet(String url, Map<String, String> params, Class clazz, final LocationCallbackBase callback) {
        HttpUtil.getRequestData(url, params, clazz, new HttpUtil.HttpListener() {
            @Override
            public void onComplete(Object response, int type, String info) {
                callback.onComplete(response);
            }

            @Override
            public void onInternError(int type, String errorInfo) {
                callback.onError();
            }
        });
    }
}
