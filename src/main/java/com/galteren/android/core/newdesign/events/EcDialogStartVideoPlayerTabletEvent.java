/*
 * Immutable event holding an activity type, a previous activity type and a logic-based flag. All
 * three are fixed at construction and no setters exist.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcDialogStartVideoPlayerTabletEvent extends EcBaseEvent {

    private EcConstants.ActivityType activityType;
    private boolean useLogicBasedActivity;
    private EcConstants.ActivityType previousActivityType;

    /**
     * The argument order is the current type, then the previous type, then the flag, which differs
     * from the order the fields are declared in.
     */
    public EcDialogStartVideoPlayerTabletEvent(EcConstants.ActivityType type, EcConstants.ActivityType previousActivityType, boolean useLogicBasedActivity) {
        activityType = type;
        this.useLogicBasedActivity = useLogicBasedActivity;
        this.previousActivityType = previousActivityType;

    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public boolean isUseLogicBasedActivity() {
        return useLogicBasedActivity;
    }

    public EcConstants.ActivityType getPreviousActivityType() {
        return previousActivityType;
    }
}
