/*
 * Carries a flag saying whether to hide the course list spinner and, optionally, the My English
 * tab it applies to.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * class to check if the spinner is visible or not.
 */
public class HideCourseListSpinner extends EcBaseEvent {
	
	/**
	 * The false default never survives, because both constructors assign this flag.
	 */
	private boolean isHideSpinner = false;
	private MyEnglishTabFiltersUtil.MyEnglishTabs myEnlisgTabs;
	
	public HideCourseListSpinner(MyEnglishTabFiltersUtil.
			MyEnglishTabs myEnlisgTabs, boolean isHideSpinner) {
		this.isHideSpinner = isHideSpinner;
		this.myEnlisgTabs = myEnlisgTabs;
	}
	
	/**
	 * Leaves the tab null, so getMyEnglishTab returns null for events built this way.
	 */
	public HideCourseListSpinner(boolean isHideSpinner) {
		this.isHideSpinner = isHideSpinner;
	}
	
	public boolean isHideSpinner() {
		return isHideSpinner;
	}
	
	public MyEnglishTabFiltersUtil.MyEnglishTabs getMyEnglishTab() {
		return myEnlisgTabs;
	}
	
}
