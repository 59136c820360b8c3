/*
 * Asks for the tutor scheduler and carries a session type plus, optionally, a session id, a tutor
 * account id and a context string. Only the type and the session id can be changed after
 * construction.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event that is fired when TutorScheduler have to be shown.
 * 
 * 
 */
public class ShowTutorScheduler {
	
	private SessionType sessionType;
	private Long sessionId;
	private String gaContext;
	private Long tutorAccountId;
	
	/**
	 * Leaves the session id, tutor account id and context string null.
	 */
	public ShowTutorScheduler(SessionType sessionType) {
		this.sessionType = sessionType;
	}
	
	/**
	 * The argument order differs from the field order: session id comes before tutor account id,
	 * and the context string is last.
	 */
	public ShowTutorScheduler(SessionType sessionType, Long sessionId, Long tutorAccountId, String gaContext) {
		this.sessionType = sessionType;
		this.sessionId = sessionId;
		this.gaContext = gaContext;
		this.tutorAccountId = tutorAccountId;
		
	}
	
	public Long getTutorAccountId() {
		return tutorAccountId;
	}
	
	public String getGaContext() {
		return gaContext;
	}
	
	public SessionType getSessionType() {
		return sessionType;
	}
	
	public void setSessionType(SessionType sessionType) {
		this.sessionType = sessionType;
	}
	
	public Long getSessionId() {
		return sessionId;
	}
	
	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}
	
}
