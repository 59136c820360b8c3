/*
 * Takes report rating updates as boxed Integers, and reportRatingUpdates exposes rating updates as
 * an Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observable;

public interface ReportRatingUpdateUseCase extends UseCase {

    void updateReportRating(Integer rating);

    Observable<Integer> reportRatingUpdates();
}
