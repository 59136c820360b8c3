package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event is fired when my courses list have to be shown.
 *
 * 
 */
public class MyCoursesListShowEvent extends EcBaseEvent {
	
}
