/*
 * Declares a score range as two strings, a type and a score, so any numeric use of the score needs
 * parsing.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ScoreRange contract
 */
public interface ScoreRange extends NullChecker {
    String getType();

    void setType(String type);

    String getScore();

    void setScore(String score);
}
