package com.galteren.android.app.fragments.events;

/**
 * Event that is fired when LtIntroVideo is started to play.
 * 
 *
 */
public class LtIntroVideoStarted {
	
}
