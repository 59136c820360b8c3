package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when we need to show confirm booking button for
 * time slots.
 * 
 * 
 */
public class ShowTimeSlotConfirmBookingButtonEvent {
	
	/**
	 * Carries no data. Receivers react to the event type alone.
	 */
	public ShowTimeSlotConfirmBookingButtonEvent() {
	}
}
