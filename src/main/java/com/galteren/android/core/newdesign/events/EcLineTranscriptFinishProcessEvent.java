/*
 * Carries one finished flag, fixed at construction and returned unchanged by isFinished.
 */
package com.galteren.android.core.newdesign.events;

public class EcLineTranscriptFinishProcessEvent extends EcBaseEvent {

    private boolean finished;

    public EcLineTranscriptFinishProcessEvent(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
