/*
 * Carries one countdown step: a display string, the remaining time and whether the countdown has
 * finished.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

public class CountdownTick {
    private long timeRemaining;

    private String display;

    private boolean isFinished = false;

    /**
     * Leaves display null, timeRemaining 0 and isFinished false.
     */
    public CountdownTick() {
    }

    public CountdownTick(String display, long timeRemaining, boolean isFinished) {
        this.display = display;
        this.timeRemaining = timeRemaining;
        this.isFinished = isFinished;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * isFinished is the only field that can change after construction.
     */
    public void setFinished(boolean finished) {
        isFinished = finished;
    }
}
