package util;

import android.util.Log;

/**
 * Small log helpers: warnings and errors under one tag.
 */
public final class LogUtil {
    public static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }
}
