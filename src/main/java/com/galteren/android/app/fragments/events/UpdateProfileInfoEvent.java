package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event fired when profile info has been updated.
 */
public class UpdateProfileInfoEvent extends EcBaseEvent {
	
}
