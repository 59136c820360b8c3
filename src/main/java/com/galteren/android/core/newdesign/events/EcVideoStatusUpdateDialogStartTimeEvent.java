/*
 * Immutable pair of a start time and a current line number, with no setters. Unlike most events in
 * this package, it does not extend EcBaseEvent.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoStatusUpdateDialogStartTimeEvent {
    private int startTime;
    private int currentLine;

    public EcVideoStatusUpdateDialogStartTimeEvent(int startTime, int currentLine) {
        this.startTime = startTime;
        this.currentLine = currentLine;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getCurrentLine() {
        return currentLine;
    }
}
