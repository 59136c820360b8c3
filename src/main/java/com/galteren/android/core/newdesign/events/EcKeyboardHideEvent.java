/*
 * Empty marker event; its class is the whole message to subscribers.
 */
package com.galteren.android.core.newdesign.events;

public class EcKeyboardHideEvent extends EcBaseEvent {

    public EcKeyboardHideEvent() {
    }
}
