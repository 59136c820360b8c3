/*
 * Carries the index of the line whose cue started, set once when built.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoLineCueStarted extends EcBaseEvent {

    private int lineIndex;

    public EcVideoLineCueStarted(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
