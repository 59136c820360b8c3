/*
 * Declares one question with an id, a sequence number, its text and its list of Answer choices; an
 * ActivityTest holds a list of these.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The Question contract
 */
public interface Question extends NullChecker {
    Long getActivityDataQuestionId();

    void setActivityDataQuestionId(Long activityDataQuestionId);

    Integer getSequence();

    void setSequence(Integer sequence);

    String getQuestionText();

    void setQuestionText(String questionText);

    List<Answer> getAnswers();
}
