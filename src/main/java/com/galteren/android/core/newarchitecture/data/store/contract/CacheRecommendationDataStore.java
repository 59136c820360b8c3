/*
 * Declares local reads of tutor recommendations for one user and calendar id, one for a dialog and
 * one for a course, each as an Observable.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;

import io.reactivex.Observable;

/**
 * The CacheRecommendationDataStore contract
 */
public interface CacheRecommendationDataStore {
    Observable<TutorDialogRecommendation> getDialogRecommendation(long userId, int calendarId, long dialogId);

    Observable<TutorCourseRecommendation> getCourseRecommendation(long userId, int calendarId, long courseId);
}
