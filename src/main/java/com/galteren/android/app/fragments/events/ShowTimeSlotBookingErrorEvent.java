/*
 * Describes a time slot booking error by session status and message text, with an optional error
 * code. All values are set once through one of two constructors.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

/**
 * Event that is fired when error screen have to be shown for time slot booking.
 * 
 * 
 */
public class ShowTimeSlotBookingErrorEvent extends EcBaseEvent {
	
	private EcConstants.SessionStatus sessionStatus;
	private String errorMessage;
	private Code code;
	
	/**
	 * This form leaves the code null, so getCode returns null and receivers must handle a missing
	 * code.
	 */
	public ShowTimeSlotBookingErrorEvent(EcConstants.SessionStatus sessionStatus, String errorMessage) {
		this.sessionStatus = sessionStatus;
		this.errorMessage = errorMessage;
	}
	
	public ShowTimeSlotBookingErrorEvent(EcConstants.SessionStatus sessionStatus, String errorMessage, Code code) {
		this.sessionStatus = sessionStatus;
		this.errorMessage = errorMessage;
		this.code = code;
	}
	
	public EcConstants.SessionStatus getSessionStatus() {
		return sessionStatus;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public Code getCode() {
		return code;
	}
}
