/*
 * Carries the paywall's int result code, which is stored unchanged and never validated or mapped.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class PaywallCloseEvent extends EcBaseEvent {
	
	private int resultCode;
	
	public PaywallCloseEvent(int resultCode) {
		this.resultCode = resultCode;
	}
	
	public int getResultCode() {
		return resultCode;
	}
}
