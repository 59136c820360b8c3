/*
 * Carries one int duration, stored as given; its unit is set by whoever posts it.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoStatusUpdateDialogEndTimeDurationEvent extends EcBaseEvent {

    private int duration;

    public EcVideoStatusUpdateDialogEndTimeDurationEvent(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
