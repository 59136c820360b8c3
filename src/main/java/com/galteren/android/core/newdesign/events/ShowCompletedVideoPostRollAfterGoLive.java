/*
 * Payload-free event; subscribers on the event bus react to its type alone.
 */
package com.galteren.android.core.newdesign.events;

public class ShowCompletedVideoPostRollAfterGoLive extends EcBaseEvent {

    public ShowCompletedVideoPostRollAfterGoLive() {
    }
}
