/*
 * Reports, for one My English tab, whether the last page has been reached; both values are fixed
 * when the event is built.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.app.util.MyEnglishTabFiltersUtil;

public class MaximumPageReachedEvent {
	
	private boolean isMaximumPageReached = false;
	/**
	 * The only constructor replaces this ALL default, so passing null gives a null tab.
	 */
	private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;
	
	public MaximumPageReachedEvent(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab, boolean isMaximumPageReached) {
		this.isMaximumPageReached = isMaximumPageReached;
		this.myEnglishTab = myEnglishTab;
	}
	
	public boolean getIsMaximumPageReached() {
		return isMaximumPageReached;
	}
	
	public MyEnglishTabFiltersUtil.MyEnglishTabs getMyEnglishTab() {
		return myEnglishTab;
	}
}
