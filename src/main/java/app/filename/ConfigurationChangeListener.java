/*
 * Keeps one activity's session size in step with configuration changes. It looks up the session in
 * the registry map and derives width and height from the new screen dimensions. Only when the size
 * really changes does it store the values, flag the manager's update state dirty, and notify the
 * manager.
 */
package app.filename;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.n3_2;

public final class ConfigurationChangeListener implements ComponentCallbacks {
    public final Activity activity;
    public final SessionManager manager;
    public final SessionRegistry registry;

    public ConfigurationChangeListener(SessionRegistry registry, Activity activity, SessionManager manager) {
        this.activity = activity;
        this.manager = manager;
        this.registry = registry;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        HsdpSession session = (HsdpSession) registry.sessions.get(activity);
        // When no session is registered for this activity, the change is ignored.
        if (session != null) {
            int width = n3_2.W(activity, newConfig.screenWidthDp);
            int height = n3_2.W(activity, newConfig.screenHeightDp);
            // A change that leaves both width and height equal to the stored values triggers
            // nothing.
            if (width != session.width || height != session.height) {
                session.width = width;
                session.height = height;
                SessionUpdateState updateState = manager.updateState;
                // The update state may be absent, but the new size is still passed to the manager.
                if (updateState != null) {
                    updateState.dirty = true;
                }

                manager.onSizeChanged(session, width, height);
            }
        }

    }

    @Override
    public void onLowMemory() {
    }
}
