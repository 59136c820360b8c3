/*
 * Declares an answer with an id, a sequence number, a correctness flag and its text.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The Answer contract
 */
public interface Answer extends NullChecker {
    Long getActivityDataAnswerId();

    void setActivityDataAnswerId(Long activityDataAnswerId);

    Integer getSequence();

    void setSequence(Integer sequence);

    /**
     * Boxed Boolean: null here is neither correct nor incorrect, and unboxing it throws.
     */
    Boolean getCorrect();

    void setCorrect(Boolean correct);

    String getAnswerText();

    void setAnswerText(String answerText);
}
