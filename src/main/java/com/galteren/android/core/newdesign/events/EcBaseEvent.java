/*
 * The common parent of the events, which holds no data of its own.
 */
package com.galteren.android.core.newdesign.events;

/**
 * Base of the events posted on the EventBus; a subscriber to it receives them all.
 */
public class EcBaseEvent {

    public EcBaseEvent() {
    }
}
