/*
 * Turns each report emitted by the report use case into calls on the recommendations view. start
 * subscribes to the report stream and, for every report, pairs it with the active account and runs
 * onUpdateRecommendations. That method picks the sections to show by session type, looks up each
 * listed course or dialog recommendation in the progress repository and hands the resulting lists
 * to the view. The view must be set before start. destroy clears the stream subscription, and
 * clicks on recommendations go straight back to the view as navigation requests.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.presentation.model.TutorCourseRecommendationVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorDialogRecommendationVM;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportRecommendationsPresenter implements ReportRecommendationsContract.UserActionListener {

    /**
     * Holds only the report-stream subscription. clear disposes it but keeps the container usable,
     * so a later start can subscribe again.
     */
    private CompositeDisposable reportRecommendationsDisposable = new CompositeDisposable();
    private ReportContentObservableUseCase reportContentObservable;
    private AccountInfoUseCase accountInfoUseCase;
    private ReportRecommendationsContract.View view;
    private Context context;
    private ProgressRepository progressRepository;

    @Inject
    public ReportRecommendationsPresenter(Context context, ReportContentObservableUseCase reportContentObservable, AccountInfoUseCase accountInfoUseCase, ProgressRepository progressRepository) {
        this.context = context;
        this.reportContentObservable = reportContentObservable;
        this.accountInfoUseCase = accountInfoUseCase;
        this.progressRepository = progressRepository;
    }

    @Override
    public void setView(ReportRecommendationsContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The active account is read again for every emitted report, so each redraw uses whichever
        // account is active at that moment. An error is only printed, and under RxJava rules it
        // ends the stream, so no further reports arrive.
        reportRecommendationsDisposable.add(reportContentObservable.getReport().
                subscribe(report -> {
                            this.onUpdateRecommendations(report, accountInfoUseCase.getActiveAccount());
                        }
                        , Throwable::printStackTrace));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        reportRecommendationsDisposable.clear();
    }

    @Override
    public void onUpdateRecommendations(TutorReportModel report, AccountModel account) {
        // Legacy reports hide the whole section and skip everything below.
        if (!report.getLegacy()) {
            view.showRecommendations();
            String sessionType = report.getSessionType();

            // Session types match case-insensitively, so "lt" takes the first branch. Two codes
            // show both courses and videos. Two others show the message, greeting, compliment and
            // videos, but no courses. Any other type shows the section without touching the list
            // regions, which keep their previous state.
            if ("LT".equalsIgnoreCase(sessionType)
                    || "LUT".equalsIgnoreCase(sessionType)) {
                view.showCourseRecommendations();
                updateEachCourseRecommendation(report);
                view.showVideoRecommendations();
                updateEachDialogRecommendation(report);
            } else if ("GL".equalsIgnoreCase(sessionType)
                    || "OT".equalsIgnoreCase(sessionType)) {
                // The message texts are filled in before the greeting and the compliment are made
                // visible.
                view.updateRecommendationMessage(report, account);
                view.hideCourseRecommendations();
                view.showVideoRecommendations();
                updateEachDialogRecommendation(report);
                view.showGreeting();
                view.showCompliment();
            }

            // A null comment leaves the comment view as it was.
            if (report.getTutorComments() != null) {
                view.setTutorComment(report.getTutorComments());
            }

            // Expects every non-legacy report to carry a tutor session with a tutor account.
            view.updateTutorText(report.getTutorSession().getTutorAccount().getDisplayName());
        } else {
            view.hideRecommendations();
        }
    }

    @Override
    public void onCourseRecommendationClicked(long id) {
        view.showCourseScreen(id);
    }

    @Override
    public void onDialogRecommendationClicked(long id) {
        view.showDialogScreen(id);
    }

    /**
     * For each course entry, looks up the full recommendation by report id, type and course id,
     * and adds a wrapped copy to a local list. A lookup error is printed and that entry is
     * skipped. The list goes to the view right after the loop, so it holds whatever the lookups
     * have delivered by then. A null list on the report skips the update completely, leaving the
     * earlier rows in place.
     */
    private void updateEachCourseRecommendation(TutorReportModel report) {
        List<TutorCourseRecommendationModel> courseRecommendations = new ArrayList<>();
        long reportId = report.getReportId();
        List<TutorCourseRecommendationModel> tutorCourseRecommendations = report.getTutorCourseRecommendations();
        if (tutorCourseRecommendations != null) {
            for (TutorCourseRecommendationModel courseRecommendation : tutorCourseRecommendations) {
                progressRepository.getCourseRecommendation(reportId, courseRecommendation.getType(), courseRecommendation.getCourseId())
                        .subscribe(recommendation -> {
                            courseRecommendations.add(new TutorCourseRecommendationVM(recommendation));
                        }, Throwable::printStackTrace);
            }
            updateCourseRecommendations(courseRecommendations, report.getSessionType());
        }
    }

    /**
     * Same lookup and hand-off as for courses, using dialog ids and the dialog rows.
     */
    private void updateEachDialogRecommendation(TutorReportModel report) {
        List<TutorDialogRecommendationModel> dialogRecommendations = new ArrayList<>();
        long reportId = report.getReportId();

        List<TutorDialogRecommendationModel> tutorDialogRecommendations = report.getTutorDialogRecommendations();
        if (tutorDialogRecommendations != null) {
            for (TutorDialogRecommendationModel dialogRecommendation : tutorDialogRecommendations) {
                progressRepository.getDialogRecommendation(reportId, dialogRecommendation.getType(), dialogRecommendation.getDialogId())
                        .subscribe(recommendation -> {
                            dialogRecommendations.add(new TutorDialogRecommendationVM(recommendation));
                        }, Throwable::printStackTrace);
            }
            updateDialogRecommendations(dialogRecommendations, report.getSessionType());
        }
    }

    /**
     * The course message and the shared divider are hidden for an empty list and shown otherwise.
     * The rows are rebuilt in either case, so an empty list also clears any old rows.
     */
    public void updateCourseRecommendations(List<TutorCourseRecommendationModel> courseRecommendations, String sessionType) {
        if (courseRecommendations.isEmpty()) {
            view.hideCourseRecommendationMessage();
        } else {
            view.showCourseRecommendationMessage();
        }
        view.updateCourseRecommendations(courseRecommendations, sessionType);
    }

    /**
     * Same rule for the video message: hidden when the list is empty, shown otherwise. The dialog
     * rows are rebuilt in either case.
     */
    public void updateDialogRecommendations(List<TutorDialogRecommendationModel> dialogRecommendations, String sessionType) {
        if (dialogRecommendations.isEmpty()) {
            view.hideVideoRecommendationMessage();
        } else {
            view.showVideoRecommendationMessage();
        }
        view.updateVideoRecommendations(dialogRecommendations, sessionType);
    }
}
