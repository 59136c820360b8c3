/*
 * Relays TutorReportModel values from setReport to subscribers of getReport through a
 * PublishSubject owned by this instance.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ReportContentObservable extends BaseUseCase implements ReportContentObservableUseCase {

    private PublishSubject<TutorReportModel> publishSubject;

    @Inject
    ReportContentObservable() {
        publishSubject = PublishSubject.create();
    }

    @Override
    public Observable<TutorReportModel> getReport() {
        // hide exposes the subject as a plain Observable so callers cannot push values. A
        // subscriber sees only reports set after it subscribed.
        return publishSubject.hide();
    }

    @Override
    public void setReport(TutorReportModel reportModel) {
        // Emits to current subscribers on the caller's thread.
        publishSubject.onNext(reportModel);
    }
}
