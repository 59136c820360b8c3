/*
 * Declares the same read, add and remove of selected line ids as the cache line store, keyed by
 * parentId and activity type, with Observable and Completable results.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The CloudLineDataStore contract
 */
public interface CloudLineDataStore {
    Observable<List<Long>> getSelectedLineIds(long parentId, EcConstants.ActivityType activityType);

    Completable postSelectedLines(long parentId, List<Long> selectedLineIds, EcConstants.ActivityType activityType);

    Completable deleteSelectedLines(long parentId, List<Long> selectedLineIds, EcConstants.ActivityType activityType);
}
