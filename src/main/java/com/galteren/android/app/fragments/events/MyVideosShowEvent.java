/*
 * A data-less EcBaseEvent whose class alone identifies the request.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class MyVideosShowEvent extends EcBaseEvent {
	
}
