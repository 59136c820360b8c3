package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event that is fired when LtIntroVideo is finished playing and event needs to
 * be sent to Ga.
 */
public class SendGaLtVideoPlayedEvent extends EcBaseEvent {
	
}
