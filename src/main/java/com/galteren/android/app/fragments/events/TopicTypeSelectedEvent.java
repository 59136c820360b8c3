package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

/**
 * Event fired when a topic has been selected by the user.
 */
public class TopicTypeSelectedEvent extends EcBaseEvent {
	
	private EcConstants.Topic topic;
	
	/**
	 * Takes the EcConstants.Topic enum, not the Topic class carried by TopicSelectedEvent.
	 */
	public TopicTypeSelectedEvent(EcConstants.Topic topic) {
		this.topic = topic;
	}
	
	public EcConstants.Topic getTopicSelected() {
		return topic;
	}
}
