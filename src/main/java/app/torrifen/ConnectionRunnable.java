/*
 * Runs one of three connection reactions on the manager reached through a
 * ServiceConnectionCallbacks, chosen by kind. Kind 0 disconnects. Kind 1 unlinks the death
 * recipient and forgets the service. Any other kind disconnects, then gives up once retryCount
 * reaches 5 and otherwise reconnects.
 */
package app.torrifen;

import android.os.IInterface;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final ServiceConnectionCallbacks owner;

    public ConnectionRunnable(ServiceConnectionCallbacks callbacks, int kind) {
        this.kind = kind;
        this.owner = callbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionManager manager;
        switch (this.kind) {
            case 0:
                this.owner.owner.disconnect(true);
                return;
            case 1:
                manager = this.owner.owner;
                if (manager.service != null) {
                    Log.isLoggable("ServiceConnMgrImpl", 4);
                    try {
                        IInterface service = manager.service;
                        Objects.requireNonNull(service);
                        // unlinkToDeath throws NoSuchElementException when the recipient is not
                        // linked; ignoring it lets the cleanup below still run.
                        service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                    } catch (NoSuchElementException e) {
                    }
                    manager.service = null;
                    manager.handleServiceLost();
                }
                // Cleared whether or not a service was held.
                manager.bound = false;
                return;
            default:
                manager = this.owner.owner;
                manager.disconnect(true);
                // Example: a retryCount of 5 abandons the connection, while 4 still calls
                // reconnect(null).
                if (manager.retryCount >= 5) {
                    manager.abandonConnection();
                    return;
                }
                Log.isLoggable("ServiceConnMgrImpl", 4);
                manager.reconnect(null);
                return;
        }
    }
}
