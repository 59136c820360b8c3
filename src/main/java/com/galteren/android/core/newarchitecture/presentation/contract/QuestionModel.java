/*
 * One question with id, text, order and its list of AnswerModel answers, each settable;
 * getQuestionId returns a primitive long.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import java.util.List;

public interface QuestionModel {
    long getQuestionId();

    List<AnswerModel> getAnswers();

    String getQuestionText();

    Integer getSequence();

    void setAnswers(List<AnswerModel> answers);

    void setQuestionId(Long questionId);

    void setQuestionText(String questionText);

    void setSequence(Integer sequence);
}
