/*
 * Holds one problem-sentence row of a report: its key, the owning report id, the sentence text, a
 * suggested sentence and a sequence number. Every field is a nullable wrapper, so SQL NULLs
 * survive the round trip through EcTutorProblemSentenceDao. That DAO reads and writes the fields
 * through the getters, setters and the full constructor. Equality and hashing cover all five
 * fields, the key included.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

/**
 * Entity mapped to table "EC_TUTOR_PROBLEM_SENTENCE".
 */
public class EcTutorProblemSentence implements Serializable {

    private Long problemSentenceId;
    private Long reportId;
    private String problemSentence;
    private String suggestedSentence;
    private Integer sequence;

    public EcTutorProblemSentence() {
    }

    /**
     * Key-only constructor; every other field stays null.
     */
    public EcTutorProblemSentence(Long problemSentenceId) {
        this.problemSentenceId = problemSentenceId;
    }

    /**
     * The argument order matches the column order the DAO reads from the cursor.
     */
    public EcTutorProblemSentence(Long problemSentenceId, Long reportId, String problemSentence, String suggestedSentence, Integer sequence) {
        this.problemSentenceId = problemSentenceId;
        this.reportId = reportId;
        this.problemSentence = problemSentence;
        this.suggestedSentence = suggestedSentence;
        this.sequence = sequence;
    }

    public Long getProblemSentenceId() {
        return problemSentenceId;
    }

    public void setProblemSentenceId(Long problemSentenceId) {
        this.problemSentenceId = problemSentenceId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public String getProblemSentence() {
        return problemSentence;
    }

    public void setProblemSentence(String problemSentence) {
        this.problemSentence = problemSentence;
    }

    public String getSuggestedSentence() {
        return suggestedSentence;
    }

    public void setSuggestedSentence(String suggestedSentence) {
        this.suggestedSentence = suggestedSentence;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (object == this) {
            return true;
        } else if (!(object instanceof EcTutorProblemSentence)) {
            return false;
        }

        // Because of this exact-class check, an instance of a subclass is never equal to a plain
        // instance, even when every field value matches.
        if (object.getClass() != this.getClass()) {
            return false;
        }

        EcTutorProblemSentence other = (EcTutorProblemSentence) object;
        // All five fields are compared, so two rows with the same text but different keys are not
        // equal.
        return new EqualsBuilder()
                .append(this.problemSentenceId, other.problemSentenceId)
                .append(this.reportId, other.reportId)
                .append(this.problemSentence, other.problemSentence)
                .append(this.suggestedSentence, other.suggestedSentence)
                .append(this.sequence, other.sequence)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects get equal hashes. The hash changes
        // whenever a field is set, including when an insert assigns problemSentenceId, so an
        // instance must not be changed while it sits in a hash-based set or map.
        return new HashCodeBuilder()
                .append(this.problemSentenceId)
                .append(this.reportId)
                .append(this.problemSentence)
                .append(this.suggestedSentence)
                .append(this.sequence)
                .toHashCode();
    }

}
