/*
 * A signal event with no fields, so its type alone is the message.
 */
package com.galteren.android.app.fragments.events;

public class CoursesMetadataFromContentAccessUpdatedEvent {
	
	public CoursesMetadataFromContentAccessUpdatedEvent() {
	}
}
