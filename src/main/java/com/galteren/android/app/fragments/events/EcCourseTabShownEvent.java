/*
 * Holds one int index fixed at construction; nothing here checks its range or sign.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class EcCourseTabShownEvent extends EcBaseEvent {
	
	private int index;
	
	public EcCourseTabShownEvent(int index) {
		this.index = index;
	}
	
	public int getIndex() {
		return index;
	}
}
