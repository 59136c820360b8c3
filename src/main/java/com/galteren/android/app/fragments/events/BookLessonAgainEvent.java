package com.galteren.android.app.fragments.events;

import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event that is fired when user clicking on book lesson again button.
 * 
 * 
 */
public class BookLessonAgainEvent {
	
	SessionType sessionType;
	EcTutorSession tutorSession;
	
	/**
	 * Both values are stored as given with no null check, so receivers get null if the caller
	 * passed null.
	 */
	public BookLessonAgainEvent(SessionType sessionType, EcTutorSession tutorSession) {
		this.sessionType = sessionType;
		this.tutorSession = tutorSession;
	}
	
	public SessionType getSessionType() {
		return sessionType;
	}
	
	public EcTutorSession getTutorSession() {
		return tutorSession;
	}
}
