/*
 * Reports the result for one line: its id, a double score, a letter grade and a state string, all
 * stored as passed, with no range or format checks.
 */
package com.galteren.android.core.newdesign.events;

public class EcRecordResultEvent extends EcBaseEvent {

    private long lineId;
    private double lineScore;
    private String lineLetterGrade;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String state;

    public EcRecordResultEvent(long lineId, double lineScore, String lineLetterGrade, String state) {
        this.lineId = lineId;
        this.lineScore = lineScore;
        this.lineLetterGrade = lineLetterGrade;
        this.state = state;
    }

    public long getLineId() {
        return lineId;
    }

    public double getLineScore() {
        return lineScore;
    }

    public String getLineLetterGrade() {
        return lineLetterGrade;
    }

    public String getState() {
        return state;
    }
}
