package com.galteren.android.app.fragments.events;

import com.galteren.android.app.topic.Topic;

/**
 * Represents a topic selection. This object is an event that is sent when a user clicks on an item
 * on a list of available topics.
 * See also {@link TopicSelectedPositionEvent}, which indicates the position of the selected topic
 * in the list of topics.
 *
 */
public class TopicSelectedEvent {
	
	/**
	 * Selected topic.
	 */
	public Topic topic;
	
	public TopicSelectedEvent(Topic topic) {
		this.topic = topic;
	}
	
	/**
	 * The field is public and can be reassigned after construction. This getter returns its
	 * current value.
	 */
	public Topic getTopic() {
		return topic;
	}
}
