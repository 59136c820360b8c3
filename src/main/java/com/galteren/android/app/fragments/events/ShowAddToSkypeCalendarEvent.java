package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when LT session is scheduled and user clicks on
 * "Add to my Calendar" button.
 * 
 * 
 */
public class ShowAddToSkypeCalendarEvent extends EcBaseEvent {
	
}
