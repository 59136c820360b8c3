/*
 * Carries a Skype id, a phone number and the session type they relate to, all fixed in the
 * constructor with no setters.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event that is fired when Skype id or phone number have been added.
 * 
 *
 */
public class ShowUserSkypeDetailsEvent extends EcBaseEvent {
	
	private String skypeId;
	private String phoneNumber;
	private SessionType sessionType;
	
	/**
	 * No value is checked here, so empty or null strings pass straight through to receivers.
	 */
	public ShowUserSkypeDetailsEvent(String skypeId, String phoneNumber, SessionType sessionType) {
		this.skypeId = skypeId;
		this.phoneNumber = phoneNumber;
		this.sessionType = sessionType;
	}
	
	public String getSkypeId() {
		return skypeId;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	public SessionType getSessionType() {
		return sessionType;
	}
}
