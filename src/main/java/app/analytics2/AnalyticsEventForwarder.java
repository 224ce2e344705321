/*
 * Turns analytics callbacks into Bundles for a downstream ContentEditListener, with type selecting
 * one of two routes. Type 0 keeps only names found in the listener's set and renames them through
 * EventNameMapper. Any other type drops excluded names and null origins, then forwards the name,
 * the time and the params.
 */
package app.analytics2;

import ads.response.TypedDelegate;

import analytics.AnalyticsEventListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g4_2;

import content.ContentEditListener;

import eventnames.EventNameMapper;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements AnalyticsEventListener {
    public final int type;
    public final Object target;

    public AnalyticsEventForwarder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        switch (type) {
            case 0:
                ContentEditListener listener = (ContentEditListener) target;
                // The listener's value field must hold the set of allowed names; any other type
                // makes this cast throw at runtime.
                HashSet allowedSet = (HashSet) listener.value;
                if (allowedSet.contains(name)) {
                    Bundle outBundle = new Bundle();
                    g4_2 excludedEvents = AnalyticsEventFilter.excludedEvents;
                    // When the mapper returns null, the original name is sent unchanged under the
                    // "events" key.
                    String mapped = EventNameMapper.mapName(name, EventNameMapper.sourceNames, EventNameMapper.targetNames);
                    outBundle.putString("events", mapped != null ? mapped : name);
                    ContentEditListener sink = (ContentEditListener) listener.listener;
                    sink.dispatch(outBundle);
                    return;
                }
                return;
            default:
                if (origin == null || AnalyticsEventFilter.excludedEvents.contains(name)) {
                    return;
                }
                Bundle outBundle = new Bundle();
                outBundle.putString("name", name);
                outBundle.putLong("timestampInMillis", timestamp);
                // The caller's params Bundle is nested under "params", and the timestamp is the
                // value passed in, not the current time.
                outBundle.putBundle("params", bundle);
                TypedDelegate delegate = (TypedDelegate) target;
                ContentEditListener sink = (ContentEditListener) delegate.target;
                sink.dispatch(outBundle);
        }
    }
}
