/*
 * Carries no data, so posting it signals only by its class.
 */
package com.galteren.android.core.newdesign.events;

public class EcRetryVideoLoadingEvent extends EcBaseEvent {

    public EcRetryVideoLoadingEvent() {
    }
}
