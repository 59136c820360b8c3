/*
 * Adapts a stored problem-sentence record to the TutorProblemSentence contract. Each accessor
 * forwards to the wrapped record, which is held by reference, so setters change the caller's
 * object.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorProblemSentence;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TutorProblemSentenceEntity extends Model implements TutorProblemSentence {
    private EcTutorProblemSentence ecTutorProblemSentence;

    /**
     * Keeps the given record as-is; no copy or validation is made.
     */
    public TutorProblemSentenceEntity (EcTutorProblemSentence ecTutorProblemSentence) {
        this.ecTutorProblemSentence = ecTutorProblemSentence;
    }

    @Override
    public Long getReportId() {
        return this.ecTutorProblemSentence.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorProblemSentence.setReportId(reportId);
    }

    /**
     * The problem sentence and suggested sentence are separate fields, and nothing here links one
     * to the other.
     */
    @Override
    public String getProblemSentence() {
        return this.ecTutorProblemSentence.getProblemSentence();
    }

    @Override
    public void setProblemSentence(String problemSentence) {
        this.ecTutorProblemSentence.setProblemSentence(problemSentence);
    }

    @Override
    public String getSuggestedSentence() {
        return this.ecTutorProblemSentence.getSuggestedSentence();
    }

    @Override
    public void setSuggestedSentence(String suggestedSentence) {
        this.ecTutorProblemSentence.setSuggestedSentence(suggestedSentence);
    }

    /**
     * Sequence is a boxed Integer returned unchanged; this class does no ordering by it.
     */
    @Override
    public Integer getSequence() {
        return this.ecTutorProblemSentence.getSequence();
    }

    @Override
    public void setSequence(Integer sequence) {
        this.ecTutorProblemSentence.setSequence(sequence);
    }
}
