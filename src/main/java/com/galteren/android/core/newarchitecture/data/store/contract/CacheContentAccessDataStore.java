/*
 * Declares the local content access store: Flowables for all of an account's dialog or course
 * access, Singles for one item, and a Completable for paywall hits.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseContentAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogContentAccess;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The CacheContentAccessDataStore contract
 */
public interface CacheContentAccessDataStore {
    Flowable<DialogContentAccess> getDialogContentAccess(long accountId);

    Flowable<CourseContentAccess> getCourseContentAccess(long accountId);

    /**
     * This overload puts the content id before the account id, and swapping the two longs still
     * compiles.
     */
    Single<DialogContentAccess> getDialogContentAccess(long dialogId, long accountId);

    Single<CourseContentAccess> getCourseContentAccess(long courseId, long accountId);

    Completable updatePaywallHitsWithContentAccess();
}
