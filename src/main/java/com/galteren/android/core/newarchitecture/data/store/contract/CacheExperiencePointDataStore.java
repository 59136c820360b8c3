/*
 * Declares the local reads of experience points, the points record and the accumulated total, each
 * emitted through an Observable.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;

import io.reactivex.Observable;

/**
 * The CacheExperiencePointDataStore contract
 */
public interface CacheExperiencePointDataStore {
    Observable<ExperiencePoints> experiencePoints();

    Observable<Integer> getAccumulatedExperiencePoints();
}
