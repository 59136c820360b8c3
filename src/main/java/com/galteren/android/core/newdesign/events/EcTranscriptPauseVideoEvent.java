/*
 * No fields: receivers tell this event apart purely by its type.
 */
package com.galteren.android.core.newdesign.events;

public class EcTranscriptPauseVideoEvent extends EcBaseEvent {

    public EcTranscriptPauseVideoEvent() {
    }
}
