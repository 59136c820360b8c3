/*
 * Reports two independent flags for a line, whether it is completed and whether it has a correct
 * answer; both are fixed at construction and read through getters.
 */
package com.galteren.android.core.newdesign.events;

public class EcLearnStatusUpdateEvent extends EcBaseEvent {

    private boolean lineCompleted;
    private boolean lineHasCorrectAnswer;

    public EcLearnStatusUpdateEvent(boolean lineCompleted, boolean lineHasCorrectAnswer) {
        this.lineCompleted = lineCompleted;
        this.lineHasCorrectAnswer = lineHasCorrectAnswer;
    }

    public boolean isLineCompleted() {
        return lineCompleted;
    }

    public boolean isLineHasCorrectAnswer() {
        return lineHasCorrectAnswer;
    }
}
