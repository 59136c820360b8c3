/*
 * Carries one line index for transcript updates, fixed at construction and read back unchanged.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoPlayerUpdateTranscriptEvent extends EcBaseEvent {

    private int lineIndex;

    public EcVideoPlayerUpdateTranscriptEvent(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
