package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when my english screen needs to be shown.
 */
public class ShowMyEnglishEvent {
	
}
