/*
 * Holds the score of one spoken line as plain mutable fields that are set and read back
 * independently. Nothing here checks or derives a value: linePoints is never compared with
 * maxPoints, and lineScore is never computed from them.
 */
package com.galteren.android.core.speakresult;

import com.galteren.android.core.util.EcConstants;

/**
 * The score part of a SpeakResult XML response: the line's status, its warning, error and rejection codes, its points against the maximum and its score.
 */
public class SpeakResultScore {

    /**
     * Every field starts null and is boxed, so a part missing from the response reads back as null
     * rather than 0. Unboxing a getter's result into an int or double throws NullPointerException
     * when that part was never set.
     */
    private EcConstants.SpokenLineStatus status = null;

    private Integer warningCode = null;

    private Integer errorCode = null;

    private Integer rejectionCode = null;

    private Integer linePoints = null;

    /**
     * Kept separate from linePoints; an object may carry one without the other.
     */
    private Integer maxPoints = null;

    /**
     * A fraction kept as given; it is not tied to linePoints divided by maxPoints here.
     */
    private Double lineScore = null;

    public SpeakResultScore() {
        super();
    }

    public EcConstants.SpokenLineStatus getStatus() {
        return status;
    }

    public void setStatus(EcConstants.SpokenLineStatus status) {
        this.status = status;
    }

    public Integer getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(Integer warningCode) {
        this.warningCode = warningCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getRejectionCode() {
        return rejectionCode;
    }

    public void setRejectionCode(Integer rejectionCode) {
        this.rejectionCode = rejectionCode;
    }

    public Integer getLinePoints() {
        return linePoints;
    }

    public void setLinePoints(Integer linePoints) {
        this.linePoints = linePoints;
    }

    public Integer getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(Integer maxPoints) {
        this.maxPoints = maxPoints;
    }

    public Double getLineScore() {
        return lineScore;
    }

    public void setLineScore(Double lineScore) {
        this.lineScore = lineScore;
    }
}
