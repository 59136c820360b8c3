/*
 * Mutable holder that bundles a speak result: its point totals, a dialog grade string and score,
 * and a spoken line count. All of these come through the constructor, and each can be replaced
 * later through its own setter. Nothing is checked, so a linePoints above pointsMax, a negative
 * count or a null grade pass through exactly as given.
 */
package com.galteren.android.core.newdesign.events;

public class CreateCompleteSpeakEvent {

    private int linePoints;
    private int pointsMax;
    /**
     * The grade string and the numeric score are stored separately, and nothing here keeps them
     * consistent with each other.
     */
    private String dialogSpeakGrade;
    private double dialogSpeakScore;
    private int speakLineCount;

    public CreateCompleteSpeakEvent(int linePoints, int pointsMax,
                                    String dialogSpeakGrade, double dialogSpeakScore, int speakLineCount) {
        this.linePoints = linePoints;
        this.pointsMax = pointsMax;
        this.dialogSpeakGrade = dialogSpeakGrade;
        this.dialogSpeakScore = dialogSpeakScore;
        this.speakLineCount = speakLineCount;
    }

    public int getLinePoints() {
        return linePoints;
    }

    public void setLinePoints(int linePoints) {
        this.linePoints = linePoints;
    }

    public int getPointsMax() {
        return pointsMax;
    }

    public void setPointsMax(int pointsMax) {
        this.pointsMax = pointsMax;
    }

    public String getDialogSpeakGrade() {
        return dialogSpeakGrade;
    }

    public void setDialogSpeakGrade(String dialogSpeakGrade) {
        this.dialogSpeakGrade = dialogSpeakGrade;
    }

    public double getDialogSpeakScore() {
        return dialogSpeakScore;
    }

    public void setDialogSpeakScore(double dialogSpeakScore) {
        this.dialogSpeakScore = dialogSpeakScore;
    }

    public int getSpeakLineCount() {
        return speakLineCount;
    }

    public void setSpeakLineCount(int speakLineCount) {
        this.speakLineCount = speakLineCount;
    }
}
