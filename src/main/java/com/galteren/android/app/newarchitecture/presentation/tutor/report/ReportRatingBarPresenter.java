/*
 * Decides what the report rating bar shows, drawing on three streams: rating updates, the current
 * tutor session and the loaded report. Two flags rank them: once a rating update arrives, neither
 * other source may change the bar, and once the report model has set it, the tutor session no
 * longer may. start must follow setView, since the callbacks write to the view. A nonzero user tap
 * is recorded and passed to the view as a request for the rating screen.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSessionRating;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReportRatingBarPresenter implements ReportRatingBarContract.UserActionListener {

    /**
     * Null until the first tutor session arrives; onRatingClicked passes it to tracking as it
     * stands.
     */
    private EcConstants.SessionType sessionType;
    private Tracking tracking;
    private ReportTutorSessionUseCase reportTutorSessionUseCase;
    private ReportContentObservableUseCase reportContentObservable;
    private ReportRatingUpdateUseCase reportRatingUpdateUseCase;
    private CompositeDisposable reportRatingBarDisposable = new CompositeDisposable();
    private ReportRatingBarContract.View view;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Set by the report-model overload of updateRating; blocks later tutor-session updates.
     */
    private boolean detailsUpdatedFromReportModel = false;
    /**
     * Set by the rating-update stream; blocks both updateRating overloads.
     */
    private boolean ratingUpdatedFromRatingFragment = false;

    @Inject
    public ReportRatingBarPresenter(ReportTutorSessionUseCase reportTutorSessionUseCase, ReportContentObservableUseCase reportContentObservableUseCase,
                                    ReportRatingUpdateUseCase reportRatingUpdateUseCase, Tracking tracking, ThreadExecutorProvider threadExecutorProvider,
                                    PostExecutionThread postExecutionThread) {
        this.tracking = tracking;
        this.reportTutorSessionUseCase = reportTutorSessionUseCase;
        this.reportContentObservable = reportContentObservableUseCase;
        this.reportRatingUpdateUseCase = reportRatingUpdateUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(ReportRatingBarContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        setupReportRatingUpdates();

        // Always update of report rating bar with data from tutor session if available.
        reportRatingBarDisposable.add(reportTutorSessionUseCase.getCurrentTutorSessionSet()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        tutorSession -> {
                            updateRating(tutorSession);
                            // sessionType is set after updateRating, so it is stored even when the
                            // flags make that update return early.
                            sessionType = EcConstants.SessionType.parseSessionType(tutorSession.getSessionType().toString());
                        },
                        throwable -> Log.w("ReportRatingBarPres", "Unable to load tutor session based", throwable)));

        // Update rating from report model if report is loaded.
        reportRatingBarDisposable.add(
                reportContentObservable.getReport()
                        .subscribe(
                                reportModel -> updateRating(reportModel.getTutorSession().getTutorSessionRating()),
                                Throwable::printStackTrace));

    }

    private void setupReportRatingUpdates() {
        reportRatingBarDisposable.add(reportRatingUpdateUseCase.reportRatingUpdates()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(rating -> {
                    // Set before the view update; from here on, model and tutor-session data can
                    // no longer overwrite the rating received here.
                    ratingUpdatedFromRatingFragment = true;
                    view.showRatedBar(rating);
                }));
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // clear disposes the subscriptions but keeps the composite usable, so start can subscribe
        // again; the two flags are not reset.
        reportRatingBarDisposable.clear();
    }

    @Override
    public void resume() {
    }

    /**
     * Example: a tutor session rated 4 shows 4; then a report with no rating shows the unrated bar
     * and sets the flag, and later tutor sessions are ignored. A null rating counts as unrated.
     */
    public synchronized void updateRating(TutorSessionRating tutorSessionRating) {
        // Only update from model class if we are not updating rating from report rating fragment.
        if (ratingUpdatedFromRatingFragment) {
            return;
        }
        view.showRating();
        if (tutorSessionRating != null) {
            view.showRatedBar(tutorSessionRating.getRating());
        } else {
            view.showUnratedBar();
        }
        detailsUpdatedFromReportModel = true;
    }

    /**
     * Synchronized like the other overload, so a flag check and the view update it guards do not
     * interleave between the two.
     */
    private synchronized void updateRating(TutorSession tutorSession) {
        if (detailsUpdatedFromReportModel || ratingUpdatedFromRatingFragment) {
            return;
        }
        view.showRating();
        final TutorSessionRating tutorSessionRating = tutorSession.getTutorSessionRating();
        if (tutorSessionRating != null) {
            view.showRatedBar(tutorSessionRating.getRating());
        } else {
            view.showUnratedBar();
        }
    }

    @Override
    public void onRatingClicked(int currentRating, boolean clickedByUser) {
        // A rating of 0, or a change not made by the user such as setRating from showUnratedBar,
        // is ignored.
        if (currentRating != 0 && clickedByUser) {
            tracking.recordLessonRatingScreenMetric(sessionType, false);
            view.showRatingScreen(currentRating);
        }
    }
}
