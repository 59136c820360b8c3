/*
 * Holds no state, so every instance is interchangeable for receivers.
 */
package com.galteren.android.core.newdesign.events;

public class EcRecordStartButtonClickedEvent extends EcBaseEvent {

    public EcRecordStartButtonClickedEvent() {
    }
}
