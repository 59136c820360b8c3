/*
 * Extends DialogDataStore with remote calls: paged dialog-id access lists for a class, a
 * dialog-access search, recommendations for an account, and loading the dialogs of the day.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface CloudDialogDataStore extends DialogDataStore {

    Observable<List<Long>> getClassDialogAccess(long classId, long ecId, int status, int offset, int limit);

    Observable<List<Long>> searchUserDialogAccess(LevelGroup levelGroup, Long classId, String text,
                                                  Integer isFavorites, int isIncludedInComfortZone);

    Observable<List<Dialog>> getDialogRecommendation(long accountId, Long count);

    /**
     * This returns a Completable, so the dialogs it loads are not emitted to the caller.
     */
    Completable loadDialogsOfTheDay();
}
