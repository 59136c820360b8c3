/*
 * Declares a goal id, a sequence and an account id; the sequence setter takes an int, so it cannot
 * store null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The GoalId contract
 */
public interface GoalId extends NullChecker {
    Long getGoalId();

    void setGoalId(Long id);

    Integer getGoalSequence();

    void setGoalSequence(int sequence);

    Long getAccountId();

    void setAccountId(Long accountId);
}
