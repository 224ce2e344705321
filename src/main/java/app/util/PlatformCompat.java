/*
 * Static forwards to Android platform calls for icons, contexts, windows, accessibility state and
 * SDK extension queries. Each call needs a device whose platform has it.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PlatformCompat {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }

    /**
     * With false, the window stops reserving room for system bars, and content may draw behind
     * them.
     */
    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void enableEdgeToEdge(Window window) {
        View decorView = window.getDecorView();
        // OR-ing keeps any visibility flags already set while adding bit 256. The window then
        // stops fitting system windows, the same as disableFitsSystemWindows.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256);
        window.setDecorFitsSystemWindows(false);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    public static void checkExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }
}
