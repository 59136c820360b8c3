/*
 * Declares reading, posting and deleting the user's selected dialog lines, each with a second form
 * whose name ends in Cache or FromCache. It also inherits the startTransaction and endTransaction
 * pair from Repository.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The DialogLineRepository contract
 */
public interface DialogLineRepository extends Repository {
    /**
     * The first parameter is named id here and in the next method, but dialogId in the post and
     * delete methods.
     */
    Observable<List<Long>> getUserSelectedDialogLineIds(long id, EcConstants.ActivityType activityType);

    Observable<List<Long>> getUserSelectedDialogLineIdsFromCache(long id, EcConstants.ActivityType activityType);

    Completable postSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType);

    Completable postSelectedLinesToCache(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType);

    Completable deleteSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType);

    Completable deleteSelectedLinesToCache(long dialogId, List<Long> lineIds, EcConstants.ActivityType activityType);
}
