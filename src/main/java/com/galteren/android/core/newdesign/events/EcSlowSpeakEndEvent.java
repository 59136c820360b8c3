/*
 * Carries the index of the line whose slow speaking ended, fixed at construction.
 */
package com.galteren.android.core.newdesign.events;

public class EcSlowSpeakEndEvent extends EcBaseEvent {

    private int lineIndex;

    public EcSlowSpeakEndEvent(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
