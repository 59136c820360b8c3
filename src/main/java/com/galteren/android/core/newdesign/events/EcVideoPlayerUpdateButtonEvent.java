/*
 * Carries an activity type and the wlsCompleted flag, read back through getActivityType and
 * isWLSCompleted; both are set once by the constructor and never change.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcVideoPlayerUpdateButtonEvent extends EcBaseEvent {

    private EcConstants.ActivityType activityType;
    private boolean wlsCompleted;

    public EcVideoPlayerUpdateButtonEvent(EcConstants.ActivityType activityType, boolean wlsCompleted) {
        this.activityType = activityType;
        this.wlsCompleted = wlsCompleted;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public boolean isWLSCompleted() {
        return wlsCompleted;
    }
}
