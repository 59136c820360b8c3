/*
 * Carries a single line-completed flag, set once when the event is built.
 */
package com.galteren.android.core.newdesign.events;

public class EcLearnPlayNextEvent extends EcBaseEvent {

    private boolean lineCompleted;

    public EcLearnPlayNextEvent(boolean lineCompleted) {
        this.lineCompleted = lineCompleted;
    }

    public boolean isLineCompleted() {
        return lineCompleted;
    }
}
