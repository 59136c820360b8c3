/*
 * Adapts a stored prompt record to the TutorPrompt contract. Every getter and setter forwards to
 * the wrapped record without conversion, and setters mutate that same object.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorPrompt;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPrompt;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class TutorPromptEntity extends Model implements TutorPrompt {

    private EcTutorPrompt ecTutorPrompt;

    /**
     * Stores the given record by reference, without copying it.
     */
    public TutorPromptEntity(EcTutorPrompt ecTutorPrompt) {
        this.ecTutorPrompt = ecTutorPrompt;
    }

    @Override
    public Long getReportId() {
        return this.ecTutorPrompt.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorPrompt.setReportId(reportId);
    }

    /**
     * The account id and the report id are separate Longs, and the wrapper does not check them
     * against each other.
     */
    @Override
    public Long getAccountId() {
        return this.ecTutorPrompt.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        this.ecTutorPrompt.setAccountId(accountId);
    }

    @Override
    public String getEvaluation() {
        return this.ecTutorPrompt.getEvaluation();
    }

    @Override
    public void setEvaluation(String evaluation) {
        this.ecTutorPrompt.setEvaluation(evaluation);
    }

    /**
     * Returns the record's Date without adding a copy of its own.
     */
    @Override
    public Date getDateCreated() {
        return this.ecTutorPrompt.getDateCreated();
    }

    @Override
    public void setDateCreated(Date dateCreated) {
        this.ecTutorPrompt.setDateCreated(dateCreated);
    }

    /**
     * Level is a boxed Integer, so an unset level reads as null rather than 0.
     */
    @Override
    public Integer getLevel() {
        return this.ecTutorPrompt.getLevel();
    }

    @Override
    public void setLevel(Integer level) {
        this.ecTutorPrompt.setLevel(level);
    }

    @Override
    public String getSentencePrompt() {
        return this.ecTutorPrompt.getSentencePrompt();
    }

    @Override
    public void setSentencePrompt(String sentencePrompt) {
        this.ecTutorPrompt.setSentencePrompt(sentencePrompt);
    }
}
