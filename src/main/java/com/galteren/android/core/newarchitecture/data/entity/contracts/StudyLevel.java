/*
 * Declares a study level with a description, lists of ability and word strings, and score ranges.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The StudyLevel contract
 */
public interface StudyLevel extends NullChecker {
    /**
     * Offers the level as both an int and a long, with an overloaded setter for each.
     */
    int getIntLevel();

    long getLevel();

    void setLevel(long level);

    void setLevel(int level);

    String getDescription();

    void setDescription(String description);

    void setAbilities(List<String> abilities);

    void setWords(List<String> words);

    List<String> getAbilities();

    List<String> getWords();

    void setScoreRange(List<ScoreRange> scoreRange);

    List<ScoreRange> getScoreRanges();
}
