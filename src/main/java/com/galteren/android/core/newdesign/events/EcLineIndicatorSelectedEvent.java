/*
 * Carries the index of the selected line indicator, set once by the constructor.
 */
package com.galteren.android.core.newdesign.events;

public class EcLineIndicatorSelectedEvent extends EcBaseEvent {

    private int lineIndex;

    public EcLineIndicatorSelectedEvent(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
