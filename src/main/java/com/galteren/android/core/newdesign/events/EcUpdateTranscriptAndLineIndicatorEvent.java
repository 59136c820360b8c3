/*
 * Carries a dialog with the activity type it is shown in; both are fixed at construction and read
 * back through getters, with no null checks. The dialog object is shared, not copied.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

public class EcUpdateTranscriptAndLineIndicatorEvent extends EcBaseEvent {

    private EcDialog ecDialog;
    private EcConstants.ActivityType activityType;

    public EcUpdateTranscriptAndLineIndicatorEvent(EcDialog ecDialog, EcConstants.ActivityType activityType) {
        this.ecDialog = ecDialog;
        this.activityType = activityType;
    }

    public EcDialog getEcDialog() {
        return ecDialog;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }
}
