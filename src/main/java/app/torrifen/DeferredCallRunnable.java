/*
 * Calls the owning listener's hsdpManager.refresh() when run. Every kind value, whether 0, 1 or
 * any other, takes that same call, so kind only tags which callback queued the runnable.
 */
package app.torrifen;

public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    public final HsdpDeepLinkListener owner;

    public DeferredCallRunnable(HsdpDeepLinkListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                owner.hsdpManager.refresh();
                return;
            case 1:
                owner.hsdpManager.refresh();
                return;
            default:
                owner.hsdpManager.refresh();
                return;
        }
    }
}
