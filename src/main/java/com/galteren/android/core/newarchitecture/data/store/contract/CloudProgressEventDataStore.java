/*
 * Sends a list of progress events to the remote side in one call, reporting only completion or
 * error.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;

import io.reactivex.Completable;

import java.util.List;

public interface CloudProgressEventDataStore {
    Completable saveProgress(List<ProgressEvent> progressEventList);
}
