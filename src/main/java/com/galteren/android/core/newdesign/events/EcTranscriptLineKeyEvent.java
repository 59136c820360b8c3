/*
 * Pairs a key code with the index of the transcript line it was entered on, both fixed at
 * construction.
 */
package com.galteren.android.core.newdesign.events;

public class EcTranscriptLineKeyEvent extends EcBaseEvent {

    private int keyCode;
    private int lineIndex;

    public EcTranscriptLineKeyEvent(int keyCode, int lineIndex) {
        this.keyCode = keyCode;
        this.lineIndex = lineIndex;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
