/*
 * Wraps one tutor course recommendation as an EcBaseEvent; getEcCourse returns exactly the object
 * passed to the constructor, including null if null was passed.
 */
package com.galteren.android.app.widgets.events;

import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class ShowCourseFromReportEvent extends EcBaseEvent {

    EcTutorCourseRecommendation ecTutorCourseRecommendation;

    public ShowCourseFromReportEvent(EcTutorCourseRecommendation ecTutorCourseRecommendation) {
        this.ecTutorCourseRecommendation = ecTutorCourseRecommendation;
    }

    public EcTutorCourseRecommendation getEcCourse() {
        return ecTutorCourseRecommendation;
    }
}
