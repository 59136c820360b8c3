package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when welcome screen has to be shown.
 */
public class ShowLtWelcomeScreenEvent extends EcBaseEvent {
	
}
