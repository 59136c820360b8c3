package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event to update the SessionId and then perform other actions
 */
public class UpdateSessionIdEvent extends EcBaseEvent {

	/**
	 * The id is fixed when the event is built and only read afterwards.
	 */
	private long sessionId;

	public UpdateSessionIdEvent(long sessionId){
		this.sessionId = sessionId;
	}

	public long getSessionId(){
		return sessionId;
	}

}
