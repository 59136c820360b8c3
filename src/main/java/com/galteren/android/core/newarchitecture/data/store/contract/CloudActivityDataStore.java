/*
 * Extends the shared activity store with two more reads: the completed video count and an activity
 * summary limited to a from/to date range.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;

import io.reactivex.Observable;

import java.util.Date;

/**
 * The CloudActivityDataStore contract
 */
public interface CloudActivityDataStore extends ActivityDataStore {
    Observable<Integer> getCompletedVideoCount();

    Observable<ActivitySummary> getUserActivitySummaryWithRange(Date from, Date to);
}
