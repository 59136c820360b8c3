/*
 * Declares goal reads with a useCache flag and a language; the flag comes first in getGoalIds but
 * last in loadGoalsById, so check the argument order.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;

import io.reactivex.Observable;

import java.util.List;

/**
 * The CloudGoalDataStore contract
 */
public interface CloudGoalDataStore {
    Observable<List<GoalId>> getGoalIds(boolean useCache, String language);

    Observable<List<Goal>> loadGoalsById(List<Long> goalIds, String language, boolean useCache);
}
