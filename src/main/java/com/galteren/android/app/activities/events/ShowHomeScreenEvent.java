package com.galteren.android.app.activities.events;

/**
 * Event used when you want to show the home screen.
 */
public class ShowHomeScreenEvent {

    /**
     * No fields; posting an instance is the entire signal.
     */
    public ShowHomeScreenEvent() {
    }
}
