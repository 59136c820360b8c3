/*
 * Copies the problem sentence, suggested sentence and sequence of a tutor correction into a
 * mutable view model.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorProblemSentence;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorProblemSentenceModel;

public class TutorProblemSentenceVM implements TutorProblemSentenceModel {
    private String problemSentence;
    private String suggestedSentence;
    private Integer sequence;

    /**
     * Takes a one-time snapshot through the setters, so later changes to the source are not seen.
     * Each value may be null, since every field is an object type.
     */
    public TutorProblemSentenceVM(TutorProblemSentence s) {
        setProblemSentence(s.getProblemSentence());
        setSuggestedSentence(s.getSuggestedSentence());
        setSequence(s.getSequence());
    }

    @Override
    public String getProblemSentence() {
        return problemSentence;
    }

    @Override
    public void setProblemSentence(String problemSentence) {
        this.problemSentence = problemSentence;
    }

    @Override
    public String getSuggestedSentence() {
        return suggestedSentence;
    }

    @Override
    public void setSuggestedSentence(String suggestedSentence) {
        this.suggestedSentence = suggestedSentence;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

}
