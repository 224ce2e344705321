/*
 * Unregisters one callback holder for a package. Both kinds perform the same conditional removal
 * from the ActionHandler's callback map.
 */
package app.filename;

import java.util.concurrent.ConcurrentHashMap;

public final class RemoveCallbackTask implements Runnable {
    public final int kind;
    public final CallbackHolder callback;
    public final String packageName;
    public final ReportClient owner;

    public RemoveCallbackTask(ReportClient reportClient, String packageName, CallbackHolder callbackHolder, int kind) {
        this.kind = kind;
        this.owner = reportClient;
        this.packageName = packageName;
        this.callback = callbackHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Removal is conditional on the value, so a newer holder registered under the same
                // package stays in place. Running the task twice is harmless.
                this.owner.actionHandler.callbacks.remove(this.packageName, this.callback);
                return;
            default:
                ConcurrentHashMap concurrentHashMap = this.owner.actionHandler.callbacks;
                String str = this.packageName;
                CallbackHolder callbackHolder = this.callback;
                // Same conditional removal as kind 0; the return value is ignored, so a holder
                // that is already gone produces no effect.
                concurrentHashMap.remove(str, callbackHolder);
                return;
        }
    }
}
