/*
 * Restores a session the first time a view is attached to the window. It unregisters itself,
 * clears the session's detached flag, recomputes width and height from the activity, and passes
 * the new size to the manager.
 */
package app.filename;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.n3_2;

public final class SessionRestoreListener implements View.OnAttachStateChangeListener {
    public final Activity activity;
    public final HsdpSession session;
    public final SessionManager manager;

    public SessionRestoreListener(SessionRegistry registry, Activity activity, HsdpSession session, SessionManager manager) {
        this.activity = activity;
        this.session = session;
        this.manager = manager;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first makes this a one-shot listener, so a later reattach does not run
        // the restore again.
        view.removeOnAttachStateChangeListener(this);
        SessionRegistry instance = SessionRegistry.instance;
        if (Log.isLoggable("HsdpLifecycleManager", Log.INFO)) {
            // The message is built but never written anywhere.
            String message = "Restoring HSDP session for activity: ".concat(activity.getClass().getName());
        }
        // The fields are set before onSizeChanged runs, so the session already holds the size it
        // is notified with.
        session.detached = false;
        session.width = n3_2.b0(activity);
        session.height = n3_2.Z(activity);

        manager.onSizeChanged(session, session.width, session.height);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
