/*
 * Wraps a stored study word record for the TutorStudyWord contract, forwarding report id, label
 * and sequence reads and writes to it; TutorReportEntity builds one per word in
 * getTutorStudyWords.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorStudyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TutorStudyWordEntity extends Model implements TutorStudyWord {

    private EcTutorStudyWord ecTutorStudyWord;

    /**
     * The only constructor, so every wrapper starts with a record supplied by the caller; the
     * reference is kept, not copied.
     */
    public TutorStudyWordEntity(EcTutorStudyWord ecTutorStudyWord) {
        this.ecTutorStudyWord = ecTutorStudyWord;
    }

    @Override
    public Long getReportId() {
        return this.ecTutorStudyWord.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorStudyWord.setReportId(reportId);
    }

    @Override
    public String getStudyWordLabel() {
        return this.ecTutorStudyWord.getStudyWordLabel();
    }

    @Override
    public void setStudyWordLabel(String studyWordLabel) {
        this.ecTutorStudyWord.setStudyWordLabel(studyWordLabel);
    }

    @Override
    public Integer getSequence() {
        // Returned as stored; the list from getTutorStudyWords follows source order, not this
        // value.
        return this.ecTutorStudyWord.getSequence();
    }

    @Override
    public void setSequence(Integer sequence) {
        this.ecTutorStudyWord.setSequence(sequence);
    }
}
