package com.galteren.android.app.activities.events;

/**
 * Event used to start the synchronization.
 */
public class StartSyncEvent {

    /**
     * No payload; subscribers start on receipt of the type alone.
     */
    public StartSyncEvent() {
    }
}
