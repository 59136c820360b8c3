/*
 * A field-less event whose receivers react to its type alone, not to any data.
 */
package com.galteren.android.app.fragments.events;

public class FinishedSyncingCourseProgressEvent {
	
}
