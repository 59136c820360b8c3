/*
 * Signals a keyboard dismissal, optionally with the current line index.
 */
package com.galteren.android.core.newdesign.events;

public class EcKeyboardDismissEvent extends EcBaseEvent {

    private int currentLineIndex;

    /**
     * Leaves the index at its default of 0.
     */
    public EcKeyboardDismissEvent() {
    }

    public EcKeyboardDismissEvent(int currentLineIndex) {
        this.currentLineIndex = currentLineIndex;
    }

    public int getCurrentLineIndex() {
        return currentLineIndex;
    }
}
