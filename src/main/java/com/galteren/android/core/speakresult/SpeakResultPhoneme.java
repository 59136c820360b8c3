/*
 * A plain bean for one phoneme, filled through setters after the no-argument constructor; every
 * field stays null until set.
 */
package com.galteren.android.core.speakresult;

import com.galteren.android.core.util.EcConstants;

/**
 * One phoneme of a spoken word in a SpeakResult XML response: its label, status and evaluation.
 */
public class SpeakResultPhoneme {

    private String label = null;

    /**
     * Null until set, so a reader must allow for a phoneme with no status.
     */
    private EcConstants.SpokenPhonemeStatus status = null;

    /**
     * Typed with EcConstants.SpokenPhonemeEvaluation, not the word-level
     * SpeakResultConstants.Evaluation.
     */
    private EcConstants.SpokenPhonemeEvaluation evaluation = null;

    public SpeakResultPhoneme() {
        super();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public EcConstants.SpokenPhonemeStatus getStatus() {
        return status;
    }

    public void setStatus(EcConstants.SpokenPhonemeStatus status) {
        this.status = status;
    }

    public EcConstants.SpokenPhonemeEvaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EcConstants.SpokenPhonemeEvaluation evaluation) {
        this.evaluation = evaluation;
    }
}
