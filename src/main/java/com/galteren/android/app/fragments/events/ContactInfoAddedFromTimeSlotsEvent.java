/*
 * Carries a Skype id and a phone number, both stored exactly as passed and without setters, so
 * either may be null or empty.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class ContactInfoAddedFromTimeSlotsEvent extends EcBaseEvent {
	
	private String skypeId;
	private String phoneNumber;
	
	public ContactInfoAddedFromTimeSlotsEvent(String skypeId, String phoneNumber) {
		this.skypeId = skypeId;
		this.phoneNumber = phoneNumber;
	}
	
	public String getSkypeId() {
		return skypeId;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
}
