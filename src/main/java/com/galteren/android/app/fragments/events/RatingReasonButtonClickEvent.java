package com.galteren.android.app.fragments.events;

/**
 *This event defines rating reason button click
 *if the reasonbutton is clicked/not clicked
 */
public class RatingReasonButtonClickEvent {
	
	private boolean isSelected;
	
	/**
	 * Carries the button's new state: true when selected, false when not.
	 */
	public RatingReasonButtonClickEvent(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public boolean getIsSelected() {
		return isSelected;
	}
}
