/*
 * Extends DialogDataStore with cached dialog queries. These cover lookups by id, by class and
 * level, and by progress status and creation date, plus counts of synced and completed dialogs.
 * Most members return Observables, but two return plain values directly.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface CacheDialogDataStore extends DialogDataStore {

    Observable<Dialog> getDialogById(long dialogId);

    Observable<ActivityProgress> getDialogActivityProgress(long dialogId, EcConstants.ActivityType activityType);

    Observable<List<Dialog>> getClassDialogByProgress(int accountId, String type, int status, int limit);

    Observable<List<Dialog>> getClassDialogByLevel(LevelGroup levelGroup, String className, int dialogLevel, int status);

    Observable<Integer> getSyncedDialogCount();

    /**
     * This returns a bare long rather than a stream, so it completes on the calling thread before
     * returning.
     */
    long getDialogIdFromCacheByActivityId(long activityId);

    Observable<Long> countCompletedDialogs();

    /**
     * This is also synchronous, so the answer is ready as soon as the call returns.
     */
    boolean hasStartedOrCompletedActivity();

    Observable<List<DialogProgress>> recentDialogProgressByLevel(LevelGroup levelGroup, Date createdDate, int status);

    Observable<List<DialogProgress>> recentDialogProgressByStatus(int status, Date createdDate, int limit);
}
