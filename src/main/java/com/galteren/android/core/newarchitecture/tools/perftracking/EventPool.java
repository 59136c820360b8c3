/*
 * Keeps tracker events in a concurrent map keyed by each event's identifier, and lets callers
 * start or stop tracking by identifier. Adding an event that is already stored merges its
 * attributes into the stored one. addEvent, removeEvent, getEvent and hasEvent lock on the pool,
 * while clearEvents, startEvent, stopEvent and size use the map directly. An event must be added
 * before starting or stopping it has any effect.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventPool {
    private static final String TAG = "EventPool";

    private Map<String, BaseTrackerEvent> events = new ConcurrentHashMap<>(0);

    /**
     * When the identifier is already stored, the first object is kept and only the new attributes
     * are applied to it, so getEvent keeps returning that same object.
     */
    public synchronized void addEvent(BaseTrackerEvent event) {
        if (events.containsKey(event.getIdentifier())) {
            BaseTrackerEvent existingEvent = events.get(event.getIdentifier());

            existingEvent.applyAttributes(event.getAttributes());

            events.put(event.getIdentifier(), existingEvent);
        } else {
            events.put(event.getIdentifier(), event);
        }
        System.out.println(String.format("addEvent: %s", event.getAttributes()));
    }

    public synchronized void removeEvent(String identifier) {
        events.remove(identifier);
    }

    public synchronized BaseTrackerEvent getEvent(String identifier) {
        return events.get(identifier);
    }

    /**
     * ConcurrentHashMap throws NullPointerException for a null key, and that exception is turned
     * into false here.
     */
    public synchronized boolean hasEvent(String identifier) {
        try {
            return events.get(identifier) != null;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public void clearEvents() {
        events.clear();
    }

    public void startEvent(String identifier) {
        BaseTrackerEvent event = events.get(identifier);

        // An identifier with no stored event is ignored without error, and stopEvent does the
        // same.
        if (null == event) {
            return;
        }

        event.startTracking();
    }

    public void stopEvent(String identifier) {
        BaseTrackerEvent event = events.get(identifier);

        if (null == event) {
            return;
        }

        event.stopTracking();
    }

    public int size() {
        return events.size();
    }
}
