/*
 * Finishes a pending session once its view is attached to a window. It clears the pending flag,
 * reads the activity's current screen size into the session and has the manager apply that size.
 */
package app.torrifen;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.util.AppUtils;

public final class SessionRestoreListener implements View.OnAttachStateChangeListener {

    private static final String TAG = "HsdpLifecycleManager";

    public final Activity     activity;
    public final SessionState session;
    public final HsdpManager manager;

    public SessionRestoreListener(HsdpOverlay registry, Activity activity, SessionState session, HsdpManager manager) {
        this.activity = activity;
        this.session  = session;
        this.manager  = manager;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Unregistering first makes this run on a single attach, so a later re-attach of the same
        // view does not reset the session again.
        v.removeOnAttachStateChangeListener(this);

        final HsdpOverlay registry = HsdpOverlay.INSTANCE;

        // The message is built but never written out.
        if (Log.isLoggable(TAG, Log.INFO)) {
            String message = "Restoring HSDP session for activity: ".concat(activity.getClass().getName());
        }

        session.pending       = false;
        // The size is read from the activity itself rather than from a Configuration. It then goes
        // through the same applySessionSize path that ConfigChangeListener uses.
        session.screenWidth   = AppUtils.getScreenWidth(activity);
        session.screenHeight  = AppUtils.getScreenHeight(activity);
        manager.applySessionSize(session, session.screenWidth, session.screenHeight);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
