/*
 * Contract for the recommendations part of a tutor report, split into two roles. The presenter
 * side takes a report together with the active account, plus clicks on recommended courses and
 * dialogs. From these it drives the view side, which toggles sections, fills in texts, rebuilds
 * the course and dialog rows and opens the chosen course or dialog screen. The presenter side also
 * inherits the base presenter lifecycle calls, and the view registers itself through them.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import java.util.List;

public interface ReportRecommendationsContract {
    /**
     * Each show/hide pair toggles one region. The two message toggles also toggle a divider that
     * both of them share.
     */
    interface View {

        void hideRecommendations();

        void showRecommendations();

        void hideCourseRecommendations();

        void showCourseRecommendations();

        void showGreeting();

        void showCompliment();

        void showCourseRecommendationMessage();

        void hideCourseRecommendationMessage();

        void showVideoRecommendationMessage();

        void hideVideoRecommendationMessage();

        void updateRecommendationMessage(TutorReportModel report, AccountModel account);

        void setTutorComment(String tutorComment);

        void updateTutorText(String tutorName);

        /**
         * The sessionType string is passed on to every row built from the list.
         */
        void updateCourseRecommendations(List<TutorCourseRecommendationModel> courseRecommendations, String sessionType);

        void updateVideoRecommendations(List<TutorDialogRecommendationModel> dialogRecommendations, String sessionType);

        void showDialogScreen(long dialogId);

        void showCourseScreen(long courseId);

        void hideVideoRecommendations();

        void showVideoRecommendations();
    }

    interface UserActionListener extends Presenter<View> {

        /**
         * Entry point for a full redraw from one report. The presenter calls it itself each time
         * the report stream emits.
         */
        void onUpdateRecommendations(TutorReportModel report, AccountModel account);

        void onCourseRecommendationClicked(long courseId);

        void onDialogRecommendationClicked(long dialogId);
    }
}
