package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when the no Skype message has to be removed.
 *
 * 
 */
public class RemoveNoSkypeMessageEvent extends EcBaseEvent {
	
}
