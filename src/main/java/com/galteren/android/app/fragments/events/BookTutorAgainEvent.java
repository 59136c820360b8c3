package com.galteren.android.app.fragments.events;

import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event that is fired when user clicking on book session again button.
 * 
 * 
 */
public class BookTutorAgainEvent {
	
	SessionType sessionType;
	Long tutorAccountId;
	
	/**
	 * The account id is a boxed Long. Receivers may get null and must check before unboxing.
	 */
	public BookTutorAgainEvent(SessionType sessionType, Long tutorAccountId) {
		this.sessionType = sessionType;
		this.tutorAccountId = tutorAccountId;
	}
	
	public Long getTutorAccountId() {
		return tutorAccountId;
	}
	
	public SessionType getSessionType() {
		return sessionType;
	}
	
}
