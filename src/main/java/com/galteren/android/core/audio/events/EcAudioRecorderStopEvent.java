/*
 * Carries no data; posting it alone tells subscribers that listening has stopped.
 */
package com.galteren.android.core.audio.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted when the recorder stops listening.
 */
public class EcAudioRecorderStopEvent extends EcBaseEvent {

    public EcAudioRecorderStopEvent() {
    }
}
