/*
 * An empty subclass of EcBaseEvent whose type alone is the signal.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class InvalidPhoneNumberEvent extends EcBaseEvent {
	
}
