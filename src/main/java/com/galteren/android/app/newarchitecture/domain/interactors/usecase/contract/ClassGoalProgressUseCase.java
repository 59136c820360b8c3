/*
 * Computes class goals and progress counts for learn, speak, watch and go-live activity over a
 * date range. The class model is not passed to the queries but held as state through
 * setClassModel. Every query returns its integer result asynchronously as an Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;

import java.util.Date;

public interface ClassGoalProgressUseCase {

    Observable<Integer> getLearnProgress(Date startDate, Date endDate);

    Observable<Integer> getSpeakProgress(Date startDate, Date endDate);

    Observable<Integer> getWatchProgress(Date startDate, Date endDate);

    void setClassModel(ClassModel classModel);

    Observable<Integer> getSpeakGoal(Date startDate, Date endDate);

    Observable<Integer> getWatchGoal(Date startDate, Date endDate);

    Observable<Integer> getLearnGoal(Date startDate, Date endDate);

    Observable<Integer> getGoLiveGoal(Date startDate, Date endDate);

    Observable<Integer> getTotalLearn(Date startDate, Date endDate);

    Observable<Integer> getTotalRecordings(Date startDate, Date endDate);

    /**
     * Overall progress covers the same date range as the per-activity queries.
     */
    Observable<Integer> getOverallProgress(Date startDate, Date endDate);

    Observable<Integer> getGoLiveProgress(Date startDate, Date endDate);
}
