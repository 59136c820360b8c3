/*
 * Carries the profile picture picker item type that was chosen, set once in the constructor and
 * read back through getItemType.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

public class ProfilePicturePickerItemSelectedEvent extends EcBaseEvent {
	
	private EcConstants.ProfilePickerItemType itemType;
	
	public ProfilePicturePickerItemSelectedEvent(
			EcConstants.ProfilePickerItemType itemType) {
		this.itemType = itemType;
	}
	
	public EcConstants.ProfilePickerItemType getItemType() {
		return itemType;
	}
}
