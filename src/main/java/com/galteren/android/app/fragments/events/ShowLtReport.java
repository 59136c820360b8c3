package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when report needs to be shown.
 */
public class ShowLtReport extends EcBaseEvent {
	
}
