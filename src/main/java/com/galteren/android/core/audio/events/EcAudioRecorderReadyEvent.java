/*
 * Carries a single flag telling subscribers whether the finished line was recorded and scored.
 */
package com.galteren.android.core.audio.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted when the recorder is done with a line: ready tells whether the line was recorded and scored.
 */
public class EcAudioRecorderReadyEvent extends EcBaseEvent {

    private boolean ready;

    public EcAudioRecorderReadyEvent(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
