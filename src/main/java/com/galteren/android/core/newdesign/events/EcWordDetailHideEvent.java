/*
 * Carries a line index and whether the keyboard should be shown, or neither when built with no
 * arguments.
 */
package com.galteren.android.core.newdesign.events;

public class EcWordDetailHideEvent extends EcBaseEvent {

    private int lineIndex;
    private boolean showKeyboard;

    /**
     * Leaves the index at 0 and showKeyboard false.
     */
    public EcWordDetailHideEvent() {
    }

    public EcWordDetailHideEvent(int lineIndex, boolean showKeyboard) {
        this.lineIndex = lineIndex;
        this.showKeyboard = showKeyboard;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public boolean isShowKeyboard() {
        return showKeyboard;
    }
}
