/*
 * Declares what an analytics event offers: an identifier that can be set in a chain, an event
 * type, an attribute map that can be read, merged and normalized, a validity check, flushing, and
 * start/stop tracking with a has-run flag.
 */
package com.galteren.android.monitoring.data;

import com.galteren.android.monitoring.config.EventType;

import java.util.Map;

/**
 * T is the concrete event type, so setIdentifier can return it and calls can be chained.
 */
public interface BaseEvent<T> {
    String getIdentifier();

    T setIdentifier(String screen);

    EventType getEventType();

    /**
     * Returns a map of all the attributes assigned to this event.
     */
    Map<String, Object> getAttributes();

    /**
     * Puts all the values in the map to this current attributes
     */
    void applyAttributes(Map<String, ?> attr);

    Object getAttribute(String key);

    Map<String, Object> getNormalizedAttributes();

    void flush();

    boolean isValidEvent();

    void startTracking();

    void stopTracking();

    boolean hasBeenRun();
}
