package com.galteren.android.app.activities.events;

/**
 * Event used when you want to navigate to Home.
 */
public class NavigateToHomeEvent {

    /**
     * Carries no data; subscribers act on the event type alone.
     */
    public NavigateToHomeEvent() {
    }
}
