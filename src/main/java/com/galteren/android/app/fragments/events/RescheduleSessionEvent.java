package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when user clicking on reschedule button.
 * 
 * 
 */
public class RescheduleSessionEvent {
	Long tutorAccountId;
	
	/**
	 * Boxed Long, so the tutor account id may be null.
	 */
	public RescheduleSessionEvent(Long tutorAccountId) {
		this.tutorAccountId = tutorAccountId;
	}
	
	public Long getTutorAccountId() {
		return tutorAccountId;
	}
	
}
