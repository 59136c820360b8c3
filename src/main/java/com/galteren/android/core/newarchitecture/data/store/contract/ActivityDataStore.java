/*
 * Declares the reads the activity stores share: one activity's progress by id, a count of
 * completed activities of a type, and an activity summary, each as an Observable.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;

import io.reactivex.Observable;

/**
 * The ActivityDataStore contract: what the cache and the cloud activity stores share
 */
public interface ActivityDataStore {
    Observable<ActivityProgress> getActivityProgress(long activityId);

    Observable<Integer> countCompletedActivityType(int typeId);

    Observable<ActivitySummary> getActivitySummary();
}
