/*
 * Holds the clocks, event store and configuration of a process-wide transport runtime, and turns a
 * Destination into a Request bound to the cct backend. initialize must run before getInstance. It
 * builds the shared holder once, under a class lock, and getInstance then reads the runtime from
 * that holder's provider. The constructor queues one task on the initializer's executor as soon as
 * the fields are set.
 */
package app.crypto;

import android.content.Context;

import androidx.activity.k_2;

import app.config.TransportConfiguration;
import app.destination.Destination;
import app.request.Request;
import app.store.EventStore;
import app.time.Clock;
import app.transport.Encoding;
import app.util.LogUtil;
import app.view.WorkInitializer;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

final public class TransportRuntime {
    /**
     * Volatile, so other threads see the holder that initialize writes inside its double-checked
     * lock.
     */
    public static volatile PrefsHelper instance;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventStore eventStore;
    public final TransportConfiguration configuration;

    public TransportRuntime(Clock uptimeClock, Clock wallClock, EventStore eventStore, TransportConfiguration configuration, WorkInitializer workInitializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.eventStore = eventStore;
        this.configuration = configuration;
        Executor executor = (Executor) workInitializer.executor;
        executor.execute(new k_2(7, workInitializer));
    }

    public final Request createTransport(Destination event) {
        Set set;
        // A Destination offers its supported encodings as a read-only view; any other event falls
        // back to a proto-only set.
        if (event instanceof Destination) {
            set = Collections.unmodifiableSet(Destination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        TransportContextBuilder builder = TransportContext.builder();
        event.getClass();
        builder.backendName = "cct";
        String name = event.name;
        String extras = event.extras;
        // Extras are encoded as "1$<name>\<extras>", or left out when both are missing.
        byte[] bytes = (extras != null || name != null
                ? ("1$" + name + "\\" + (extras != null ? extras : "")).getBytes(Charset.forName("UTF-8"))
                : null);
        // With name "a" and null extras the bytes spell 1$a\; with a null name and extras "x" they
        // spell 1$null\x.
        builder.extras = bytes;
        TransportContextImpl proto = builder.build();
        return new Request(6, set, proto, this);
    }

    public static TransportRuntime getInstance() {
        PrefsHelper prefsHelper = instance;
        // Before initialize has run, an error is reported and null is returned instead of a
        // runtime.
        if (prefsHelper != null) {
            return (TransportRuntime) prefsHelper.runtimeProvider.get();
        }
        LogUtil.reportError("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // The outer check skips locking once the holder exists; the inner check stops two racing
        // callers from both building one.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    ResultHolder builder = new ResultHolder();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }
}
