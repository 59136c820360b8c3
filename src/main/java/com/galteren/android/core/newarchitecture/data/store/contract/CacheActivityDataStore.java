/*
 * Adds one cached read to ActivityDataStore: a stream of the completed video count.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import io.reactivex.Observable;

public interface CacheActivityDataStore extends ActivityDataStore {
    Observable<Integer> getCompletedVideoCount();
}
