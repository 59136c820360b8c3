/*
 * Holds one question's id, question text, answer and correctness exactly as passed to the
 * constructor, and exposes them through read-only getters.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.presentation.contract.CQEndScreenListItemModel;

public class CQEndScreenListItem implements CQEndScreenListItemModel {

    long questionId;
    String question;
    String answer ;
    /**
     * Boxed, so isCorrect returns null when no verdict was supplied.
     */
    Boolean isCorrect;

    public CQEndScreenListItem(long questionId, String question, String answer, Boolean isCorrect) {
        this.questionId = questionId;
        this.question= question;
        this.answer =answer ;
        this.isCorrect =isCorrect;
    }

    @Override
    public long getQuestionId() {
        return this.questionId;
    }

    @Override
    public String getQuestion() {
        return this.question;
    }

    @Override
    public String getAnswer() {
        return this.answer;
    }

    @Override
    public Boolean isCorrect() {
        return this.isCorrect;
    }
}
