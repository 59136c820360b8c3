/*
 * Carries a recording failure's message to subscribers, as a one-shot value fixed at construction.
 */
package com.galteren.android.core.audio.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted when a recording fails, with the recorder's message.
 */
public class EcAudioRecorderErrorEvent extends EcBaseEvent {

    private String message;

    public EcAudioRecorderErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
