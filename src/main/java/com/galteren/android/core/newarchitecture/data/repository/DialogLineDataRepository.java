/*
 * Reads and writes the set of dialog lines a user has selected, per dialog and activity type. Each
 * operation goes to either the cloud line store or the cache line store, chosen by the method
 * name's FromCache or ToCache suffix. No method touches both stores, so keeping them in step takes
 * one call to each.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DialogLineDataRepository implements DialogLineRepository {

    private CloudLineDataStore cloudLineDataStore;
    private CacheLineDataStore cacheLineDataStore;

    /**
     * Parameters arrive cloud first, then cache. The assignment order below is irrelevant because
     * the two fields are independent.
     */
    @Inject
    public DialogLineDataRepository(CloudLineDataStore cloudLineDataStore,
                                    CacheLineDataStore cacheLineDataStore) {
        this.cacheLineDataStore = cacheLineDataStore;
        this.cloudLineDataStore = cloudLineDataStore;
    }

    @Override
    public Observable<List<Long>> getUserSelectedDialogLineIds(long id, EcConstants.ActivityType activityType) {
        // The id and activityType are passed straight to the cloud store, which returns the
        // selected line ids as a list.
        return cloudLineDataStore.getSelectedLineIds(id, activityType);
    }

    @Override
    public Observable<List<Long>> getUserSelectedDialogLineIdsFromCache(long id, EcConstants.ActivityType activityType) {
        return cacheLineDataStore.getSelectedLineIds(id, activityType);
    }

    /**
     * Only the cloud store is written. To keep the cache consistent afterwards,
     * postSelectedLinesToCache must be called with the same dialogId, lineIds and activityType.
     */
    @Override
    public Completable postSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType) {
        return cloudLineDataStore.postSelectedLines(dialogId, lineIds, activityType);
    }

    @Override
    public Completable postSelectedLinesToCache(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType) {
        return cacheLineDataStore.postSelectedLines(dialogId, lineIds, activityType);
    }

    /**
     * Removes the given line ids through the cloud store only. Its cache counterpart takes
     * identical arguments.
     */
    @Override
    public Completable deleteSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType) {
        return cloudLineDataStore.deleteSelectedLines(dialogId, lineIds, activityType);
    }

    @Override
    public Completable deleteSelectedLinesToCache(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType) {
        return cacheLineDataStore.deleteSelectedLines(dialogId, lineIds, activityType);
    }

    /**
     * Does nothing, and endTransaction below is likewise empty, so line updates are never grouped.
     */
    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }
}
