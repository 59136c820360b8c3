/*
 * Declares local goal reads: the list of goal ids, and the goals for a list of ids in a given
 * calendarLang.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;

import io.reactivex.Observable;

import java.util.List;

/**
 * The CacheGoalDataStore contract
 */
public interface CacheGoalDataStore {
    Observable<List<GoalId>> getGoalIds();

    Observable<List<Goal>> getGoalsByIdFromCache(List<Long> ids, String calendarLang);
}
