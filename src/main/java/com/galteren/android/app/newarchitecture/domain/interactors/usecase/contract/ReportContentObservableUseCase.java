/*
 * Shares a tutor report: setReport takes a TutorReportModel, and getReport emits TutorReportModel
 * values through an Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.Observable;

public interface ReportContentObservableUseCase extends UseCase {

    void setReport(TutorReportModel tutorReportModel);

    Observable<TutorReportModel> getReport();
}
