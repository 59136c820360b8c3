/*
 * Copies an answer entity's id, sequence, correctness and text into plain fields once, at
 * construction, so later changes to the entity are not reflected here.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Answer;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;

public class AnswerVM implements AnswerModel {

    /**
     * Both id fields receive the entity's activity data answer id; getAnswerId reads this one,
     * which only the constructor assigns.
     */
    private long answerID;
    private Long answerId;
    private int sequence;
    private boolean correct;
    private String answerText;

    public AnswerVM(Answer answer) {
        this.answerID = answer.getActivityDataAnswerId();
        // Sequence and correctness are stored as primitives, so a null from the entity throws
        // NullPointerException here during unboxing.
        this.setSequence(answer.getSequence());
        this.setCorrect(answer.getCorrect());
        this.setAnswerText(answer.getAnswerText());
        this.setAnswerId(answer.getActivityDataAnswerId());
    }

    @Override
    public long getAnswerId() {
        return answerID;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(Integer sequence) {
        this.sequence=sequence;
    }

    @Override
    public Boolean getCorrect() {
        return correct;
    }

    @Override
    public void setCorrect(Boolean correct) {
        this.correct=correct;
    }

    @Override
    public String getAnswerText() {
        return answerText;
    }

    @Override
    public void setAnswerText(String answerText) {
        this.answerText=answerText;
    }

    @Override
    public void setAnswerId(Long answerId) {
        this.answerId=answerId;
    }


}
