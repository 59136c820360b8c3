/*
 * Asks for the no courses screen and tags the request with the My English tab it concerns.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class ShowNoCoursesScreen extends EcBaseEvent {
	
	/**
	 * This null default is always replaced by the constructor argument, which may itself be null.
	 */
	private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab = null;
	
	public ShowNoCoursesScreen(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab) {
		this.myEnglishTab = myEnglishTab;
	}
	
	public MyEnglishTabFiltersUtil.MyEnglishTabs getMyEnglishCurrentTab() {
		return myEnglishTab;
	}
}
