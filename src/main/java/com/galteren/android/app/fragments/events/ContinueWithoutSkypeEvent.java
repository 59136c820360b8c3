package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when user clicks on continue without skype button.
 * 
 * 
 */
public class ContinueWithoutSkypeEvent {
	
}
