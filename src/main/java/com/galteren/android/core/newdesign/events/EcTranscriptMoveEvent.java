/*
 * Carries one int movement height, stored as passed with no range check, so negative values pass
 * through.
 */
package com.galteren.android.core.newdesign.events;

public class EcTranscriptMoveEvent extends EcBaseEvent {

    private int movementHeight;

    public EcTranscriptMoveEvent(int movementHeight) {
        this.movementHeight = movementHeight;
    }

    public int getMovementHeight() {
        return movementHeight;
    }
}
