/*
 * Wraps one tutor dialog recommendation. Unlike the course event, it does not extend EcBaseEvent,
 * and getEcDialog returns the object given to the constructor.
 */
package com.galteren.android.app.widgets.events;

import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;

public class ShowDialogFromReportEvent {

    EcTutorDialogRecommendation ecTutorDialogRecommendation;

    public ShowDialogFromReportEvent(EcTutorDialogRecommendation ecTutorDialogRecommendation) {
        this.ecTutorDialogRecommendation = ecTutorDialogRecommendation;
    }

    public EcTutorDialogRecommendation getEcDialog() {
        return ecTutorDialogRecommendation;
    }
}
