/*
 * Holds one answer's id, text, order and correctness; getAnswerId returns a primitive long while
 * setAnswerId takes a nullable Long.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

public interface AnswerModel {
    long getAnswerId();

    String getAnswerText();

    Integer getSequence();

    Boolean getCorrect();


    void setAnswerId(Long answerId);

    void setAnswerText(String answerText);

    void setSequence(Integer sequence);

    void setCorrect(Boolean correct);
}
