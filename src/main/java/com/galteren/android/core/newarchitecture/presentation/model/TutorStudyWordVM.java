/*
 * Presentation wrapper that copies a study word's label and sequence from the data entity into its
 * own mutable fields when it is built.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorStudyWord;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorStudyWordModel;

public class TutorStudyWordVM implements TutorStudyWordModel{
    /**
     * Reads both values once, so later changes to the entity do not reach these fields; a null
     * argument throws NullPointerException.
     */
    public TutorStudyWordVM(TutorStudyWord tutorStudyWord) {
        setStudyWordLabel(tutorStudyWord.getStudyWordLabel());
        setSequence(tutorStudyWord.getSequence());
    }

    @Override
    public String getStudyWordLabel() {
        return studyWordLabel;
    }

    @Override
    public void setStudyWordLabel(String studyWordLabel) {
        this.studyWordLabel = studyWordLabel;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    private String studyWordLabel;
    private Integer sequence;
}
