/*
 * Declares two Completables that record a visit to a class's dialogs or to its courses, taking the
 * class id.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import io.reactivex.Completable;

/**
 * The ClassDataStore contract
 */
public interface ClassDataStore {
    Completable updateDialogClassVisit(Long classId);

    Completable updateCourseClassVisit(Long classId);
}
