/*
 * Signals a tap on Skype contact info, with a flag for whether it came from the details screen and
 * an optional Skype id and phone number.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class SkypeContactInfoClickedEvent extends EcBaseEvent {
	
	private String skypeId;
	private String phoneNumber;
	private boolean isFromDetailsScreen;
	
	/**
	 * This form and the one-argument form leave both strings null; this form also leaves the flag
	 * false.
	 */
	public SkypeContactInfoClickedEvent() {
	}
	
	public SkypeContactInfoClickedEvent(boolean isFromDetailsScreen) {
		this.isFromDetailsScreen = isFromDetailsScreen;
	}
	
	public SkypeContactInfoClickedEvent(boolean isFromDetailsScreen, String skypeId, String phoneNumber) {
		this.isFromDetailsScreen = isFromDetailsScreen;
		this.skypeId = skypeId;
		this.phoneNumber = phoneNumber;
	}
	
	public boolean isFromDetailsScreen() {
		return isFromDetailsScreen;
	}
	
	public String getSkypeId() {
		return skypeId;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
}
