package com.galteren.android.app.fragments.events;

/**
 * Represents the position of the selected topic in a list of topics.
 * See also {@link TopicSelectedEvent}, which carries the selected topic itself.
 */
public class TopicSelectedPositionEvent {
	
	/**
	 * Position of the list that contain a given topic selected.
	 */
	public int position;
	
	/**
	 * The position is not range-checked and may fall outside the current list.
	 */
	public TopicSelectedPositionEvent(int position) {
		this.position = position;
	}
}
