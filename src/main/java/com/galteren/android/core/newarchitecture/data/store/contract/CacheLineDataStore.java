/*
 * Declares the local record of which lines of a dialog the user selected for an activity type,
 * with operations to read the ids, add some or remove some.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The CacheLineDataStore contract
 */
public interface CacheLineDataStore {
    Observable<List<Long>> getSelectedLineIds(long dialogId, EcConstants.ActivityType type);

    Completable postSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType type);

    Completable deleteSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType type);
}
