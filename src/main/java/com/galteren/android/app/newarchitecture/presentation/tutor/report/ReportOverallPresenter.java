/*
 * Feeds the overall-score view from the report stream that the report use case shares. start
 * subscribes to that stream, and each report goes through onUpdateProgress, which chooses by
 * session type whether to show and fill the score section or hide it. destroy drops the
 * subscription; resume and pause do nothing. setView must come before start, because reports call
 * straight into the view.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReportOverallPresenter implements ReportOverallContract.UserActionListener {

    private ReportOverallContract.View view;
    private ReportContentObservableUseCase reportContentObservable;
    private Context context;

    private CompositeDisposable reportOverallDisposable = new CompositeDisposable();

    @Inject
    public ReportOverallPresenter(Context context, ReportContentObservableUseCase reportContentObservable) {
        this.context = context;
        this.reportContentObservable = reportContentObservable;
    }

    @Override
    public void setView(ReportOverallContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // No scheduler is applied here, so the view methods run on whatever thread the stream
        // emits on. Errors are only printed, and they end this subscription.
        reportOverallDisposable.add(reportContentObservable.getReport()
            .subscribe(this::onUpdateProgress, Throwable::printStackTrace));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // clear disposes the current subscription but leaves the container usable, so a later
        // start can subscribe again.
        reportOverallDisposable.clear();
    }

    @Override
    public void onUpdateProgress(TutorReportModel report) {
        String sessionType = report.getSessionType();
        // LT and LUT show the section and fill it; GL and OT only hide it. Any other type, or null
        // (equalsIgnoreCase(null) is false), leaves the view as it was.
        if ("LT".equalsIgnoreCase(sessionType)
                || "LUT".equalsIgnoreCase(sessionType)) {
            view.showContent();
            view.updateProgress(report);
        } else if ("GL".equalsIgnoreCase(sessionType)
                || "OT".equalsIgnoreCase(sessionType)) {
            view.hideContent();
        }
    }

}
