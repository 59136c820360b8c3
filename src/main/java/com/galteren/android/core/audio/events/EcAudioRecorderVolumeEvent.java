/*
 * Carries one integer microphone level per posting, fixed when the event is built, for the VU
 * meter.
 */
package com.galteren.android.core.audio.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted while recording with the microphone's level, for the VU meter.
 */
public class EcAudioRecorderVolumeEvent extends EcBaseEvent {

    private int volume;

    public EcAudioRecorderVolumeEvent(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
}
