package com.galteren.android.app.activities.events;

/**
 * Event used to show the user's lessons.
 */
public class ShowMyLessonsEvent {

    /**
     * Carries no data; the event type is the whole message.
     */
    public ShowMyLessonsEvent() {
    }
}
