/*
 * Carries a course plus two flags telling where the request came from, all fixed at construction
 * with no setters.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class MyCourseDetailShowEvent extends EcBaseEvent {
	
	private EcCourse ecCourse;
	private boolean isFromMyClassCourses;
	private boolean isFromRecommendedCourses;
	
	/**
	 * Nothing stops both flags from being true, or both false; receivers decide what each
	 * combination means.
	 */
	public MyCourseDetailShowEvent(EcCourse ecCourse,
								   boolean isFromMyClassCourses,
								   boolean isFromRecommendedCourses) {
		this.ecCourse = ecCourse;
		this.isFromMyClassCourses = isFromMyClassCourses;
		this.isFromRecommendedCourses = isFromRecommendedCourses;
	}
	
	public EcCourse getEcCourse() {
		return ecCourse;
	}
	
	public boolean getIsFromMyClassCourses() {
		return isFromMyClassCourses;
	}
	
	public boolean getIsFromRecommendedCourses() {
		return isFromRecommendedCourses;
	}
}
