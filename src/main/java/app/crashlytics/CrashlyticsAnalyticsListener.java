/*
 * Relays analytics events and log bundles through a shared bridge object whose field `b` holds the
 * current EventSource, `c` a list of buffered events, and `a` the current EventLogger. Until a
 * connector registers, each incoming event is forwarded to the current source and, while that
 * source is a PendingEventSource, also buffered. `registerProvider` replays the buffer into a new
 * MultiDelegate and swaps both the source and the logger, all under the bridge's lock. This keeps
 * event delivery and the swap from interleaving.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.d_2;

import java.util.ArrayList;

import app.camera.helpers.MultiDelegate;

import app.camera.ui.TaggedDispatcher;

import connector.AnalyticsConnector;
import connector.AnalyticsConnectorImpl;
import connector.ListenerHandle;

import deferred.DeferredHandler;
import deferred.DeferredProvider;

import eventlog.EventLogger;
import eventlog.Settings2;

import eventsource.EventSource;
import eventsource.PendingEventSource;

import handler.ResultHolder;

import listener.CustomEditClickListener;

public final class CrashlyticsAnalyticsListener implements EventSource, EventLogger, DeferredHandler {
    public final d_2 bridge;

    public CrashlyticsAnalyticsListener(d_2 bridge) {
        this.bridge = bridge;
    }

    /**
     * Holding the bridge lock keeps the buffer and the swap in `registerProvider` consistent. An
     * event arriving mid-swap is either buffered and replayed, or sent to the new source.
     */
    @Override // EventSource
    public final void onAnalyticsEvent(ResultHolder event) {
        d_2 bridge = this.bridge;
        synchronized (bridge) {
            EventSource source = (EventSource) bridge.b;
            if (source instanceof PendingEventSource) {
                ((ArrayList) bridge.c).add(event);
            }
            source.onAnalyticsEvent(event);
        }
    }

    @Override // DeferredHandler
    public final void registerProvider(DeferredProvider provider) {
        d_2 bridge = this.bridge;
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The provider's value must be an AnalyticsConnectorImpl, since it is cast to one below.
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(2, analyticsConnector);
        CustomEditClickListener customEditClickListener = new CustomEditClickListener(22, false);
        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) analyticsConnector;
        ListenerHandle onInteractionListener = connectorImpl.registerListener("clx", customEditClickListener);
        // Registration is first tried under "clx", then under "crash" if that returns null.
        if (onInteractionListener == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            onInteractionListener = connectorImpl.registerListener("crash", customEditClickListener);
        }
        // With neither registration granted, the bridge is left unchanged, so events keep going to
        // the pending source.
        if (onInteractionListener == null) {
            return;
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        MultiDelegate multiDelegate = new MultiDelegate(10);
        Settings2 settings2 = new Settings2(taggedDispatcher);
        synchronized (bridge) {
            ArrayList pending = (ArrayList) bridge.c;
            int size = pending.size();
            int index = 0;
            // The buffered events are replayed in arrival order into the new delegate before it is
            // installed, so none are lost.
            while (index < size) {
                Object event = pending.get(index);
                index++;
                multiDelegate.onAnalyticsEvent((ResultHolder) event);
            }
            customEditClickListener.source = multiDelegate;
            customEditClickListener.logger = settings2;
            bridge.b = multiDelegate;
            bridge.a = settings2;
        }
    }

    /**
     * Reads the logger without taking the bridge lock, so a call racing `registerProvider` may
     * still reach the previous logger.
     */
    @Override // EventLogger
    public final void logEvent(Bundle bundle) {
        ((EventLogger) this.bridge.a).logEvent(bundle);
    }
}
