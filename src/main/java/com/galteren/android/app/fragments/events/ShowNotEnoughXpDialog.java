package com.galteren.android.app.fragments.events;

import com.galteren.android.core.util.EcConstants;

/**
 * Event that is fired when we need to show dialog with messages that user does
 * not have enough XP to book session.
 * 
 *
 */
public class ShowNotEnoughXpDialog {
	int earnedXp;
	int neededXp;
	EcConstants.SessionType sessionType;
	
	/**
	 * Both XP counts are stored unchecked, and any shortfall is left to receivers, e.g. 100 needed
	 * minus 40 earned gives 60.
	 */
	public ShowNotEnoughXpDialog(int earnedXp, int neededXp, EcConstants.SessionType sessionType) {
		this.earnedXp = earnedXp;
		this.neededXp = neededXp;
		this.sessionType = sessionType;
	}
	
	public int getEarnedXp() {
		return earnedXp;
	}
	
	public int getNeededXp() {
		return neededXp;
	}
	
	public EcConstants.SessionType getSessionType() {
		return sessionType;
	}
	
}
