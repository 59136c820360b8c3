/*
 * Holds no data, so subscribers act on the event's type alone.
 */
package com.galteren.android.app.fragments.events;

public class LogoutEvent {
	
}
