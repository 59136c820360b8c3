package com.galteren.android.app.activities.events;

/**
 * Subscribers will refresh the content access on event.
 */
public class SyncContentAccessEvent {
    /**
     * Marker event without fields; posting it is the whole signal.
     */
    public SyncContentAccessEvent() {
    }
}
