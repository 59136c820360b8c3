/*
 * Pairs an activity group type with optional quiz parameters. Both are set only through one of two
 * constructors and are read back through getters.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.newdesign.util.EcQuizParams;

/**
 * Event that is fired when web only activity is selected in Activity Group
 * list.
 *
 * 
 */
public class EcWebOnlyActivitySelectedEvent extends EcBaseEvent {
	
	private EcActivityGroup.ActivityGroupType activityGroupType;
	private EcQuizParams ecQuizParams;
	
	/**
	 * With this constructor the quiz parameters stay null, so getEcQuizParams returns null and
	 * receivers must check for it.
	 */
	public EcWebOnlyActivitySelectedEvent(
			EcActivityGroup.ActivityGroupType activityGroupType) {
		this.activityGroupType = activityGroupType;
	}
	
	
	public EcWebOnlyActivitySelectedEvent(EcActivityGroup.ActivityGroupType activityGroupType,
										  EcQuizParams ecQuizParams) {
		this.activityGroupType = activityGroupType;
		this.ecQuizParams = ecQuizParams;
	}
	
	public EcQuizParams getEcQuizParams() {
		return ecQuizParams;
	}
	
	public EcActivityGroup.ActivityGroupType getActivityGroupType() {
		return activityGroupType;
	}
	
}
