package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when no Skype screen have to be show.
 * 
 * 
 */
public class ShowNoSkypeScreenEvent extends EcBaseEvent {
	
	
}
