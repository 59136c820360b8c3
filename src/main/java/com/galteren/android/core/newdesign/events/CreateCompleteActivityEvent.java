/*
 * Holds one activity type. The constructor routes it through setActivityType, so the constructor
 * and the setter store it the same way.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class CreateCompleteActivityEvent {
    private EcConstants.ActivityType activityType;

    public CreateCompleteActivityEvent(EcConstants.ActivityType activityType){
        setActivityType(activityType);
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(EcConstants.ActivityType activityType) {
        this.activityType = activityType;
    }
}
