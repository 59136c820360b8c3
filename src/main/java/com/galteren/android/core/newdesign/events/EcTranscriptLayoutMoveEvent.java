/*
 * Carries one int layout movement, copied unchanged; its unit and sign are left to the sender and
 * receiver.
 */
package com.galteren.android.core.newdesign.events;

public class EcTranscriptLayoutMoveEvent extends EcBaseEvent {

    private int layoutMovement;

    public EcTranscriptLayoutMoveEvent(int layoutMovement) {
        this.layoutMovement = layoutMovement;
    }

    public int getLayoutMovement() {
        return layoutMovement;
    }
}
