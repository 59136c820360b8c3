package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when user clicking on reschedule button.
 * 
 * 
 */
public class RescheduleLtEvent {
	
}
