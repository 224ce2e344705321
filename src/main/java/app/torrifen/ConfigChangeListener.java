/*
 * Keeps one activity's session sized to its screen: on each configuration change it converts the
 * new dp size to pixels and, only when that differs from the session's stored size, stores it and
 * has the manager resize the session.
 */
package app.torrifen;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.util.AppUtils;

public final class ConfigChangeListener implements ComponentCallbacks {

    public final Activity     activity;
    public final HsdpManager  manager;
    public final HsdpOverlay  registry;

    public ConfigChangeListener(HsdpOverlay registry, Activity activity, HsdpManager manager) {
        this.activity   = activity;
        this.manager    = manager;
        this.registry   = registry;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // The registry's sessions are looked up by activity object; an activity without a session
        // is ignored.
        final SessionState ss = (SessionState) registry.sessions.get(activity);
        if (ss == null) return;

        int screenWidth  = AppUtils.dpToPx(activity, config.screenWidthDp);
        int screenHeight = AppUtils.dpToPx(activity, config.screenHeightDp);
        // A resize happens if either dimension changed, so a rotation from 1080x1920 to 1920x1080
        // still goes through.
        if (screenWidth == ss.screenWidth && screenHeight == ss.screenHeight) return;

        ss.screenWidth  = screenWidth;
        ss.screenHeight = screenHeight;

        // The manager's deep-link listener, if present, is marked ended before the resize.
        if (manager.deepLinkListener != null)
            manager.deepLinkListener.ended = true;

        manager.applySessionSize(ss, screenWidth, screenHeight);
    }

    @Override public void onLowMemory() {}
}
