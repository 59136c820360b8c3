/*
 * Declares two Completables that emit no value, one for dialog content access and one for course
 * content access.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import io.reactivex.Completable;

/**
 * The CloudContentAccessDataStore contract
 */
public interface CloudContentAccessDataStore {
    Completable cacheDialogContentAccess();

    Completable cacheCourseContentAccess();
}
