/*
 * Turns each analytics event into a Bundle for a send callback, in a mode fixed by kind. Mode 0
 * sends only watched names, mapped when possible; other modes send name, time and parameters.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.h4_2;

import app.imageload.PayloadHandler;

import java.util.HashSet;

import events.CustomEditClickListener;

import listeners.AnalyticsEventListener;

import eventnames.EventNameMapper;

public final class EventForwarder implements AnalyticsEventListener {
  /**
   * A value of 0 requires target to be a CustomEditClickListener, and any other value requires a
   * PayloadHandler; a mismatch throws ClassCastException on the first event.
   */
  public final int kind;
  public final Object target;

  public EventForwarder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onEvent(String eventType, String eventName, Bundle eventParams, long timestampMs) {
    switch (kind) {
      case 0: {
        // Forwards only watched events, under their mapped name when one exists
        CustomEditClickListener listener = (CustomEditClickListener) target;
        HashSet eventSet = (HashSet) listener.eventNames;
        if (eventSet.contains(eventName)) {
          Bundle eventInfo = new Bundle();
          h4_2 eventsMap = AnalyticsEvents.excludedEvents;
          String mappedEvent = EventNameMapper.map(eventName, EventNameMapper.sourceNames, EventNameMapper.targetNames);
          // If the mapper returns null for this name, the raw eventName is sent under the key
          // events instead.
          eventInfo.putString("events", (mappedEvent != null) ? mappedEvent : eventName);
          ((CustomEditClickListener) listener.callback).send(eventInfo);
        }
        return;
      }
      default:
        // Forwards every event that has an origin and is not excluded
        if (eventType != null && !AnalyticsEvents.excludedEvents.contains(eventName)) {
          Bundle eventInfo = new Bundle();
          eventInfo.putString("name", eventName);
          eventInfo.putLong("timestampInMillis", timestampMs);
          eventInfo.putBundle("params", eventParams);
          ((CustomEditClickListener) ((PayloadHandler) target).receiver).send(eventInfo);
        }
        return;
    }
  }
}
