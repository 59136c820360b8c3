/*
 * Holds one phoneme result within a spoken word, linked to its parent by spokenWordId and ordered
 * by sequence. Its status, evaluation and label are taken from a SpeakResultPhoneme. create either
 * builds a new instance or refreshes an existing one, and equality and hashing cover all six
 * fields. Unlike EcSpokenLine, it keeps no DAO session, so it has no active-entity operations.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.speakresult.SpeakResultPhoneme;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcSpokenPhoneme implements Serializable {

    /**
     * Null for an instance that has not been stored.
     */
    private Long spokenPhonemeId;
    private Integer sequence;
    private Integer status;
    private Integer evaluation;
    private Long spokenWordId;
    private String label;

    public EcSpokenPhoneme() {
    }

    public EcSpokenPhoneme(Long spokenPhonemeId) {
        this.spokenPhonemeId = spokenPhonemeId;
    }

    public EcSpokenPhoneme(Long spokenPhonemeId, Integer sequence, Integer status, Integer evaluation, Long spokenWordId, String label) {
        this.spokenPhonemeId = spokenPhonemeId;
        this.sequence = sequence;
        this.status = status;
        this.evaluation = evaluation;
        this.spokenWordId = spokenWordId;
        this.label = label;
    }

    public Long getSpokenPhonemeId() {
        return spokenPhonemeId;
    }

    public void setSpokenPhonemeId(Long spokenPhonemeId) {
        this.spokenPhonemeId = spokenPhonemeId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Integer evaluation) {
        this.evaluation = evaluation;
    }

    public Long getSpokenWordId() {
        return spokenWordId;
    }

    public void setSpokenWordId(Long spokenWordId) {
        this.spokenWordId = spokenWordId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The parent id and sequence are set only on a new instance. spokenWord may therefore be null
     * when an existing phoneme is passed, and calling again with another sequence leaves an
     * existing phoneme's position unchanged.
     */
    public static EcSpokenPhoneme create(EcSpokenPhoneme spokenPhoneme, EcSpokenWord spokenWord,
            SpeakResultPhoneme speakResultPhoneme, int sequence) {
        if (spokenPhoneme == null) {
            spokenPhoneme = new EcSpokenPhoneme();
            spokenPhoneme.setSpokenWordId(spokenWord.getSpokenWordId());
            spokenPhoneme.setSequence(sequence);
        }
        // speakResultPhoneme and its evaluation and status must be non-null, since their values
        // are read directly.
        spokenPhoneme.setEvaluation(speakResultPhoneme.getEvaluation().getValue());
        spokenPhoneme.setStatus(speakResultPhoneme.getStatus().getValue());
        spokenPhoneme.setLabel(speakResultPhoneme.getLabel());
        return spokenPhoneme;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcSpokenPhoneme)) {
            return false;
        }
        // Requiring the exact class keeps subclass instances unequal to this one.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        EcSpokenPhoneme otherPhoneme = (EcSpokenPhoneme) obj;
        // Uses the same fields in the same order as hashCode, so equal phonemes always hash alike.
        return new EqualsBuilder()
                .append(spokenPhonemeId, otherPhoneme.spokenPhonemeId)
                .append(spokenWordId, otherPhoneme.spokenWordId)
                .append(label, otherPhoneme.label)
                .append(sequence, otherPhoneme.sequence)
                .append(status, otherPhoneme.status)
                .append(evaluation, otherPhoneme.evaluation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(spokenPhonemeId)
                .append(spokenWordId)
                .append(label)
                .append(sequence)
                .append(status)
                .append(evaluation)
                .toHashCode();
    }

}
