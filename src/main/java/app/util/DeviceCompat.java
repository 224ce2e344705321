/*
 * Static one-line forwards to Android platform calls: the object the call acts on comes in as the
 * first argument and the platform's result is returned as is. Nothing is cached or checked here.
 * Each method only runs on a device whose platform has that call.
 */
package app.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class DeviceCompat {
    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    /**
     * Unit code 1 is TypedValue.COMPLEX_UNIT_DIP, so a pixel value is turned back into dp by
     * dividing by density. For example, 300 px at density 2.0 gives 150.
     */
    public static float deriveDimension(float value, DisplayMetrics displayMetrics) {
        return TypedValue.deriveDimension(1, value, displayMetrics);
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Makes the same Context.getDeviceId call as getDeviceId, so both return the same id for the
     * same context.
     */
    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    /**
     * Arguments go to the platform in the order device id, axis, source. The limit is already
     * scaled for the display, unlike the unscaled ViewConfiguration constants.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static boolean hasGainmap(Bitmap bitmap) {
        return bitmap.hasGainmap();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The mode int is passed on without any range check, so only the platform decides whether it
     * is accepted.
     */
    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
