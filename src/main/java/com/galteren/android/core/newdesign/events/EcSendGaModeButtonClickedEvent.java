/*
 * Carries the activity type of the clicked mode button; it is fixed at construction and may be
 * null, since nothing checks it.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcSendGaModeButtonClickedEvent extends EcBaseEvent {

    private EcConstants.ActivityType activityType;

    public EcSendGaModeButtonClickedEvent(EcConstants.ActivityType activityType) {
        this.activityType = activityType;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }
}
