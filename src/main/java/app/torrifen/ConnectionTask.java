/*
 * Runnable posted to a ServiceConnectionManager. Kind 0 calls disconnect(false); any other kind
 * clears a still-set service reference and calls handleServiceLost, doing nothing when the service
 * is already null.
 */
package app.torrifen;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final ServiceConnectionManager owner;

    public ConnectionTask(ServiceConnectionManager manager, int kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.disconnect(false);
                return;
            default:
                ServiceConnectionManager manager = this.owner;
                if (manager.service != null) {
                    manager.service = null;
                    manager.handleServiceLost();
                    return;
                }
                return;
        }
    }
}
