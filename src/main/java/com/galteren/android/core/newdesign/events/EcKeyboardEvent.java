/*
 * Carries a single int key code from sender to subscribers, unchanged.
 */
package com.galteren.android.core.newdesign.events;

public class EcKeyboardEvent extends EcBaseEvent {

    private int keyCode;

    public EcKeyboardEvent(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
