/*
 * Immutable event carrying an activity type and a completion flag, both fixed by the constructor
 * and only read back through the getters. Neither value is checked, so the activity type may be
 * null.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcDialogNextActivityEvent extends EcBaseEvent {

    private EcConstants.ActivityType activityType;
    private boolean activitiesCompleted;

    public EcDialogNextActivityEvent(EcConstants.ActivityType activityType, boolean activitiesCompleted) {
        this.activityType = activityType;
        this.activitiesCompleted = activitiesCompleted;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public boolean getActivitiesCompleted() {
        return activitiesCompleted;
    }
}
