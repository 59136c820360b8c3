package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants.SessionType;

/**
 * Event for showing the fragment that informs the user that their report is not finished yet.
 * 
 * 
 */
public class ShowLtPendingReportEvent extends EcBaseEvent {
	
	/**
	 * The only constructor always replaces this LT default, so it never survives, even when null
	 * is passed.
	 */
	private String sessionType = SessionType.LT.getMachineName();
	
	public ShowLtPendingReportEvent(String sessionType) {
		this.sessionType = sessionType;
	}
	
	/**
	 * Get session type.
	 * 
	 * @return session type
	 */
	public String getSessionType() {
		return sessionType;
	}
	
}
