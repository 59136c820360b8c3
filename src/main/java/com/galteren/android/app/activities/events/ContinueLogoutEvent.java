package com.galteren.android.app.activities.events;

/**
 * Event used to continue logout.
 */
public class ContinueLogoutEvent {
}
