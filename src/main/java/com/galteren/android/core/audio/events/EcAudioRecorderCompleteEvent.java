/*
 * Carries a recognizer result from the recorder to subscribers. It is the only recorder event
 * whose value can be replaced after posting.
 */
package com.galteren.android.core.audio.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.speakresult.SpeakResult;

/**
 * Posted when a recorded line has come back from the recognizer, with its result.
 */
public class EcAudioRecorderCompleteEvent extends EcBaseEvent {

    private SpeakResult speakResult;

    public EcAudioRecorderCompleteEvent(SpeakResult speakResult) {
        this.speakResult = speakResult;
    }

    public SpeakResult getSpeakResult() {
        return speakResult;
    }

    /**
     * A subscriber can swap the result, and anyone else holding the same event object then sees
     * the new one.
     */
    public void setSpeakResult(SpeakResult speakResult) {
        this.speakResult = speakResult;
    }
}
