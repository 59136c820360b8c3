/*
 * Drives the lesson report screen. showReport records the session id and loads the report through
 * the report use case. Each loaded report is pushed into the shared report stream and logs an
 * event chosen by session type. start subscribes to that same stream, and on each report it hides
 * the spinner, shows or hides the study-plan download and the see-more offer, and keeps the report
 * URL for the PDF button. setView must come before start and showReport, because every callback
 * calls the view directly.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReportPresenter implements ReportContract.UserActionListener {

    private ReportContract.View view;
    private ReportUseCase reportLoader;
    private ReportContentObservableUseCase reportContentObservable;
    private AccountInfoUseCase accountInfoUseCase;
    private PreferenceRepository preferenceRepository;
    private ReportTutorSessionUseCase reportTutorSessionUseCase;
    private EventLogger eventLogger;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    /**
     * Null until the first report reaches the start subscription, so a PDF click before that
     * passes null to the view.
     */
    private String reportUrl;

    private CompositeDisposable reportDisposable = new CompositeDisposable();

    @Inject
    public ReportPresenter(ReportTutorSessionUseCase reportTutorSessionUseCase, ReportUseCase reportLoader, ReportContentObservableUseCase reportContentObservable, AccountInfoUseCase accountInfoUseCase, PreferenceRepository preferenceRepository, EventLogger eventLogger,
                           ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.reportLoader = reportLoader;
        this.reportContentObservable = reportContentObservable;
        this.accountInfoUseCase = accountInfoUseCase;
        this.preferenceRepository = preferenceRepository;
        this.reportTutorSessionUseCase = reportTutorSessionUseCase;
        this.eventLogger = eventLogger;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(ReportContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The spinner stays visible until the stream emits, which happens only after loadReport's
        // onNext calls setReport.
        view.showSpinner();
        reportDisposable.add(reportContentObservable.getReport()
            .subscribe(report -> {
                view.hideSpinner();
                updateStudyPlanUi(report);
                updateSeeMoreUi();
                reportUrl = report.getReportUrl();
            }, Throwable::printStackTrace));
        // The flag is written as soon as start runs, before any report has arrived.
        preferenceRepository.setLevelTestReportWasSeen(true);
    }

    public void updateStudyPlanUi(TutorReportModel report) {
        // Legacy reports offer the study-plan download; all others hide it.
        if (report.getLegacy()) {
            view.showDownloadStudyPlan();
        } else {
            view.hideDownloadStudyPlan();
        }
    }

    public void updateSeeMoreUi() {
        // Premium or better accounts hide the see-more offer; every other account sees it.
        if (accountInfoUseCase.isPremiumOrBetter()) {
            view.hideSeeMore();
        } else {
            view.showSeeMore();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        reportDisposable.clear();
    }

    @Override
    public void showReport(long tutorSessionId) {
        // Runs on the IO scheduler, with empty value and error handlers. The subscription is not
        // added to reportDisposable, so destroy does not cancel it.
        reportTutorSessionUseCase.getCurrentTutorSessionSet()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(tutorSessionsSet -> {

                    }, ignored -> {
                });
        // The session id is stored on the use case before loading starts.
        this.reportTutorSessionUseCase.setSessionId(tutorSessionId);
        loadReport(tutorSessionId);
    }

    private void loadReport(long tutorSessionId) {
        reportLoader.getReport(new DefaultObservableSubscriber<TutorReportModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A load failure prints the error and closes the screen.
                view.closeScreen();
            }

            @Override
            public void onNext(TutorReportModel tutorReportModel) {
                // Publishing here is what wakes the start subscription in this presenter and any
                // other subscriber to the shared stream.
                reportContentObservable.setReport(tutorReportModel);
                if (tutorReportModel.getSessionType().equalsIgnoreCase(EcConstants.SessionType.LT.getMachineName())) {
                    // LT reports log event 13 and GL reports log event 14; other types log
                    // nothing.
                    eventLogger.onEvent(13);
                } else if (tutorReportModel.getSessionType().equalsIgnoreCase(EcConstants.SessionType.GL.getMachineName())) {
                    eventLogger.onEvent(14);
                }
            }
        }, tutorSessionId);
    }

    @Override
    public void onSeeMoreButtonClicked() {
        view.navigateToOfferScreen();
    }

    @Override
    public void onDownloadPdfButtonClicked() {
        // Passes the URL of the latest report received through start, which may be null if none
        // has arrived yet.
        view.navigateToPdfReader(reportUrl);
    }
}
