/*
 * Immutable event holding an activity type and a selected flag, plus a completion flag that only
 * the three-argument constructor sets.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcModeButtonsSelectedEvent extends EcBaseEvent {

    private boolean setSelected = false;
    private boolean wlsCompleted;
    /**
     * The DIALOG_WATCH default never survives, because both constructors assign currentActivity,
     * even when they are given null.
     */
    private EcConstants.ActivityType currentActivity = EcConstants.ActivityType.DIALOG_WATCH;

    public EcModeButtonsSelectedEvent(EcConstants.ActivityType lastActivity, boolean setSelected, boolean wlsCompleted){
        this.currentActivity = lastActivity;
        this.setSelected = setSelected;
        this.wlsCompleted = wlsCompleted;
    }

    /**
     * wlsCompleted keeps its default of false in this form.
     */
    public EcModeButtonsSelectedEvent(EcConstants.ActivityType lastActivity, boolean setSelected){
        currentActivity = lastActivity;
        this.setSelected = setSelected;
    }

    /**
     * Returns the field named setSelected, which holds data and is not a setter.
     */
    public boolean isSelected() {
        return setSelected;
    }

    public EcConstants.ActivityType getCurrentActivityType() {
        return currentActivity;
    }

    public boolean isWlsCompleted() {
        return wlsCompleted;
    }
}
