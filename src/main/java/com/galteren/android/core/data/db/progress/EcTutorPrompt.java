/*
 * Holds one sentence-prompt record of a report as nine nullable fields: a key, several related
 * ids, an evaluation text, a creation date, a level and the prompt text. It is a plain value
 * object with getters, setters, a key-only constructor and a full constructor, plus equals and
 * hashCode over every field. It can be serialized because each of its field types, String, Long,
 * Integer and Date, is itself Serializable.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcTutorPrompt implements Serializable {

    private Long id;
    private Long reportSentencePromptId;
    private Long reportId;
    private Long accountId;
    private Long sentencePromptId;
    private String evaluation;
    /**
     * java.util.Date is mutable, and the getter and setter hand over the very same reference.
     * Changing the returned Date therefore changes this object's state and its hash code.
     */
    private java.util.Date dateCreated;
    private Integer level;
    private String sentencePrompt;

    public EcTutorPrompt() {
    }

    /**
     * Key-only constructor; all other fields remain null.
     */
    public EcTutorPrompt(Long id) {
        this.id = id;
    }

    /**
     * Full constructor; each argument is assigned to the field of the same name, in declaration
     * order.
     */
    public EcTutorPrompt(Long id, Long reportSentencePromptId, Long reportId, Long accountId, Long sentencePromptId, String evaluation, java.util.Date dateCreated, Integer level, String sentencePrompt) {
        this.id = id;
        this.reportSentencePromptId = reportSentencePromptId;
        this.reportId = reportId;
        this.accountId = accountId;
        this.sentencePromptId = sentencePromptId;
        this.evaluation = evaluation;
        this.dateCreated = dateCreated;
        this.level = level;
        this.sentencePrompt = sentencePrompt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReportSentencePromptId() {
        return reportSentencePromptId;
    }

    public void setReportSentencePromptId(Long reportSentencePromptId) {
        this.reportSentencePromptId = reportSentencePromptId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getSentencePromptId() {
        return sentencePromptId;
    }

    public void setSentencePromptId(Long sentencePromptId) {
        this.sentencePromptId = sentencePromptId;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getSentencePrompt() {
        return sentencePrompt;
    }

    public void setSentencePrompt(String sentencePrompt) {
        this.sentencePrompt = sentencePrompt;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (object == this) {
            return true;
        } else if (!(object instanceof EcTutorPrompt)) {
            return false;
        }

        // Because of the exact-class check, a subclass instance never equals a plain
        // EcTutorPrompt, even with identical fields.
        if (object.getClass() != this.getClass()) {
            return false;
        }

        EcTutorPrompt other = (EcTutorPrompt) object;
        // Two prompts are equal only when all nine fields match, the key and the creation date
        // included.
        return new EqualsBuilder()
                .append(this.id, other.id)
                .append(this.reportSentencePromptId, other.reportSentencePromptId)
                .append(this.reportId, other.reportId)
                .append(this.accountId, other.accountId)
                .append(this.sentencePromptId, other.sentencePromptId)
                .append(this.evaluation, other.evaluation)
                .append(this.dateCreated, other.dateCreated)
                .append(this.level, other.level)
                .append(this.sentencePrompt, other.sentencePrompt)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal prompts share a hash. Setting any field,
        // or mutating the shared Date, changes the hash, so an instance must not be changed while
        // it is held in a hash-based collection.
        return new HashCodeBuilder()
                .append(this.id)
                .append(this.reportSentencePromptId)
                .append(this.reportId)
                .append(this.accountId)
                .append(this.sentencePromptId)
                .append(this.evaluation)
                .append(this.dateCreated)
                .append(this.level)
                .append(this.sentencePrompt)
                .toHashCode();
    }

}
