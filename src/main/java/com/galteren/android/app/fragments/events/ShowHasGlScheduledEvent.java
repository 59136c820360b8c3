package com.galteren.android.app.fragments.events;

import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event that is fired when it has to be shown that a GL session is already
 * scheduled.
 * 
 * 
 */
public class ShowHasGlScheduledEvent {
	
	/**
	 * Final, so the session type is fixed at construction and cannot change afterwards.
	 */
	private final SessionType sessionType;
	
	public ShowHasGlScheduledEvent(SessionType sessionType) {
		this.sessionType = sessionType;
	}
	
	public SessionType getSessionType() {
		return sessionType;
	}
	
}
