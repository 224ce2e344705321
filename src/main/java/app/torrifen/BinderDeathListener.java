/*
 * Handles death of the bound remote binder: it empties the owning manager's pending request list
 * while holding that list's monitor, then posts a kind-1 ConnectionTask that drops the cached
 * service and calls handleServiceLost.
 */
package app.torrifen;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ServiceConnectionManager owner;

    public BinderDeathListener(ServiceConnectionManager manager) {
        this.owner = manager;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ServiceConnectionManager manager = this.owner;
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "Binder has died: ".concat(manager.serviceName);
        }
        ArrayList pending = manager.pendingRequests;
        synchronized (pending) {
            pending.clear();
        }
        manager.post(new ConnectionTask(manager, 1));
    }
}
