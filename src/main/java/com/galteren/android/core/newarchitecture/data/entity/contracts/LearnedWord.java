/*
 * Declares a learned word record with root, head and instance word ids, a state, an incorrect
 * answer text, a learned line id, and checks for whether the word is incorrect or completed.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The LearnedWord contract
 */
public interface LearnedWord extends NullChecker {
    long getLearnedWordId();

    void setLearnedWordId(long learnedWordId);

    long getWordRootId();

    void setWordRootId(long wordRootId);

    long getWordHeadId();

    void setWordHeadId(long wordHeadId);

    /**
     * Read-only and boxed, so the instance id may be null.
     */
    Long getWordInstanceId();

    Integer getState();

    void setState(int color);

    String getIncorrectAnswer();

    void setIncorrectAnswer(String answer);

    long getLearnedLineId();

    boolean isIncorrect();

    boolean isCompleted();

    void setLearnedLineId(long learnedLineId);
}
