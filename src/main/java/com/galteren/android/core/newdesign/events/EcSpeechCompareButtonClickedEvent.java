/*
 * Empty marker event; its class is the whole message to subscribers.
 */
package com.galteren.android.core.newdesign.events;

public class EcSpeechCompareButtonClickedEvent extends EcBaseEvent {

    public EcSpeechCompareButtonClickedEvent() {
    }
}
