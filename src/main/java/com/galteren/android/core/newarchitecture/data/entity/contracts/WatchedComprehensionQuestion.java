/*
 * Records one answered comprehension question: its own id, the activity, question and chosen
 * answer ids, and a boxed correctness flag.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

public interface WatchedComprehensionQuestion extends NullChecker {
    long watchedComprehensionQuestionId();

    long getActivityID();

    long getQuestionID();

    Boolean isCorrect();

    long getSelectedAnswerID();
}
