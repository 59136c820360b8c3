/*
 * Stores progress events locally. It loads them per account, either capped or all, and saves,
 * updates or deletes one event or a list. It also loads or bulk-marks error events under an
 * EventRetryStrategy. Unlike the other cache stores, it extends no base interface. Loads return
 * Singles and most writes return Completables.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface CacheProgressEventDataStore {
    Single<List<ProgressEvent>> loadProgressEvents(long accountID, int maxProgressEvent);

    Completable updateProgressEvent(ProgressEvent progressEvent);

    Completable saveProgressEvent(ProgressEvent progressEvent);

    Single<List<ProgressEvent>> loadAllProgressEvents(long accountID);

    Completable deleteProgressEvent(ProgressEvent progressEvent);

    Single<List<ProgressEvent>> loadErrorEventsWithRetryStrategy(long accountId, EcConstants.EventRetryStrategy eventRetryStrategy);

    Single<List<ProgressEvent>> loadErrorEvents(long accountId, EcConstants.EventRetryStrategy eventRetryStrategy);

    Completable deleteProgressEvents(List<ProgressEvent> progressEvents);

    Completable updateProgressEvents(List<ProgressEvent> progressEvents);

    /**
     * Unlike the other writes here, this returns an Observable of Integer rather than a
     * Completable.
     */
    Observable<Integer> markErrorEventsAs(EcConstants.EventStatus eventStatus, EcConstants.EventRetryStrategy eventRetryStrategy);
}
