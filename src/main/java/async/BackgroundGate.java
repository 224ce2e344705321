package async;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import storage.CacheClient;
import storage.ResultHolder;
import updates.CustomEditClickListener;

/**
 * Passes the app's background state on to the shared update handler.
 */
public final class BackgroundGate {
    public final CustomEditClickListener state;

    /**
     * Only the last argument is kept; the executor and the three clients are not used here.
     */
    public BackgroundGate(Executor executor, CacheClient firstClient, CacheClient secondClient, CacheClient thirdClient, CustomEditClickListener state) {
        this.state = state;
    }

    /**
     * Stores the background flag. When it is cleared and listeners are registered, the handler
     * is started again without delay.
     */
    public void setActive(boolean background) {
        CustomEditClickListener s = state;
        // Both the flag write and the listener check run under the monitor of the shared listener
        // object.
        synchronized (s) {
            ((ResultHolder) s.handler).background = background;

            // Setting the flag to true only stores it; the handler is not stopped here.
            if (!background) {
                // Java monitors are reentrant, so this inner lock on the same object is taken at
                // once.
                synchronized (s) {
                    if (!((LinkedHashSet) s.listeners).isEmpty()) {
                        ((ResultHolder) s.handler).start(0L);
                    }
                }
            }
        }
    }
}
