/*
 * Copies the evaluation, level and sentence prompt of a tutor prompt into a mutable view model.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPrompt;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPromptModel;

public class TutorPromptVM implements TutorPromptModel {
    private String evaluation;
    private Integer level;
    private String sentencePrompt;

    /**
     * The values are read once here. After that the getters return only the copies, and each
     * setter replaces one field on its own.
     */
    public TutorPromptVM(TutorPrompt p) {
        setEvaluation(p.getEvaluation());
        setSentencePrompt(p.getSentencePrompt());
        setLevel(p.getLevel());
    }

    @Override
    public String getEvaluation() {
        return evaluation;
    }

    @Override
    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public Integer getLevel() {
        return level;
    }

    @Override
    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public String getSentencePrompt() {
        return sentencePrompt;
    }

    @Override
    public void setSentencePrompt(String sentencePrompt) {
        this.sentencePrompt = sentencePrompt;
    }
}
